/*
 * Lists the user's verification items and starts each item's verification flow when it is tapped.
 * initView shows a loading dialog, and onLoadVerifyMsgResult closes it once the presenter returns
 * the list. The list is reloaded when the fragment becomes visible again, after a successful
 * third-party verification, when ID verification turns out already passed, and after an Alipay
 * payment succeeds. Alipay verification works as a 0.1 Alipay payment, with this fragment
 * receiving the IPay callbacks; once the order is created, a recharge referrer is reported when
 * one is set. State 1 marks an item as done: taps on such items are ignored, except video, which
 * then opens video settings.
 */
package com.ixnetor.community.ui.biz.verify.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentVerifyBinding;
import com.ixnetor.community.entity.net.RespOfficialVerifyBean;
import com.ixnetor.community.entity.net.VerifyBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.pay.PayType;
import com.ixnetor.community.pay.alipay.AlipayPayImpl;
import com.ixnetor.community.pay.inter.IPay;
import com.ixnetor.community.ui.biz.myinfo.fragment.VideoLiveVerifyFragment;
import com.ixnetor.community.ui.biz.myinfo.fragment.VideoSetFragment;
import com.ixnetor.community.ui.biz.startlive.userverify.fragment.VerifySuccessFragment;
import com.ixnetor.community.ui.biz.verify.adapter.VerifyAdapter;
import com.ixnetor.community.ui.biz.verify.contract.PersonVerifyContact;
import com.ixnetor.community.ui.biz.verify.model.PersonVerifyModel;
import com.ixnetor.community.ui.biz.verify.presenter.PersonVerifyPresenter;
import com.ixnetor.community.ui.widget.pay.AutoRotateImageView;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.InviteSystemHelper;
import com.ixnetor.community.util.VerifyUtils;
import com.ixnetor.community.util.YzToastUtils;

import java.util.List;

/**
 * Describe: 实名认证
 */

public class PersonVerifyFragment extends YzBaseFragment<FragmentVerifyBinding, PersonVerifyModel, PersonVerifyPresenter> implements PersonVerifyContact.View, IPay {

