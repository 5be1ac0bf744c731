package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_find_home_page: its root only, no variables.
 */
public abstract class FragmentFindHomePageBinding extends ViewDataBinding {

  protected FragmentFindHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
