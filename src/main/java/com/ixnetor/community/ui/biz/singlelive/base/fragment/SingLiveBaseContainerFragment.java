/*
 * Hosts the four single-live tabs in a ViewPager with a MagicIndicator title strip. initView asks
 * the subclass to fill mFragmentList and builds the pager adapter from that list and the fixed
 * titles. It then attaches a navigator to an indicator taken from the binding or, failing that,
 * from a parent SingleLiveHomePageFragment. Page changes tell the selected fragment to show its
 * title bar. A search-friend button starts a result request, and its return jumps back to the hot
 * tab.
 */
package com.ixnetor.community.ui.biz.singlelive.base.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentSingleLiveBaseContainerLayoutBinding;
import com.ixnetor.community.helper.BDLocationManager;
import com.ixnetor.community.ui.biz.friend.fragment.SearchFriendFragment;
import com.ixnetor.community.ui.biz.livelist.adapter.FragmentVpAdapter;
import com.ixnetor.community.ui.biz.livelist.listener.GetLocationCallBack;
import com.ixnetor.community.ui.biz.singlelive.videolive.fragment.VideoLiveBaseContainerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public abstract class SingLiveBaseContainerFragment extends YzBaseFragment<FragmentSingleLiveBaseContainerLayoutBinding, NullModel, NullPresenter> implements
        ViewPager.OnPageChangeListener {

    /**
     * Tab order is hot, same city, newest, care. Page i maps to TITLE[i] and mFragmentList.get(i),
     * and index 0 is the hot tab that goHotLive selects.
     */
    private final String[] TITLE = new String[]{ResourceUtils.getString(R.string.hot_live)
            , ResourceUtils.getString(R.string.same_city)
            , ResourceUtils.getString(R.string.newest)
            , ResourceUtils.getString(R.string.care_about)};
    private final View[] mItemViews = new View[TITLE.length];

    private ViewPager mFragmentVp;

    /**
     * Subclasses must add one fragment per title in the same order, since onPageSelected indexes
     * this list by page.
     */
    protected List<SingleLiveBaseFragment> mFragmentList = new ArrayList<>();
    private FragmentVpAdapter<SingleLiveBaseFragment> mFragmentAdapter;
    private MagicIndicator magicIndicator;

    /**
     * 由子类向mFragmentList中添加各分页Fragment
     */
    protected abstract void initFragment();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single_live_base_container_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mFragmentVp = binding.fragmentVp;

        // This must run before the adapter is built, because the adapter receives mFragmentList.
        initFragment();

        mFragmentAdapter = new FragmentVpAdapter<>(fragmentManager, mFragmentList, TITLE);
        mFragmentVp.setAdapter(mFragmentAdapter);
        mFragmentVp.addOnPageChangeListener(this);

        // The binding's indicator is used first; initMagicIndicator falls back to the parent's
        // indicator when this is null.
        magicIndicator = binding.magicIndicator;
        initMagicIndicator();

        binding.ibHomeSearchFriend.setOnClickListener((v) -> searchFriend());
        binding.backBtn.setOnClickListener((v) -> finish());

        //开始定位,注册定位监听器
        BDLocationManager.getInstance().startLocation(new GetLocationCallBack());
    }


    /**
     * This only replaces the field. initView overwrites it from the binding, and the navigator is
     * attached only inside initMagicIndicator.
     */
    public void setMagicIndicator(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    private void initMagicIndicator() {
        List<String> titleList = Arrays.asList(TITLE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode lets the four titles share the navigator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResColor(R.color.black3));
                colorTransitionPagerTitleView.setSelectedColor(getResColor(R.color.white));
                int border = DensityUtil.dip2px(getContext(), 0f);
                colorTransitionPagerTitleView.setViewPadding(border, border, border, border);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to the same index, and the binding made
                        // below then moves the indicator.
                        mFragmentVp.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator wrapPagerIndicator = new WrapPagerIndicator(context);
                // The indicator is drawn with a bitmap decoded here each time the navigator asks
                // for it.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_singlelive_indicator_90);
                wrapPagerIndicator.setBitmap(bitmap);
                return wrapPagerIndicator;
            }
        });

        if (this.getParentFragment() instanceof SingleLiveHomePageFragment) {
            LogUtils.debug("-----SingleLiveHomePageFragment------ = " + ((SingleLiveHomePageFragment) this.getParentFragment()).getMagicIndicator1());
        }
        LogUtils.debug("-----SingleLiveHomePageFragment------1 = " + magicIndicator);

        // A null indicator is looked up from a parent SingleLiveHomePageFragment, because
        // setNavigator below needs a non-null one.
        if (magicIndicator == null) {
            restoreMagicIndicator();
        }
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so that it follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, mFragmentVp);
    }

    private void restoreMagicIndicator() {
        if (this.getParentFragment() instanceof SingleLiveHomePageFragment) {
            SingleLiveHomePageFragment fragment = (SingleLiveHomePageFragment) this.getParentFragment();
            // Video-live containers take the parent's first indicator, and every other subclass
            // takes the second.
            if (this instanceof VideoLiveBaseContainerFragment) {
                magicIndicator = fragment.getMagicIndicator1();
            } else {
                magicIndicator = fragment.getMagicIndicator2();
            }
        }

    }

    public void goHotLive() {
        mFragmentVp.setCurrentItem(0);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Lets the newly selected page show its title navigation bar; i must be a valid index into
        // mFragmentList.
        mFragmentList.get(i).showTitleNavigationBar();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, FragmentIntent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 1004 is the request code that searchFriend uses. Any result from that screen, whatever
        // its resultCode, returns the pager to the hot tab.
        if (requestCode == 1004) {
            goHotLive();
        }
    }

    public void searchFriend() {
        FragmentIntent fragmentIntent = new FragmentIntent(SearchFriendFragment.class);
        // Opens SearchFriendFragment with search type 4096 under request code 1004, which
        // onFragmentResult matches.
        fragmentIntent.putInt("searchFriendType", 4096);
        startFragmentForResult(fragmentIntent, 1004);
    }

}
