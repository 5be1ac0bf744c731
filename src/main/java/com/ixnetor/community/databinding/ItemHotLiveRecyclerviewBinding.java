/*
 * Declares the abstract binding for the first hot-live item layout. It exposes six typed views as
 * public final fields and four bindable variables (presenter, bitmap, position and room) for a
 * concrete subclass to set and bind.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter;
import com.ixnetor.community.ui.widget.HollowView;
import com.ixnetor.community.ui.widget.RichBgWithIconView;
import com.ixnetor.community.ui.widget.YzTextView;

public abstract class ItemHotLiveRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView careCountTv;

  @NonNull
  public final YzImageView coverFace;

  @NonNull
  public final View divider;

  @NonNull
  public final HollowView hollowViewFamilyName;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final YzTextView yztvLiveTitle;

  /**
   * These protected variables start null and can be written only by this class or its subclasses.
   */
  @Bindable
  protected CommonPresenter mPresenter;

  @Bindable
  protected Bitmap mBitmap;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected RoomEntity mRoom;

  protected ItemHotLiveRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView careCountTv, YzImageView coverFace, View divider,
      HollowView hollowViewFamilyName, LinearLayout itemLayout, YzImageView mLiveOnlineFamilyName,
      YzImageView mLiveThemeFamilyName, LinearLayout mLlNobleLevelBg, RichBgWithIconView mLlUserInfo,
      YzTextView yztvLiveTitle) {
    // Forwards the binding component, the root and the observable-field count; the stored view
    // fields are then assigned once and cannot change.
    super(_bindingComponent, _root, _localFieldCount);
    this.careCountTv = careCountTv;
    this.coverFace = coverFace;
    this.divider = divider;
    this.hollowViewFamilyName = hollowViewFamilyName;
    this.itemLayout = itemLayout;
    this.yztvLiveTitle = yztvLiveTitle;
  }
}
