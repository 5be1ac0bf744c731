package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_open_youth_model_home_page: its root only, no variables.
 */
public abstract class FragmentOpenYouthModelHomePageBinding extends ViewDataBinding {

  protected FragmentOpenYouthModelHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
