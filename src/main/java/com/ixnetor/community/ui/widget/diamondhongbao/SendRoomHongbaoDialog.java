/*
 * Reads the total diamonds and the number of parts from two fields, checks them and passes them to
 * an OnSendListener. Cancel just dismisses the dialog.
 */
package com.ixnetor.community.ui.widget.diamondhongbao;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;

/**
 * Sends a red envelope into the room: how many diamonds in all, split into how many parts.
 */
public class SendRoomHongbaoDialog extends CustomDialog {

    public interface OnSendListener {
        void onSend(int diamond, int num);
    }

    private final OnSendListener listener;

    public SendRoomHongbaoDialog(Context context, OnSendListener listener) {
        super(R.layout.dialog_send_room_hongbao, context, R.style.translucent_dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText etDiamond = (EditText) findViewById(R.id.et_hongbao_diamond);
        final EditText etNum = (EditText) findViewById(R.id.et_hongbao_num);
        findViewById(R.id.tv_hongbao_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_hongbao_send).setOnClickListener(v -> {
            // Both fields are parsed as long and then narrowed to int.
            int diamond = (int) StringUtils.toLong(etDiamond.getText().toString());
            int num = (int) StringUtils.toLong(etNum.getText().toString());
            // Either value at zero or below is refused with a tip.
            if (diamond <= 0 || num <= 0) {
                ToastUtils.show(R.string.room_hongbao_input_tips);
                return;
            }
            // More parts than diamonds is refused: 5 diamonds in 6 parts fails, while 6 in 6
            // passes.
            if (num > diamond) {
                ToastUtils.show(R.string.room_hongbao_num_more_than_diamond);
                return;
            }
            // The dialog stays open here, so closing it after a send is up to the listener.
            listener.onSend(diamond, num);
        });
    }
}
