/*
 * Holds five views of a home screen: two text labels, two MagicIndicator tab strips and a
 * FrameLayout container. Each is a public final field set once in the constructor. The two
 * indicators share a type, and so do the two labels, so swapping such a pair of arguments still
 * compiles.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding of the 1:1 home page: the video / voice switch, the two kinds' tab indicators and the lists' container.
 */
public abstract class FragmentSingleliveHomepageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator1;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator2;

  @NonNull
  public final android.widget.FrameLayout singleLiveContainer;

  @NonNull
  public final android.widget.TextView tvVideoLive;

  @NonNull
  public final android.widget.TextView tvVoiceLive;

  /**
   * The subclass supplies these from slots 3, 4, 5, 1 and 2 of its bindings array, so parameter
   * order and slot order differ.
   */
  protected FragmentSingleliveHomepageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator1,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator2,
      android.widget.FrameLayout singleLiveContainer,
      android.widget.TextView tvVideoLive,
      android.widget.TextView tvVoiceLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator1 = magicIndicator1;
    this.magicIndicator2 = magicIndicator2;
    this.singleLiveContainer = singleLiveContainer;
    this.tvVideoLive = tvVideoLive;
    this.tvVoiceLive = tvVoiceLive;
  }
}
