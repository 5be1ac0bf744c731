/*
 * Declares the views of a user row: a grade CircleTextView, a RichBgWithIconView, the friend's
 * head image and name, and a level image. It also holds the three variables that the subclass's
 * setters fill. The constructor only stores the mapped view references, and the subclass
 * implements the setters.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.net.UserEntity;
import com.ixnetor.community.ui.biz.zone.contract.FenSiContract;
import com.ixnetor.community.ui.widget.CircleTextView;
import com.ixnetor.community.ui.widget.RichBgWithIconView;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout item_zone_fensi_layout that a binding reads, and its variables; the
 * binding class ItemZoneFensiLayoutBindingImpl fills them.
 */
public abstract class ItemZoneFensiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleTextView circleTvUserGrade;

  @NonNull
  public final RichBgWithIconView fensiRichBgWithIcon;

  @NonNull
  public final YzImageView friendHead;

  @NonNull
  public final YzTextView friendName;

  @NonNull
  public final YzImageView richLevelView;

  /**
   * The user entity shown by the row. Its setter accepts null.
   */
  @Bindable
  protected UserEntity mUser;

  /**
   * A boxed Integer, so unlike the int positions of the chat rows it can hold null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The FenSiContract presenter handed to the row. Its setter accepts null.
   */
  @Bindable
  protected FenSiContract.Presenter mPresenter;

  /**
   * Stores the views the subclass mapped. _localFieldCount comes from the subclass.
   */
  protected ItemZoneFensiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleTextView circleTvUserGrade, RichBgWithIconView fensiRichBgWithIcon,
      YzImageView friendHead, YzTextView friendName, YzImageView richLevelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTvUserGrade = circleTvUserGrade;
    this.fensiRichBgWithIcon = fensiRichBgWithIcon;
    this.friendHead = friendHead;
    this.friendName = friendName;
    this.richLevelView = richLevelView;
  }

  public abstract void setUser(@Nullable UserEntity user);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setPresenter(@Nullable FenSiContract.Presenter presenter);
}
