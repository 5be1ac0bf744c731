/*
 * Holds direct references to the four views of the live room settings layout that code needs:
 * three setting rows and the title bar. A subclass finds these views in the inflated tree and
 * passes them to the constructor. The constructor stores them in final fields after the base class
 * takes the root, so each field keeps the same view for as long as the binding lives. Nothing is
 * bound to them from data.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout fragment_live_settings (the live room's own settings).
 */
public abstract class FragmentLiveSettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.SettingItem viewBeauty;

  @NonNull
  public final com.ixnetor.community.ui.widget.SettingItem viewHongbaoNoDisturb;

  @NonNull
  public final com.ixnetor.community.ui.widget.SettingItem viewMenuPressSound;

  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  protected FragmentLiveSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.community.ui.widget.SettingItem viewBeauty,
      com.ixnetor.community.ui.widget.SettingItem viewHongbaoNoDisturb,
      com.ixnetor.community.ui.widget.SettingItem viewMenuPressSound,
      com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBeauty = viewBeauty;
    this.viewHongbaoNoDisturb = viewHongbaoNoDisturb;
    this.viewMenuPressSound = viewMenuPressSound;
    this.yzTitleBar = yzTitleBar;
  }

}
