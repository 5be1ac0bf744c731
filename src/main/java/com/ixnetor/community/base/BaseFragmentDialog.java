/*
 * Base for dialogs built as DialogFragments in an MVP layout: the dialog window gets an optional
 * animation, the view is inflated from the subclass's layout, and once the view exists a model and
 * presenter are created from the type arguments and wired to this view. It also implements
 * BaseView by forwarding loading and dialog display to a ViewHelper, and by forwarding navigation
 * to the host when that host is a RootActivity. Teardown runs in order: the subclass's cleanup,
 * the helper's release and the framework's view teardown, then the presenter's onDestroy when the
 * fragment itself is destroyed.
 */
package com.ixnetor.community.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.allen.fragmentstack.RootActivity;
import com.allen.fragmentstack.RootFragment;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.MvpTypes;
import com.ixnetor.common.base.ViewHelper;

import io.reactivex.disposables.Disposable;

/**
 * A dialog screen (MVP): its layout {@link #getContentViewLayoutID()} is shown in a
 * DialogFragment; model and presenter are made from the class's type arguments, then
 * presenter.onCreate(arguments, savedInstanceState) and initViewsAndEvents run once the view
 * stands; destoryViewAndThing runs when it goes.
 */
public abstract class BaseFragmentDialog<M extends BaseModel, P extends BasePresenter> extends DialogFragment implements BaseView {
    protected M model;
    protected P presenter;
    /**
     * Owns the loading and secondary dialogs shown through this view, and is released together
     * with the view.
     */
    private final ViewHelper helper = new ViewHelper();
    private DialogInterface.OnDismissListener onDismissListener;

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(View rootView);

    protected abstract void destoryViewAndThing();

    /** A window animation style for the dialog; 0 for none. */
    public int getDialogAnim() {
        return 0;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window can be null, so the animation is applied only when both a style and a window
        // exist.
        if (getDialogAnim() != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(getDialogAnim());
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view in its dialog
        // itself.
        return inflater.inflate(getContentViewLayoutID(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        model = (M) MvpTypes.create(getClass(), BaseModel.class);
        // Either lookup can give null; only the presenter is checked, and the model goes to setMV
        // whatever it is.
        presenter = (P) MvpTypes.create(getClass(), BasePresenter.class);
        if (presenter != null) {
            // setMV comes first so the presenter has its model and view before onCreate, and both
            // run before initViewsAndEvents so subclasses can use the presenter while setting up
            // their views.
            presenter.setMV(model, this);
            presenter.onCreate(getArguments(), savedInstanceState);
        }
        initViewsAndEvents(view);
    }

    @Override
    public void onDestroyView() {
        // Subclass cleanup runs while the helper's dialogs and the views still exist; the helper
        // is released before the framework drops the view.
        destoryViewAndThing();
        helper.release();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.onDestroy();
        super.onDestroy();
    }

    /** Hears that the dialog was closed. */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener hears of the dismissal after the framework has handled it.
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
    }

    /** Shows the dialog over the activity. */
    public void showDialog(Activity activity, DialogFragment dialogFragment) {
        if (!(activity instanceof FragmentActivity) || dialogFragment == null) return;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(dialogFragment, dialogFragment.getClass().getName()).commitAllowingStateLoss();
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Null when the host is not a BaseActivity or the fragment is detached.
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /** Closes the dialog. */
    @Override
    public void finish() {
        dismissAllowingStateLoss();
    }

    @Override
    public void startFragment(Class<? extends RootFragment> cls) {
        // This call and the two after it do nothing when the host is not a RootActivity.
        if (getActivity() instanceof RootActivity) ((RootActivity) getActivity()).startFragment(cls);
    }

    @Override
    public void startFragment(FragmentIntent intent) {
        if (getActivity() instanceof RootActivity) ((RootActivity) getActivity()).startFragment(intent);
    }

    @Override
    public void startFragmentForResult(FragmentIntent intent, int requestCode) {
        if (getActivity() instanceof RootActivity) ((RootActivity) getActivity()).startFragmentForResult(intent, requestCode);
    }

    @Override
    public String getResString(int resId) {
        return getString(resId);
    }

    @Override
    public int getResColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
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
        helper.showBtnLoading(getContext(), textView);
    }

    @Override
    public void showBtnLoading() {
        // With no button given, the plain loading dialog stands in.
        showLoading();
    }

    @Override
    public void dismissBtnDialog() {
        // Clears the button loading state and also the plain loading dialog, which covers either
        // way loading was shown.
        helper.dismissBtnDialog();
        hideLoading();
    }
}
