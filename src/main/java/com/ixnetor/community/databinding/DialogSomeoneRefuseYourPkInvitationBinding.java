/*
 * Declares the three views and two bindable variables that a binding for a refused PK invitation
 * dialog exposes. A concrete subclass finds the views and passes them to the constructor, and they
 * stay final after that. It also implements the two setters. The class itself offers no getters,
 * so the variables are held in protected fields for the subclass to read.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.community.entity.biz.ui.UiPkSomeoneRefuseBean;
import com.ixnetor.community.ui.biz.live.widget.pk.PkSomeoneRefuseYourInvitationDialog;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout dialog_someone_refuse_your_pk_invitation that a binding reads, and its variables; the
 * binding class DialogSomeoneRefuseYourPkInvitationBindingImpl fills them.
 */
public abstract class DialogSomeoneRefuseYourPkInvitationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInviteOthers;

  @NonNull
  public final YzTextView yztvContent;

  /**
   * The dialog variable, written by the subclass's setDialog.
   */
  @Bindable
  protected PkSomeoneRefuseYourInvitationDialog mDialog;

  /**
   * The bean variable, written by the subclass's setBean; the two variables are set independently
   * of each other.
   */
  @Bindable
  protected UiPkSomeoneRefuseBean mBean;

  protected DialogSomeoneRefuseYourPkInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvInviteOthers, YzTextView yztvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvInviteOthers = tvInviteOthers;
    this.yztvContent = yztvContent;
  }

  /**
   * A subclass supplies the body; the parameter may be null.
   */
  public abstract void setDialog(@Nullable PkSomeoneRefuseYourInvitationDialog dialog);

  /**
   * A subclass supplies the body; the parameter may be null.
   */
  public abstract void setBean(@Nullable UiPkSomeoneRefuseBean bean);
}
