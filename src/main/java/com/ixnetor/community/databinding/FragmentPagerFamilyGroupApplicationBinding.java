package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_pager_family_group_application: its root only, no variables.
 */
public abstract class FragmentPagerFamilyGroupApplicationBinding extends ViewDataBinding {

  protected FragmentPagerFamilyGroupApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
