/*
 * Runs the account-password and third-party login flows as Rx streams and routes the server's
 * answer. Each start method sends a request through HttpUtils, then passes the RespLogin to
 * onLoginResult. On success, onLoginResult syncs the user's own info and, once that sync succeeds,
 * announces the login and resyncs friends. On certain failure codes it opens the sex-and-nickname
 * registration screen instead. The fields carry the last account, password and third-party profile
 * from the start methods into onLoginResult, so a start method must set them before its result is
 * handled.
 */
package com.ixnetor.community.helper;

import cn.sharesdk.wechat.utils.WechatClientNotExistException;

import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxException;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.db.manager.FriendManager;
import com.ixnetor.community.entity.biz.RegisterBean;
import com.ixnetor.community.entity.biz.ThirdUserInfoBean;
import com.ixnetor.community.entity.eventbus.LoginEvent;
import com.ixnetor.community.entity.net.RespLogin;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.login.fragment.RegisterSexNicknameFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

/**
 * Description : 登录辅助类
 */

public class LoginHelper {

    /**
     * Activity from which the registration fragment is started on the -10, -11 and -26 failure
     * codes.
     */
    private BaseActivity context;

    /**
     * Set only by startCommonLogin and read for the -10/-11 registration bean; the third-party
     * paths leave whatever a previous common login stored, or null.
     */
    private String accountName, password;

    /**
     * Third-party profile passed to registration on code -26; each third-party flow assigns it
     * before onLoginResult can read it.
     */
    private ThirdUserInfoBean mThirdUserInfoBean;

    public LoginHelper(BaseActivity context) {
        this.context = context;
    }

    public ObservableWrapper<BaseBean> startCommonLogin(String accountName, String password) {
        this.accountName = accountName;
        this.password = password;
        // The account name is saved before the request is sent, so it is kept even when the login
        // later fails.
        UserTool.setAccount(accountName); // 保存用户名称
        return new ObservableWrapper<>(HttpUtils.login_v2(accountName, password, AccountInfoUtils.getCurrentToken())
                        .flatMap(new Function<RespLogin, Observable<? extends BaseBean>>() {
                            @Override
                            public Observable<? extends BaseBean> apply(RespLogin login) throws Exception {
                                // 4 is the login type that account-password logins pass to the
                                // info sync.
                                return onLoginResult(4, login).observable();
                            }
                        }));
    }

    /**
     * Turns a login response into the stream the caller sees. On success it chains the self-info
     * sync and emits the RespSyncMe; otherwise it may open registration and emits the RespLogin
     * itself, which toastOrNoting can then inspect.
     */
    private ObservableWrapper<BaseBean> onLoginResult(int loginType, RespLogin login) {
        if (login.httpRequestSuccess()) {
            return new ObservableWrapper<>(SyncInfoUtils.syncMyInfo(login.uid, login.token, loginType)
                            .map(new Function<RespSyncMe, BaseBean>() {
                                @Override
                                public BaseBean apply(RespSyncMe syncMe) throws Exception {
                                    // The side effects run only when the sync succeeds; a failed
                                    // sync is still passed on so the caller can report it.
                                    if (syncMe.httpRequestSuccess()) {
                                        EventBus.get().post(new LoginEvent(true));
                                        // Local friend records are cleared before the friend sync
                                        // is started for the newly logged-in user.
                                        FriendManager.getInstance().cleanAll();
                                        LogUtils.i("LoginHelper：YzServiceHelper.syncFriends");
                                        YzApplication.RESTART_OR_RELOGIN = true;
                                        YzServiceHelper.syncFriends(YzApplication.context);
                                    }
                                    return syncMe;
                                }
                            }));
        } else {
            // Codes -10 and -11 register with the typed account and password plus the server's
            // platuid; -26 registers with the third-party profile. Any other code only flows back
            // to the caller.
            switch (login.code) {
                case -11:
                case -10:
                    RegisterBean bean = new RegisterBean();
                    bean.account = accountName;
                    bean.pwd = password;
                    bean.uuid = login.platuid;
                    RegisterSexNicknameFragment.start(context, bean);
                    break;
                case -26:
                    // On the common-login path mThirdUserInfoBean can be null; the uid is copied
                    // only when a profile exists.
                    if (mThirdUserInfoBean != null) {
                        mThirdUserInfoBean.uid = login.uid;
                    }
                    RegisterSexNicknameFragment.start(context, mThirdUserInfoBean);
                    break;
                default:
                    break;
            }
        }
        // On failure the response itself becomes the emitted item rather than an error, so
        // subscribers receive it in onNext.
        return ObservableWrapper.just(login);
    }

