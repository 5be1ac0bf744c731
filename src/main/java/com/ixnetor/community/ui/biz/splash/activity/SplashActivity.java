/*
 * Splash screen view that hands its presenter to the data-binding layout, shows the launch ad
 * bitmap when loading succeeds, and hides the ad view and logs the message when it fails.
 */
package com.ixnetor.community.ui.biz.splash.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.ActivitySplashBinding;
import com.ixnetor.community.ui.biz.splash.contract.SplashContract;
import com.ixnetor.community.ui.biz.splash.model.SplashModel;
import com.ixnetor.community.ui.biz.splash.presenter.SplashPresenter;

/**
 * des: 启动页
 */

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashModel, SplashPresenter> implements SplashContract.View {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initPresenter() {
        // Lets the layout reach the presenter through its binding variable.
        binding.setPresenter(presenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
    @Override
    public void loadLocalAdPicSuccess(Bitmap bitmap) {
        binding.yivAdvertise.setVisibility(View.VISIBLE);
        binding.yivAdvertise.setImageBitmap(bitmap);
    }
    @Override
    public void loadLocalAdPicFailed(String msg) {
        // INVISIBLE, unlike GONE, keeps the ad view's space in the layout, so the rest of the
        // splash content does not shift.
        binding.yivAdvertise.setVisibility(View.INVISIBLE);
        LogUtils.e(msg + " SplashActivity");
    }
}
