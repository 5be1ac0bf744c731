/*
 * Exposes three views (a YZTitleBar, a TwinklingRefreshLayout and a RecyclerView list) that a
 * subclass finds in the layout and passes in once at construction.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_charm_yesterday.
 */
public abstract class FragmentCharmYesterdayBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  @NonNull
  public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout tkRefresh;

  @NonNull
  public final android.support.v7.widget.RecyclerView rcvList;

  protected FragmentCharmYesterdayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar, com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout tkRefresh, android.support.v7.widget.RecyclerView rcvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzTitleBar = yzTitleBar;
    this.tkRefresh = tkRefresh;
    this.rcvList = rcvList;
  }
}
