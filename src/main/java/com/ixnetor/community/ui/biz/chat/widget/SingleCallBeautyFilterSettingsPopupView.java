package com.ixnetor.community.ui.biz.chat.widget;

import android.content.Context;

import com.ixnetor.community.helper.beauty.SingleCallFilterManager;
import com.ixnetor.community.ui.biz.live.widget.BeautyFilterSettingsPopupView;

/**
 * The beauty settings bar of a video call: the live room's bar, applied to the call's camera.
 */
public class SingleCallBeautyFilterSettingsPopupView extends BeautyFilterSettingsPopupView {

    public SingleCallBeautyFilterSettingsPopupView(Context context) {
        super(context);
    }

    @Override
    protected void updateToCameraPreview() {
        SingleCallFilterManager.instance().setSkinFilter();
    }
}
