/*
 * Exposes three views of a ranking main page: a back image, a tab indicator and an area text. A
 * subclass finds them by id and passes them to the constructor in this order.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_ranklist_main_page.
 */
public abstract class FragmentRanklistMainPageBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView yzivBack;

  @NonNull
  public final com.ixnetor.community.ui.widget.TabUnderlineIndicatorView tabArrowIndicatorView;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView ytvArea;

  /**
   * The three views are stored as passed; their order matches slots 1 to 3 of the subclass's
   * bindings array.
   */
  protected FragmentRanklistMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.common.ui.widget.YzImageView yzivBack, com.ixnetor.community.ui.widget.TabUnderlineIndicatorView tabArrowIndicatorView, com.ixnetor.community.ui.widget.YzTextView ytvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzivBack = yzivBack;
    this.tabArrowIndicatorView = tabArrowIndicatorView;
    this.ytvArea = ytvArea;
  }
}
