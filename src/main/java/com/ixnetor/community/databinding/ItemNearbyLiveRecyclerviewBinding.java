/*
 * Holds six view references of one layout and four bindable variables: a bitmap, a boxed position,
 * a presenter and a room. The views come in through the constructor from a subclass, which also
 * implements the four abstract setters.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter;
import com.ixnetor.community.ui.widget.SexAgeView;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout item_nearby_live_recyclerview that a binding reads, and its variables; the
 * binding class ItemNearbyLiveRecyclerviewBindingImpl fills them.
 */
public abstract class ItemNearbyLiveRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView disTv;

  @NonNull
  public final YzImageView iconNewest;

  @NonNull
  public final YzTextView itemAnchorNameTv;

  @NonNull
  public final YzImageView itemImageview;

  @NonNull
  public final SexAgeView sexAgeView;

  @NonNull
  public final YzTextView tvKm;

  /**
   * The only variable that carries ready image data rather than an entity; null until a bitmap is
   * stored.
   */
  @Bindable
  protected Bitmap mBitmap;

  /**
   * Boxed, so it can be null, its starting value.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * This layout takes a CommonPresenter, not the contract presenter the voice live item bindings
   * use.
   */
  @Bindable
  protected CommonPresenter mPresenter;

  @Bindable
  protected RoomEntity mRoom;

  /**
   * The local field count is handed to ViewDataBinding unchanged; each view is kept in a final
   * field, so the caller must pass the views in the order of the parameters.
   */
  protected ItemNearbyLiveRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView disTv, YzImageView iconNewest, YzTextView itemAnchorNameTv,
      YzImageView itemImageview, SexAgeView sexAgeView, YzTextView tvKm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disTv = disTv;
    this.iconNewest = iconNewest;
    this.itemAnchorNameTv = itemAnchorNameTv;
    this.itemImageview = itemImageview;
    this.sexAgeView = sexAgeView;
    this.tvKm = tvKm;
  }

  /**
   * Nullable: passing null clears the stored bitmap reference.
   */
  public abstract void setBitmap(@Nullable Bitmap bitmap);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setPresenter(@Nullable CommonPresenter presenter);

  /**
   * The room entity is the data variable of this row; null is accepted.
   */
  public abstract void setRoom(@Nullable RoomEntity room);
}
