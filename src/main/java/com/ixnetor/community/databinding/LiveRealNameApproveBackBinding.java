package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout live_real_name_approve_back: its root only, no variables.
 */
public abstract class LiveRealNameApproveBackBinding extends ViewDataBinding {

  protected LiveRealNameApproveBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
