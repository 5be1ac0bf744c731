/*
 * Holds the two views of fragment_zonephoto_preview that callers use, a ViewPager and a
 * YZTitleBar, as final fields filled by the subclass constructor.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_zonephoto_preview.
 */
public abstract class FragmentZonephotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v4.view.ViewPager zonePhotoPreviewVp;

  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar zonePhotoPreviewYzTitleBar;

  /**
   * The argument order, pager then title bar, must match the subclass's casts of bindings[1] and
   * bindings[2].
   */
  protected FragmentZonephotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v4.view.ViewPager zonePhotoPreviewVp, com.ixnetor.community.ui.widget.YZTitleBar zonePhotoPreviewYzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zonePhotoPreviewVp = zonePhotoPreviewVp;
    this.zonePhotoPreviewYzTitleBar = zonePhotoPreviewYzTitleBar;
  }
}
