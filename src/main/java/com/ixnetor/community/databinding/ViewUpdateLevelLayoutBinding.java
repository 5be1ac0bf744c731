package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout view_update_level_layout: its root only, no variables.
 */
public abstract class ViewUpdateLevelLayoutBinding extends ViewDataBinding {

  protected ViewUpdateLevelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