    public ObservableWrapper<BaseBean> startThirdLogin(final ThirdUserInfoBean thirdUserInfoBean) {
        // The platform's openType doubles as the login type passed to onLoginResult.
        return new ObservableWrapper<>(HttpUtils.requestThirdPlatLogin(thirdUserInfoBean.openId,thirdUserInfoBean.openType) // 请求第三方登录返回数据
                        .flatMap(new Function<RespLogin, Observable<? extends BaseBean>>() {
                            @Override
                            public Observable<? extends BaseBean> apply(RespLogin login) throws Exception {
                                mThirdUserInfoBean = thirdUserInfoBean;
                                return onLoginResult(thirdUserInfoBean.openType, login).observable();
                            }
                        }));
    }

    public ObservableWrapper<BaseBean> startThirdLogin(final int loginType,final BaseView baseView) {
        // Client authorization runs when the stream is subscribed. thirdLogin emits the platform
        // profile, which is then sent to the server, and the answer goes to onLoginResult with the
        // requested loginType.
        return new ObservableWrapper<>(ObservableWrapper.create(new ObservableOnSubscribe<ThirdUserInfoBean>() {
            @Override
            public void subscribe(ObservableEmitter<ThirdUserInfoBean> subscriber) throws Exception {
                thirdLogin(loginType,subscriber,baseView);
            }
        }).flatMap(new Function<ThirdUserInfoBean, Observable<? extends RespLogin>>() {
            @Override
            public Observable<? extends RespLogin> apply(ThirdUserInfoBean thirdUserInfoBean) throws Exception {
                // Stored before the server login so that onLoginResult can hand it to registration
                // on code -26. Both third-party overloads assign it.
                mThirdUserInfoBean = thirdUserInfoBean;
                return HttpUtils.requestThirdPlatLogin(thirdUserInfoBean.openId, thirdUserInfoBean.openType).observable();
            }
        }).flatMap(new Function<RespLogin, Observable<? extends BaseBean>>() {
            @Override
            public Observable<? extends BaseBean> apply(RespLogin respLogin) throws Exception {
                return onLoginResult(loginType, respLogin).observable();
            }
        }));
    }

    /**
     * 第三方登录需要把结果的接口给切换过来
     *
     * @param loginType  用户登录或者注册类型
     * @param subscriber 接收第三方授权结果的发射器
     * @param baseView   发起登录的界面
     */
    private void thirdLogin(int loginType, final ObservableEmitter<? super ThirdUserInfoBean> subscriber, BaseView baseView) {
        //第三方登录回调
        ThirdLoginManager.IThirdPlatformAuthListener listener = new ThirdLoginManager.IThirdPlatformAuthListener() {
            @Override
            public boolean onAuthCompleted(int platID,
                                           ThirdUserInfoBean userInfo) {
                // Both callbacks release the manager's reference to this listener first, before
                // anything is emitted.
                ThirdLoginManager.getInstance().releaseReference();
                // Null user info ends the stream with the failed message.
                if (userInfo != null) {
                    LogUtils.debug(userInfo.toString());
                    subscriber.onNext(userInfo);
                } else {
                    subscriber.onError(new RxException(ResourceUtils.getString(R.string.auth_failed)));
                }
                return false;
            }

            @Override
            public boolean onAuthFail(int platID, String hitErrorMsg,
                                      Throwable throwable) {
                ThirdLoginManager.getInstance().releaseReference();
                // A missing WeChat client is checked before platID, so it always gets the install
                // hint.
                if (throwable instanceof WechatClientNotExistException) {
                    subscriber.onError(new RxException(ResourceUtils.getString(R.string.please_install_weichat_client)));
                    return false;
                }
                // platID -1 passes the platform's own message through; 0 means the user cancelled;
                // any other id gets the generic failure text.
                if (platID == -1) {
                    subscriber.onError(new RxException(hitErrorMsg));
                } else if (platID == 0) {
                    subscriber.onError(new RxException(ResourceUtils.getString(R.string.auth_canceled)));
                } else {
                    subscriber.onError(new RxException(ResourceUtils.getString(R.string.auth_failed)));
                }
                return false;
            }
        };
        // Starts the platform's authorization from the given view; results arrive later through
        // the listener above.
        ThirdLoginManager.getInstance().login(loginType, listener, baseView);
    }






    /**
     * Shows the bean's detail message unless it is a RespLogin whose isProcessedCode returns true;
     * any other bean type is always toasted.
     */
    public static void toastOrNoting(BaseBean bean) {
        if (!(bean instanceof RespLogin) || !((RespLogin) bean).isProcessedCode()) {
            bean.toastDetail();
        }
    }


}
