package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_treasure_invite_income_bill_layout: its root only, no variables.
 */
public abstract class FragmentTreasureInviteIncomeBillLayoutBinding extends ViewDataBinding {

  protected FragmentTreasureInviteIncomeBillLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
