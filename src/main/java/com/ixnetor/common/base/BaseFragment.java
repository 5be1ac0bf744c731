/*
 * Builds the fragment's view and screen objects in onCreateView, so they are made again each time
 * the view is created. The model and presenter come from the subclass's type arguments via
 * MvpTypes and may be null. Dialogs kept by id and the loading dialog go through a ViewHelper,
 * while the button loading state is held in btnDialog here. onDestroy releases both, clears the
 * screen's own RxManage, leaves the event bus and lets the presenter dispose its requests.
 */
package com.ixnetor.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.allen.fragmentstack.RootFragment;
import com.ixnetor.common.rx.RxManage;
import com.ixnetor.common.ui.widget.dialog.ButtonLoadingDialog;

import io.reactivex.disposables.Disposable;

/**
 * A fragment screen (MVP) of the activity's stack: its layout {@link #getLayoutId()} is inflated
 * through data binding ({@link #binding}); then initExtra(intent), setViewModePresent (model and
 * presenter from the class's type arguments, presenter.setMV), initPresenter, initView and
 * presenter.onCreate(arguments, savedInstanceState) (unless setViewModePresent already called it).
 */
public abstract class BaseFragment<B extends ViewDataBinding, M extends BaseModel, P extends BasePresenter> extends RootFragment implements BaseView {
    public B binding;
    protected M model;
    protected P presenter;
    /** A dialog the screen keeps for dismissDialog. */
    protected Dialog dialog;
    /**
     * Holds this screen's button loading state, kept apart from the ViewHelper's own.
     */
    protected ButtonLoadingDialog btnDialog;
    /**
     * Holds requests owned by the screen itself; it is cleared in onDestroy, separately from the
     * presenter's RxManage.
     */
    protected RxManage manage = new RxManage();
    /** The manager of this screen's child fragments. */
    protected FragmentManager fragmentManager;
    private final ViewHelper helper = new ViewHelper();

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set first, so initView and the later hooks can already use it.
        fragmentManager = getChildFragmentManager();
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // When inflate gives no binding, the layout is inflated again as a plain view and binding
        // stays null.
        View root = binding != null ? binding.getRoot() : inflater.inflate(getLayoutId(), container, false);
        // Runs before setViewModePresent, so a subclass can read the intent before the model and
        // presenter are made.
        initExtra(getIntent());
        setViewModePresent(savedInstanceState);
        initPresenter();
        initView(savedInstanceState);
        // An override of setViewModePresent may start the presenter itself.
        // BasePresenter.onCreate(arguments, state) sets created, so the presenter is not started
        // twice.
        if (presenter != null && !presenter.created) presenter.onCreate(getArguments(), savedInstanceState);
        return root;
    }

    /** Reads the starting intent before the model and presenter are made. */
    protected void initExtra(FragmentIntent intent) {
    }

    /** Makes the model and the presenter and joins them to this screen. */
    @SuppressWarnings("unchecked")
    public void setViewModePresent(Bundle savedInstanceState) {
        model = (M) MvpTypes.create(getClass(), BaseModel.class);
        presenter = (P) MvpTypes.create(getClass(), BasePresenter.class);
        if (presenter != null) presenter.setMV(model, this);
    }

    protected void initPresenter() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) presenter.onPause();
    }

    @Override
    public void onDestroy() {
        // Has no effect when registerEventBus was never called, since EventBus ignores objects it
        // does not hold.
        EventBus.get().unregister(this);
        helper.release();
        // dismissBtnDialog also hides the loading dialog.
        dismissBtnDialog();
        dismissDialog();
        // Disposes the screen's requests; presenter.onDestroy next clears the presenter's own.
        manage.clear();
        if (presenter != null) presenter.onDestroy();
        super.onDestroy();
    }

    public void registerEventBus() {
        EventBus.get().register(this);
    }

    public void unregisterEventBus() {
        EventBus.get().unregister(this);
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Prefers the activity field and falls back to getActivity(). Returns null when detached
        // or when the host is not a BaseActivity.
        Activity a = activity != null ? activity : getActivity();
        return a instanceof BaseActivity ? (BaseActivity) a : null;
    }

    @Override
    public Fragment getFragment() {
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
        return ContextCompat.getColor(getContext(), colorId);
    }

    public void setSoftInputMode(int mode) {
        Activity a = activity != null ? activity : getActivity();
        // Does nothing while detached, when no activity is found.
        if (a != null) a.getWindow().setSoftInputMode(mode);
    }

    /** Shows the child fragment in the container (adding it the first time). */
    public void showFragment(Fragment fragment, int containerId) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Adds the fragment only while it is not yet added, since adding an already added fragment
        // throws; later calls just show it.
        if (!fragment.isAdded()) transaction.add(containerId, fragment);
        // commitAllowingStateLoss does not throw after the state has been saved, but the change
        // may then be lost on restore.
        transaction.show(fragment).commitAllowingStateLoss();
    }

    public void hideFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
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
        // getContext() is null while detached, and ViewHelper then shows nothing.
        helper.showLoading(getContext(), null, null);
    }

    @Override
    public void showLoading(String message) {
        helper.showLoading(getContext(), message, null);
    }

    @Override
    public void showLoading(Disposable disposable) {
        helper.showLoading(getContext(), null, disposable);
    }

    @Override
    public void hideLoading() {
        helper.hideLoading();
    }

    @Override
    public void showBtnLoading(TextView textView) {
        if (textView == null) return;
        // Any earlier button loading is ended first, which also hides the loading dialog.
        dismissBtnDialog();
        btnDialog = new ButtonLoadingDialog(getContext());
        btnDialog.show(textView);
    }

    @Override
    public void showBtnLoading() {
        showLoading();
    }

    @Override
    public void dismissBtnDialog() {
        // Ends both the button loading of showBtnLoading(textView) and the full loading of
        // showBtnLoading().
        if (btnDialog != null && btnDialog.isShowing()) btnDialog.dismiss();
        hideLoading();
    }
}
