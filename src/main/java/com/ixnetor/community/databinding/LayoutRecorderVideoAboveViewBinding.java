/*
 * Declares six control views as public final fields, each assigned once in the constructor from
 * the views its subclass located, and a VideoPresenter variable stored through the abstract
 * setPresenter. No binding logic lives here; it only fixes which views and which variable a
 * binding of this layout offers.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.ui.biz.zone.presenter.VideoPresenter;
import com.ixnetor.community.ui.widget.TimeChronometer;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * Binding of the layout layout_recorder_video_above_view: the controls over the camera picture while
 * recording a zone video.
 */
public abstract class LayoutRecorderVideoAboveViewBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView cancelRecorder;

  @NonNull
  public final YzImageView flashToggle;

  @NonNull
  public final YzImageView startRecorderBtn;

  @NonNull
  public final YzImageView switchCamera;

  /**
   * A TimeChronometer rather than a plain view, reachable directly through this field.
   */
  @NonNull
  public final TimeChronometer timeCounter;

  @NonNull
  public final YzTextView videoText;

  @Bindable
  protected VideoPresenter mPresenter;

  /**
   * The parameters come in the order of the fields, and a subclass must pass each view in that
   * same order.
   */
  protected LayoutRecorderVideoAboveViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView cancelRecorder, YzImageView flashToggle,
      YzImageView startRecorderBtn, YzImageView switchCamera, TimeChronometer timeCounter,
      YzTextView videoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelRecorder = cancelRecorder;
    this.flashToggle = flashToggle;
    this.startRecorderBtn = startRecorderBtn;
    this.switchCamera = switchCamera;
    this.timeCounter = timeCounter;
    this.videoText = videoText;
  }

  /**
   * A subclass stores the presenter here; null is accepted.
   */
  public abstract void setPresenter(@Nullable VideoPresenter presenter);
}
