package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_invitation_income_rank_list_base: its root only, no variables.
 */
public abstract class FragmentInvitationIncomeRankListBaseBinding extends ViewDataBinding {

  protected FragmentInvitationIncomeRankListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
