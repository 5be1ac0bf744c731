/*
 * Declares the single view of fragment_zone_rank_rich that callers reach by field, a YZTitleBar,
 * and passes the shared binding state on to the ViewDataBinding base.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_zone_rank_rich.
 */
public abstract class FragmentZoneRankRichBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  /**
   * Subclasses pass in the title bar already found in the inflated tree; it is stored once and
   * never reassigned.
   */
  protected FragmentZoneRankRichBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzTitleBar = yzTitleBar;
  }
}
