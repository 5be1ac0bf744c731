/*
 * Keeps the dialogs of one screen so they can be dismissed by id or all together. A SparseArray
 * maps ids to dialogs, at most one loading dialog is held, and release ends all three kinds.
 */
package com.ixnetor.common.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.SparseArray;
import android.widget.TextView;

import com.ixnetor.common.ui.widget.dialog.ButtonLoadingDialog;

import io.reactivex.disposables.Disposable;

/**
 * The dialogs of a screen: dialogs kept by id, the loading dialog and the button loading state.
 */
public class ViewHelper {
    private final SparseArray<Dialog> dialogs = new SparseArray<>();
    private ProgressDialog loading;
    private ButtonLoadingDialog btnDialog;

    public void showDialog(Dialog dialog, int dialogId) {
        if (dialog == null) return;
        Dialog old = dialogs.get(dialogId);
        // The same instance shown again under its id is not dismissed, only shown if hidden.
        if (old != null && old != dialog && old.isShowing()) old.dismiss();
        dialogs.put(dialogId, dialog);
        if (!dialog.isShowing()) dialog.show();
    }

    public void showDialog(Dialog dialog, int dialogId, final Disposable disposable) {
        if (dialog != null && disposable != null) {
            // This listener fires on cancel (back key, touch outside, cancel()), not on a plain
            // dismiss, so cancelDialog does not dispose the request.
            dialog.setOnCancelListener(d -> disposable.dispose());
        }
        showDialog(dialog, dialogId);
    }

    public void cancelDialog(int dialogId) {
        Dialog dialog = dialogs.get(dialogId);
        // The entry is dropped even when the dialog is already hidden.
        dialogs.remove(dialogId);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public void cancelAllDialogs() {
        for (int i = 0; i < dialogs.size(); i++) {
            Dialog dialog = dialogs.valueAt(i);
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        }
        dialogs.clear();
    }

    public void showLoading(Context context, String message, final Disposable disposable) {
        // Any earlier loading dialog is ended first, so only one is shown at a time.
        hideLoading();
        if (context == null) return;
        loading = new ProgressDialog(context);
        loading.setMessage(message);
        loading.setCanceledOnTouchOutside(false);
        // The dialog can be cancelled only when there is a request to dispose; without one, the
        // user cannot close it.
        loading.setCancelable(disposable != null);
        if (disposable != null) loading.setOnCancelListener(d -> disposable.dispose());
        loading.show();
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
        loading = null;
    }

    public void showBtnLoading(Context context, TextView textView) {
        if (context == null || textView == null) return;
        dismissBtnDialog();
        btnDialog = new ButtonLoadingDialog(context);
        btnDialog.show(textView);
    }

    public void dismissBtnDialog() {
        if (btnDialog != null && btnDialog.isShowing()) btnDialog.dismiss();
    }

    /**
     * Called by the base screens in onDestroy.
     */
    public void release() {
        cancelAllDialogs();
        hideLoading();
        dismissBtnDialog();
    }
}
