/*
 * Gives code typed access to eight views of one layout: a YZTitleBar, a RichLevelCrownView, an
 * UpdateLevelView, a LinearLayout, two YzTextViews, a TwinklingRefreshLayout and a RecyclerView.
 * Each is a public final field assigned once in the constructor. A subclass calls the constructor
 * with the views in exactly this parameter order, after the base's local field count. Two
 * parameters share the YzTextView type, so the compiler cannot catch a swap of rankContent and
 * rankCountTv.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_online_level_rank_layout.
 */
public abstract class FragmentOnlineLevelRankLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  @NonNull
  public final com.ixnetor.community.ui.widget.RichLevelCrownView myLevelRichbgIconView;

  @NonNull
  public final com.ixnetor.community.ui.widget.UpdateLevelView updateLevelView;

  @NonNull
  public final android.widget.LinearLayout myRankLayout;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView rankContent;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView rankCountTv;

  /**
   * The layout must use this library class for the view with this field's id, or the subclass cast
   * fails during construction.
   */
  @NonNull
  public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerview;

  protected FragmentOnlineLevelRankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar, com.ixnetor.community.ui.widget.RichLevelCrownView myLevelRichbgIconView, com.ixnetor.community.ui.widget.UpdateLevelView updateLevelView, android.widget.LinearLayout myRankLayout, com.ixnetor.community.ui.widget.YzTextView rankContent, com.ixnetor.community.ui.widget.YzTextView rankCountTv, com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout, android.support.v7.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzTitleBar = yzTitleBar;
    this.myLevelRichbgIconView = myLevelRichbgIconView;
    this.updateLevelView = updateLevelView;
    this.myRankLayout = myRankLayout;
    this.rankContent = rankContent;
    this.rankCountTv = rankCountTv;
    this.refreshLayout = refreshLayout;
    this.recyclerview = recyclerview;
  }
}
