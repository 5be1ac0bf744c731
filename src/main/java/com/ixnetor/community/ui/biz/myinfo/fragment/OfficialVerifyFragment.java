/*
 * Shows the official host page. Three rows open the voice host application, the video host
 * application and the call settings, and the presenter loads the 1:1 call settings at start. The
 * answer fills the right side of the voice and video rows: the price followed by the diamond unit
 * when that kind of call is on, or the off text otherwise. A failed load only shows its message.
 */
package com.ixnetor.community.ui.biz.myinfo.fragment;

import android.os.Bundle;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentOfficialVerifyLayoutBinding;
import com.ixnetor.community.entity.net.RespSingleLiveSettingBean;
import com.ixnetor.community.ui.biz.myinfo.contract.OfficialVerifyContract;
import com.ixnetor.community.ui.biz.myinfo.model.SingleLiveSetModel;
import com.ixnetor.community.ui.biz.myinfo.presenter.OfficialVerifyPresenter;

/**
 * The official host page: whether voice and video calls are on (with their prices), the ways to
 * apply as an official voice or video host, and the call settings.
 */
public class OfficialVerifyFragment extends YzBaseFragment<FragmentOfficialVerifyLayoutBinding, SingleLiveSetModel, OfficialVerifyPresenter> implements OfficialVerifyContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_official_verify_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.voiceVerifyItem.setOnClickListener(v -> startFragment(VoiceLiveVerifyFragment.class));
        binding.videoVerifyItem.setOnClickListener(v -> startFragment(new FragmentIntent(VideoLiveVerifyFragment.class)));
        binding.callSettingItem.setOnClickListener(v -> startFragment(SingleLiveSetFragment.class));
        // The request starts after the click listeners are set, so the rows work while it is
        // pending and after it fails.
        presenter.getSetData(getActivity());
    }

    @Override
    public void getSetDataSuc(RespSingleLiveSettingBean bean) {
        RespSingleLiveSettingBean.ResultBean result = bean.getResult();
        // A switch counts as on only when the result is present and the switch equals 1, so the
        // price getters below are reached only with a result. A null result shows both rows as
        // off. Example: audio switch 1 with price 30 shows 30 followed by the diamond text.
        boolean voiceOn = result != null && result.getAudioSwitch() == 1;
        boolean videoOn = result != null && result.getVideoSwitch() == 1;
        binding.voiceVerifyItem.setRightContent(voiceOn ? result.getAudioPrice() + getString(R.string.yz_orange_diamond) : getString(R.string.s_off));
        binding.videoVerifyItem.setRightContent(videoOn ? result.getVideoPrice() + getString(R.string.yz_orange_diamond) : getString(R.string.s_off));
    }

    @Override
    public void getSetDataFail(String msg) {
        ToastUtils.show(msg);
    }
}
