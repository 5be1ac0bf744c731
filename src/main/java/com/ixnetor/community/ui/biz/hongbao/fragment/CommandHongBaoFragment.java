/*
 * The password page inside GivingHongBaoFragment. The submit button is enabled only while the
 * diamond count parses above zero and the trimmed password is non-empty. clickGiving checks the
 * same two rules again before handing type 2 to the parent's give, passing the password as both
 * the content and the command.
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
import com.ixnetor.community.databinding.FragmentCommandHongbaoBinding;

/**
 * The password red envelope page: diamonds and the password that opens it.
 */
public class CommandHongBaoFragment extends YzBaseFragment<FragmentCommandHongbaoBinding, NullModel, NullPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_command_hongbao;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setViewModel(this);
        // The envelope-count row is hidden; give records a count of 1.
        binding.llCountContainer.setVisibility(View.GONE);
        afterCommandInput();
    }

    public void afterChengzuanTextChange() {
        // A change to the diamond count re-runs the same button check as a password change.
        afterCommandInput();
    }

    public void afterRedCountTextChange() {
    }

    public void afterCommandInput() {
        binding.tvSubmit.setEnabled(StringUtils.toLong(binding.edtChengzuanCount.getText().toString()) > 0
                && binding.edtCommand.getText().toString().trim().length() > 0);
    }

    public void clickGiving() {
        long diamond = StringUtils.toLong(binding.edtChengzuanCount.getText().toString());
        String command = binding.edtCommand.getText().toString().trim();
        // This check repeats the button rule, so a tap that reaches here with bad input only shows
        // a toast.
        if (diamond <= 0) {
            ToastUtils.show(R.string.hongbao_diamond_empty);
            return;
        }
        if (command.isEmpty()) {
            ToastUtils.show(R.string.hongbao_command_empty);
            return;
        }
        ((GivingHongBaoFragment) getParentFragment()).give(2, diamond, command, command);
    }
}
