/*
 * Exposes an auto-scrolling pager and its dot indicator as typed final fields.
 * ViewBannerListLayoutBindingImpl supplies both from slots 1 and 2 of its mapped view array.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding of the banner row: the banner pages and their dots.
 */
public abstract class ViewBannerListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final me.angeldevil.autoscrollviewpager.AutoScrollViewPager adverViewpager;

  @NonNull
  public final com.ixnetor.community.ui.widget.HomePageBannerDotLayoutView selectDotLayout;

  /**
   * Arguments are stored as given, and their order must follow the slot casts in the subclass.
   */
  protected ViewBannerListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      me.angeldevil.autoscrollviewpager.AutoScrollViewPager adverViewpager,
      com.ixnetor.community.ui.widget.HomePageBannerDotLayoutView selectDotLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adverViewpager = adverViewpager;
    this.selectDotLayout = selectDotLayout;
  }
}
