/*
 * Exposes the search-friend button and the magic indicator of the care-about container layout as
 * non-null fields, which the constructor fills from views the subclass looks up.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCareAboutContainerLayoutBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageButton ibHomeSearchFriend;
  @NonNull
  public final MagicIndicator magicIndicator;

  protected FragmentCareAboutContainerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ImageButton ibHomeSearchFriend,
      RelativeLayout liveHomepageTopbar, MagicIndicator magicIndicator) {
    // Forwards the count of observable local fields to ViewDataBinding; the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibHomeSearchFriend = ibHomeSearchFriend;
    this.magicIndicator = magicIndicator;
  }
}
