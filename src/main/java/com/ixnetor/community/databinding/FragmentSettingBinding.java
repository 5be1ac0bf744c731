/*
 * Abstract data-binding holder for a settings screen that exposes twenty views of its layout as
 * public final fields: a title bar, a section title, a clear-cache progress bar, three third-party
 * account items and fourteen generic setting rows. A concrete subclass resolves the views and
 * hands them in through the single constructor, and the class holds no other state.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;

import com.ixnetor.community.ui.widget.SettingItem;
import com.ixnetor.community.ui.widget.SettingThirdBindingItem;
import com.ixnetor.community.ui.widget.SettingTitleItem;
import com.ixnetor.community.ui.widget.YZTitleBar;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingTitleItem bindTitle;
  @NonNull
  public final SettingItem liveSettings;
  @NonNull
  public final SettingItem privacySetting;
  /**
   * A plain ProgressBar kept apart from the viewClearCache row, so it can be driven independently
   * of that row.
   */
  @NonNull
  public final ProgressBar progressClearCache;
  @NonNull
  public final SettingItem viewCheckVersionUpdate;
  @NonNull
  public final SettingItem viewClearCache;
  @NonNull
  public final SettingItem viewExitLogin;
  @NonNull
  public final SettingItem viewLaunchSound;
  @NonNull
  public final SettingItem viewModifyPwd;
  @NonNull
  public final SettingItem viewPhoneItem;
  @NonNull
  public final SettingItem viewShakeTips;
  @NonNull
  public final SettingItem viewSoundTips;
  /**
   * The three SettingThirdBindingItem fields share one widget type, so only their names tell them
   * apart.
   */
  @NonNull
  public final SettingThirdBindingItem viewThirdQq;
  @NonNull
  public final SettingThirdBindingItem viewThirdWechat;
  @NonNull
  public final SettingThirdBindingItem viewThirdWeibo;
  @NonNull
  public final SettingItem viewToAttachFunction;
  @NonNull
  public final SettingItem viewToHelp;
  @NonNull
  public final SettingItem viewToScore;
  @NonNull
  public final SettingItem youthModelItem;
  /**
   * The title bar is the last field because fields and parameters follow alphabetical order of
   * name, not on-screen order.
   */
  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * Parameters are in alphabetical order of field name and are matched only by position. The
   * subclass casts each entry of its bindings array into this list, so adding, removing or
   * reordering a parameter needs the same change at that call. Seventeen of the twenty share a
   * widget type with another parameter, so a slip in order would compile without error and bind
   * the wrong view.
   */
  protected FragmentSettingBinding(Object bindingComponent, View root, int localFieldCount,
      SettingTitleItem bindTitle, SettingItem liveSettings, SettingItem privacySetting,
     ProgressBar progressClearCache, SettingItem viewCheckVersionUpdate,
      SettingItem viewClearCache, SettingItem viewExitLogin, SettingItem viewLaunchSound,
      SettingItem viewModifyPwd, SettingItem viewPhoneItem, SettingItem viewShakeTips,
      SettingItem viewSoundTips, SettingThirdBindingItem viewThirdQq,
      SettingThirdBindingItem viewThirdWechat, SettingThirdBindingItem viewThirdWeibo,
      SettingItem viewToAttachFunction, SettingItem viewToHelp, SettingItem viewToScore,
      SettingItem youthModelItem, YZTitleBar yzTitleBar) {
    super(bindingComponent, root, localFieldCount);
    this.bindTitle = bindTitle;
    this.liveSettings = liveSettings;
    this.privacySetting = privacySetting;
    this.progressClearCache = progressClearCache;
    this.viewCheckVersionUpdate = viewCheckVersionUpdate;
    this.viewClearCache = viewClearCache;
    this.viewExitLogin = viewExitLogin;
    this.viewLaunchSound = viewLaunchSound;
    this.viewModifyPwd = viewModifyPwd;
    this.viewPhoneItem = viewPhoneItem;
    this.viewShakeTips = viewShakeTips;
    this.viewSoundTips = viewSoundTips;
    this.viewThirdQq = viewThirdQq;
    this.viewThirdWechat = viewThirdWechat;
    this.viewThirdWeibo = viewThirdWeibo;
    this.viewToAttachFunction = viewToAttachFunction;
    this.viewToHelp = viewToHelp;
    this.viewToScore = viewToScore;
    this.youthModelItem = youthModelItem;
    this.yzTitleBar = yzTitleBar;
  }
}
