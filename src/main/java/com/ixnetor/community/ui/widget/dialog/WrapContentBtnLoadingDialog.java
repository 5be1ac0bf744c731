/*
 * Swaps a button for a frame that holds the button and a centred, spinning white loading image.
 * The button's label or image is removed while it loads. Dismissing the dialog restores the button
 * at its old position with its saved layout params. The layout fields come from
 * ButtonLoadingDialog; this subclass makes the frame wrap its content in width and match the
 * parent's height.
 */
package com.ixnetor.community.ui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.common.ui.widget.dialog.ButtonLoadingDialog;
import com.ixnetor.community.R;

public class WrapContentBtnLoadingDialog extends ButtonLoadingDialog {


    public WrapContentBtnLoadingDialog(Context ctx) {
        super(ctx);
    }


    @Override
    protected void initDialog() {
        setCancelable(false);
        orighinalView.getLayoutParams().height = orighinalView.getHeight();
        orighinalView.getLayoutParams().width = orighinalView.getWidth();
        if (orighinalView instanceof TextView) {
            text = ((TextView) orighinalView).getText().toString();
        }
        // The button must already sit in a ViewGroup parent. Its index is kept so the frame, and
        // later the button, go back to the same position.
        group = (ViewGroup) orighinalView.getParent();
        viewChildIndex = group.indexOfChild(orighinalView);
        group.removeView(orighinalView);
        progressContainer = new FrameLayout(getContext());
        // The frame takes the button's own params object, now set to wrap width and match-parent
        // height.
        orighinalView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        orighinalView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        progressContainer.setLayoutParams(orighinalView.getLayoutParams());
        group.addView(progressContainer, viewChildIndex);
        progressContainer.addView(orighinalView);
        // The label is cleared, or an image's drawable is saved in image and removed, so only the
        // spinner shows; other view types keep their content.
        if (orighinalView instanceof TextView) {
            ((TextView) orighinalView).setText("");
        } else if (orighinalView instanceof ImageView) {
            image = ((ImageView) orighinalView).getDrawable();
            ((ImageView) orighinalView).setImageResource(0);
        }
        ImageView img = new ImageView(getContext());
        progressContainer.addView(img);
        ((FrameLayout.LayoutParams) img.getLayoutParams()).gravity = Gravity.CENTER;
        ((FrameLayout.LayoutParams) img.getLayoutParams()).width = (int) (orighinalView.getHeight() / 2.5);
        ((FrameLayout.LayoutParams) img.getLayoutParams()).height = (int) (orighinalView.getHeight() / 2.5);
        img.setImageResource(R.drawable.button_load_white);
        ((AnimationDrawable) img.getDrawable()).start();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Restoring reverses the swap: the frame leaves the parent, the button leaves the frame,
        // the saved params go back on, and the button is reinserted at its old index.
        group.removeView(progressContainer);
        progressContainer.removeView(orighinalView);
        orighinalView.setLayoutParams(textViewLayoutParams);
        ViewParent parent = orighinalView.getParent();
        // If the button still has a parent, it is detached first, because addView throws for a
        // child that already has one.
        if (parent != null) {
            ((ViewGroup) parent).removeView(orighinalView);
        }
        group.addView(orighinalView, viewChildIndex);
    }
}
