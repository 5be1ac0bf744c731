/*
 * HomePageMainFragment builds the home screen: a ViewPager of child fragments, with a
 * HomeMainPageTitleBar acting as its tab indicator. Title-bar clicks move the pager, toggle the
 * parent MainFragment's sliding menu or start a stream. Page changes switch the title bar between
 * its city and world tabs. The title-bar avatar is loaded from the current user and reloaded on an
 * EditInfoEvent of type 1, with the event bus registered in initView and unregistered in
 * onDestroyView.
 */
package com.ixnetor.community.ui.biz.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentHomePageRoomMainBinding;
import com.ixnetor.community.entity.eventbus.EditInfoEvent;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.livelist.fragment.LiveListContainerFragment;
import com.ixnetor.community.ui.biz.main.model.HomePageRoomMainModel;
import com.ixnetor.community.ui.biz.main.presenter.HomePageRoomMainPresenter;
import com.ixnetor.community.ui.biz.startlive.createlive.StartStreamFragment;
import com.ixnetor.community.ui.widget.HomeMainPageTitleBar;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.List;

public class HomePageMainFragment extends YzBaseFragment<FragmentHomePageRoomMainBinding, HomePageRoomMainModel, HomePageRoomMainPresenter> implements BaseView {

    private ViewPager mViewPager;
    private List<Fragment> mFragmentList;
    private HomeMainPageTitleBar mHomeMainPageTitleBar;
    private YzImageView yzUserFace;
    /**
     * Read once in initView to choose the open-house display. It is not refreshed afterwards.
     */
    private int roomdId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mViewPager = binding.vpHomepageHouse;
        mHomeMainPageTitleBar = binding.viewHomePageHouseTitleBar;
        yzUserFace = mHomeMainPageTitleBar.getUserfaceView();
        roomdId = AccountInfoUtils.getCurrentRoomId();
        if (roomdId == -1) {//未开房
            mHomeMainPageTitleBar.displayOpenHouse(true);
        } else
            mHomeMainPageTitleBar.displayOpenHouse(false);


        // The page list is built here with a single LiveListContainerFragment, so the adapter
        // reports a count of 1.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new LiveListContainerFragment());
        // Paired with unregisterEventBus in onDestroyView. Both run once per view lifecycle.
        registerEventBus();
        //设置监听
        mHomeMainPageTitleBar.setOnTitleBarClickListener(new OnTitleBarClickListener());
        mViewPager.addOnPageChangeListener(new OnPageChangeListener());
        // The child fragment manager keeps the pages nested inside this fragment's lifecycle.
        mViewPager.setAdapter(new HomePagePagerAdapter(getChildFragmentManager()));
        // Called after setAdapter, once the pager already has its pages.
        mHomeMainPageTitleBar.setViewPagerForIndicator(mViewPager);
        setUserFace();
    }

    public void setUserFace() {
        // Loads the current user's face into the title-bar avatar at a fixed 38 dp square, with a
        // circular placeholder.
        ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face), yzUserFace, DensityUtil.dip2px(38), DensityUtil.dip2px(38), R.mipmap.default_place_holder_circle);
    }

    @SuppressWarnings("All")
    @Subscribe
    public void onEvent(EditInfoEvent event) {
        // Only type 1 refreshes the avatar. Other event types are ignored here.
        if (event.type == 1) {
            setUserFace();
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page_room_main;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEventBus();
    }

    private class OnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Position 0 selects the city tab; any other position selects the world tab.
            if (position == 0)
                mHomeMainPageTitleBar.changeToCityTab();
            else
                mHomeMainPageTitleBar.changeToWorldTab();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private class OnTitleBarClickListener implements HomeMainPageTitleBar.OnTitleBarClickListener {
        @Override
        public void userfaceClick() {
            // The sliding menu is toggled only when this fragment is nested in a MainFragment.
            // Otherwise the click does nothing.
            if (getParentFragment() != null && getParentFragment() instanceof MainFragment) {
                ((MainFragment) getParentFragment()).showOrHideSlidingMenu();
            }
        }

        @Override
        public void liveTabClick() {
            mViewPager.setCurrentItem(0);
        }

        @Override
        public void rankListTabClick() {
            // With one page, ViewPager clamps index 1 to the last valid index, 0.
            mViewPager.setCurrentItem(1);
        }

        @Override
        public void liveClick() {
            StartStreamFragment.startNormalStreaming(HomePageMainFragment.this);
        }
    }

    class HomePagePagerAdapter extends FragmentPagerAdapter {

        public HomePagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns 0 until initView has created the list.
            return mFragmentList != null ? mFragmentList.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment for the position already
            // exists in the manager. After that it reuses the existing one.
            return mFragmentList != null ? mFragmentList.get(position) : null;
        }
    }
}
