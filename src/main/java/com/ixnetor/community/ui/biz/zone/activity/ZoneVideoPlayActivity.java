/*
 * Shows a swipeable set of videos passed in through the launching intent, opening at a chosen
 * position. initView reads the extras and builds a VideoViewPagerAdapter that gets this activity
 * as its delete listener. deleteVideo removes the item from the shared list and rebuilds the
 * pager, and it closes the screen once nothing is left. The lifecycle hooks pause playback on
 * pause and release it on destroy through the adapter.
 */
package com.ixnetor.community.ui.biz.zone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentZoneVideoplayLayoutBinding;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity.VideosBean;
import com.ixnetor.community.ui.biz.zone.adapter.VideoViewPagerAdapter;
import com.ixnetor.community.ui.biz.zone.view.NetVideoPlayView;

import java.util.ArrayList;
import java.util.List;

public class ZoneVideoPlayActivity extends BaseActivity<FragmentZoneVideoplayLayoutBinding, NullModel, NullPresenter> implements
		NetVideoPlayView.DeleteVideoListener {
	private ViewPager      mVideoViewPager;
	private PagerAdapter   mPagerAdapter;
	private List<VideosBean> videoList;
	private int              mVideoPosition = 0;
	private boolean          isFromMyZone;
	
	/**
	 * The three extra keys written here are the ones initData reads back. The activity is started
	 * for a result on the given request code.
	 */
	public static void startVideoPlayActivityFromNetVideo(BaseView baseView, int requestCode, ArrayList<VideosBean> videos, int position,
			boolean isMyZone) {
		Intent intent = new Intent(baseView.getContext(), ZoneVideoPlayActivity.class);
		intent.putParcelableArrayListExtra("video_list", videos);
		intent.putExtra("video_position", position);
		intent.putExtra("video_is_from_zone", isMyZone);
		baseView.startActivityForResult(intent, requestCode);
	}
	
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		// Must run before the adapter is built, since the adapter receives videoList and
		// isFromMyZone.
		initData();
		mVideoViewPager = binding.videoViewpager;
		mPagerAdapter = new VideoViewPagerAdapter(this, videoList, this, isFromMyZone);
		mVideoViewPager.setAdapter(mPagerAdapter);
		mVideoViewPager.setCurrentItem(mVideoPosition);
	}
	
	
	private void initData() {
		if (getIntent() != null) {
			videoList =getIntent().getParcelableArrayListExtra("video_list");
			mVideoPosition = getIntent().getIntExtra("video_position", 0);
			isFromMyZone = getIntent().getBooleanExtra("video_is_from_zone", false);
		}
	}
	
	
	@Override
	public void deleteVideo(VideosBean video) {
		// The match is by reference, so the bean must be the same object held in videoList; if
		// none matches, index stays 0.
		int index=0;
		for (int i = 0; i < videoList.size(); i++) {
			VideosBean bean=videoList.get(i);
			if (video == bean) {
				index=i;
				break;
			}
		}
		videoList.remove(video);
		mPagerAdapter.notifyDataSetChanged();
		if (videoList.size() == 0) {
			finish();
		} else {
			// A new adapter is set, not just notifyDataSetChanged, so every page is rebuilt from
			// the shortened list.
			mPagerAdapter = new VideoViewPagerAdapter(this, videoList, this, isFromMyZone);
			mVideoViewPager.setAdapter(mPagerAdapter);
			// Keeps the same slot, or steps back when the last item was removed: with three
			// videos, deleting index 2 leaves size 2, so page 1 is shown.
			if(index<videoList.size()){
				mVideoViewPager.setCurrentItem(index);
			}else{
				mVideoViewPager.setCurrentItem(index-1);
			}
			LogUtils.debug("---------deleteVideo--------- = " + index);
		}
	}
	
	/**
	 * Pause and release go through the current adapter, which deleteVideo may have replaced.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		((VideoViewPagerAdapter) mPagerAdapter).releaseMediaPlay();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		((VideoViewPagerAdapter) mPagerAdapter).pauseMediaPlay();
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_zone_videoplay_layout;
	}
}
