/*
 * Declares the handles for the my draw prize fragment layout: three included bottom-area bindings,
 * an empty view, an indicator and view pager, a notice row, a recycler list, and several text and
 * image views. The constructor hands the binding component, root and watched-field count to
 * ViewDataBinding and assigns each kept view to its final field. A subclass supplies the views
 * after mapping the inflated layout.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.ixnetor.community.ui.widget.ControlScrollViewPager;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMyDrawPrizeBinding extends ViewDataBinding {
  /**
   * bottomDrawPrize, bottomDrawPrizeIssue and bottomDrawPrizeStore hold the binding objects of
   * included layouts rather than views, so their own views are reached through them.
   */
  @NonNull
  public final ItemDrawPrizeBottomLayoutBinding bottomDrawPrize;

  @NonNull
  public final ItemDrawPrizeIssueLayoutBinding bottomDrawPrizeIssue;

  @NonNull
  public final ItemDrawPrizeStoreBottomLayoutBinding bottomDrawPrizeStore;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final YzImageView imgQuestion;

  @NonNull
  public final YzImageView imgStarOrMoon;

  @NonNull
  public final View lineView;

  /**
   * lyNotifyContent and lyNotifyMove share the LinearLayout type, so only their position among the
   * constructor parameters tells them apart.
   */
  @NonNull
  public final LinearLayout lyNotifyContent;

  @NonNull
  public final LinearLayout lyNotifyMove;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final RelativeLayout rlViewPager;

  @NonNull
  public final RecyclerView ryBackpage;

  @NonNull
  public final YzTextView tvDiamond;

  @NonNull
  public final YzTextView tvNotify;

  @NonNull
  public final YzTextView tvRecharge;

  @NonNull
  public final YzTextView tvStarOrMoon;

  @NonNull
  public final ControlScrollViewPager viewPager;

  /**
   * A subclass must pass views in exactly this parameter order; several share a type, such as five
   * YzTextView, four RelativeLayout and two YzImageView parameters, so a swapped argument still
   * compiles and ends up in the wrong field.
   */
  protected FragmentMyDrawPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemDrawPrizeBottomLayoutBinding bottomDrawPrize,
      ItemDrawPrizeIssueLayoutBinding bottomDrawPrizeIssue,
      ItemDrawPrizeStoreBottomLayoutBinding bottomDrawPrizeStore, CommonEmptyView emptyView,
      YzImageView imgQuestion, YzImageView imgStarOrMoon, View lineView,
      LinearLayout lyNotifyContent, LinearLayout lyNotifyMove, MagicIndicator magicIndicator,
      RelativeLayout rlContent, RelativeLayout rlIndicator, RelativeLayout rlNotify,
      RelativeLayout rlViewPager, RecyclerView ryBackpage, YzTextView tvPrizeName,
      YzTextView tvDiamond, YzTextView tvNotify, YzTextView tvRecharge, YzTextView tvStarOrMoon,
      ControlScrollViewPager viewPager, YZTitleBar yzTitleBar) {
    // _localFieldCount tells ViewDataBinding how many observable objects, such as included
    // bindings, this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDrawPrize = bottomDrawPrize;
    this.bottomDrawPrizeIssue = bottomDrawPrizeIssue;
    this.bottomDrawPrizeStore = bottomDrawPrizeStore;
    this.emptyView = emptyView;
    this.imgQuestion = imgQuestion;
    this.imgStarOrMoon = imgStarOrMoon;
    this.lineView = lineView;
    this.lyNotifyContent = lyNotifyContent;
    this.lyNotifyMove = lyNotifyMove;
    this.magicIndicator = magicIndicator;
    this.rlContent = rlContent;
    this.rlIndicator = rlIndicator;
    this.rlViewPager = rlViewPager;
    this.ryBackpage = ryBackpage;
    this.tvDiamond = tvDiamond;
    this.tvNotify = tvNotify;
    this.tvRecharge = tvRecharge;
    this.tvStarOrMoon = tvStarOrMoon;
    this.viewPager = viewPager;
  }
}
