package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_phone_card_recharge: its root only, no variables.
 */
public abstract class FragmentPhoneCardRechargeBinding extends ViewDataBinding {

  protected FragmentPhoneCardRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
