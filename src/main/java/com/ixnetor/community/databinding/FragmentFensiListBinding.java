/*
 * Holds the title bar, pull-to-refresh container, list and empty view of fragment_fensi_list as
 * final fields, so the fans page reaches them directly. A subclass finds the views in the inflated
 * layout and passes them up once through the constructor.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_fensi_list: a user's fans.
 */
public abstract class FragmentFensiListBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  @NonNull
  public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  @NonNull
  public final com.ixnetor.community.ui.widget.CommonEmptyView emptyView;

  /**
   * Views are taken in the order title bar, refresh layout, list, empty view and stored unchecked;
   * _localFieldCount goes to ViewDataBinding as given, and FragmentFensiListBindingImpl passes 0.
   */
  protected FragmentFensiListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar, com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout, android.support.v7.widget.RecyclerView recyclerView, com.ixnetor.community.ui.widget.CommonEmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzTitleBar = yzTitleBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }
}
