/*
 * Holds ten views of the video host application page that code reads directly: an apply button,
 * three ImageViews and two YzTextViews for the personal, phone and video checks, a RelativeLayout
 * precondition area with its tips text, a ViewVideoVerify view and a title bar. A subclass passes
 * them in through the constructor, which stores each once in a public final field.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout fragment_video_verify_layout (applying as an official video call host).
 */
public abstract class FragmentVideoVerifyLayoutBinding extends ViewDataBinding {
  /**
   * The apply button; like every field here it is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView applyBtn;

  /**
   * One of three ImageViews for the personal, phone and video checks; the names keep the spelling
   * used by their layout ids.
   */
  @NonNull
  public final android.widget.ImageView imgAlreadVerifyPersonal;

  @NonNull
  public final android.widget.ImageView imgAlreadVerifyPhone;

  @NonNull
  public final android.widget.ImageView imgAlreadVerifyVedio;

  /**
   * RelativeLayout holding the precondition area; tvPreconditionTips below is another view from
   * the same layout.
   */
  @NonNull
  public final android.widget.RelativeLayout rlPrecondition;

  /**
   * Text views exist only for the personal and phone checks; the video check has an ImageView but
   * no matching text view.
   */
  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView tvNotVerifyPersonal;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView tvNotVerifyPhone;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView tvPreconditionTips;

  /**
   * The ViewVideoVerify view from com.ixnetor.community.ui.biz.verify.view, stored like the other
   * views with no extra setup.
   */
  @NonNull
  public final com.ixnetor.community.ui.biz.verify.view.ViewVideoVerify videoVerify;

  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  /**
   * Only subclasses call this; the first three arguments go unchanged to ViewDataBinding and the
   * ten views are stored in parameter order, exactly as given.
   */
  protected FragmentVideoVerifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.community.ui.widget.YzTextView applyBtn,
      android.widget.ImageView imgAlreadVerifyPersonal,
      android.widget.ImageView imgAlreadVerifyPhone,
      android.widget.ImageView imgAlreadVerifyVedio,
      android.widget.RelativeLayout rlPrecondition,
      com.ixnetor.community.ui.widget.YzTextView tvNotVerifyPersonal,
      com.ixnetor.community.ui.widget.YzTextView tvNotVerifyPhone,
      com.ixnetor.community.ui.widget.YzTextView tvPreconditionTips,
      com.ixnetor.community.ui.biz.verify.view.ViewVideoVerify videoVerify,
      com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.imgAlreadVerifyPersonal = imgAlreadVerifyPersonal;
    this.imgAlreadVerifyPhone = imgAlreadVerifyPhone;
    this.imgAlreadVerifyVedio = imgAlreadVerifyVedio;
    this.rlPrecondition = rlPrecondition;
    this.tvNotVerifyPersonal = tvNotVerifyPersonal;
    this.tvNotVerifyPhone = tvNotVerifyPhone;
    this.tvPreconditionTips = tvPreconditionTips;
    this.videoVerify = videoVerify;
    this.yzTitleBar = yzTitleBar;
  }

}
