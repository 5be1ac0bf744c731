package com.ixnetor.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.allen.fragmentstack.RootFragment;

import io.reactivex.disposables.Disposable;

/**
 * What a presenter may ask of its screen (an activity or a fragment of the stack).
 */
public interface BaseView {

    Context getContext();

    BaseActivity getBaseActivity();

    /** The screen's fragment, or null when the screen is an activity. */
    default Fragment getFragment() {
        return null;
    }

    BasePresenter getPresenter();

    void finish();

    void startFragment(Class<? extends RootFragment> cls);

    void startFragment(FragmentIntent intent);

    void startFragmentForResult(FragmentIntent intent, int requestCode);

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);

    String getResString(int resId);

    int getResColor(int colorId);

    /** Shows the dialog and keeps it under the id, replacing (and dismissing) one kept there. */
    void showDialog(Dialog dialog, int dialogId);

    /** As showDialog; cancelling the dialog also disposes the request. */
    void showDialog(Dialog dialog, int dialogId, Disposable disposable);

    void cancelDialog(int dialogId);

    void cancelAllDialogs();

    void showLoading();

    void showLoading(String message);

    /** Shows the loading dialog; cancelling it disposes the request. */
    void showLoading(Disposable disposable);

    void hideLoading();

    /** Turns the button into a loading state until dismissBtnDialog. */
    void showBtnLoading(TextView textView);

    void showBtnLoading();

    void dismissBtnDialog();
}
