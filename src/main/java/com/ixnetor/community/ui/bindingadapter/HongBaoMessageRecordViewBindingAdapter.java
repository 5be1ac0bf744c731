package com.ixnetor.community.ui.bindingadapter;

import com.ixnetor.community.ui.widget.HongBaoMessageRecordView;

/**
 * Binding adapter of HongBaoMessageRecordView: shows a red envelope message.
 */
public class HongBaoMessageRecordViewBindingAdapter {

    public static void setMessage(HongBaoMessageRecordView view, int type, String content, int state, boolean isFromMe) {
        view.setMessage(type, content, state, isFromMe);
    }
}
