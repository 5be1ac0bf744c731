package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding of the 1:1 list tabs: back and search buttons, the pages; magicIndicator is null where the layout has none (the host page gives it).
 */
public abstract class FragmentSingleLiveBaseContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backBtn;

  @NonNull
  public final android.support.v4.view.ViewPager fragmentVp;

  @NonNull
  public final android.widget.ImageView ibHomeSearchFriend;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  protected FragmentSingleLiveBaseContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backBtn,
      android.support.v4.view.ViewPager fragmentVp,
      android.widget.ImageView ibHomeSearchFriend,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.fragmentVp = fragmentVp;
    this.ibHomeSearchFriend = ibHomeSearchFriend;
    this.magicIndicator = magicIndicator;
  }
}
