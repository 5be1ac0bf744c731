package com.ixnetor.community.ui.biz.singlelive.base.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentSingleliveHomepageLayoutBinding;
import com.ixnetor.community.ui.biz.singlelive.videolive.fragment.VideoLiveBaseContainerFragment;
import com.ixnetor.community.ui.biz.singlelive.voicelive.fragment.VoiceLiveBaseContainerFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The 1:1 page of the home: the video host lists and the voice host lists, switched by the two
 * tabs at the top; each kind's list tabs sit in its own indicator here (1 video, 2 voice).
 */
public class SingleLiveHomePageFragment extends YzBaseFragment<FragmentSingleliveHomepageLayoutBinding, NullModel, NullPresenter> {
    private static final String TAG_VIDEO = "single_live_video";
    private static final String TAG_VOICE = "single_live_voice";

    private VideoLiveBaseContainerFragment mVideoFragment;
    private VoiceLiveBaseContainerFragment mVoiceFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_singlelive_homepage_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mVideoFragment = (VideoLiveBaseContainerFragment) fragmentManager.findFragmentByTag(TAG_VIDEO);
        mVoiceFragment = (VoiceLiveBaseContainerFragment) fragmentManager.findFragmentByTag(TAG_VOICE);
        if (mVideoFragment == null) {
            mVideoFragment = new VideoLiveBaseContainerFragment();
            mVoiceFragment = new VoiceLiveBaseContainerFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.single_live_container, mVideoFragment, TAG_VIDEO)
                    .add(R.id.single_live_container, mVoiceFragment, TAG_VOICE)
                    .commitAllowingStateLoss();
        }
        binding.tvVideoLive.setOnClickListener(v -> showVideo(true));
        binding.tvVoiceLive.setOnClickListener(v -> showVideo(false));
        showVideo(true);
    }

    /** Shows the video lists (true) or the voice lists. */
    public void showVideo(boolean video) {
        binding.tvVideoLive.setSelected(video);
        binding.tvVoiceLive.setSelected(!video);
        binding.magicIndicator1.setVisibility(video ? View.VISIBLE : View.GONE);
        binding.magicIndicator2.setVisibility(video ? View.GONE : View.VISIBLE);
        fragmentManager.beginTransaction()
                .show(video ? mVideoFragment : mVoiceFragment)
                .hide(video ? mVoiceFragment : mVideoFragment)
                .commitAllowingStateLoss();
    }

    /** The indicator of the video lists' tabs. */
    public MagicIndicator getMagicIndicator1() {
        return binding.magicIndicator1;
    }

    /** The indicator of the voice lists' tabs. */
    public MagicIndicator getMagicIndicator2() {
        return binding.magicIndicator2;
    }
}
