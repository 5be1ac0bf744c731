package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_buy_diamond: its root only, no variables.
 */
public abstract class FragmentBuyDiamondBinding extends ViewDataBinding {

  protected FragmentBuyDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
