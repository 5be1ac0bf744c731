/*
 * Exposes the splash layout's two image views, the logo background and the advertisement, as
 * public final fields assigned once by the constructor. It also keeps a bindable presenter
 * reference. setBmpAd and setPresenter are abstract and left to a subclass, and only the presenter
 * has a field here.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.ui.biz.splash.presenter.SplashPresenter;

/**
 * The views of the layout activity_splash that a binding reads, and its variables; the
 * binding class ActivitySplashBindingImpl fills them.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView ivLogoBg;

  @NonNull
  public final YzImageView yivAdvertise;

  @Bindable
  protected SplashPresenter mPresenter;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView ivLogoBg, YzImageView yivAdvertise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogoBg = ivLogoBg;
    this.yivAdvertise = yivAdvertise;
  }

  public abstract void setBmpAd(@Nullable Bitmap bmpAd);

  public abstract void setPresenter(@Nullable SplashPresenter presenter);
}
