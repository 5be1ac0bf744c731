package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout item_fans_badge_setting_view: its root only, no variables.
 */
public abstract class ItemFansBadgeSettingViewBinding extends ViewDataBinding {

  protected ItemFansBadgeSettingViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
