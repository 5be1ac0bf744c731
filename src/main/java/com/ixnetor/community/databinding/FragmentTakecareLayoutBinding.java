/*
 * Exposes a single view, a YZTitleBar, as a public final field set once by the constructor. A
 * subclass passes in the view it found by id.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_takecare_layout.
 */
public abstract class FragmentTakecareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar myZoneTitlebar;

  protected FragmentTakecareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar myZoneTitlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myZoneTitlebar = myZoneTitlebar;
  }
}
