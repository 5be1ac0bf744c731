/*
 * Gives callers the ViewPager of fragment_zone_videoplay_layout through a final field set once by
 * the subclass constructor.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_zone_videoplay_layout.
 */
public abstract class FragmentZoneVideoplayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v4.view.ViewPager videoViewpager;

  /**
   * _localFieldCount tells the base how many observable fields it tracks; the subclass passes 0.
   */
  protected FragmentZoneVideoplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v4.view.ViewPager videoViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoViewpager = videoViewpager;
  }
}
