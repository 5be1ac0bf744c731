package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout view_sex_layout: its root only, no variables.
 */
public abstract class ViewSexLayoutBinding extends ViewDataBinding {

  protected ViewSexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
