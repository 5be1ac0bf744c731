package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout view_pk_progress: its root only, no variables.
 */
public abstract class ViewPkProgressBinding extends ViewDataBinding {

  protected ViewPkProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
