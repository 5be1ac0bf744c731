/*
 * Holds typed references to ten views of a zone page and one bindable slot whose type is the
 * page's fragment class. A concrete subclass locates the views and hands them to the constructor
 * in a fixed order. It also implements setViewModel, which stores the fragment and marks the
 * binding dirty.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_other_zone_page: the other user's zone page; its buttons are joined by the page itself.
 */
public abstract class FragmentOtherZonePageBinding extends ViewDataBinding {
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
  public final android.widget.LinearLayout bottomInfo;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView zoneChatIv;

  @NonNull
  public final android.widget.RelativeLayout singleliveLayout;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView singleLive;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView careAbout;

  @Bindable
  protected com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment mViewModel;

  /**
   * Each view is stored exactly as passed; the subclass passes casts of bindings slots 1 to 10, so
   * the parameter order here must stay in step with that slot order and with its id table.
   */
  protected FragmentOtherZonePageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rootRl, com.ecloud.pulltozoomview.PullToZoomScrollViewEx zoneScrollbar, com.ixnetor.common.ui.widget.YzImageView topBg, android.widget.LinearLayout statusBarHeight, com.ixnetor.community.ui.widget.YZTitleBar zoneTitleBar, android.widget.LinearLayout bottomInfo, com.ixnetor.community.ui.widget.YzTextView zoneChatIv, android.widget.RelativeLayout singleliveLayout, com.ixnetor.common.ui.widget.YzImageView singleLive, com.ixnetor.community.ui.widget.YzTextView careAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootRl = rootRl;
    this.zoneScrollbar = zoneScrollbar;
    this.topBg = topBg;
    this.statusBarHeight = statusBarHeight;
    this.zoneTitleBar = zoneTitleBar;
    this.bottomInfo = bottomInfo;
    this.zoneChatIv = zoneChatIv;
    this.singleliveLayout = singleliveLayout;
    this.singleLive = singleLive;
    this.careAbout = careAbout;
  }

  /**
   * The implementation accepts null, stores the value, sets dirty bit 0x1, notifies listeners and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment viewModel);
}
