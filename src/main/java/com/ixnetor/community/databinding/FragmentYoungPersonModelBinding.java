package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_young_person_model: its root only, no variables.
 */
public abstract class FragmentYoungPersonModelBinding extends ViewDataBinding {

  protected FragmentYoungPersonModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
