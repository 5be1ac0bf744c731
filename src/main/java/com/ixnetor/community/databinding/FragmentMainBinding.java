/*
 * Exposes the views of the home screen: the frame for the side menu, the frame for the main pages
 * and four text tabs. A subclass finds them in the inflated layout and passes them to the
 * constructor. The constructor stores each view in a final field after handing the root to the
 * base class. Nothing is bound to these views from data.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout fragment_main (the home with its pages, tab bar and side menu) that MainFragment reads.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout leftMenuContainer;

  @NonNull
  public final android.widget.FrameLayout mainPageContainer;

  @NonNull
  public final android.widget.TextView tabHome;

  @NonNull
  public final android.widget.TextView tabMe;

  @NonNull
  public final android.widget.TextView tabMessage;

  @NonNull
  public final android.widget.TextView tabSingleLive;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout leftMenuContainer,
      android.widget.FrameLayout mainPageContainer,
      android.widget.TextView tabHome,
      android.widget.TextView tabMe,
      android.widget.TextView tabMessage,
      android.widget.TextView tabSingleLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftMenuContainer = leftMenuContainer;
    this.mainPageContainer = mainPageContainer;
    this.tabHome = tabHome;
    this.tabMe = tabMe;
    this.tabMessage = tabMessage;
    this.tabSingleLive = tabSingleLive;
  }

}
