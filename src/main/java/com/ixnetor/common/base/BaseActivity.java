/*
 * Runs a screen's setup in a fixed order inside onCreate. It sets the content view, then builds
 * the model and presenter that MvpTypes finds from the subclass's type arguments, wires the
 * presenter, runs the subclass hooks and finally calls presenter.onCreate. Resume, pause and
 * destroy are passed to the presenter only when there is one, because MvpTypes yields null when no
 * concrete presenter type is given. Every dialog and loading call of BaseView goes to one
 * ViewHelper owned by this activity, so onDestroy can release them all at once.
 */
package com.ixnetor.common.base;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.allen.fragmentstack.RootActivity;

import io.reactivex.disposables.Disposable;

/**
 * An activity screen (MVP): its layout {@link #getLayoutId()} is set through data binding
 * ({@link #binding}); model and presenter are made from the class's type arguments, then
 * initPresenter, initView and the presenter's onCreate(savedInstanceState, extras, isTaskRoot) run.
 */
public abstract class BaseActivity<B extends ViewDataBinding, M extends BaseModel, P extends BasePresenter> extends RootActivity implements BaseView {
    protected B binding;
    protected M model;
    protected P presenter;
    /** This activity. */
    protected Context context;
    /** A dialog the screen keeps (dismissed when the screen goes). */
    protected Dialog dialog;
    private final ViewHelper helper = new ViewHelper();

    /** The layout of the screen; 0 for none. */
    protected abstract int getLayoutId();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getLayoutId() != 0) {
            // With a layout id of 0 nothing is set here and binding stays null.
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        }
        // MvpTypes walks getClass() up through its generic superclasses. An abstract or interface
        // type argument, such as BaseModel itself, gives null. A concrete one without a usable
        // no-argument constructor makes MvpTypes throw IllegalStateException.
        model = (M) MvpTypes.create(getClass(), BaseModel.class);
        presenter = (P) MvpTypes.create(getClass(), BasePresenter.class);
        // Joined before initPresenter and initView, so both can already reach presenter.model and
        // presenter.view.
        if (presenter != null) presenter.setMV(model, this);
        initPresenter();
        initView(savedInstanceState);
        // Called last, so the presenter starts with the views ready. This overload passes the
        // extras on as the arguments of onCreate(arguments, savedInstanceState).
        if (presenter != null) presenter.onCreate(savedInstanceState, getIntent().getExtras(), isTaskRoot());
    }

    /** Hands the presenter to the layout and the like. */
    protected void initPresenter() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before the presenter is torn down. presenter.onDestroy then
        // disposes the requests held in its RxManage.
        helper.release();
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (presenter != null) presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public String getResString(int resId) {
        return getString(resId);
    }

    @Override
    public int getResColor(int colorId) {
        return ContextCompat.getColor(this, colorId);
    }

    @Override
    public void showDialog(Dialog dialog, int dialogId) {
        helper.showDialog(dialog, dialogId);
    }

    @Override
    public void showDialog(Dialog dialog, int dialogId, Disposable disposable) {
        helper.showDialog(dialog, dialogId, disposable);
    }

    @Override
    public void cancelDialog(int dialogId) {
        helper.cancelDialog(dialogId);
    }

    @Override
    public void cancelAllDialogs() {
        helper.cancelAllDialogs();
    }

    @Override
    public void showLoading() {
        helper.showLoading(this, null, null);
    }

    @Override
    public void showLoading(String message) {
        helper.showLoading(this, message, null);
    }

    @Override
    public void showLoading(Disposable disposable) {
        helper.showLoading(this, null, disposable);
    }

    @Override
    public void hideLoading() {
        helper.hideLoading();
    }

    @Override
    public void showBtnLoading(TextView textView) {
        helper.showBtnLoading(this, textView);
    }

    @Override
    public void showBtnLoading() {
        // With no button to show, the full loading dialog is used instead. dismissBtnDialog hides
        // that too, so it ends either form.
        showLoading();
    }

    @Override
    public void dismissBtnDialog() {
        helper.dismissBtnDialog();
        hideLoading();
    }
}
