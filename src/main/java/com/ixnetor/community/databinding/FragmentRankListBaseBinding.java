/*
 * Exposes four views of a ranked list page to code that holds the binding: a pull-to-refresh
 * container, the list, an empty-state layout and its tip text. A subclass finds them by id and
 * passes them to the constructor in this order.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_rank_list_base.
 */
public abstract class FragmentRankListBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout tkRefresh;

  @NonNull
  public final android.support.v7.widget.RecyclerView rcvList;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  /**
   * The tip text is a separate field from layoutEmpty, so callers can change the text without
   * looking it up inside the empty layout.
   */
  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView ytvEmptyTips;

  /**
   * Arguments are stored unchanged; their order matches slots 1 to 4 of the subclass's bindings
   * array.
   */
  protected FragmentRankListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout tkRefresh, android.support.v7.widget.RecyclerView rcvList, android.widget.LinearLayout layoutEmpty, com.ixnetor.community.ui.widget.YzTextView ytvEmptyTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tkRefresh = tkRefresh;
    this.rcvList = rcvList;
    this.layoutEmpty = layoutEmpty;
    this.ytvEmptyTips = ytvEmptyTips;
  }
}
