package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_main_left_menu; MainLeftMenuFragment finds its views through ButterKnife.
 */
public abstract class FragmentMainLeftMenuBinding extends ViewDataBinding {
  protected FragmentMainLeftMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
