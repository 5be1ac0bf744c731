/*
 * Exposes the two views of the home page layout, a title bar and a ViewPager, as public final
 * fields that a subclass fills from its slot array. The base constructor runs first and then
 * stores both views once.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout fragment_home_page_room_main: the home page's title bar and pager.
 */
public abstract class FragmentHomePageRoomMainBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so the reference stays fixed for the binding's life.
   */
  @NonNull
  public final com.ixnetor.community.ui.widget.HomeMainPageTitleBar viewHomePageHouseTitleBar;

  @NonNull
  public final android.support.v4.view.ViewPager vpHomepageHouse;

  /**
   * The subclass passes slot 1 here as the title bar and slot 2 as the pager, in this order.
   */
  protected FragmentHomePageRoomMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.community.ui.widget.HomeMainPageTitleBar viewHomePageHouseTitleBar,
      android.support.v4.view.ViewPager vpHomepageHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHomePageHouseTitleBar = viewHomePageHouseTitleBar;
    this.vpHomepageHouse = vpHomepageHouse;
  }

}
