/*
 * Holds typed handles for the live list base page layout: a filter row, a search button, a rank
 * icon, an open-room image, an indicator, a view pager and a result text. The constructor hands
 * the binding component, root and watched-field count to ViewDataBinding and stores each kept view
 * in its final field. A subclass supplies these views after mapping the inflated layout.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnetor.common.ui.widget.YzImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentLivelistBasePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageButton ibHomeSearchFriend;

  @NonNull
  public final YzImageView iconRank;

  @NonNull
  public final ImageView ivOpenRoom;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager moduleLiveViewPager;

  @NonNull
  public final TextView tvNearResult;

  /**
   * Two parameters share ImageView with ivOpenRoom, so the argument order decides which view lands
   * in which field and a swap would still compile.
   */
  protected FragmentLivelistBasePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout filterLayout, ImageButton ibHomeSearchFriend,
      YzImageView iconRank, ImageView ivOpenRoom, RelativeLayout liveHomepageTopbar,
      MagicIndicator magicIndicator, ViewPager moduleLiveViewPager, ImageView singleLiveBtn,
      TextView tvNearResult) {
    // _localFieldCount tells ViewDataBinding how many observable objects this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.ibHomeSearchFriend = ibHomeSearchFriend;
    this.iconRank = iconRank;
    this.ivOpenRoom = ivOpenRoom;
    this.magicIndicator = magicIndicator;
    this.moduleLiveViewPager = moduleLiveViewPager;
    this.tvNearResult = tvNearResult;
  }
}