   View llSafeShield;
   private VerifyAdapter mVerifyAdapter;
   private String payWayChineseName; //支付方式的中文名

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verify;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The loading dialog is registered under DialogID.LOADING, and onLoadVerifyMsgResult
        // cancels it under the same id.
        showDialog(CustomDialogUtils.showCommonLoadingDialog(getContext(), "加载中"), DialogID.LOADING);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mVerifyAdapter = new VerifyAdapter(activity, binding.recyclerView);
        binding.recyclerView.setAdapter(mVerifyAdapter);
        // Each tap is matched on its item's key; every key matches at most one branch, and most
        // branches stop when judgeState reports the item as done.
        mVerifyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String key = mVerifyAdapter.getItem(position).getKey();
                int state = mVerifyAdapter.getItem(position).getState();
                if (key.equals("phoneState")) {//手机

                    // State 1 means already verified, so the tap is ignored.
                    if (judgeState(state)) return;
                    startFragment(VerifyMobileFragment.class);
                }
                if (key.equals("identityState")) {//身份证

                    if (judgeState(state)) return;
                    // The ID item first asks the presenter for the auth state; the answer arrives
                    // in onCheckAuthStateBeforeIndentityResult.
                    presenter.checkAuthStateBeforeIndentity();
                }
                if (key.equals("alipayState")) {//支付宝

                    if (judgeState(state)) return;
                    // On confirm, the dialog closes and a payment is built with amount 0.1 and
                    // type ALIPAY. It is serialized with convertToString and passed to
                    // AlipayPayImpl, with this fragment as the IPay callback.
                    View.OnClickListener listener = new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            cancelDialog(DialogID.VERIFY_INDENTITY);
                            PayType.PayObject.startPay();
                            PayType.PayObject.getObject().getPayEntity().setAmount(0.1f);
                            PayType.PayObject.getObject().getPayEntity().setPaytype(PayType.ALIPAY);
                            AlipayPayImpl iPay = new AlipayPayImpl();
                            iPay.createPayOrder(getActivity(), PersonVerifyFragment.this, PayType.PayObject.getObject()
                                    .convertToString());
                            payWayChineseName = "支付宝";
                        }
                    };
                    // The dialog is shown under VERIFY_INDENTITY, the same id its confirm listener
                    // cancels.
                    showDialog(CustomDialogUtils.showVerifyDialog(activity, activity.getString(R.string.verify_alipay_reminder)
                            , activity.getString(R.string.cancel)
                            , activity.getString(R.string.verify_approve)
                            , listener), DialogID.VERIFY_INDENTITY);
                }
                if (key.equals("weChatState")) {//微信

                    if (judgeState(state)) return;
                    View.OnClickListener listener = new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            cancelDialog(DialogID.VERIFY_WECHAT);
                            // WeChat passes 2 to thirdParty and Weibo passes 3; the outcome comes
                            // back in onThirdPartyResult.
                            presenter.thirdParty(2);
                        }
                    };
                    showDialog(CustomDialogUtils.showVerifyDialog(activity, activity.getString(R.string.verify_wechat_reminder)
                            , activity.getString(R.string.cancel)
                            , activity.getString(R.string.verify_approve)
                            , listener), DialogID.VERIFY_WECHAT);
                }
                if (key.equals("sinaState")) {//新浪微博

                    if (judgeState(state)) return;
                    View.OnClickListener listener = new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            cancelDialog(DialogID.VERIFY_WEIBO);
                            presenter.thirdParty(3);
                        }
                    };
                    showDialog(CustomDialogUtils.showVerifyDialog(activity, activity.getString(R.string.verify_weibo_reminder)
                            , activity.getString(R.string.cancel)
                            , activity.getString(R.string.verify_approve)
                            , listener), DialogID.VERIFY_WEIBO);
                }
                if (key.equals("creditState")) {//信用认证

                    if (judgeState(state)) return;
                    // The credit result arrives in onCheckAuthStateResult.
                    presenter.checkAuthState();
                }
                // Unlike the other items, a done video item is not ignored: state 1 opens video
                // settings, and any other state calls checkVideoState(2).
                if (key.equals("videoState")) {
                    if (judgeState(state)) {
                        startFragment(VideoSetFragment.class);
                    } else {
                        presenter.checkVideoState(2);
                    }
                }
            }
        });


        llSafeShield = binding.llSafeShield;
        AutoRotateImageView autoRotateImageView = (AutoRotateImageView) llSafeShield.findViewById(R.id.iv_auto_rotate_ImageView);
        // Flag stays set while this page exists; onDestroy clears it.
        InviteSystemHelper.getInstance().setInUnAviblePage(true);
    }


    /**
     * 验证资料信息
     */
    @Override
    public void onLoadVerifyMsgResult(List<VerifyBean.ResultBean> obj) {
        // A null list leaves the adapter unchanged, but the loading dialog is still closed below.
        if (obj != null) {
            for (int i = 0; i < obj.size(); i++) {
                // Credit, video and Weibo entries are dropped, and i-- rechecks the entry shifted
                // into slot i. With [phone, credit, video, id], removing credit at i=1 moves video
                // to index 1; i drops to 0 and then returns to 1, so video is removed too.
                if (obj.get(i).getKey().equals("creditState") || obj.get(i).getKey().equals("videoState") || obj.get(i).getKey().equals("sinaState")) {
                    obj.remove(i);
                    i--;
                }
            }
            mVerifyAdapter.setData(VerifyUtils.formatData(obj));
            mVerifyAdapter.notifyDataSetChanged();
        }

        cancelDialog(DialogID.LOADING);
    }

    /**
     * 信用认证
     */
    @Override
    public void onCheckAuthStateResult(boolean isCheckAuthState) {
        // True opens the credit page. False shows a dialog whose confirm starts the
        // ID-verification check through checkAuthStateBeforeIndentity.
        if (isCheckAuthState) {
            startFragment(VerifyCreditFragment.class);
        } else {
            View.OnClickListener listener = new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    cancelDialog(DialogID.VERIFY_CREDIT);
                    presenter.checkAuthStateBeforeIndentity();
                }
            };
            showDialog(CustomDialogUtils.showVerifyDialog(activity, activity.getString(R.string.verify_credit_reminder)
                    , activity.getString(R.string.cancel)
                    , activity.getString(R.string.broadcast_live_identity_approve)
                    , listener), DialogID.VERIFY_CREDIT);
        }
    }

    @Override
    public void loadAlipayConfigSuccess() {

    }

    @Override
    public void loadAlipayConfigFail() {
        ToastUtils.show("获取支付信息失败，请稍候再试！");
    }

    @Override
    public void loadWeChatConfigSuccess() {

    }

    @Override
    public void loadWeChatConfigFail() {
        ToastUtils.show("获取支付信息失败，请稍候再试！");
    }

    /**
     * 第三方认证结果
     */
    @Override
    public void onThirdPartyResult(boolean result, int type) {
        // Only success toasts and reloads the list, so the tapped item shows its new state; a
        // failure shows nothing here.
        if (result) {
            ToastUtils.show(getContext().getString(R.string.live_approve_success));
            presenter.loadVerifyMsg();
        }
    }

    @Override
    public void onCheckAuthStateBeforeIndentityResult(int code) {
        // Code 1 means ID already passed: toast and reload the list. Code -62 means documents
        // under review: open the success page with 1. Any other code opens the ID form.
        if (code == 1) {//身份认证已通过
            ToastUtils.show(getContext().getResources().getString(R.string.verify_indentity_pass_reminder));
            presenter.loadVerifyMsg();
        } else {
            if (code == -62) { //证件审核中
                VerifySuccessFragment.StartFragment(this, 1);
            } else {
                startFragment(VerifyIdentityFragment.class);
            }
        }
    }

    @Override
    public void applyCheckSuc(RespOfficialVerifyBean respOfficialVerifyBean) {
        // The success callback and the failure callback that carries a bean both open the video
        // verify page with the response.
        VideoLiveVerifyFragment.StartVideoLiveVerifyFragment(this, respOfficialVerifyBean);
    }

    @Override
    public void applyCheckFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void applyCheckFail(RespOfficialVerifyBean respOfficialVerifyBean) {
        VideoLiveVerifyFragment.StartVideoLiveVerifyFragment(this, respOfficialVerifyBean);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the list each time the fragment becomes visible again; skipped while presenter
        // is null.
        if (!hidden && presenter != null) {
            presenter.loadVerifyMsg();
        }
    }

    /**
     * 上报充值推荐人
     */
    private void submitRechargeReferrer() {
        // With no referrer id on the pay entity, no request is sent.
        if (StringUtils.isEmpty(PayType.PayObject.getObject().getPayEntity().getReferrerId())) {
            return;
        }
        HttpUtils.requestReferrerRecharge().subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {

            @Override
            public void onSuccess(BaseBean bean) {
                // Shows the response detail only when it carries no data; a request failure shows
                // the network-error toast.
                if (!bean.httpRequestHasData()) {
                    bean.toastDetail();
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                YzToastUtils.showNetWorkError();
            }
        });
    }


    @Override
    public void onStartPay() {

    }

    @Override
    public void onPaySuccess() {
        // Reloads the list so the Alipay item reflects the completed payment.
        presenter.loadVerifyMsg();

    }

    @Override
    public void onPayProcessing() {

    }

    @Override
    public void onPayOrderSuccess(String orderId, String verifyStr) {
        // Runs as soon as the order is created, before the payment itself finishes.
        submitRechargeReferrer();
    }

    @Override
    public void onPayOrderFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onPayFail(String msg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag that initView set.
        InviteSystemHelper.getInstance().setInUnAviblePage(false);
    }

    /**
     * True only for state 1; 0, 2 and any other value count as not yet verified.
     */
    private boolean judgeState(int state) {
        if (state == 1) {
            return true;
        }
        return false;
    }

}
