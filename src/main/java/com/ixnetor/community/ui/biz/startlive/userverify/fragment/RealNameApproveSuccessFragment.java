/*
 * Result step of real-name verification: it shows a verified or under-review picture and text from
 * the parent's verifyState, and its confirm button finishes the parent page. The state is read
 * again whenever the fragment is shown after being hidden, since the earlier steps change it while
 * this one waits.
 */
package com.ixnetor.community.ui.biz.startlive.userverify.fragment;

import android.os.Bundle;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.ViewVerifyNameApproveSuccessBinding;
import com.ixnetor.community.ui.biz.startlive.userverify.callback.VerifyCallBack;

/**
 * 实名认证结果：verifyState 1 已认证，2 审核中，4 照片已提交（审核中）；确定后离开认证
 */
public class RealNameApproveSuccessFragment extends YzBaseFragment<ViewVerifyNameApproveSuccessBinding, NullModel, NullPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.view_verify_name_approve_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.yzTitle.setVisibility(android.view.View.GONE);
        binding.yztvApproveSuccess.setText(R.string.confirm);
        binding.yztvApproveSuccess.setOnClickListener(v -> {
            // Does nothing when the parent is not a YzBaseFragment.
            if (getParentFragment() instanceof YzBaseFragment) {
                ((YzBaseFragment) getParentFragment()).finish();
            }
        });
        showState();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showState();
        }
    }

    private void showState() {
        // Skipped before the binding exists or when the parent does not implement VerifyCallBack.
        if (binding == null || !(getParentFragment() instanceof VerifyCallBack)) {
            return;
        }
        // Only verifyState 1 counts as verified; any other value, 2 and 4 included, shows the
        // under-review picture and text.
        boolean verified = ((VerifyCallBack) getParentFragment()).getVerifyInfo().verifyState == 1;
        binding.yzimgPicture.setImageResource(verified ? R.mipmap.icon_real_name_approve_succeed : R.mipmap.icon_real_name_approve_underway);
        binding.yztvApproveState.setText(verified ? R.string.live_approve_submit_info_success : R.string.live_approve_state_underway);
    }
}
