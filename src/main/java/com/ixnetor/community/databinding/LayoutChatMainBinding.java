/*
 * Declares the binding base for a chat main layout, holding references to two included call top
 * bars, a call state layout and the message list, plus the view model they are bound to.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;

public abstract class LayoutChatMainBinding extends ViewDataBinding {
  @NonNull
  public final LayoutChatCallVideoTopBinding chatCallVideoTop;

  @NonNull
  public final LayoutChatCallVoiceTopBinding chatCallVoiceTop;

  @NonNull
  public final RelativeLayout layoutCallState;

  @NonNull
  public final RecyclerView lvMessageRecord;

  /**
   * Marked bindable, so a subclass can report its change through notifyPropertyChanged; each
   * subclass sets it in setViewModel.
   */
  @Bindable
  protected SingleChatFragment mViewModel;

  protected LayoutChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutChatCallVideoTopBinding chatCallVideoTop,
      LayoutChatCallVoiceTopBinding chatCallVoiceTop, RelativeLayout layoutCallState,
      RecyclerView lvMessageRecord) {
    // The local field count is passed up unchanged; it gives the number of observable slots that
    // the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatCallVideoTop = chatCallVideoTop;
    this.chatCallVoiceTop = chatCallVoiceTop;
    this.layoutCallState = layoutCallState;
    this.lvMessageRecord = lvMessageRecord;
  }

  public abstract void setViewModel(@Nullable SingleChatFragment viewModel);
}
