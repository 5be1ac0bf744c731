/*
 * Exposes the views of the received-PK-invitation dialog layout as public final fields that the
 * constructor assigns once: the avatar, the always-refuse icon and text, the rich background, the
 * accept and refuse texts, and the tips. It also keeps two bindable variables, the dialog and the
 * invitation bean. Both setters are abstract and left to the binding subclass.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.community.entity.biz.ui.UiReceivedInvitationBean;
import com.ixnetor.community.ui.biz.live.widget.pk.PkReceivedSomeonePkInvitationDialog;
import com.ixnetor.community.ui.widget.FaceImageView;
import com.ixnetor.community.ui.widget.RichBgWithIconView;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout dialog_current_pk_received_invitation that a binding reads, and its variables; the
 * binding class DialogCurrentPkReceivedInvitationBindingImpl fills them.
 */
public abstract class DialogCurrentPkReceivedInvitationBinding extends ViewDataBinding {
  @NonNull
  public final FaceImageView headView;

  @NonNull
  public final ImageView ivAlwaysRefuse;

  @NonNull
  public final RichBgWithIconView richBgWithIcon;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAlwaysRefuse;

  @NonNull
  public final YzTextView tvPkTips;

  @NonNull
  public final TextView tvRefuse;

  @Bindable
  protected PkReceivedSomeonePkInvitationDialog mDialog;

  /**
   * mBean holds the invitation data for the layout and is supplied through the abstract setBean.
   */
  @Bindable
  protected UiReceivedInvitationBean mBean;

  /**
   * The view parameters must arrive in the same order in which the subclass casts them out of its
   * bindings array, or each field gets the wrong view.
   */
  protected DialogCurrentPkReceivedInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FaceImageView headView, ImageView ivAlwaysRefuse,
      RichBgWithIconView richBgWithIcon, TextView tvAccept, TextView tvAlwaysRefuse,
      YzTextView tvPkTips, TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivAlwaysRefuse = ivAlwaysRefuse;
    this.richBgWithIcon = richBgWithIcon;
    this.tvAccept = tvAccept;
    this.tvAlwaysRefuse = tvAlwaysRefuse;
    this.tvPkTips = tvPkTips;
    this.tvRefuse = tvRefuse;
  }

  public abstract void setDialog(@Nullable PkReceivedSomeonePkInvitationDialog dialog);

  public abstract void setBean(@Nullable UiReceivedInvitationBean bean);
}
