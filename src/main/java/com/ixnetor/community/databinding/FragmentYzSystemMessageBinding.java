package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_yz_system_message: its root only, no variables.
 */
public abstract class FragmentYzSystemMessageBinding extends ViewDataBinding {

  protected FragmentYzSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
