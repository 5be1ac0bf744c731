/*
 * Fills in the shared zone page for the signed-in user. onCreate sets userUid to the current
 * account before any views or tabs are built. initBeforeInitView hands the binding's views to the
 * fields inherited from ZoneBaseFragment, and initFragment adds the data tab and then the album
 * tab. The page gets its zone data from the data tab through showZoneData and its voice intro from
 * the media callbacks.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentMyZonePageBinding;
import com.ixnetor.community.entity.net.MyZoneHamePageDataEntity;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity;
import com.ixnetor.community.helper.AccountInfoUtils;

/**
 * The own zone page: the header (avatar, name, fans, followings, garage, voice intro), the data tab
 * with the own profile edits (ZoneInfoEditItemFragment, which loads the data) and the album tab,
 * where the upload bar adds photos and videos.
 */
public class MyZonePageFragment extends ZoneBaseFragment<FragmentMyZonePageBinding, NullModel, NullPresenter> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so that initFragment, which passes userUid to the album tab, already sees the
        // own uid.
        userUid = AccountInfoUtils.getCurrentUid();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_zone_page;
    }

    @Override
    void initBeforeInitView() {
        // Copies the binding's views into fields inherited from ZoneBaseFragment; initView below
        // then uses mPullScrollView and mStatusBarHeightLayout through them.
        mStatusBarHeightLayout = binding.statusBarHeight;
        mYztitleBar = binding.zoneTitleBar;
        mTopBg = binding.topBg;
        mPullScrollView = binding.zoneScrollbar;
        fl_bg = binding.flBg;
        image_view = binding.imageView;
        tv_upload = binding.tvUpload;
        ll_publish = binding.llPublish;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        View zoomView = LayoutInflater.from(activity).inflate(R.layout.pull_zoom_view, null, false);
        mPullScrollView.setScrollContentView(mContentView);
        mPullScrollView.setHeaderView(mZoneHeaderView);
        mPullScrollView.setZoomView(zoomView);
        // Keeps the header at a 375:220 ratio of the screen width; on a 1080-pixel-wide screen
        // that is 1080 * 220 / 375 = 633 pixels, because integer division drops the fraction.
        mPullScrollView.setHeaderLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth * 220 / 375));
        // Alpha 0 makes the background of the status-bar strip fully transparent at the start.
        mStatusBarHeightLayout.getBackground().setAlpha(0);
        fl_bg.setVisibility(View.GONE);
    }

    @Override
    protected void initFragment() {
        mZoneInfoEditItemFragment = new ZoneInfoEditItemFragment();
        // Links the data tab to this page before the tab is added to the list.
        mZoneInfoEditItemFragment.setZonePage(this);
        zoneInfoEditAlbumNewFragment = ZoneInfoEditAlbumNewFragment.newInstance(userUid);
        // The data tab is added first, so it sits at index 0 and the album tab at index 1.
        mFragmentList.add(mZoneInfoEditItemFragment);
        mFragmentList.add(zoneInfoEditAlbumNewFragment);
    }

    /** The own zone data, loaded by the data tab. */
    void showZoneData(MyZoneHamePageDataEntity entity) {
        // Without data nothing is applied, so the header and the title keep their previous
        // content.
        if (entity.getData() == null) {
            return;
        }
        initData(entity);
        mYztitleBar.setTitleText(entity.getData().getNickname());
    }

    @Override
    public void requestMediaDataSuc(RespVideoAudioEntity entity) {
        // Only the first voice is shown in the header; a null or empty voice list leaves the
        // header unchanged.
        if (entity.getVoices() != null && !entity.getVoices().isEmpty()) {
            mZoneHeaderView.setmVoice(entity.getVoices().get(0));
        }
    }

    @Override
    public void requestMediaDataFail(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Clicks are not handled on this page.
     */
    @Override
    public void onClick(View v) {
    }
}
