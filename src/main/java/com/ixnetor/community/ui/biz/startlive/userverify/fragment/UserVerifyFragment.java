/*
 * Hosts the real-name verification flow by creating four step fragments and showing one at a time
 * in fl_real_name_approve. It acts as VerifyCallBack for those steps, sharing one VerifyInfo and
 * forwarding the form values from the submit-info step. initView reads the values that initExtra
 * stores, so it depends on initExtra having run first. It opens an explicit step tag if one was
 * given, else the result page when already verifying, else it makes a network request that stores
 * the verify type and opens submit info. Back presses walk the steps backwards by checking
 * lastFragment.
 */
package com.ixnetor.community.ui.biz.startlive.userverify.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentUserVerifyBinding;
import com.ixnetor.community.entity.net.startlive_userverify.RespApproveTypeBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.startlive.userverify.callback.VerifyCallBack;
import com.ixnetor.community.util.YzToastUtils;

/**
 * 实名认证
 */
public class UserVerifyFragment extends YzBaseFragment<FragmentUserVerifyBinding, NullModel, NullPresenter> implements VerifyCallBack {
    private RealNameApproveSubmitInfoFragment approveSubmitInfoFragment;
    private RealNameApproveAlipayFragment realNameApproveAlipayFragment;
    private RealNameApproveUploadIdPhotoFragment approveUploadIdPhotoFragment;
    private RealNameApproveSuccessFragment realNameApproveSuccessFragment;
    /**
     * The step currently shown; it is null until the first showFragment call.
     */
    private Fragment lastFragment;
    private VerifyInfo verifyInfo;
    private boolean isVerifying;
    /**
     * Defaults to empty so that, when no step is requested, initView falls through to its other
     * branches.
     */
    private String approveType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_verify;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        verifyInfo = new VerifyInfo();
        approveSubmitInfoFragment = new RealNameApproveSubmitInfoFragment();
        realNameApproveAlipayFragment = new RealNameApproveAlipayFragment();
        approveUploadIdPhotoFragment = new RealNameApproveUploadIdPhotoFragment();
        realNameApproveSuccessFragment = new RealNameApproveSuccessFragment();
        // An explicit step tag takes priority over isVerifying; a tag that switchFragment does not
        // list shows nothing.
        if (StringUtils.isNotEmpty(approveType)) {
            switchFragment(approveType);
        } else if (isVerifying) {
            // Sets verifyState to 2 before showing the result page, so the shared VerifyInfo
            // carries that state when the page appears.
            verifyInfo.verifyState = 2;
            switchFragment("FRAGMENT_TAG_RESULT_FRAGMENT");
        } else {
            // Neither extra was set, so the server is asked for the verification type. On success
            // it is stored in verifyInfo.verifyType and the submit-info step opens; otherwise a
            // toast is shown and no step is displayed.
            HttpUtils.requestThirdApproveType().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespApproveTypeBean>() {
                @Override
                public void onSuccess(RespApproveTypeBean baseBean) {
                    if (baseBean.httpRequestSuccess()) {
                        verifyInfo.verifyType = baseBean.result;
                        switchFragment("FRAGMENT_TAG_SUBMIT_INFO");
                    } else {
                        baseBean.toastDetail();
                    }
                }

                @Override
                public void onFailed(Throwable e) {
                    super.onFailed(e);
                    YzToastUtils.showNetWorkError();
                }
            });
        }
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        isVerifying = intent.getBoolean("EXTRA_IS_VERIFYING");
        approveType = intent.getString("extraApproveType");
    }

    /**
     * Each start overload puts only one extra, so the other extra keeps the default it gets in
     * initExtra.
     */
    public static void start(BaseView host, boolean isVerifying) {
        FragmentIntent intent = new FragmentIntent(UserVerifyFragment.class);
        intent.putBoolean("EXTRA_IS_VERIFYING", isVerifying);
        host.startFragment(intent);
    }

    public static void start(BaseView host, String ApproveType) {
        FragmentIntent intent = new FragmentIntent(UserVerifyFragment.class);
        intent.putString("extraApproveType", ApproveType);
        host.startFragment(intent);
    }

    @Override
    public boolean onBackPressed() {
        // Back from the FRAGMENT_TAG_ALI_OR_ZHIMA step returns to submit info, back from photo
        // upload returns to that step, and any other step falls to the default handling. True is
        // returned in every case.
        if (realNameApproveAlipayFragment.equals(lastFragment)) {
            showFragment(approveSubmitInfoFragment, R.id.fl_real_name_approve);
        } else if (approveUploadIdPhotoFragment.equals(lastFragment)) {
            showFragment(realNameApproveAlipayFragment, R.id.fl_real_name_approve);
        } else super.onBackPressed();
        return true;
    }

    @Override
    public void showFragment(Fragment mFragment, int containerId) {
        // Hides the previous step, shows the next and records it, so only one step is visible and
        // onBackPressed can tell which one is current.
        if (lastFragment != null) hideFragment(lastFragment);
        super.showFragment(mFragment, containerId);
        this.lastFragment = mFragment;
    }

    @Override
    public VerifyInfo getVerifyInfo() {
        return verifyInfo;
    }

    @Override
    public void switchFragment(String fragmentTag) {
        switch (fragmentTag) {
            case "FRAGMENT_TAG_SUBMIT_INFO":
                showFragment(approveSubmitInfoFragment, R.id.fl_real_name_approve);
                break;
            case "FRAGMENT_TAG_ALI_OR_ZHIMA":
                showFragment(realNameApproveAlipayFragment, R.id.fl_real_name_approve);
                break;
            case "FRAGMENT_TAG_UPLOAD_BY_USER":
                showFragment(approveUploadIdPhotoFragment, R.id.fl_real_name_approve);
                break;
            case "FRAGMENT_TAG_RESULT_FRAGMENT":
                showFragment(realNameApproveSuccessFragment, R.id.fl_real_name_approve);
                break;
        }
    }

    @Override
    public String getIdCardId() {
        // The three getters read the submit-info fragment directly, so each returns whatever that
        // form holds at the moment of the call.
        return approveSubmitInfoFragment.getIdCardId();
    }

    @Override
    public String getPhoneNumber() {
        return approveSubmitInfoFragment.getPhoneNumber();
    }

    @Override
    public String getRealName() {
        return approveSubmitInfoFragment.getRealName();
    }

    /**
     * Mutable state shared by all steps through getVerifyInfo. verifyType comes from the server
     * request, and verifyState is set by the steps, for example 2 here and 4 after a photo upload.
     */
    public static class VerifyInfo {
        public int verifyType;
        public int verifyState;
    }
}
