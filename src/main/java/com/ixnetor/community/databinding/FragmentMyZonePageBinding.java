/*
 * Holds nine views of fragment_my_zone_page that code reads directly; each is final and set once
 * from the constructor argument in the same position, so a subclass must pass them in this order.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_my_zone_page: the own zone page: header, tabs and the album tab's upload bar.
 */
public abstract class FragmentMyZonePageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rootRl;

  @NonNull
  public final com.ecloud.pulltozoomview.PullToZoomScrollViewEx zoneScrollbar;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView topBg;

  @NonNull
  public final android.widget.LinearLayout statusBarHeight;

  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar zoneTitleBar;

  @NonNull
  public final android.widget.FrameLayout flBg;

  @NonNull
  public final android.widget.LinearLayout llPublish;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * Typed as the project's YzTextView rather than a plain TextView, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView tvUpload;

  /**
   * rootRl comes first and tvUpload last; swapping two arguments of the same type, such as the two
   * LinearLayouts, would compile and silently put each view in the other's field.
   */
  protected FragmentMyZonePageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rootRl, com.ecloud.pulltozoomview.PullToZoomScrollViewEx zoneScrollbar, com.ixnetor.common.ui.widget.YzImageView topBg, android.widget.LinearLayout statusBarHeight, com.ixnetor.community.ui.widget.YZTitleBar zoneTitleBar, android.widget.FrameLayout flBg, android.widget.LinearLayout llPublish, android.widget.ImageView imageView, com.ixnetor.community.ui.widget.YzTextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootRl = rootRl;
    this.zoneScrollbar = zoneScrollbar;
    this.topBg = topBg;
    this.statusBarHeight = statusBarHeight;
    this.zoneTitleBar = zoneTitleBar;
    this.flBg = flBg;
    this.llPublish = llPublish;
    this.imageView = imageView;
    this.tvUpload = tvUpload;
  }
}
