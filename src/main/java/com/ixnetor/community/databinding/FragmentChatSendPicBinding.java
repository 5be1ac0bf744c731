/*
 * Holds the five views of a picture-sending panel and one @Bindable value of type
 * ChatSendPicFragment, which subclasses set through setViewModel.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnetor.community.ui.biz.chat.fragment.ChatSendPicFragment;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout fragment_chat_send_pic that a binding reads, and its variables; the
 * binding class FragmentChatSendPicBindingImpl fills them.
 */
public abstract class FragmentChatSendPicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YzTextView tvAlbum;

  @NonNull
  public final YzTextView tvSend;

  @NonNull
  public final YzTextView tvTakePhoto;

  @Bindable
  protected ChatSendPicFragment mViewModel;

  /**
   * The list and the three text views are stored as given and stay fixed for the life of the
   * binding. The parameter order must match the order the caller passes them in.
   */
  protected FragmentChatSendPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentView, RecyclerView recyclerView, YzTextView tvAlbum, YzTextView tvSend,
      YzTextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentView = fragmentView;
    this.recyclerView = recyclerView;
    this.tvAlbum = tvAlbum;
    this.tvSend = tvSend;
    this.tvTakePhoto = tvTakePhoto;
  }

  /**
   * Accepts null. Storing the value in mViewModel and scheduling any rebind are left to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable ChatSendPicFragment viewModel);
}
