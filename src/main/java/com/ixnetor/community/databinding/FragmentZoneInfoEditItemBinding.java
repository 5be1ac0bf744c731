/*
 * Gives callers the scroll view and the LinearLayout of the data tab layout as final fields,
 * filled once by the subclass constructor. There is no bindable variable.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_zone_info_edit_item: the own zone page's data tab (rows added in code).
 */
public abstract class FragmentZoneInfoEditItemBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.biz.zone.view.CunstomScroolView scrollView;

  @NonNull
  public final android.widget.LinearLayout llItems;

  /**
   * The subclass passes 0 for _localFieldCount and the views in slot order: scrollView, then
   * llItems.
   */
  protected FragmentZoneInfoEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.biz.zone.view.CunstomScroolView scrollView, android.widget.LinearLayout llItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.llItems = llItems;
  }
}
