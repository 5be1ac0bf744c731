package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout item_treasure_invite_income_layout: its root only, no variables.
 */
public abstract class ItemTreasureInviteIncomeLayoutBinding extends ViewDataBinding {

  protected ItemTreasureInviteIncomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
