/*
 * Stacks a fit-centre ImageView under a centred ProgressBar and loads a URL into the image with
 * Glide. It reports success or failure to a BitmapListenerAdapter. loadImage never changes the
 * progress bar, so the caller hides it through setLoadingImagVisiable, for example from the
 * listener callbacks.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.ixnetor.common.base.BitmapListenerAdapter;

/**
 * One photo of a photo pager, with a loading indicator while it loads.
 */
public class PhotoPreview extends FrameLayout {
    private final ImageView mImageView;
    private final ProgressBar mLoading;

    public PhotoPreview(Context context) {
        this(context, null);
    }

    public PhotoPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The image is added first, so the progress bar added after it draws on top in the
        // FrameLayout.
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLoading = new ProgressBar(context);
        addView(mLoading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setLoadingImagVisiable(boolean visible) {
        mLoading.setVisibility(visible ? VISIBLE : GONE);
    }

    public void loadImage(String url, final BitmapListenerAdapter listener) {
        Glide.with(getContext()).load(url).into(new GlideDrawableImageViewTarget(mImageView) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                // The super call puts the drawable into the ImageView before the listener is told.
                super.onResourceReady(resource, animation);
                // GlideDrawable is a Drawable subclass, so the cast only narrows the type. The
                // listener is dereferenced in both callbacks, so it must be non-null.
                listener.onUiThreadFinish((Drawable) resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // The super call lets the target show the error drawable, if one is given, before
                // onFail runs.
                super.onLoadFailed(e, errorDrawable);
                listener.onFail(e);
            }
        });
    }
}
