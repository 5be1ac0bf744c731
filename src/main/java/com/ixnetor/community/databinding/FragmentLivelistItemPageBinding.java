/*
 * Holds the views of one page of a live list: a pull-to-refresh layout around the list, the list's
 * header, the empty-state view and a frame container. A subclass finds them and passes them in one
 * by one. The constructor stores them in final fields after the base class has taken the root, so
 * they cannot be swapped later.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding of a live list page: the refresh layout with the list, its header, the empty view and a container over the list.
 */
public abstract class FragmentLivelistItemPageBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.CommonEmptyView emptyLayout;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout hotLiveReFreshLayout;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerview;

  @NonNull
  public final com.ixnetor.community.ui.widget.RecyclerViewHeader recyclerviewHeader;

  protected FragmentLivelistItemPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.community.ui.widget.CommonEmptyView emptyLayout,
      android.widget.FrameLayout fragmentContainer,
      com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout hotLiveReFreshLayout,
      android.support.v7.widget.RecyclerView recyclerview,
      com.ixnetor.community.ui.widget.RecyclerViewHeader recyclerviewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.fragmentContainer = fragmentContainer;
    this.hotLiveReFreshLayout = hotLiveReFreshLayout;
    this.recyclerview = recyclerview;
    this.recyclerviewHeader = recyclerviewHeader;
  }
}
