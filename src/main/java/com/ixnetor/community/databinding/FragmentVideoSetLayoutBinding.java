/*
 * Holds five views of the video call settings page that code reads directly: four
 * SingleLiveSettingItem rows, one each for the call switch, the price, the total time and
 * matching, plus a title bar. A subclass finds them and passes them in through the constructor,
 * which stores each once in a public final field that stays fixed for the binding's life.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout fragment_video_set_layout (video call settings and random matching).
 */
public abstract class FragmentVideoSetLayoutBinding extends ViewDataBinding {
  /**
   * Same SingleLiveSettingItem type as the three rows below, so the four rows are told apart by
   * field name only.
   */
  @NonNull
  public final com.ixnetor.community.ui.widget.SingleLiveSettingItem videoLiveItemSwitch;

  @NonNull
  public final com.ixnetor.community.ui.widget.SingleLiveSettingItem videoLivePrice;

  @NonNull
  public final com.ixnetor.community.ui.widget.SingleLiveSettingItem videoTotalTime;

  @NonNull
  public final com.ixnetor.community.ui.widget.SingleLiveSettingItem viewMatching;

  /**
   * The page's title bar, the last of the five views.
   */
  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  /**
   * Only subclasses call this; the first three arguments pass unchanged to ViewDataBinding and the
   * five views are kept as passed, in the order of their parameters.
   */
  protected FragmentVideoSetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.community.ui.widget.SingleLiveSettingItem videoLiveItemSwitch,
      com.ixnetor.community.ui.widget.SingleLiveSettingItem videoLivePrice,
      com.ixnetor.community.ui.widget.SingleLiveSettingItem videoTotalTime,
      com.ixnetor.community.ui.widget.SingleLiveSettingItem viewMatching,
      com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoLiveItemSwitch = videoLiveItemSwitch;
    this.videoLivePrice = videoLivePrice;
    this.videoTotalTime = videoTotalTime;
    this.viewMatching = viewMatching;
    this.yzTitleBar = yzTitleBar;
  }

}
