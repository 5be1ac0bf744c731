/*
 * Holds eight views of one layout, among them a plain View line, a head image and two name and
 * invite texts, plus three bindable variables: a boxed position, a dialog and one user entry. A
 * subclass passes the views into the constructor and implements the setters, so the dialog
 * reference stays reachable from the row for as long as the field holds it.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.entity.biz.ui.UiPkInvitePkBean;
import com.ixnetor.community.ui.biz.live.widget.pk.PkInviteDialog;
import com.ixnetor.community.ui.widget.CircleTextView;
import com.ixnetor.community.ui.widget.FaceImageView;
import com.ixnetor.community.ui.widget.RichBgWithIconView;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout item_pk_invite that a binding reads, and its variables; the
 * binding class ItemPkInviteBindingImpl fills them.
 */
public abstract class ItemPkInviteBinding extends ViewDataBinding {
  @NonNull
  public final CircleTextView circleTvUserGrade;

  @NonNull
  public final FaceImageView headView;

  @NonNull
  public final RichBgWithIconView richBgWithIcon;

  @NonNull
  public final YzTextView text1;

  @NonNull
  public final YzTextView text2;

  /**
   * Declared as a plain View, so the subclass can only use the View API on it.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final YzTextView yztvInvite;

  @NonNull
  public final YzTextView yztvName;

  /**
   * Boxed Integer: null until a position is stored.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The dialog itself is a binding variable, so holding it here keeps it referenced from every row
   * that stores it.
   */
  @Bindable
  protected PkInviteDialog mDialog;

  @Bindable
  protected UiPkInvitePkBean.UiInvitePkUserBean mBean;

  /**
   * Views arrive in the order of the parameters and go into final fields; the local field count is
   * passed unchanged to ViewDataBinding.
   */
  protected ItemPkInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleTextView circleTvUserGrade, FaceImageView headView, RichBgWithIconView richBgWithIcon,
      YzTextView text1, YzTextView text2, View vLine, YzTextView yztvInvite, YzTextView yztvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTvUserGrade = circleTvUserGrade;
    this.headView = headView;
    this.richBgWithIcon = richBgWithIcon;
    this.text1 = text1;
    this.text2 = text2;
    this.vLine = vLine;
    this.yztvInvite = yztvInvite;
    this.yztvName = yztvName;
  }

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Accepts null, which drops this row's reference to the dialog.
   */
  public abstract void setDialog(@Nullable PkInviteDialog dialog);

  public abstract void setBean(@Nullable UiPkInvitePkBean.UiInvitePkUserBean bean);
}
