package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_famliy_detail: its root only, no variables.
 */
public abstract class FragmentFamliyDetailBinding extends ViewDataBinding {

  protected FragmentFamliyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
