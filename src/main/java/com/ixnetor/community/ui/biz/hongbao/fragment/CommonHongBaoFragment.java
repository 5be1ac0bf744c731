/*
 * The normal page inside GivingHongBaoFragment. The submit button follows whether the diamond
 * count parses above zero. clickGiving sends type 1 with the typed greeting, or the default
 * greeting when the field is left blank, and a null command.
 */
package com.ixnetor.community.ui.biz.hongbao.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentCommonHongbaoBinding;

/**
 * The normal red envelope page: diamonds and a greeting.
 */
public class CommonHongBaoFragment extends YzBaseFragment<FragmentCommonHongbaoBinding, NullModel, NullPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_hongbao;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setViewModel(this);
        // one envelope for one chat partner
        binding.llCountContainer.setVisibility(View.GONE);
        // Sets the button's first state from whatever the count field holds before any typing.
        afterChengzuanTextChange();
    }

    public void afterChengzuanTextChange() {
        binding.tvSubmit.setEnabled(StringUtils.toLong(binding.edtChengzuanCount.getText().toString()) > 0);
    }

    public void afterRedCountTextChange() {
    }

    public void clickGiving() {
        long diamond = StringUtils.toLong(binding.edtChengzuanCount.getText().toString());
        // The button check is repeated here, so this path only shows a toast.
        if (diamond <= 0) {
            ToastUtils.show(R.string.hongbao_diamond_empty);
            return;
        }
        String greeting = binding.edtRedPacketsMsg.getText().toString().trim();
        // A greeting of only spaces counts as blank after trim and gets the default.
        if (greeting.isEmpty()) {
            greeting = getString(R.string.hongbao_default_greeting);
        }
        ((GivingHongBaoFragment) getParentFragment()).give(1, diamond, greeting, null);
    }
}
