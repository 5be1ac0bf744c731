/*
 * Voice-live verification screen built on SingleLiveVerifyBaseFragment. Its own code only binds
 * the apply button and asks the presenter to check the application. The success, verify-state and
 * video upload callbacks have empty bodies here.
 */
package com.ixnetor.community.ui.biz.myinfo.fragment;

import android.os.Bundle;

import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentVoiceVerifyLayoutBinding;
import com.ixnetor.community.entity.net.RespOfficialVerifyBean;
import com.ixnetor.community.entity.net.zone.RespVideoUpLoadEntity;
import com.ixnetor.community.ui.biz.myinfo.model.SingleLiveVerifyModel;
import com.ixnetor.community.ui.biz.myinfo.presenter.SingleLiveVerifyPresenter;

public class VoiceLiveVerifyFragment extends SingleLiveVerifyBaseFragment<FragmentVoiceVerifyLayoutBinding,SingleLiveVerifyModel,SingleLiveVerifyPresenter> {

    @Override
    protected void applicationSus() {

    }

    @Override
    protected void applyCheck() {
        // The presenter receives 1 as its argument.
        presenter.applyCheck(1);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The button is bound after super.initView, and this fragment is registered as its click
        // listener.
        mApplyBtn =  binding.applyBtn;
        mApplyBtn.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice_verify_layout;
    }


    @Override
    public void getVideoStateSus(RespOfficialVerifyBean respOfficialVerifyBean) {

    }

    @Override
    public void videoUpLoadSuc(RespVideoUpLoadEntity respVideoUpLoadEntity) {

    }

    @Override
    public void videoUpLoadFail(String msg) {

    }
}
