package com.ixnetor.community.ui.biz.myinfo.fragment;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.ui.biz.myinfo.contract.SingleLiveVerifyContract;
import com.ixnetor.community.ui.biz.startlive.userverify.fragment.VerifySuccessFragment;
import com.ixnetor.community.ui.biz.verify.fragment.VerifyIdentityFragment;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The common part of applying as an official voice or video call host: the apply button and the
 * answers of the application and of the identity check.
 */
public abstract class SingleLiveVerifyBaseFragment<B extends ViewDataBinding, M extends BaseModel, P extends BasePresenter>
        extends YzBaseFragment<B, M, P> implements SingleLiveVerifyContract.View, View.OnClickListener {

    /** The apply button (R.id.apply_btn); disabled once an application is in. */
    protected YzTextView mApplyBtn;

    /** Sends the application of this page's type. */
    protected abstract void applyCheck();

    /** The application is in: the page shows it. */
    protected abstract void applicationSus();

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.apply_btn) {
            applyCheck();
        }
    }

    /** Code 1: applied; the other codes that come here tell that an application is already in. */
    @Override
    public void applyCheckSuc(BaseBean bean) {
        if (bean.httpRequestSuccess()) {
            ToastUtils.show(getString(R.string.live_approve_success));
        } else if (StringUtils.isNotEmpty(bean.getMsg())) {
            ToastUtils.show(bean.getMsg());
        }
        if (mApplyBtn != null) {
            mApplyBtn.setEnabled(false);
        }
        applicationSus();
    }

    @Override
    public void applyCheckFail(String msg) {
        ToastUtils.show(msg);
    }

    /** 1: the identity is verified; -62: under review; otherwise the identity form opens. */
    @Override
    public void onCheckAuthStateBeforeIndentityResult(int code) {
        if (code == 1) {
            ToastUtils.show(getString(R.string.verify_indentity_pass_reminder));
        } else if (code == -62) {
            VerifySuccessFragment.StartFragment(this, 1);
        } else {
            startFragment(VerifyIdentityFragment.class);
        }
    }
}
