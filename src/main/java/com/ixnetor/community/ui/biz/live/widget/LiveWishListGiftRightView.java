/*
 * Shows a gift wish list as pages of an auto-scrolling pager, each page tracking how many of a
 * gift have been received against the number wished for. setData hands the list to a new adapter,
 * and refreshData patches the stored entry with the same gid and redraws the matching page in
 * place. Each page-scroll callback re-times the auto scroll from the received counts, using a
 * shorter value while the page on screen is already complete. A page tap passes the whole list to
 * the registered listener.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.SpannableUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.room.WishListBean;
import com.ixnetor.community.ui.biz.live.adapter.WishListGiftLiveAdapter;

import java.util.ArrayList;
import java.util.List;

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

public class LiveWishListGiftRightView extends FrameLayout {
    private AutoScrollViewPager autoScrollViewPager;
    private WishListGiftLiveAdapter mWishListGiftLiveAdapter;
    /**
     * The list passed to setData and also given to the adapter. It is null until setData runs,
     * which isHasData and clearData treat as having no data.
     */
    private List<WishListBean.WishListLiveBean> mWishListBeanList;
    private OnClickListener mOnClickListener;
    /**
     * Scratch references that refreshData rebinds to the children of whichever page view it is
     * updating.
     */
    private TextView mTvCount, tv_name, tv_complete;

    public boolean isHasData() {
        return mWishListBeanList != null && mWishListBeanList.size() > 0;
    }
    public void clearData() {
        // With no list set this does nothing, so the view stays visible.
        if (mWishListBeanList != null) {
            mWishListBeanList.clear();
            this.setVisibility(GONE);
        }
    }

    public LiveWishListGiftRightView(@NonNull Context context) {
        super(context);
        init();
    }

    public LiveWishListGiftRightView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_wish_list_gift, this);
        autoScrollViewPager = (AutoScrollViewPager) findViewById(R.id.adver_viewpager);
        // Auto scroll starts before any adapter exists; setData starts it again once there are
        // pages.
        autoScrollViewPager.startAutoScroll(60000);
        autoScrollViewPager.setOnPageChangeListener(onPageChangeListener);
        autoScrollViewPager.setOnPageClickListener(onPageClickListener);
    }

    public void setData(ArrayList<WishListBean.WishListLiveBean> wishListBeen) {
        mWishListBeanList = wishListBeen;
        // Each call builds a new adapter, so refreshData only reaches page views cached by the
        // latest one.
        mWishListGiftLiveAdapter = new WishListGiftLiveAdapter(wishListBeen, getContext());
        autoScrollViewPager.setAdapter(mWishListGiftLiveAdapter);
        autoScrollViewPager.startAutoScroll(60000);
    }

    public void refreshData(WishListBean.WishListLiveBean wishListLiveBean) {
        // Without setData there is no adapter and no list, so the update is dropped.
        if (mWishListGiftLiveAdapter == null) return;
        // num and receive from the incoming bean drive the redraw below. Only receive, face, uid
        // and desc are copied into the stored entry; its num is left as it was.
        int num = wishListLiveBean.getNum();
        int constNum = wishListLiveBean.getReceive();
        for (int i = 0; i < mWishListBeanList.size(); i++) {
            // Matches by gid and stops at the first match. An unknown gid changes no stored entry
            // but still goes on to the view loop.
            if (wishListLiveBean.getGid() == mWishListBeanList.get(i).getGid()) {
                WishListBean.WishListLiveBean currentWishBean = mWishListBeanList.get(i);
                currentWishBean.setReceive(wishListLiveBean.getReceive());
                currentWishBean.setFace(wishListLiveBean.getFace());
                currentWishBean.setUid(wishListLiveBean.getUid());
                // An empty incoming desc keeps the stored one.
                if (StringUtils.isNotEmpty(wishListLiveBean.getDesc())) {
                    currentWishBean.setDesc(wishListLiveBean.getDesc());
                }
                mWishListBeanList.set(i, currentWishBean);
                break;
            }
        }
        //刷新当前礼物item
        ArrayList<View> textViewArrayList = mWishListGiftLiveAdapter.getTextViewArrayList();
        for (View view : textViewArrayList) {
            // Each cached page view carries its gift's gid as an Integer tag, unboxed here. Every
            // view with a matching tag is updated, not only the first.
            int tag = (int) view.getTag();
            if (tag == wishListLiveBean.getGid()) {
                mTvCount = (TextView) view.findViewById(R.id.tv_count);
                tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_complete = (TextView) view.findViewById(R.id.tv_complete);
                // Example: receive 5 and num 5 hides the name and count and shows the complete
                // label. Receive 3 and num 5 shows the count instead.
                if (constNum >= num) {
                    tv_name.setVisibility(GONE);
                    tv_complete.setVisibility(VISIBLE);
                    mTvCount.setVisibility(GONE);
                } else {
                    mTvCount.setVisibility(VISIBLE);
                    String work = constNum + "/" + num;
                    SpannableString spannableString = new SpannableString(work);
                    // For "3/5", lastIndexOf("/") is 1, so only the received part "3" takes the
                    // primary colour and "/5" keeps the default.
                    spannableString = SpannableUtils.setForegroundColor(spannableString, 0, work.lastIndexOf("/"),
                            ResourceUtils.getColor(R.color.primary_color));
                    mTvCount.setText(spannableString);
                    tv_complete.setVisibility(GONE);
                }
            }
        }

    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Until setData runs there is nothing to time.
            if (autoScrollViewPager == null || mWishListBeanList == null) return;
            int completeCount = 0;
            for (WishListBean.WishListLiveBean wishListLiveBean : mWishListBeanList
                    ) {
                if (wishListLiveBean.getReceive() >= wishListLiveBean.getNum()) {
                    completeCount++;
                }
            }//判断是否全部完成
            // An empty list makes both counts 0, so it takes this branch and never indexes the
            // list below.
            if (completeCount == mWishListBeanList.size()) {
                autoScrollViewPager.stopAutoScroll();
                autoScrollViewPager.startAutoScroll(60000);
                //判断当前调查项是否完成
            } else if (mWishListBeanList.get(autoScrollViewPager.getCurrentItem()).getReceive() >= mWishListBeanList.get
                    (autoScrollViewPager.getCurrentItem()).getNum()) {
                autoScrollViewPager.stopAutoScroll();
                autoScrollViewPager.startAutoScroll(30000);
            } else {
                autoScrollViewPager.stopAutoScroll();
                autoScrollViewPager.startAutoScroll(60000);
            }

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    private AutoScrollViewPager.OnPageClickListener onPageClickListener = (autoScrollViewPager, position) -> onPageClick(autoScrollViewPager, position);

    private void onPageClick(AutoScrollViewPager autoScrollViewPager, int position) {
        if (mOnClickListener != null) {
            // Passes the whole list, not the tapped position.
            mOnClickListener.onClick(mWishListBeanList);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            // Asks every ancestor not to intercept this gesture, so swipes reach the pager rather
            // than an enclosing scrolling container.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Replaces the listener rather than adding one. This overloads View's setOnClickListener with
     * the nested interface type, so passing a View.OnClickListener resolves to View's own method
     * instead.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(List<WishListBean.WishListLiveBean> wishListBeen);
    }
}
