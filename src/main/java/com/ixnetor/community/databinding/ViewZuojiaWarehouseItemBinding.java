package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout view_zuojia_warehouse_item: its root only, no variables.
 */
public abstract class ViewZuojiaWarehouseItemBinding extends ViewDataBinding {

  protected ViewZuojiaWarehouseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
