package com.ixnetor.community.ui.biz.live.widget;

import android.app.Dialog;
import android.content.Context;

import com.ixnetor.community.R;

/**
 * The gift panel shown over a 1:1 call.
 */
public class ChatCallGiftShowDialog extends Dialog {

    public ChatCallGiftShowDialog(Context context) {
        super(context, R.style.animation_from_bottom_dialog);
    }
}
