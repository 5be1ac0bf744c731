/*
 * Supplies the locally stored launch ad picture, requested at the current screen width and height,
 * as an observable with the shared io_main scheduler transformer already applied.
 */
package com.ixnetor.community.ui.biz.splash.model;

import android.graphics.Bitmap;

import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.helper.AdvertisePicHelper;
import com.ixnetor.community.ui.biz.splash.contract.SplashContract;

import io.reactivex.Observable;

public class SplashModel implements SplashContract.Model {


    @Override
    public Observable<Bitmap> loadLocalAdPic() {
      // Screen size is read from the application context, not from an activity.
      return   AdvertisePicHelper.getInstance().getLocalLaunchAdPic(ScreenUtils.getScreenWidth(BaseApplication.context),ScreenUtils.getScreenHeight(BaseApplication.context)).compose(RxSchedulers.io_main());
    }
}
