package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_search_family_group: its root only, no variables.
 */
public abstract class FragmentSearchFamilyGroupBinding extends ViewDataBinding {

  protected FragmentSearchFamilyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
