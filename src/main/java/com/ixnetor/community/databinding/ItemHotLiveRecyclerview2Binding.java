/*
 * Declares the abstract binding for the second hot-live item layout. It exposes six typed views as
 * public final fields, assigned once in the constructor, and holds four bindable variables. The
 * concrete subclass sets these variables and reads them when it rebinds and when it handles
 * clicks.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter;
import com.ixnetor.community.ui.widget.YzTextView;

public abstract class ItemHotLiveRecyclerview2Binding extends ViewDataBinding {
  @NonNull
  public final YzTextView careCountTv;

  @NonNull
  public final YzImageView coverFace;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final YzTextView yztvLiveTitle;

  /**
   * Each bindable variable starts null; the concrete binding reads presenter and room during
   * rebinds and presenter, bitmap and position on click.
   */
  @Bindable
  protected CommonPresenter mPresenter;

  @Bindable
  protected Bitmap mBitmap;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected RoomEntity mRoom;

  protected ItemHotLiveRecyclerview2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView careCountTv, YzImageView coverFace, View divider,
      LinearLayout itemLayout, ImageView ivLastHourTop5, LinearLayout llCity,
      YzTextView yztvLiveTitle) {
    // The local field count goes straight to ViewDataBinding; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.careCountTv = careCountTv;
    this.coverFace = coverFace;
    this.divider = divider;
    this.itemLayout = itemLayout;
    this.llCity = llCity;
    this.yztvLiveTitle = yztvLiveTitle;
  }
}
