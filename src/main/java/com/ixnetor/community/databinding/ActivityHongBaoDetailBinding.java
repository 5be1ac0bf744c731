package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout activity_hong_bao_detail: its root only, no variables.
 */
public abstract class ActivityHongBaoDetailBinding extends ViewDataBinding {

  protected ActivityHongBaoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
