/*
 * Logs a user in by handing the trimmed account and password to LoginHelper's common login. It
 * turns the single BaseBean result into the view's onLoginResult. The LoginHelper is built from
 * the view's context in onCreate, and login rebuilds it if it is still null. Every outcome
 * dismisses the button dialog before anything is reported.
 */
package com.ixnetor.community.ui.biz.login.presenter;

import android.os.Bundle;
import android.widget.EditText;

import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.rx.RxSubscriber;
import com.ixnetor.community.entity.base.YzException;
import com.ixnetor.community.entity.net.RespLogin;
import com.ixnetor.community.helper.LoginHelper;
import com.ixnetor.community.ui.biz.login.contract.UserLoginContract;

/**
 * Logs in with phone and password through LoginHelper. Codes that LoginHelper answers itself
 * (-10/-11: on to the nickname screen) are not reported as failures.
 */
public class UserLoginPresenter extends UserLoginContract.Presenter {

    /**
     * Needs the view's context cast to BaseActivity, so the view must be hosted by one.
     */
    private LoginHelper loginHelper;

    @Override
    public void onCreate(Bundle savedInstanceState, Bundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        loginHelper = new LoginHelper((BaseActivity) view.getContext());
    }

    public void login(String account, String password) {
        // Covers a login call that comes before onCreate has built the helper.
        if (loginHelper == null) {
            loginHelper = new LoginHelper((BaseActivity) view.getContext());
        }
        // getNotNull turns null into an empty string, so LoginHelper is never handed null. The
        // subscriber is tied to manage, and the result arrives through the io_main transformer.
        loginHelper.startCommonLogin(getNotNull(account), getNotNull(password))
                .compose(RxSchedulers.<BaseBean>io_main())
                .subscribe(new RxSubscriber<BaseBean>(manage) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // Dismissed before branching, so the dialog also closes in the silent
                        // branch below.
                        view.dismissBtnDialog();
                        if (bean.httpRequestSuccess()) {
                            view.onLoginResult(true, null);
                        } else if (!(bean instanceof RespLogin) || !((RespLogin) bean).isProcessedCode()) {
                            view.onLoginResult(false, new YzException(bean.code, bean.getDetail()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissBtnDialog();
                        // A stream error reports the throwable itself, not a YzException.
                        view.onLoginResult(false, e);
                    }
                });
    }

    /** The trimmed text of the field. */
    public String getEditTextString(EditText editText) {
        // Trims leading and trailing spaces, so an input of "  abc " gives "abc".
        return editText.getText().toString().trim();
    }

    /**
     * Null gives "", and " 138 " gives "138".
     */
    private static String getNotNull(String s) {
        return s == null ? "" : s.trim();
    }
}
