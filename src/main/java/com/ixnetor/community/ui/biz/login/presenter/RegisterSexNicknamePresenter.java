/*
 * Completes registration once the user has chosen a nickname and sex, then logs the new account
 * in. init supplies either a third-party profile or the plain registration data, and that choice
 * decides which request both register and login send. Results go back to the view through
 * onRegisterResult and onLoginResult, with showLoading and hideLoading around each request.
 */
package com.ixnetor.community.ui.biz.login.presenter;

import android.text.TextUtils;

import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.rx.RxManage;
import com.ixnetor.common.rx.RxProgressSubscriber;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.rx.RxSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.RegisterBean;
import com.ixnetor.community.entity.biz.ThirdUserInfoBean;
import com.ixnetor.community.entity.net.ResgiterEntity;
import com.ixnetor.community.helper.LoginHelper;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.login.contract.RegisterSexNicknameContract;

public class RegisterSexNicknamePresenter extends RegisterSexNicknameContract.Presenter {

    private RegisterBean registerBean;
    private ThirdUserInfoBean thirdUserInfoBean;

    /**
     * Must be called before register or login; whenever thirdUserInfoBean is null both methods
     * read registerBean, so it must be set in that case.
     */
    public void init(RegisterBean registerBean, ThirdUserInfoBean thirdUserInfoBean) {
        this.registerBean = registerBean;
        this.thirdUserInfoBean = thirdUserInfoBean;

    }

    /**
     * @param nickName
     * @param userSex
     * @param strings  微信或者qq头像的网络地址
     */
    public void register(String nickName, int userSex, String strings) {
        // Validation failures are reported before showLoading, so there is no loading dialog to
        // close.
        if (StringUtils.isEmpty(nickName)) {
            view.onRegisterResult(false, ResourceUtils.getString(R.string.nickname_cannot_empty));
            return;
        }

        // -1 stands for no sex chosen; any other value is sent as given.
        if (userSex == -1) {
            view.onRegisterResult(false, ResourceUtils.getString(R.string.must_select_sex));
            return;
        }
        view.showLoading(ResourceUtils.getString(R.string.registering));
        // A third-party profile takes priority: the chosen sex is stored on it. A non-empty avatar
        // string picks the request that also sends the avatar, handled by RegisterSubscriber,
        // while an empty or null one uses the plain request with RegisterThirdSubscriber.
        if (thirdUserInfoBean != null) {
            thirdUserInfoBean.userSex = userSex;
            if (strings != null && strings.length() > 0) {
                HttpUtils.requestThirdPlatformRegister(nickName, new String[]{strings}, thirdUserInfoBean)
                        .compose(RxSchedulers.io_main())
                        .subscribeProgress(new RegisterSubscriber());
            } else {
                HttpUtils.requestThirdPlatformRegister(nickName, thirdUserInfoBean).subscribeUiHttpRequest(new RegisterThirdSubscriber());
            }

        } else {
            // Nickname and sex are written back into registerBean; login later reads account and
            // pwd from this same object.
            registerBean.sex = userSex;
            registerBean.nickName = nickName;
            HttpUtils.requestResgiter(registerBean.account, registerBean.smsCode, registerBean.pwd, new String[]{strings},
                    nickName, userSex)
                    .compose(RxSchedulers.io_main())
                    .subscribeProgress(new RegisterSubscriber());
        }

    }

    public void login() {
        view.showLoading(ResourceUtils.getString(R.string.logining));
        // view.getContext() must be a BaseActivity for this cast to succeed.
        if (thirdUserInfoBean != null) {
            new LoginHelper((BaseActivity) view.getContext()).startThirdLogin(thirdUserInfoBean)
                    .compose(RxSchedulers.io_main())
                    .subscribe(new LoginSubscriber(manage));
        } else {
            new LoginHelper((BaseActivity) view.getContext()).startCommonLogin(registerBean.account, registerBean.pwd)
                    .compose(RxSchedulers.io_main())
                    .subscribe(new LoginSubscriber(manage));
        }
    }

    /**
     * Errors close the loading dialog and report a failed login through onLoginResult. A
     * successful response calls onLoginResult; a failed response is passed to toastOrNoting.
     */
    private class LoginSubscriber extends RxSubscriber<BaseBean> {

        public LoginSubscriber(RxManage rxManage) {
            super(rxManage);
        }

        @Override
        public void onComplete() {
            view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            view.hideLoading();
            // The exception's own message becomes the failure text shown by the view.
            view.onLoginResult(false, e.getMessage());
        }

        @Override
        public void onNext(BaseBean baseBean) {
            view.hideLoading();
            if (baseBean.httpRequestSuccess()) {
                view.onLoginResult(true, "");
            } else {
                LoginHelper.toastOrNoting(baseBean);
            }
        }
    }

    private class RegisterSubscriber extends RxProgressSubscriber<ResgiterEntity> {
        @Override
        public void onCompleted() {
            view.hideLoading();
        }

        @Override
        public void onSuccess(ResgiterEntity registrationEntity) {
            view.hideLoading();
            // Success means the response carries data, not only that the call returned; the server
            // message is passed on in both cases.
            view.onRegisterResult(registrationEntity.httpRequestHasData(), registrationEntity.getMsg());
        }

        @Override
        public void onProgress(long progress, long total) {
        }

        @Override
        public void onError(Throwable e) {
            view.hideLoading();
            view.onRegisterResult(false, ResourceUtils.getString(R.string.register_failed));
        }
    }

    private class RegisterThirdSubscriber extends RxCallbackSubscriber<ResgiterEntity> {

        @Override
        public void onSuccess(ResgiterEntity registrationEntity) {
            view.hideLoading();
            view.onRegisterResult(registrationEntity.httpRequestHasData(), registrationEntity.getMsg());
        }

        @Override
        public void onFailed(int errorCode, String msg) {
            // errorCode and msg are ignored; the view gets the same generic text as
            // RegisterSubscriber.onError.
            view.hideLoading();
            view.onRegisterResult(false, ResourceUtils.getString(R.string.register_failed));
        }
    }


    /**
     * 检查微信或QQ头像
     *
     * @param thirdUrlFace 头像链接
     * @return 有效：原样返回；无效：返回空字符串
     */
    public String checkThirdUrlFace(String thirdUrlFace) {
        // The prefix test is case-sensitive: a value starting with "https:" is returned unchanged,
        // while one starting with "HTTPS:" or "ftp:" gives an empty string.
        if (TextUtils.isEmpty(thirdUrlFace) || !(thirdUrlFace.startsWith("http:") || thirdUrlFace.startsWith("https:"))) {
            return "";
        }
        return thirdUrlFace;
    }
}
