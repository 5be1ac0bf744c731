/*
 * Declares the eight views of the chat input bar: an emoji-capable EmojiconEditText, image buttons
 * for more, face, keyboard and voice, a send Button, and two containers. It also holds a
 * SingleChatFragment as the viewModel variable. The constructor only stores the references, and
 * setViewModel is left to the subclass.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;

import io.github.rockerhieu.emojicon.EmojiconEditText;

/**
 * The input bar of the single chat: text box, voice, keyboard, face and more buttons, and the
 * send button that replaces the other buttons while text is typed.
 */
public abstract class LayoutChatInputNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EmojiconEditText etInput;

  @NonNull
  public final ImageView ivFaceNormal;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llOtherBt;

  @NonNull
  public final RelativeLayout sendMsgLayout;

  /**
   * Holds a SingleChatFragment itself as the view model, and its setter accepts null.
   */
  @Bindable
  protected SingleChatFragment mViewModel;

  /**
   * Takes the views in alphabetical order by field name and stores each one in the field of the
   * same name.
   */
  protected LayoutChatInputNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMore, Button btnSend, EmojiconEditText etInput, ImageView ivFaceNormal,
      ImageView ivKeyboard, ImageView ivVoice, LinearLayout llOtherBt,
      RelativeLayout sendMsgLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.ivFaceNormal = ivFaceNormal;
    this.ivKeyboard = ivKeyboard;
    this.ivVoice = ivVoice;
    this.llOtherBt = llOtherBt;
    this.sendMsgLayout = sendMsgLayout;
  }

  public abstract void setViewModel(@Nullable SingleChatFragment viewModel);
}
