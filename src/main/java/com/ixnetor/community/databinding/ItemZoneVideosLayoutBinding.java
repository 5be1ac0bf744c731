/*
 * Declares the two image views of a video row and its data variable. A subclass implements both
 * abstract setters.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity;

/**
 * The views of the layout item_zone_videos_layout that a binding reads, and its variables; the
 * binding class ItemZoneVideosLayoutBindingImpl fills them.
 */
public abstract class ItemZoneVideosLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView iconCheck;

  @NonNull
  public final YzImageView imgFace;

  /**
   * The video entry of the row, set through setData. Null is allowed.
   */
  @Bindable
  protected RespVideoAudioEntity.VideosBean mData;

  protected ItemZoneVideosLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView iconCheck, YzImageView imgFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCheck = iconCheck;
    this.imgFace = imgFace;
  }

  /**
   * This class keeps no field for the URL, so an implementing subclass must hold the value itself.
   */
  public abstract void setVideoFaceUrl(@Nullable String videoFaceUrl);

  public abstract void setData(@Nullable RespVideoAudioEntity.VideosBean data);
}
