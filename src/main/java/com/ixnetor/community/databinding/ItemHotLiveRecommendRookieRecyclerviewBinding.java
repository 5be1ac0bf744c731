/*
 * Wraps item_hot_live_recommend_rookie_recyclerview, whose one named view is a
 * HotLiveRookiesRecommondView. It declares the same four nullable setters as
 * ItemHotLiveRecommendRookieBinding (presenter, bitmap, position and room), which the subclass
 * implements.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter;
import com.ixnetor.community.ui.biz.livelist.view.HotLiveRookiesRecommondView;

/**
 * The views of the layout item_hot_live_recommend_rookie_recyclerview that a binding reads, and its variables; the
 * binding class ItemHotLiveRecommendRookieRecyclerviewBindingImpl fills them.
 */
public abstract class ItemHotLiveRecommendRookieRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final HotLiveRookiesRecommondView itemRoomkies;

  /**
   * itemRoomkies is stored without a check and is final, so a binding keeps the same view for its
   * whole lifetime.
   */
  protected ItemHotLiveRecommendRookieRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HotLiveRookiesRecommondView itemRoomkies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoomkies = itemRoomkies;
  }

  public abstract void setPresenter(@Nullable CommonPresenter presenter);

  public abstract void setBitmap(@Nullable Bitmap bitmap);

  /**
   * The parameter is Integer rather than int, so callers may pass null.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setRoom(@Nullable RoomEntity room);
}
