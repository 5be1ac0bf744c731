package com.ixnetor.community.util;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.ViewBannerListLayoutBinding;
import com.ixnetor.community.entity.net.BannerHotData;
import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.helper.HotDataUpdateHelper;
import com.ixnetor.community.ui.biz.livelist.adapter.BannerAdapter;
import com.ixnetor.community.ui.biz.livelist.listener.BannerDisplayListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

/**
 * The banners of the lists: keeps those whose time is now, builds the banner header (pages,
 * dots, auto-scroll) and opens what a tapped banner points at (type 1 a web page, type 2 a room).
 */
public class BannerGenerateUtils {
    public static final int TYPE_WEB = 1;
    public static final int TYPE_ROOM = 2;
    private static final int INTERVAL = 3000;

    private final List<BannerHotData.BannerData> mData = new ArrayList<>();
    private ViewBannerListLayoutBinding mBannerBinding;

    /** The banners whose start and end time (empty: open) enclose now. */
    public List<BannerHotData.BannerData> filterDataByTime(List<BannerHotData.BannerData> data) {
        List<BannerHotData.BannerData> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        long now = System.currentTimeMillis();
        for (BannerHotData.BannerData banner : data) {
            long start = parseTime(banner.getStarttime(), Long.MIN_VALUE);
            long end = parseTime(banner.getEndtime(), Long.MAX_VALUE);
            if (now >= start && now <= end) {
                result.add(banner);
            }
        }
        return result;
    }

    private static long parseTime(String time, long def) {
        if (StringUtils.isEmpty(time)) {
            return def;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            return def;
        }
    }

    /**
     * Fetches the banners and, when some are on now, builds the banner header and hands it to
     * the listener.
     */
    public void generateBannerHeader(final Context context, final BannerDisplayListener listener,
                                     final ViewPager.OnPageChangeListener pageChangeListener,
                                     final AutoScrollViewPager.OnPageClickListener pageClickListener) {
        HotDataUpdateHelper.getInstance().updateHotDataByType2(BannerHotData.class, new HotDataUpdateHelper.HotDataCallback<BannerHotData>() {
            @Override
            public void success(BannerHotData data) {
                List<BannerHotData.BannerData> banners = filterDataByTime(data == null ? null : data.getData());
                if (banners.isEmpty()) {
                    return;
                }
                mData.clear();
                mData.addAll(banners);
                if (mBannerBinding != null) {
                    // the header is up already: its pages follow the new banners
                    ((BannerAdapter) mBannerBinding.adverViewpager.getAdapter()).refreshData(new ArrayList<>(banners));
                    initDots();
                    return;
                }
                mBannerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_banner_list_layout, null, false);
                // the banner is a third of the screen width high
                mBannerBinding.adverViewpager.getLayoutParams().height = ScreenUtils.getScreenWidth(context) / 3;
                mBannerBinding.adverViewpager.setAdapter(new BannerAdapter(new ArrayList<>(mData), context));
                initDots();
                if (pageChangeListener != null) {
                    mBannerBinding.adverViewpager.addOnPageChangeListener(pageChangeListener);
                }
                mBannerBinding.adverViewpager.setOnPageClickListener(pageClickListener);
                mBannerBinding.adverViewpager.startAutoScroll(INTERVAL);
                listener.onAddBanner(mBannerBinding.getRoot());
            }

            @Override
            public void fail() {
            }
        }, HotDataUpdateHelper.HotDataType.BANNER_DATA, true);
    }

    private void initDots() {
        mBannerBinding.selectDotLayout.removeAllViews();
        if (mData.size() > 1) {
            mBannerBinding.selectDotLayout.initDot(mData.size());
            // getCurrentItem is the real page's index
            mBannerBinding.selectDotLayout.selectDot(mBannerBinding.adverViewpager.getCurrentItem());
        }
    }

    public void startAutoScroll() {
        if (mBannerBinding != null) {
            mBannerBinding.adverViewpager.startAutoScroll(INTERVAL);
        }
    }

    public void stopAutoScroll() {
        if (mBannerBinding != null) {
            mBannerBinding.adverViewpager.stopAutoScroll();
        }
    }

    /**
     * The page of the position was selected: its dot lights. With more than one banner the pager
     * loops, its page 0 being a copy of the last banner (pager positions are one ahead of the dots).
     */
    public void setBannerDotLayoutViewSelection(int position) {
        if (mBannerBinding != null) {
            int count = mData.size();
            int dot = count > 1 ? (position - 1 + count) % count : position;
            mBannerBinding.selectDotLayout.selectDot(dot);
        }
    }

    /** The banner at the position of the header's pages was tapped. */
    public void onPageClick(BaseView view, int position, BaseView from) {
        if (position >= 0 && position < mData.size()) {
            onPageClick(view, mData.get(position), from);
        }
    }

    /** Opens what the banner points at. */
    public void onPageClick(BaseView view, BannerHotData.BannerData data, BaseView from) {
        if (view == null || data == null) {
            return;
        }
        if (data.getType() == TYPE_ROOM && data.getRoomid() > 0) {
            RoomLiveEntity room = new RoomLiveEntity.Builder().roomId(data.getRoomid()).build();
            BusinessHelper.getInstance().goNormalRoom(view, room, null, null, null, 0, false, 5);
        } else if (StringUtils.isNotEmpty(data.getUrl())) {
            GoWebHelper.getInstance().goWebDefault(view, data.getUrl(), false);
        }
    }
}
