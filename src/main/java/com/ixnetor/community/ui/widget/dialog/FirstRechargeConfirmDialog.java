/*
 * The first-recharge offer dialog on the CustomDialog base. The confirm listener can be given
 * before or after the layout exists.
 */
package com.ixnetor.community.ui.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The first-recharge offer: "recharge now" opens the offer page.
 */
public class FirstRechargeConfirmDialog extends CustomDialog {
    private View.OnClickListener confirmListener;

    public FirstRechargeConfirmDialog(Context context) {
        super(R.layout.dialog_first_recharge_confirm, context, R.style.translucent_dialog);
    }

    /**
     * The listener is stored for onCreate and also attached at once if the button is already
     * there. This way a call made after the dialog is shown still takes effect.
     */
    public void setConfirmRechargeOnClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        View confirm = findViewById(R.id.tv_first_recharge_confirm);
        if (confirm != null) {
            confirm.setOnClickListener(listener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated in super.onCreate, so a listener stored earlier is attached here.
        // If none was set, null clears it.
        findViewById(R.id.tv_first_recharge_confirm).setOnClickListener(confirmListener);
        findViewById(R.id.iv_first_recharge_close).setOnClickListener(v -> dismiss());
    }
}
