package com.ixnetor.community.util;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Builds and shows a Snackbar.
 */
public class SnackbarUtils {

    private final Snackbar mSnackbar;

    private SnackbarUtils(Snackbar snackbar) {
        mSnackbar = snackbar;
    }

    /** A snackbar with message that stays until it is dismissed. */
    public static SnackbarUtils Indefinite(View view, String message) {
        return new SnackbarUtils(Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE));
    }

    /** The background colour; on a light one the message is written in black. */
    public SnackbarUtils backColor(int color) {
        mSnackbar.getView().setBackgroundColor(color);
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        messageView().setTextColor(luminance > 0.5 ? Color.BLACK : Color.WHITE);
        return this;
    }

    /** Where the snackbar sits in a FrameLayout parent (e.g. Gravity.TOP). */
    public SnackbarUtils gravityFrameLayout(int gravity) {
        View view = mSnackbar.getView();
        ViewGroup.LayoutParams old = view.getLayoutParams();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(old.width, old.height);
        params.gravity = gravity;
        view.setLayoutParams(params);
        return this;
    }

    public SnackbarUtils maxLines(int maxLines) {
        messageView().setMaxLines(maxLines);
        return this;
    }

    public void show() {
        mSnackbar.show();
    }

    public Snackbar getSnackbar() {
        return mSnackbar;
    }

    private TextView messageView() {
        return (TextView) mSnackbar.getView().findViewById(android.support.design.R.id.snackbar_text);
    }
}
