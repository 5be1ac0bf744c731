/*
 * Holds final references to ten views of one layout and three bindable variables: a boxed
 * position, a presenter and one result entry. A subclass passes the views into the constructor and
 * implements the setters; the variables are the same three, with the same types, as in the other
 * voice live item binding, so both rows can be fed from one result list.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.net.RespSingleLiveBean;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.ui.widget.SexAgeView;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout item_samecity_voice_live_layout that a binding reads, and its variables; the
 * binding class ItemSamecityVoiceLiveLayoutBindingImpl fills them.
 */
public abstract class ItemSamecityVoiceLiveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView cityIcon;

  /**
   * A LinearLayout wrapping the city icon; the other views are single image or text widgets.
   */
  @NonNull
  public final LinearLayout cityIconLayout;

  @NonNull
  public final YzTextView cityTv;

  @NonNull
  public final YzTextView diamondPrice;

  @NonNull
  public final YzImageView iconOnline;

  @NonNull
  public final YzImageView liveIcon;

  @NonNull
  public final YzTextView nicknameTv;

  @NonNull
  public final YzTextView onlineText;

  @NonNull
  public final YzImageView roomFace;

  @NonNull
  public final SexAgeView sexAgeView;

  /**
   * Boxed Integer, null until a position is stored.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Same contract presenter type as the other voice live item binding.
   */
  @Bindable
  protected SingleLiveContract.Presenter mPresenter;

  /**
   * One entry of the result list; the setter accepts null.
   */
  @Bindable
  protected RespSingleLiveBean.ResultsBean mData;

  /**
   * Each view is stored in a final field in parameter order; _localFieldCount passes unchanged to
   * ViewDataBinding.
   */
  protected ItemSamecityVoiceLiveLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView cityIcon, LinearLayout cityIconLayout, YzTextView cityTv,
      YzTextView diamondPrice, YzImageView iconOnline, YzImageView liveIcon, YzTextView nicknameTv,
      YzTextView onlineText, YzImageView roomFace, SexAgeView sexAgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityIcon = cityIcon;
    this.cityIconLayout = cityIconLayout;
    this.cityTv = cityTv;
    this.diamondPrice = diamondPrice;
    this.iconOnline = iconOnline;
    this.liveIcon = liveIcon;
    this.nicknameTv = nicknameTv;
    this.onlineText = onlineText;
    this.roomFace = roomFace;
    this.sexAgeView = sexAgeView;
  }

  /**
   * Accepts null, the field's starting value.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setPresenter(@Nullable SingleLiveContract.Presenter presenter);

  /**
   * Nullable: clears the row's data when passed null.
   */
  public abstract void setData(@Nullable RespSingleLiveBean.ResultsBean data);
}
