package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout popup_remark: its root only, no variables.
 */
public abstract class PopupRemarkBinding extends ViewDataBinding {

  protected PopupRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
