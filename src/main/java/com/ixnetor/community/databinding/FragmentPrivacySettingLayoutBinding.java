/*
 * Exposes a SettingItem and a title bar from the privacy-settings layout to code that holds the
 * binding. A subclass finds the two views and passes them to the constructor.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout fragment_privacy_setting_layout (privacy settings).
 */
public abstract class FragmentPrivacySettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.SettingItem viewShowZhaiLevel;

  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  /**
   * Both views are stored as passed; the setting item comes first and the title bar second,
   * matching slots 1 and 2 of the subclass's bindings array.
   */
  protected FragmentPrivacySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.community.ui.widget.SettingItem viewShowZhaiLevel,
      com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewShowZhaiLevel = viewShowZhaiLevel;
    this.yzTitleBar = yzTitleBar;
  }

}
