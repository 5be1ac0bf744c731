/*
 * Declares the public view handles of the user guide layout and a bindable presenter slot.
 * setPresenter is left to a concrete subclass, which supplies the views from the inflated layout.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.ui.biz.login.presenter.UserGuidePresenter;
import com.ixnetor.community.ui.widget.YzTextView;

public abstract class FragmentUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView btnLogin;

  @NonNull
  public final YzImageView btnPeopleLogin;

  @NonNull
  public final YzImageView btnQqLogin;

  @NonNull
  public final YzTextView btnRegister;

  @NonNull
  public final YzImageView btnWechatLogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final YzTextView tvLicense;

  @NonNull
  public final YzTextView tvLicense2;

  @NonNull
  public final YzTextView tvProtocolTips;

  @Bindable
  protected UserGuidePresenter mPresenter;

  /**
   * The subclass passes in views it has already cast, and they are stored in the public final
   * fields above. _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView btnLogin, YzImageView btnPeopleLogin, YzImageView btnQqLogin,
      YzTextView btnRegister, YzImageView btnWechatLogin, ImageView ivLogo,
      RelativeLayout rlThirdPartyLogin, SurfaceView surfaceView, YzTextView tvLicense,
      YzTextView tvLicense2, YzTextView tvProtocolTips, YzTextView tvProtocolTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnPeopleLogin = btnPeopleLogin;
    this.btnQqLogin = btnQqLogin;
    this.btnRegister = btnRegister;
    this.btnWechatLogin = btnWechatLogin;
    this.ivLogo = ivLogo;
    this.surfaceView = surfaceView;
    this.tvLicense = tvLicense;
    this.tvLicense2 = tvLicense2;
    this.tvProtocolTips = tvProtocolTips;
  }

  /**
   * The implementation stores the presenter and requests a rebind; null is allowed.
   */
  public abstract void setPresenter(@Nullable UserGuidePresenter Presenter);
}
