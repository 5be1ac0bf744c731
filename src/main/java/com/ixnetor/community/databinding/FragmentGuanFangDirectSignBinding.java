package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_guan_fang_direct_sign: its root only, no variables.
 */
public abstract class FragmentGuanFangDirectSignBinding extends ViewDataBinding {

  protected FragmentGuanFangDirectSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
