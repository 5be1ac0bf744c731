/*
 * Holds three views of the verification page that code reads directly: a LinearLayout shield area,
 * a RecyclerView for the list and a title bar. A subclass finds them in the inflated tree and
 * passes them into the constructor, which stores each once in a public final field.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout fragment_verify (the verification page: the safety badge and the list of verifications).
 */
public abstract class FragmentVerifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llSafeShield;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  /**
   * Only subclasses can call this; the leading three arguments go unchanged to ViewDataBinding and
   * each view is stored exactly as given.
   */
  protected FragmentVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llSafeShield,
      android.support.v7.widget.RecyclerView recyclerView,
      com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSafeShield = llSafeShield;
    this.recyclerView = recyclerView;
    this.yzTitleBar = yzTitleBar;
  }

}
