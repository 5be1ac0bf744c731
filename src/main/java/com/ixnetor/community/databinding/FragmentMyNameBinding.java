/*
 * Holds the four views of fragment_my_name that code reads directly; the constructor sets each
 * once from arguments the subclass takes out of slots 1 to 4 in this order.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_my_name.
 */
public abstract class FragmentMyNameBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  @NonNull
  public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout reFreshLayout;

  @NonNull
  public final android.support.v7.widget.RecyclerView ryMyName;

  @NonNull
  public final com.ixnetor.community.ui.widget.CommonEmptyView emptyView;

  /**
   * Arguments are matched by position only; the subclass passes them in the same order as its
   * slots, title bar first and empty view last.
   */
  protected FragmentMyNameBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar, com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout reFreshLayout, android.support.v7.widget.RecyclerView ryMyName, com.ixnetor.community.ui.widget.CommonEmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzTitleBar = yzTitleBar;
    this.reFreshLayout = reFreshLayout;
    this.ryMyName = ryMyName;
    this.emptyView = emptyView;
  }
}
