package com.ixnetor.common.ui.bindingadapter;

import android.widget.ImageView;

import com.ixnetor.common.util.ImageLoaderHelper;

/**
 * Binding adapters of image views.
 */
public class YzImageViewBindingAdapter {

    /** Loads the url into the view. */
    public static void loadImage(ImageView imageView, String url) {
        ImageLoaderHelper.getInstance().showMiddleImage(url, imageView);
    }
}
