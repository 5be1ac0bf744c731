package com.ixnetor.community.ui.bindingadapter;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePrivateLiveMessage;
import com.ixnetor.community.util.UiTool;

/**
 * Binding adapter of the picture of a private live notice: the picture of the user who is live.
 */
public class PrivateLiveNoticeBindingAdapter {

    public static void loadPrivateMessage(YzImageView imageView, SinglePrivateLiveMessage message) {
        if (message == null) {
            return;
        }
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(message.face), imageView);
    }
}
