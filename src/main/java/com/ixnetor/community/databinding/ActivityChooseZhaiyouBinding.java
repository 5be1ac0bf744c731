package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout activity_choose_zhaiyou: its root only, no variables.
 */
public abstract class ActivityChooseZhaiyouBinding extends ViewDataBinding {

  protected ActivityChooseZhaiyouBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
