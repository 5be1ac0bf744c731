package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_direct_invitation_income: its root only, no variables.
 */
public abstract class FragmentDirectInvitationIncomeBinding extends ViewDataBinding {

  protected FragmentDirectInvitationIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
