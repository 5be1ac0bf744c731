package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_famliy_zone: its root only, no variables.
 */
public abstract class FragmentFamliyZoneBinding extends ViewDataBinding {

  protected FragmentFamliyZoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
