/*
 * Shows the user's income figures (bonds, money in yuan and active bonds) along with an account
 * name from HostManager, and drives a withdrawal flow. initView fills the values from
 * AccountInfoUtils, and they are read again after the account sync that onResume starts.
 * Withdrawal opens the configured web page when HostManager supplies one. Otherwise it checks
 * identity authentication and then third-party binding, and ends by asking the user to verify
 * their identity, asking them to bind a platform-type-2 account, or copying the account name and
 * offering to open the external app. The dialogs are kept in fields so that callbacks can dismiss
 * them.
 */
package com.ixnetor.community.ui.biz.pay.fragment;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ClickUtil;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.SystemTool;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentMyIncomeBinding;
import com.ixnetor.community.entity.biz.ThirdUserInfoBean;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.entity.net.ThirdAccountBindBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.helper.HostManager;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.community.helper.ThirdBindHelper;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.startlive.userverify.fragment.UserVerifyFragment;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.YzToastUtils;

/**
 * 描述：账户管理，我的收益页
 */
public class MyIncomeFragment extends YzBaseFragment<FragmentMyIncomeBinding, NullModel, NullPresenter> {

    /**
     * ButterKnife.bind in initView fills these views, so they are null before it runs.
     */
    @BindView(R.id.my_zone_titlebar)
    YZTitleBar yzTitleBar;
    @BindView(R.id.available_income_count)
    TextView mAvailableIncomeCountTv;
    @BindView(R.id.zhai_tickets_count)
    TextView mZhaiTicketCount;
    @BindView(R.id.ytv_avaliable_bounds_count)
    TextView ytv_avaliable_bounds_count;
    @BindView(R.id.tv_stock_detail)
    YzTextView tv_stock_detail;
    @BindView(R.id.tv_recode)
    YzTextView tv_recode;
    @BindView(R.id.tv_wechat)
    YzTextView tv_Wechat;
    /**
     * Set when binding succeeds or when the bind-info response lists an account of type 2; if it
     * is still false, onComplete shows the bind dialog.
     */
    private boolean isBindWX;
    /**
     * Shared by both network checks; dismissLoadingDialog nulls it after dismissing.
     */
    private CustomDialog loadingDialog;
    private CustomDialog bindWxDialog;
    private CustomDialog copyNumdialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_income;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this, binding.getRoot());
        // Concatenation turns the numeric fields into text, and money gets a yuan suffix, so a
        // money value of 12.5 shows as 12.5元.
        mZhaiTicketCount.setText("" + AccountInfoUtils.getCurrentUser().bonds);
        mAvailableIncomeCountTv.setText(AccountInfoUtils.getCurrentUser().money + "元");
        ytv_avaliable_bounds_count.setText("" + AccountInfoUtils.getCurrentUser().activebonds);
        // This is the same name that copyWeichatPublicNum and openWechat later put on the
        // clipboard.
        String wechatAccont = HostManager.getWechat().getName();
        tv_Wechat.setText(wechatAccont);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the values set in initView are refreshed
        // from the server.
        SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(new RxCallbackSubscriber<RespSyncMe>() {
            @Override
            public void onSuccess(RespSyncMe data) {
                updateAccount();
            }
        });
    }

    private void updateAccount() {
        mZhaiTicketCount.setText("" + AccountInfoUtils.getCurrentUser().bonds);
        mAvailableIncomeCountTv.setText(AccountInfoUtils.getCurrentUser().money + "元");
        ytv_avaliable_bounds_count.setText("" + AccountInfoUtils.getCurrentUser().activebonds);
    }

    @OnClick({R.id.withdraw_to_weichat, R.id.tv_stock_detail, R.id.tv_recode, R.id.exchange_zhai_ticket,R.id.yztv_exchange_diamond})
    public void onClick(View view) {
        // Only the five ids in the annotation reach this switch; the default branch does nothing.
        switch (view.getId()) {
            //提现到微信
            case R.id.withdraw_to_weichat:
                gotoGetMoney();
                break;
            case R.id.tv_stock_detail:
                GoWebHelper.getInstance().goWebShare(this, HttpUrls.URL_BOND_DETAIL, true, false,
                        0);
                break;
            case R.id.tv_recode:
                GoWebHelper.getInstance().goWebShare(this, HttpUrls.URL_WITHDRAW_RECORD, true,
                        false, 0);
                break;
            case R.id.exchange_zhai_ticket:
                // Unlike the two record pages, the bond exchange page opens through goWebDefault.
                GoWebHelper.getInstance().goWebDefault(this, HttpUrls.URL_EXCHANGE_ZHAIBOND, true);
                break;
            case R.id.yztv_exchange_diamond:
                startFragment(MyZhaiQuanExchangeFragment.class);
                break;
            default:
                break;
        }
    }

    private void openWechat() {
        // The toast and the clipboard copy come before the launch.
        ToastUtils.show(getString(R.string.copy_success));
        SystemTool.copyToClipboard(getContext(), HostManager.getWechat().getName());
        // The intent names the package's launcher activity explicitly, so no chooser is shown, and
        // NEW_TASK starts it in a separate task.
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        startActivity(intent);
    }

    // 复制微信公众号
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    void copyWeichatPublicNum() {
        // Does the same copy as SystemTool.copyToClipboard in openWechat, but directly through
        // ClipboardManager and with a null label.
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context
                .CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, HostManager.getWechat().getName()));
    }

    /**
     * 绑定三方登录账号，成功后弹出复制公众号对话框
     */
    private void bindThirdLoginAccount(int thirdPlatformType) {
        // A fast repeat tap returns early, so the bind flow starts only once.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        ToastUtils.show("正在绑定...");
        // The result arrives through the callback. On success it marks isBindWX and goes straight
        // to the copy dialog; on failure it only shows the message.
        ThirdBindHelper.getInstance().bindThirdLoginAccount(thirdPlatformType, new ThirdBindHelper
                .ThirdBindCallBack() {
            @Override
            public void onBindSuccess(ThirdUserInfoBean bindBean) {
                ToastUtils.show("绑定成功");
                isBindWX = true;
                showCopyNumDialog();
            }

            @Override
            public void onBindFailed(String msg) {
                ToastUtils.show(msg);
            }
        }, this);
    }

    private void requestGetThirdAccountBindInfo() {
        // Any earlier loading dialog is dismissed first, so two are not stacked.
        dismissLoadingDialog();
        loadingDialog = CustomDialogUtils.showCommonLoadingDialog(getActivity());
        loadingDialog.show();
        // The subscription is added to manage, as is the identity request's.
        manage.add(HttpUtils.requestThirdAccountBindInfo().subscribeUiHttpRequest(new
                ThirdAccountInfoSubscriber()));
    }

    // 佣金提现功能检查认证
    private void requestIdentityAuthState() {
        // AnchorIdentityAuthState handles the result: code 1 continues to the bind-info request,
        // and any other code opens the real-name dialog.
        loadingDialog = CustomDialogUtils.showCommonLoadingDialog(getActivity());
        loadingDialog.show();
        manage.add(HttpUtils.requestCheckAuthState().subscribeUiHttpRequest(new AnchorIdentityAuthState()));
    }

    private void showBindWxDialog() {
        // Cancel only closes the dialog; confirm starts binding for platform type 2 and then
        // closes it. Because it is not cancelable, the user has to press a button.
        bindWxDialog = CustomDialogUtils.showTextTwoButtonDialog(getActivity(),
                getResString(R.string.bind_platform_title), getString(R.string
                        .bind_platform_tips), getResString(R.string.cancel),
                getResString(R.string.go_to_bind), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog(DialogID.MY_INCOME_BIND_WX);
                    }
                }, v -> {
                    // 2 = 微信
                    bindThirdLoginAccount(2);
                    cancelDialog(DialogID.MY_INCOME_BIND_WX);
                }, -1, getResColor(R.color.orange_text_color), -1);
        bindWxDialog.setCancelable(false);
        showDialog(bindWxDialog, DialogID.MY_INCOME_BIND_WX);
    }

    // 实名验证
    private void showRealNameAuthDialog(final int code) {
        // Assigns the inherited dialog field; the cancel button gets a null listener.
        dialog = CustomDialogUtils.showTextTwoButtonDialog(getActivity(),
                null,
                getString(R.string.withdraw_realname_auth_tips),
                getResString(R.string.cancel),
                getResString(R.string.go_to_realname_auth),
                null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog(DialogID.MY_INCOME_REAL_NAME_AUTH );
                        // Code -62 opens verification with the boolean flag, and every other code
                        // that reaches here opens it with the submit-info tag.
                        if (code == -62) {
                            UserVerifyFragment.start(MyIncomeFragment.this, true);
                        } else {
                            UserVerifyFragment.start(MyIncomeFragment.this, "FRAGMENT_TAG_SUBMIT_INFO");
                        }

                    }
                }, -1, getResColor(R.color.orange_text_color), -1);
        dialog.setCancelable(false);
        showDialog(dialog, DialogID.MY_INCOME_REAL_NAME_AUTH );
    }

    private void showCopyNumDialog() {
        // The name is copied before the dialog is built, so it is on the clipboard whichever
        // button the user presses.
        copyWeichatPublicNum();
        copyNumdialog = CustomDialogUtils.showTextTwoButtonDialog(getActivity(),
                getResString(R.string.ixnetor_public_platform_withdraw),
                getResString(R.string.like_public_platform_tips),
                getResString(R.string.cancel),
                getResString(R.string.open_wechat),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copyNumdialog.dismiss();
                    }
                }, v -> {
                    openWechat();
                    copyNumdialog.dismiss();
                }, -1, getResColor(R.color.orange_text_color), -1);
    }

    class ThirdAccountInfoSubscriber extends RxCallbackSubscriber<ThirdAccountBindBean> {

        @Override
        public void onSuccess(ThirdAccountBindBean bindBean) {
            // Only a non-empty account list is scanned, and the copy dialog is triggered for each
            // entry whose openType is 2.
            if (bindBean.httpRequestHasData() && CollectionsUtils.isNotEmpty(bindBean.account)) {
                for (ThirdAccountBindBean.AccountEntity accountEntity : bindBean.account) {
                    // 2 = 微信
                    if (accountEntity.openType == 2) {
                        isBindWX = true;
                        showCopyNumDialog();
                    }
                }
            }
        }

        @Override
        public void onFailed(int errorCode, String s) {
            // A failure counts as not bound, so onComplete offers binding.
            isBindWX = false;
        }

        @Override
        public void onComplete() {
            // This runs after onSuccess has had its chance to set isBindWX, so the bind dialog
            // appears only when no type-2 account was found or the request failed.
            dismissLoadingDialog();
            if (!isBindWX)
                showBindWxDialog();
        }

        @Override
        public void onException(Throwable e) {
            // A thrown error only shows a network toast.
            YzToastUtils.showNetWorkError();
        }
    }

    private void dismissLoadingDialog() {
        // Does nothing when there is no loading dialog or it is not showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void goToWebToGetMoney() {
        // Opens the page only when the configured withdraw address is non-empty.
        if(StringUtils.isNotEmpty(HostManager.getWithdraw()))
        GoWebHelper.getInstance().goWebDefault(this, HostManager.getWithdraw(), true);
    }

    private void gotoGetMoney() {
        // Example: with an empty address, the flow is requestIdentityAuthState, then code 1, then
        // the bind-info request; if that finds an account of type 2, the copy dialog opens.
        if (StringUtils.isEmpty(HostManager.getWithdraw())) {
            requestIdentityAuthState();
        } else {
            goToWebToGetMoney();
        }
    }

    class AnchorIdentityAuthState extends HttpRxCallbackSubscriber<BaseBean> {

        @Override
        public void onSuccess(BaseBean data) {
            // Code 1 continues to the bind check; any other code is passed to the real-name
            // dialog, which picks its start mode from that value.
            if (data.getCode() == 1) {
                requestGetThirdAccountBindInfo();
            } else {
                showRealNameAuthDialog(data.code);
            }
        }

        @Override
        public void onFailed(Throwable t) {

        }

        @Override
        public void onComplete() {
            dismissLoadingDialog();
        }
    }

}
