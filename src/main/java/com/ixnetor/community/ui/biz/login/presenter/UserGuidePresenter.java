/*
 * Handles the taps on the entry screen: third-party and phone login, registration, a web page and
 * a debug-only server switch. Login and registration first require an agreement marker, the
 * selected state of the view's protocol tips text. When it is unset, a dialog is shown whose
 * confirm button sets it and carries on. Phone login opens UserLoginFragment, while third-party
 * login goes through the LoginHelper built in onCreate and reports back through onLoginResult.
 */
package com.ixnetor.community.ui.biz.login.presenter;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.constant.CommonConfig;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.rx.RxSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.helper.LoginHelper;
import com.ixnetor.community.permission.RxPermissions;
import com.ixnetor.community.ui.biz.login.contract.UserGuideContract;
import com.ixnetor.community.ui.biz.login.fragment.RegisterInputPhoneFragment;
import com.ixnetor.community.ui.biz.login.fragment.UserLoginFragment;
import com.ixnetor.community.util.CheckExistUtils;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.PrivacyTimeOutUtils;
import com.ixnetor.community.util.YzUtils;

import io.reactivex.functions.Consumer;

public class UserGuidePresenter extends UserGuideContract.Presenter {

    private LoginHelper loginHelper;

    @Override
    public void onCreate(Bundle savedInstanceState, Bundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // login uses this helper, so onCreate must run before any third-party login; the view
        // context must be a BaseActivity.
        loginHelper = new LoginHelper((BaseActivity) view.getContext());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        view.cancelDialog(DialogID.NEW_USER_BEEN_INVITED);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Dispatches on the tapped view's id; the numbers passed to btnLogin are the login types 1 to
     * 4 that login understands.
     */
    public final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_qq_login://qq
                    btnLogin(1);
                    break;
                case R.id.btn_wechat_login://wexin
                    // When PrivacyTimeOutUtils allows asking, READ_PHONE_STATE is requested first,
                    // and btnLogin(2) runs once the answer arrives, whether it was granted or not.
                    // Otherwise login goes ahead at once.
                    if (PrivacyTimeOutUtils.isCouldRequestPermission(Manifest.permission.READ_PHONE_STATE)) {
                        RxPermissions rxPermissions = new RxPermissions(view.getBaseActivity());
                        rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                btnLogin(2);
                            }
                        });
                    } else {
                        btnLogin(2);
                    }

                    break;
                case R.id.btn_sinaweibo_login://weibo
                    // Weibo goes through btnLogin, which applies the agreement check.
                    btnLogin(3);
                    break;
                case R.id.btn_register://register
                {
                    // Same agreement check as btnLogin, but the target is the registration screen;
                    // confirming in the dialog marks the tips selected, so later taps skip the
                    // dialog.
                    TextView textView = view.getTvProtocolTips();
                    if (textView.isSelected()) {
                        view.startFragment(RegisterInputPhoneFragment.class);
                    } else {
                        view.showDialog(CustomDialogUtils.showGoToOtherRoomDialog2(getContext(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                view.cancelDialog(DialogID.PERMISSION_DIALOG2);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                view.cancelDialog(DialogID.PERMISSION_DIALOG2);
                                TextView textView = view.getTvProtocolTips();
                                textView.setSelected(true);
                                view.startFragment(RegisterInputPhoneFragment.class);

                            }
                        }), DialogID.PERMISSION_DIALOG2);
                    }
                }
                break;
                case R.id.btn_people_login:
                    // Opens a fixed page in the default web-view fragment, titled with the app
                    // name; no agreement check is made on this path.
                    FragmentIntent defaultWebViewIntent = GoWebHelper.getInstance().getDefaultWebViewIntent("https://app.example/appShow/index.html", false, ResourceUtils.getString(R.string.app_name));
                    view.startFragment(defaultWebViewIntent);
                    break;
                case R.id.btn_login://phone
                    // Phone login asks for the same permission as type 2 and likewise goes on
                    // whatever the answer.
                    if (PrivacyTimeOutUtils.isCouldRequestPermission(Manifest.permission.READ_PHONE_STATE)) {
                        RxPermissions rxPermissions = new RxPermissions(view.getBaseActivity());
                        rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                btnLogin(4);
                            }
                        });
                    } else {
                        btnLogin(4);
                    }

                    break;
                case R.id.iv_logo://切换环境
                    // Only in debug mode: the first button stores true under IS_TEST_ENVIRONMENT,
                    // the second stores false, and both then restart the app.
                    if (CommonConfig.DEBUG_MODE) {
                        dialog = CustomDialogUtils.showTextTwoButtonDialog(view.getBaseActivity(),
                                "切换环境",
                                "测试服",
                                "正式服", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        SharedPrefUtils.write("IS_TEST_ENVIRONMENT", true);
                                        YzUtils.restartApp();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        SharedPrefUtils.write("IS_TEST_ENVIRONMENT", false);
                                        YzUtils.restartApp();
                                    }
                                });
                        dialog.show();
                    }
                    break;
            }
        }

    };
    /**
     * Holds the environment dialog so that its button listeners can dismiss it.
     */
    private Dialog dialog;

    /**
     * With the tips already selected it logs in straight away. Otherwise the dialog's confirm
     * button selects the tips and then logs in, while its other button only closes the dialog.
     * type is final so the inner listener can read it.
     */
    private void btnLogin(final int type) {
        TextView textView = view.getTvProtocolTips();
        if (textView.isSelected()) {
            login(type);
        } else {
            view.showDialog(CustomDialogUtils.showGoToOtherRoomDialog2(getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.cancelDialog(DialogID.PERMISSION_DIALOG2);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.cancelDialog(DialogID.PERMISSION_DIALOG2);
                    TextView textView = view.getTvProtocolTips();
                    textView.setSelected(true);
                    login(type);

                }
            }), DialogID.PERMISSION_DIALOG2);
        }
    }

    /**
     * type 1：QQ，2：weChat,3:weibo,4:phone
     *
     * @param type
     */
    public void login(int type) {
        // Type 4 opens the phone login screen with no request. For every other type the
        // installed-client check is evaluated, but only type 2 acts on it, stopping with a toast
        // when the client is missing.
        if (type == 4) {
            view.startFragment(UserLoginFragment.class);
        } else if (!CheckExistUtils.isAvilible(BaseApplication.context, CheckExistUtils.WECHAT_PAGENMAE) && type == 2) {
            ToastUtils.show(ResourceUtils.getString(R.string.please_install_weichat_client));
        } else {
            view.showLoading(ResourceUtils.getString(R.string.logining));
            // The request is composed with RxSchedulers.io_main, and onNext and onComplete both
            // call hideLoading. A response that is not httpRequestSuccess only reaches
            // LoginHelper.toastOrNoting; onLoginResult is not called for it.
            loginHelper.startThirdLogin(type, view).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseBean>(manage) {
                @Override
                public void onComplete() {
                    view.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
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
            });
        }
    }


}
