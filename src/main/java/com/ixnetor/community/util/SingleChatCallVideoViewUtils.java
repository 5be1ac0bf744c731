package com.ixnetor.community.util;

import android.app.Activity;
import android.view.SurfaceView;

import com.ixnetor.community.ui.biz.chat.proxy.SingleCallUtils;
import com.ixnetor.community.ui.biz.chat.widget.SquareProgress;

/**
 * Views of a video call: the other user's video and the countdown frame.
 */
public class SingleChatCallVideoViewUtils {

    public static SurfaceView getVideoOppositeView(Activity activity) {
        return SingleCallUtils.instance().createRendererView(activity.getApplicationContext());
    }

    public static SquareProgress getSquareProgress(Activity activity) {
        return new SquareProgress(activity);
    }
}
