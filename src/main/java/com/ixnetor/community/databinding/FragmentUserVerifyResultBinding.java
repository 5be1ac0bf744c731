package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_user_verify_result: its root only, no variables.
 */
public abstract class FragmentUserVerifyResultBinding extends ViewDataBinding {

  protected FragmentUserVerifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
