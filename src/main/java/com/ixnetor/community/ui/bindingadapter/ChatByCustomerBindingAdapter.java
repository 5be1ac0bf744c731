package com.ixnetor.community.ui.bindingadapter;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.util.UiTool;

/**
 * Binding adapter of the sender's picture beside a received chat message (also of the customer
 * service chat).
 */
public class ChatByCustomerBindingAdapter {

    public static void setCustomerFace(YzImageView faceView, BaseSingleMessage message) {
        if (message == null) {
            return;
        }
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(message.face), faceView);
    }
}
