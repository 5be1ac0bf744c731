package com.ixnetor.community.ui.biz.splash.contract;

import android.graphics.Bitmap;

import com.ixnetor.common.base.BaseModel;

import io.reactivex.Observable;

/**
 * Emits the stored launch ad bitmap; failures come through the error path.
 */
public interface SplashContract$Model extends BaseModel {
    Observable<Bitmap> loadLocalAdPic();
}
