package com.ixnetor.community.ui.biz.singlelive.voicelive.fragment;

import com.ixnetor.community.ui.biz.singlelive.base.fragment.SingLiveBaseContainerFragment;

/**
 * The tabs of the 1:1 voice host lists: hot, same city, newest, followed.
 */
public class VoiceLiveBaseContainerFragment extends SingLiveBaseContainerFragment {

    @Override
    protected void initFragment() {
        mFragmentList.add(new HotVoiceLiveFragment());
        mFragmentList.add(new SameCityVoiceLiveFragment());
        mFragmentList.add(new NewestVoiceLiveFragment());
        mFragmentList.add(new CareVoiceLiveFragment());
    }
}
