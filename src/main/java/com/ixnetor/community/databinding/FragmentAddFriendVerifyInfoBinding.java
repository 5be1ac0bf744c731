/*
 * Declares the two views and the single bindable variable of a binding for an add-friend
 * verification page, where a message is typed and its count is shown. A subclass finds the views,
 * passes them in through the constructor and implements setViewModel.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.ixnetor.community.ui.biz.friend.fragment.AddFriendVerifyInfoFragment;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout fragment_add_friend_verify_info that a binding reads, and its variables; the
 * binding class FragmentAddFriendVerifyInfoBindingImpl fills them.
 */
public abstract class FragmentAddFriendVerifyInfoBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView infoCountTv;

  @NonNull
  public final EditText verifyInfoInputEt;

  /**
   * The variable is typed as a fragment class, not a view model class, despite its name.
   */
  @Bindable
  protected AddFriendVerifyInfoFragment mViewModel;

  protected FragmentAddFriendVerifyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView infoCountTv, EditText verifyInfoInputEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoCountTv = infoCountTv;
    this.verifyInfoInputEt = verifyInfoInputEt;
  }

  /**
   * A subclass supplies the body and keeps the value in mViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable AddFriendVerifyInfoFragment viewModel);
}
