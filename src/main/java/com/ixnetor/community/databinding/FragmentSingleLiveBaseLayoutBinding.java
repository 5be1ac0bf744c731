/*
 * Holds the three views of a list page, each a public final field set once by this constructor. A
 * subclass finds the views first and hands them over, so nothing here touches the layout.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding of a 1:1 host list page: the refresh layout with the list and the empty view.
 */
public abstract class FragmentSingleLiveBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.CommonEmptyView emptyLayout;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerview;

  @NonNull
  public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;

  /**
   * Views must arrive in this order: empty view, list, refresh layout. The subclass fills them
   * from slots 3, 2 and 1 of its bindings array, so this order is not the slot order.
   */
  protected FragmentSingleLiveBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.community.ui.widget.CommonEmptyView emptyLayout,
      android.support.v7.widget.RecyclerView recyclerview,
      com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }
}
