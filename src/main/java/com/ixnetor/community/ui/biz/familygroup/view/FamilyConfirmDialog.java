/*
 * A base dialog that inflates the shared confirm layout and wires its two buttons. Cancel only
 * dismisses; continue calls the listener set through setContinue, if any, and then dismisses.
 * Subclasses fill in the title, content and continue text through the protected views.
 */
package com.ixnetor.community.ui.biz.familygroup.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.community.R;

/**
 * A family dialog with a title, a text and cancel / continue buttons.
 */
class FamilyConfirmDialog extends Dialog {
    protected final TextView tvTitle;
    protected final TextView tvContent;
    protected final TextView tvContinue;
    private View.OnClickListener onContinue;

    FamilyConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_family_confirm);
        tvTitle = findViewById(R.id.tv_family_dialog_title);
        tvContent = findViewById(R.id.tv_family_dialog_content);
        tvContinue = findViewById(R.id.tv_family_dialog_continue);
        findViewById(R.id.tv_family_dialog_cancel).setOnClickListener(v -> dismiss());
        // The listener runs before dismiss. With no listener set, continue acts the same as
        // cancel.
        tvContinue.setOnClickListener(v -> {
            if (onContinue != null) {
                onContinue.onClick(v);
            }
            dismiss();
        });
    }

    /**
     * A later call replaces the earlier listener, and null clears it.
     */
    void setContinue(View.OnClickListener listener) {
        onContinue = listener;
    }
}
