/*
 * Splash screen contract: the model emits an ad picture as an RxJava Observable of Bitmap, and the
 * view has one callback that takes the bitmap, one that takes a failure message, and a getter for
 * its Intent.
 */
package com.ixnetor.community.ui.biz.splash.contract;

import android.content.Intent;
import android.graphics.Bitmap;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import io.reactivex.Observable;

/**
 * The splash screen (MVP).
 */
public interface SplashContract {

    interface Model extends BaseModel {
        Observable<Bitmap> loadLocalAdPic();
    }

    abstract class Presenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    }

    interface View extends BaseView {
        Intent getIntent();

        void loadLocalAdPicSuccess(Bitmap bitmap);
        void loadLocalAdPicFailed(String msg);

    }
}
