package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_zhai_related_main: its root only, no variables.
 */
public abstract class FragmentZhaiRelatedMainBinding extends ViewDataBinding {

  protected FragmentZhaiRelatedMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
