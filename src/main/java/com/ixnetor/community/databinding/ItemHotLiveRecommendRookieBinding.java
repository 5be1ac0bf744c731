/*
 * Lists the views of item_hot_live_recommend_rookie: two text views and a RecyclerView. It also
 * declares four setters through which an implementing subclass takes a presenter, a bitmap, a
 * position and a room. The views are final and set once in the constructor.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout item_hot_live_recommend_rookie that a binding reads, and its variables; the
 * binding class ItemHotLiveRecommendRookieBindingImpl fills them.
 */
public abstract class ItemHotLiveRecommendRookieBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView iconChangeOthers;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final YzTextView tvRookieRecommend;

  protected ItemHotLiveRecommendRookieBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView iconChangeOthers, RecyclerView recyclerview,
      YzTextView tvRookieRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconChangeOthers = iconChangeOthers;
    this.recyclerview = recyclerview;
    this.tvRookieRecommend = tvRookieRecommend;
  }

  /**
   * All four setters are abstract and accept null; how the values reach the views is left to the
   * subclass.
   */
  public abstract void setPresenter(@Nullable CommonPresenter presenter);

  public abstract void setBitmap(@Nullable Bitmap bitmap);

  /**
   * Position is a boxed Integer, so null is a possible value distinct from 0.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setRoom(@Nullable RoomEntity room);
}
