/*
 * Keeps seven view references as public final fields: the title bar, the face container with its
 * two image views, the nickname field, the radio group and the confirm text. The protected
 * constructor, called by a subclass after it locates the views, sets each once.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * Binding of fragment_register_sex_nickname: face, nickname, sex and the confirm button.
 */
public abstract class FragmentRegisterSexNicknameBinding extends ViewDataBinding {
  @NonNull
  public final YZTitleBar yzTitleBar;

  @NonNull
  public final RelativeLayout rlUserFace;

  @NonNull
  public final YzImageView ivUser;

  @NonNull
  public final YzImageView ivCamera;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final YzTextView btnConfirm;

  /**
   * Order matters for the two YzImageView arguments: ivUser comes before ivCamera, and swapping
   * them would still compile.
   */
  protected FragmentRegisterSexNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YZTitleBar yzTitleBar,
      RelativeLayout rlUserFace,
      YzImageView ivUser,
      YzImageView ivCamera,
      EditText etNickName,
      RadioGroup rgSex,
      YzTextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzTitleBar = yzTitleBar;
    this.rlUserFace = rlUserFace;
    this.ivUser = ivUser;
    this.ivCamera = ivCamera;
    this.etNickName = etNickName;
    this.rgSex = rgSex;
    this.btnConfirm = btnConfirm;
  }
}
