/*
 * The dialog is invisible and not cancelable; while it shows, the given view is swapped for a
 * FrameLayout at the same index in its parent, holding the view and a centred spinner, and the
 * view's text or image is blanked. show(View) captures that state before initDialog runs; dismiss
 * restores the text or image and onDismiss moves the view back into its old slot with its saved
 * params.
 */
package com.ixnetor.common.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Puts a button into a loading state: the button is moved into a frame with a spinner over it and
 * its text (or image) is cleared; an invisible dialog keeps touches off the screen meanwhile.
 * Dismissing puts the button back where it was, with its text (or image).
 */
public class ButtonLoadingDialog extends Dialog implements DialogInterface.OnDismissListener {
    protected View orighinalView;
    protected String text;
    protected ViewGroup group;
    protected int viewChildIndex;
    protected FrameLayout progressContainer;
    protected ViewGroup.LayoutParams textViewLayoutParams;
    protected Drawable image;

    public ButtonLoadingDialog(Context context) {
        super(context);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setDimAmount(0f);
        }
        setOnDismissListener(this);
    }

    /** Shows the loading state on the view (a button in a ViewGroup). */
    public void show(View view) {
        if (view == null || !(view.getParent() instanceof ViewGroup)) return;
        orighinalView = view;
        // Copied before the view is moved: this object goes back to the view on dismiss, while a
        // second copy sizes the frame.
        textViewLayoutParams = copy(view.getLayoutParams());
        initDialog();
        show();
    }

    protected void initDialog() {
        setCancelable(false);
        if (orighinalView instanceof TextView) {
            text = ((TextView) orighinalView).getText().toString();
        }
        group = (ViewGroup) orighinalView.getParent();
        // For a button at index 2 of its parent, the frame is inserted at index 2 and the button
        // returns there on dismiss.
        viewChildIndex = group.indexOfChild(orighinalView);
        int width = orighinalView.getWidth();
        int height = orighinalView.getHeight();
        // Removed first, since a view can have only one parent and addView on a view that still
        // has one throws.
        group.removeView(orighinalView);
        progressContainer = new FrameLayout(getContext());
        group.addView(progressContainer, viewChildIndex, copy(textViewLayoutParams));
        // Width and height are 0 before layout, in which case the view fills the frame instead.
        progressContainer.addView(orighinalView, new FrameLayout.LayoutParams(
                width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT));
        if (orighinalView instanceof TextView) {
            ((TextView) orighinalView).setText("");
        } else if (orighinalView instanceof ImageView) {
            image = ((ImageView) orighinalView).getDrawable();
            ((ImageView) orighinalView).setImageResource(0);
        }
        ProgressBar progress = new ProgressBar(getContext());
        // A 48px-high button gets a 32px spinner; an unmeasured one gets a wrap-content spinner.
        int size = height > 0 ? (int) (height / 1.5) : ViewGroup.LayoutParams.WRAP_CONTENT;
        progressContainer.addView(progress, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores the content only; moving the view back is left to onDismiss.
        if (orighinalView instanceof TextView && text != null) {
            ((TextView) orighinalView).setText(text);
        } else if (orighinalView instanceof ImageView && image != null) {
            ((ImageView) orighinalView).setImageDrawable(image);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Covers a dialog shown through plain show() without a view, where nothing was moved.
        if (group == null || progressContainer == null) return;
        group.removeView(progressContainer);
        progressContainer.removeView(orighinalView);
        // Catches a view that still has a parent after leaving the frame, so the addView below
        // cannot throw.
        if (orighinalView.getParent() != null) {
            ((ViewGroup) orighinalView.getParent()).removeView(orighinalView);
        }
        group.addView(orighinalView, viewChildIndex, textViewLayoutParams);
    }

    /** A copy of the params of the same kind (margins and weights kept). */
    private static ViewGroup.LayoutParams copy(ViewGroup.LayoutParams params) {
        try {
            // Uses the params class's own copy constructor, such as
            // LinearLayout.LayoutParams(LinearLayout.LayoutParams), so fields like weight survive.
            return params.getClass().getConstructor(params.getClass()).newInstance(params);
        } catch (Exception e) {
            // Without such a constructor, falls back to the closest framework copy, keeping
            // margins where there are any.
            return params instanceof ViewGroup.MarginLayoutParams
                    ? new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) params)
                    : new ViewGroup.LayoutParams(params);
        }
    }
}
