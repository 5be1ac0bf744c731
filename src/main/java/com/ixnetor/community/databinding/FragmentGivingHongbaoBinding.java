package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_giving_hongbao: its root only, no variables.
 */
public abstract class FragmentGivingHongbaoBinding extends ViewDataBinding {

  protected FragmentGivingHongbaoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
