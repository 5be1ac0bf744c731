/*
 * Exposes the live room's root frame and its video container as public final fields. A subclass
 * passes both views in, and the constructor stores them after the base setup runs.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.community.ui.widget.NonVisibleChangeFrameLayout;

/**
 * The views of the layout fragment_live_base: the room's root and the container of the video.
 */
public abstract class FragmentLiveBaseBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view itself, not a child of it, so it is the view a binding subclass
   * tags.
   */
  @NonNull
  public final NonVisibleChangeFrameLayout liveRoot;

  @NonNull
  public final RelativeLayout rlDisplayViewContainer;

  /**
   * The first view argument is the root and the second is the container, matching slots 0 and 1 in
   * the subclass.
   */
  protected FragmentLiveBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonVisibleChangeFrameLayout liveRoot, RelativeLayout rlDisplayViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveRoot = liveRoot;
    this.rlDisplayViewContainer = rlDisplayViewContainer;
  }
}
