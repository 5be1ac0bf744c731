package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The views of the layout fragment_end_live: the frame the end page is put in.
 */
public abstract class FragmentEndLiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayout;

  protected FragmentEndLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayout = framelayout;
  }
}
