package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout view_create_family_success: its root only, no variables.
 */
public abstract class ViewCreateFamilySuccessBinding extends ViewDataBinding {

  protected ViewCreateFamilySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
