package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_open_youth_model: its root only, no variables.
 */
public abstract class FragmentOpenYouthModelBinding extends ViewDataBinding {

  protected FragmentOpenYouthModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
