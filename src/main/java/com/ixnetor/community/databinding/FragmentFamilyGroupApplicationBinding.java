package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_family_group_application: its root only, no variables.
 */
public abstract class FragmentFamilyGroupApplicationBinding extends ViewDataBinding {

  protected FragmentFamilyGroupApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
