package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_start_living: its root only, no variables.
 */
public abstract class FragmentStartLivingBinding extends ViewDataBinding {

  protected FragmentStartLivingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
