/*
 * Exposes the six views of a settings screen: five setting items and a title bar, each a public
 * final field assigned once in the constructor. A subclass locates the views and passes them in
 * parameter order, which is alphabetical by field name.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout fragment_single_live_set_layout (voice and video call settings).
 */
public abstract class FragmentSingleLiveSetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.SingleLiveSettingItem prioritySet;

  @NonNull
  public final com.ixnetor.community.ui.widget.SingleLiveSettingItem videoLiveItemSwitch;

  @NonNull
  public final com.ixnetor.community.ui.widget.SingleLiveSettingItem videoLivePrice;

  @NonNull
  public final com.ixnetor.community.ui.widget.SingleLiveSettingItem voiceLiveItemSwitch;

  @NonNull
  public final com.ixnetor.community.ui.widget.SingleLiveSettingItem voiceLivePrice;

  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  /**
   * All five setting items share one type, so swapping two arguments still compiles but binds the
   * wrong view to a field. Each argument must be the view its field is named after.
   */
  protected FragmentSingleLiveSetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.community.ui.widget.SingleLiveSettingItem prioritySet,
      com.ixnetor.community.ui.widget.SingleLiveSettingItem videoLiveItemSwitch,
      com.ixnetor.community.ui.widget.SingleLiveSettingItem videoLivePrice,
      com.ixnetor.community.ui.widget.SingleLiveSettingItem voiceLiveItemSwitch,
      com.ixnetor.community.ui.widget.SingleLiveSettingItem voiceLivePrice,
      com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prioritySet = prioritySet;
    this.videoLiveItemSwitch = videoLiveItemSwitch;
    this.videoLivePrice = videoLivePrice;
    this.voiceLiveItemSwitch = voiceLiveItemSwitch;
    this.voiceLivePrice = voiceLivePrice;
    this.yzTitleBar = yzTitleBar;
  }

}
