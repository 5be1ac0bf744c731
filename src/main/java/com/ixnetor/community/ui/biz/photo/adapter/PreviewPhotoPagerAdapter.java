/*
 * Gives a ViewPager one full-size ImageView per photo path, decoded from disk and centred to fit.
 * The view built for a page is also its key, so instantiateItem, isViewFromObject and destroyItem
 * all work on that one object. Taps are passed on to whichever click listener is set at the moment
 * of the tap.
 */
package com.ixnetor.community.ui.biz.photo.adapter;

import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixnetor.community.entity.biz.PhotoEntity;

import java.util.List;

/**
 * One page per local photo, scaled to fit; a tap reaches the photo click listener.
 */
public class PreviewPhotoPagerAdapter extends PagerAdapter {
    private final List<PhotoEntity> photos;
    private View.OnClickListener onPhotoItemClickListener;

    public PreviewPhotoPagerAdapter(List<PhotoEntity> photos) {
        this.photos = photos;
    }

    public void setOnPhotoItemClickListener(View.OnClickListener listener) {
        onPhotoItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page's key, so a page's view and its
        // key are the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at half width and half height, a quarter of the pixels: a 4000x3000 photo is
        // held as 2000x1500.
        options.inSampleSize = 2;
        image.setImageBitmap(BitmapFactory.decodeFile(photos.get(position).path, options));
        // The field is read on each tap, not captured here, so a listener set after this page was
        // built still gets its clicks.
        image.setOnClickListener(v -> {
            if (onPhotoItemClickListener != null) {
                onPhotoItemClickListener.onClick(v);
            }
        });
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
