/*
 * Exposes four views of one layout, three SingleLiveSettingItem rows and a YZTitleBar, as public
 * final fields assigned once in the constructor. A subclass finds the views and passes them in
 * this parameter order, after the local field count the base expects. The class declares no
 * variables to bind, so these fields are the whole interface.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout fragment_official_verify_layout (the official host page).
 */
public abstract class FragmentOfficialVerifyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.SingleLiveSettingItem callSettingItem;

  @NonNull
  public final com.ixnetor.community.ui.widget.SingleLiveSettingItem videoVerifyItem;

  @NonNull
  public final com.ixnetor.community.ui.widget.SingleLiveSettingItem voiceVerifyItem;

  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  protected FragmentOfficialVerifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.community.ui.widget.SingleLiveSettingItem callSettingItem,
      com.ixnetor.community.ui.widget.SingleLiveSettingItem videoVerifyItem,
      com.ixnetor.community.ui.widget.SingleLiveSettingItem voiceVerifyItem,
      com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callSettingItem = callSettingItem;
    this.videoVerifyItem = videoVerifyItem;
    this.voiceVerifyItem = voiceVerifyItem;
    this.yzTitleBar = yzTitleBar;
  }

}
