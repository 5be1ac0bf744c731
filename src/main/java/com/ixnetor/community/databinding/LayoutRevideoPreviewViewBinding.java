/*
 * Declares four preview controls as public final fields, each assigned once in the constructor.
 * Unlike the other abstract bindings here, it declares no variable and no setter, so a subclass
 * supplies only the views.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * Binding of the layout layout_revideo_preview_view: the controls over a recorded zone video (play,
 * record again, use it).
 */
public abstract class LayoutRevideoPreviewViewBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView backBtn;

  @NonNull
  public final YzTextView canelBtn;

  @NonNull
  public final YzTextView confirmBtn;

  @NonNull
  public final YzImageView playBtn;

  /**
   * A subclass passes the views in the order of the fields, and each is kept unchanged.
   */
  protected LayoutRevideoPreviewViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView backBtn, YzTextView canelBtn, YzTextView confirmBtn,
      YzImageView playBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.canelBtn = canelBtn;
    this.confirmBtn = confirmBtn;
    this.playBtn = playBtn;
  }
}
