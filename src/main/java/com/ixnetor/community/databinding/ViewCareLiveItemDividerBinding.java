package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout view_care_live_item_divider: its root only, no variables.
 */
public abstract class ViewCareLiveItemDividerBinding extends ViewDataBinding {

  protected ViewCareLiveItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
