/*
 * Exposes four views of view_video_verify_item as final public fields: a YzImageView, two
 * ImageViews and a LinearLayout, each assigned once through the constructor by the generated
 * subclass.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout view_video_verify_item (the verification video: add button, cover, play and delete) that ViewVideoVerify reads.
 */
public abstract class ViewVideoVerifyItemBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView ivVideoCover;

  @NonNull
  public final android.widget.ImageView ivVideoDelete;

  @NonNull
  public final android.widget.ImageView ivVideoPlay;

  @NonNull
  public final android.widget.LinearLayout lyAddVideo;

  /**
   * ivVideoDelete and ivVideoPlay share the ImageView type. Their order here must match the
   * subclass's casts of slots 2 and 3, and the compiler cannot check that.
   */
  protected ViewVideoVerifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.common.ui.widget.YzImageView ivVideoCover,
      android.widget.ImageView ivVideoDelete,
      android.widget.ImageView ivVideoPlay,
      android.widget.LinearLayout lyAddVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoCover = ivVideoCover;
    this.ivVideoDelete = ivVideoDelete;
    this.ivVideoPlay = ivVideoPlay;
    this.lyAddVideo = lyAddVideo;
  }

}
