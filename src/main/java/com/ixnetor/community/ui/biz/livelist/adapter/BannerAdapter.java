/*
 * Supplies ViewPager banner pages. Each page is inflated fresh, its image is sized to the screen
 * width by one third of that width, and the picture for the item at that position is loaded into
 * it. refreshData refills the list passed to the constructor in place. Because getItemPosition
 * always returns POSITION_NONE, notifyDataSetChanged makes the pager rebuild every page rather
 * than reuse old ones.
 */
package com.ixnetor.community.ui.biz.livelist.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixnetor.common.base.IBitmapListener;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.BannerHotData;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner viewPager 适配器
 */
public class BannerAdapter extends PagerAdapter {

    private int mWidth;
    private Context context;
    private List<BannerHotData.BannerData> mData = new ArrayList<>();

    public BannerAdapter(List<BannerHotData.BannerData> data, Context context) {
        this.mData = data;
        this.context = context;
        // The screen width is read once here and used for every page's size and image request.
        this.mWidth = ScreenUtils.getScreenWidth(context);
    }

    public void refreshData(List<BannerHotData.BannerData> realData) {
        // A null list is ignored, leaving the current pages as they are.
        if (realData == null) {
            return;
        }
        // mData is the caller's list object, so clearing and refilling it changes the caller's
        // list too.
        mData.clear();
        mData.addAll(realData);
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View item = LayoutInflater.from(context)
                .inflate(R.layout.view_banner_listview_item_view, null);
        YzImageView pic_img_item = (YzImageView) item.findViewById(R.id.banner_item_pic_iv);

        // The cast expects the image's parent in the item layout to be a FrameLayout. The height
        // is a third of the width, so 1080 gives 360.
        ViewGroup.LayoutParams param = pic_img_item.getLayoutParams();
        ((FrameLayout.LayoutParams) param).height = mWidth / 3;
        ((FrameLayout.LayoutParams) param).width = mWidth;

        loadPicResources(position, pic_img_item);

        // isViewFromObject compares identity, so the same view that is added must be returned as
        // the page key.
        container.addView(item);
        return item;
    }

    private void loadPicResources(final int position, YzImageView pic_img_item) {
            LogUtils.debug("--------loadPicResources-----------out = " + Thread.currentThread().getName());
            // The request size matches the view size set above. The callbacks only log, so a
            // failed load leaves the page's image empty.
            ImageLoaderHelper.getInstance().showFixImage(
                    UiTool.getSrcPic(mData.get(position)
                            .getImgurl()),
                    pic_img_item, mWidth, mWidth / 3, -1, new IBitmapListener() {
                @Override
                public void getOriginalBitmap(Bitmap resource) {
                    LogUtils.debug("--------onAddBanner-----------posiotn = " + position);

                }
                @Override
                public void onUiThreadFinish(Drawable drawable) {

                }

                @Override
                public void getBlurBitmap(Bitmap blurBitmap) {
                }

                @Override
                public void onFail(Exception e) {
                }
            });
        }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Unchanged pages are therefore also destroyed and inflated again on each refresh.
        return POSITION_NONE;//返回此值会让ViewPager的数据重新刷新
    }

}
