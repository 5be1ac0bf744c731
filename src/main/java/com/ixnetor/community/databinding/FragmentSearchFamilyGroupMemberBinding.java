package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_search_family_group_member: its root only, no variables.
 */
public abstract class FragmentSearchFamilyGroupMemberBinding extends ViewDataBinding {

  protected FragmentSearchFamilyGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
