package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_my_level: the own levels (the wealth level page inside).
 */
public abstract class FragmentMyLevelBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  protected FragmentMyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzTitleBar = yzTitleBar;
  }
}
