package com.ixnetor.community.ui.biz.singlelive.videolive.fragment;

import com.ixnetor.community.ui.biz.singlelive.base.fragment.SingLiveBaseContainerFragment;

/**
 * The tabs of the 1:1 video host lists: hot, same city, newest, followed.
 */
public class VideoLiveBaseContainerFragment extends SingLiveBaseContainerFragment {

    @Override
    protected void initFragment() {
        mFragmentList.add(new HotVideoLiveFragment());
        mFragmentList.add(new SameCityVideoLiveFragment());
        mFragmentList.add(new NewestVideoLiveFragment());
        mFragmentList.add(new CareVideoLiveFragment());
    }
}
