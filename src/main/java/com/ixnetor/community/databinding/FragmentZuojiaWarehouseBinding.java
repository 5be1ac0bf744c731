/*
 * Gives access to three views of fragment_zuojia_warehouse: a YZTitleBar, a RecyclerView and a
 * YzTextView. They are held in final fields that the subclass constructor sets.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_zuojia_warehouse: a user's garage.
 */
public abstract class FragmentZuojiaWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView tvEmpty;

  /**
   * The parameter order, title bar then list then text view, matches the subclass's casts of slots
   * 1, 2 and 3.
   */
  protected FragmentZuojiaWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar, android.support.v7.widget.RecyclerView recyclerView, com.ixnetor.community.ui.widget.YzTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzTitleBar = yzTitleBar;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }
}
