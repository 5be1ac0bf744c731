/*
 * Base for the profile chooser dialogs. It shows a titled sheet at the bottom of the screen, and
 * subclasses add wheels to it with addWheel. Cancel closes the dialog, while confirm calls the
 * subclass's onConfirm. onConfirm is expected to call save(), which closes the dialog only after
 * the server accepts the change, and on failure shows a toast and leaves it open.
 */
package com.ixnetor.community.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.community.R;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.util.YzToastUtils;

import kankan.wheel.widget.WheelView;

/**
 * The bottom dialog of the profile choosers: a title, one or more wheels, cancel and confirm.
 * Confirm saves the choice on the server and, once saved, hands it on.
 */
abstract class WheelChooserDialog extends Dialog {
    /**
     * Horizontal container for the wheels, filled by addWheel in the order of the calls.
     */
    protected final LinearLayout wheels;

    WheelChooserDialog(Context context, int titleRes) {
        super(context, R.style.transparent_dialog);
        // Android requires window features to be requested before any content is set, so this line
        // must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_wheel_chooser);
        ((TextView) findViewById(R.id.tv_chooser_title)).setText(titleRes);
        wheels = (LinearLayout) findViewById(R.id.ll_wheels);
        findViewById(R.id.tv_chooser_cancel).setOnClickListener(v -> dismiss());
        // Confirm does not close the dialog by itself. Closing happens in save() on success.
        findViewById(R.id.tv_chooser_confirm).setOnClickListener(v -> onConfirm());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The sheet spans the full width and is only as tall as its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected WheelView addWheel() {
        WheelView wheel = new WheelView(getContext());
        // Width 0 with weight 1 gives each wheel an equal share. Three wheels each get a third.
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected abstract void onConfirm();

    /** Sends the change; on success runs onSaved and closes. */
    protected void save(ObservableWrapper<? extends BaseBean> request, final Runnable onSaved) {
        ((ObservableWrapper<BaseBean>) request).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // onSaved runs first, so the cached user fields it changes are set before
                // saveChange and the dismiss.
                onSaved.run();
                AccountInfoUtils.saveChange();
                dismiss();
            }

            @Override
            public void onFailed(int code, String msg) {
                // On a server error or a network error the dialog stays open, so the user can
                // confirm again.
                YzToastUtils.showFailed(code, msg);
            }

            @Override
            public void onException(Throwable e) {
                YzToastUtils.showNetWorkError();
            }
        });
    }

    /**
     * Uid of the current account, passed to the zone profile requests.
     */
    static String currentUid() {
        return AccountInfoUtils.getCurrentUid();
    }

}
