/*
 * Exposes the three parts of fragment_zone_video_layout that a caller works with. Two included
 * sub-layouts are held by their own binding types rather than as plain views, so their inner views
 * are reached through them, and the third is a SurfaceView for video.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.SurfaceView;
import android.view.View;

/**
 * The views of the layout fragment_zone_video_layout that a binding reads, and its variables; the
 * binding class FragmentZoneVideoLayoutBindingImpl fills them.
 */
public abstract class FragmentZoneVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRecorderVideoAboveViewBinding recorderAboveView;

  @NonNull
  public final LayoutRevideoPreviewViewBinding revideoPreviewView;

  @NonNull
  public final SurfaceView videoSurfaceview;

  /**
   * All three references are assigned once here and are final, so a binding never swaps them.
   */
  protected FragmentZoneVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutRecorderVideoAboveViewBinding recorderAboveView,
      LayoutRevideoPreviewViewBinding revideoPreviewView, SurfaceView videoSurfaceview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recorderAboveView = recorderAboveView;
    this.revideoPreviewView = revideoPreviewView;
    this.videoSurfaceview = videoSurfaceview;
  }
}
