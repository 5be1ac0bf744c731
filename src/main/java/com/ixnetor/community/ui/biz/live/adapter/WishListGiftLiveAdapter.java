/*
 * Builds one ViewPager page per wish-list gift, showing its name, icon and received/needed
 * progress, or a completion label. Each page is tagged with its gid and kept in a list exposed by
 * getTextViewArrayList. destroyItem removes that page from the list again. Because getItemPosition
 * returns POSITION_NONE, every notifyDataSetChanged discards and rebuilds all pages. The view
 * fields refer only to the page built most recently.
 */
package com.ixnetor.community.ui.biz.live.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.SpannableUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.entity.net.room.WishListBean;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.List;

public class WishListGiftLiveAdapter extends PagerAdapter {

    /**
     * Overwritten on every instantiateItem, so it points at the last built page rather than the
     * current one.
     */
    private YzImageView iv_gift;

    private Context context;

    /**
     * Replaced by the constructor argument; a null list gives a count of 0.
     */
    private List<WishListBean.WishListLiveBean> mData = new ArrayList<>();

    private ArrayList<View> mTextViewArrayList = new ArrayList<>();

    private TextView

            mTvCount,   //  x10

            tv_name,

            tv_complete;//  "完成"

    public WishListGiftLiveAdapter(List<WishListBean.WishListLiveBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public ArrayList<View> getTextViewArrayList() {
        return mTextViewArrayList;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent and then attached to the container below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wish_list_gift_live, null, false);

        mTvCount = (TextView) view.findViewById(R.id.tv_count);

        tv_name = (TextView) view.findViewById(R.id.tv_name);

        tv_complete = (TextView) view.findViewById(R.id.tv_complete);

        iv_gift = (YzImageView) view.findViewById(R.id.iv_gift);

        WishListBean.WishListLiveBean wishListLiveBean = mData.get(position);

        // A null bean still adds a blank page to the container, but it is not tagged or tracked in
        // the list.
        if (wishListLiveBean != null) {
            ResourceGiftBean resourceGiftBean = wishListLiveBean.getResourceGiftBean();
            if (resourceGiftBean != null) {
                tv_name.setText(resourceGiftBean.getResourceLogName());
                YzImageViewBindingAdapter.loadImage(iv_gift, UiTool.getSrcPic(resourceGiftBean.icon));
            }

            // The gid tag lets callers of getTextViewArrayList find a page by gift. The list is
            // appended to here; destroyItem removes the page from it.
            view.setTag(wishListLiveBean.getGid());
            mTextViewArrayList.add(view);

            int receive = wishListLiveBean.getReceive();
            int num = wishListLiveBean.getNum();

            // Once received reaches or passes the target, the name and count are hidden and the
            // completion label is shown instead.
            if (receive >= num) {

                tv_name.setVisibility(View.GONE);

                tv_complete.setVisibility(View.VISIBLE);

                mTvCount.setVisibility(View.GONE);

            } else {

                mTvCount.setVisibility(View.VISIBLE);

                // Example: receive 3 and num 10 give "3/10", and the span from 0 to
                // lastIndexOf("/") colours only "3" in the primary colour.
                String   s = receive + "/" + num;
                SpannableString spannableString = SpannableUtils.setForegroundColor(new SpannableString(s), 0, s.lastIndexOf("/"), ResourceUtils.getColor(R.color.primary_color));
                mTvCount.setText(spannableString);

                tv_complete.setVisibility(View.GONE);
            }
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {   //销毁选项卡
        container.removeView((View) object);
        // Removes the same view object that instantiateItem returned, keeping the tracked list
        // limited to live pages.
        mTextViewArrayList.remove(object);
    }

    @Override
    public int getItemPosition(Object object) {   //确定某个子对象的新位置
        // POSITION_NONE makes the pager drop every page on notifyDataSetChanged and call
        // instantiateItem again.
        return POSITION_NONE;
    }
}
