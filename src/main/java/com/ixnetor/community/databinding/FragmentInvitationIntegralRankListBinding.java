/*
 * Declares the typed handles for the invitation integral rank list fragment layout, including the
 * binding of the included empty-list layout. The constructor hands the binding component, root and
 * watched-field count to ViewDataBinding and then stores each passed object in its final field. A
 * subclass supplies these objects after mapping the inflated layout.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixnetor.community.ui.widget.TabUnderlineIndicatorView;
import com.ixnetor.community.ui.widget.YZTitleBar;

public abstract class FragmentInvitationIntegralRankListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyListViewBinding layoutEmpty;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TabUnderlineIndicatorView tabUnderLineIndicator;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @NonNull
  public final View viewIntegralItem;

  protected FragmentInvitationIntegralRankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyListViewBinding layoutEmpty, RecyclerView rcvList,
      TabUnderlineIndicatorView tabUnderLineIndicator,
      TwinklingRefreshLayout twinklingRefreshLayout, View viewIntegralItem,
      YZTitleBar yzTitleBar) {
    // _localFieldCount tells ViewDataBinding how many observable objects this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rcvList = rcvList;
    this.tabUnderLineIndicator = tabUnderLineIndicator;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
    this.viewIntegralItem = viewIntegralItem;
  }
}
