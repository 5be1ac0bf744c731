/*
 * Exposes the five views of the album layout as final fields and holds one bindable variable, the
 * fragment. Only a subclass can store it, through setFragment. The subclass constructor supplies
 * the views in slot order; callers then hand over the fragment through setFragment.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_zone_info_edit_album: the own album; its buttons are joined by the fragment.
 */
public abstract class FragmentZoneInfoEditAlbumBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  @NonNull
  public final android.support.v4.widget.NestedScrollView scrollView;

  @NonNull
  public final com.ixnetor.community.ui.widget.ViewZonePhotoAlbum zonePersonalInfo;

  @NonNull
  public final com.ixnetor.community.ui.biz.zone.view.ViewZoneVideo videoItem;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView tvUpload;

  @Bindable
  protected com.ixnetor.community.ui.biz.zone.fragment.ZoneInfoEditAlbumFragment mFragment;

  protected FragmentZoneInfoEditAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar, android.support.v4.widget.NestedScrollView scrollView, com.ixnetor.community.ui.widget.ViewZonePhotoAlbum zonePersonalInfo, com.ixnetor.community.ui.biz.zone.view.ViewZoneVideo videoItem, com.ixnetor.community.ui.widget.YzTextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzTitleBar = yzTitleBar;
    this.scrollView = scrollView;
    this.zonePersonalInfo = zonePersonalInfo;
    this.videoItem = videoItem;
    this.tvUpload = tvUpload;
  }

  /**
   * Null is allowed. The subclass stores whatever it is given and schedules a rebind.
   */
  public abstract void setFragment(@Nullable com.ixnetor.community.ui.biz.zone.fragment.ZoneInfoEditAlbumFragment fragment);
}
