package com.ixnetor.community.ui.biz.splash.contract;

import android.content.Intent;
import android.graphics.Bitmap;

import com.ixnetor.common.base.BaseView;

public interface SplashContract$View extends BaseView {
    /**
     * Lets the presenter read the launch action and data for browser deep links.
     */
    Intent getIntent();

    void loadLocalAdPicSuccess(Bitmap bitmap);
    void loadLocalAdPicFailed(String msg);

}
