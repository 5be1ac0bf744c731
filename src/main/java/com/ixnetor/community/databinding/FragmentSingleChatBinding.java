/*
 * Abstract data-binding holder for a single-chat screen that exposes its views, plus three nested
 * bindings for included top, main and bottom layouts, as public final fields. It also carries one
 * bindable variable, mViewModel, whose value is a SingleChatFragment. Storing that value and
 * signalling the change are left to the concrete subclass through setViewModel.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.widget.RecordTipsView;
import com.ixnetor.community.ui.widget.SelectableLayout;

public abstract class FragmentSingleChatBinding extends ViewDataBinding {
  @NonNull
  public final EaseVoiceRecorderView EaseVoiceRecorderView;
  /**
   * A nested binding object, not a view: the included bottom layout's views are reached through
   * this binding's own fields, and headLayout and mainLayout work the same way.
   */
  @NonNull
  public final LayoutChatBottomBinding bottomLayout;
  @NonNull
  public final ImageButton btnExpression;
  @NonNull
  public final EaseChatExtendMenu extendMenu;
  @NonNull
  public final FrameLayout extendMenuContainer;
  @NonNull
  public final LayoutChatTopBinding headLayout;
  @NonNull
  public final ImageView iconRecallAudio;
  @NonNull
  public final ImageView ivIconRecord;
  @NonNull
  public final View lineView;
  @NonNull
  public final SelectableLayout llSelectable;
  @NonNull
  public final LayoutChatMainBinding mainLayout;
  @NonNull
  public final RecordTipsView recallTvTips;
  @NonNull
  public final RelativeLayout rlRecallTvTips;
  @NonNull
  public final ImageButton tvEmoj;
  @Bindable
  protected SingleChatFragment mViewModel;

  /**
   * Views are matched only by position, so the subclass must supply them in exactly this order;
   * several parameters share a type, such as the two ImageButtons and the two ImageViews, so a
   * swap would still compile.
   */
  protected FragmentSingleChatBinding(Object bindingComponent, View root, int localFieldCount,
     EaseVoiceRecorderView EaseVoiceRecorderView, LayoutChatBottomBinding bottomLayout,
     ImageButton btnExpression, FrameLayout container, EaseChatExtendMenu extendMenu,
     FrameLayout extendMenuContainer, LayoutChatTopBinding headLayout,
     ImageView iconRecallAudio, ImageView ivIconRecord, View lineView,
     SelectableLayout llSelectable, LayoutChatMainBinding mainLayout,
      RecordTipsView recallTvTips, RelativeLayout rlRecallTvTips,
      ImageButton tvEmoj) {
    super(bindingComponent, root, localFieldCount);
    this.EaseVoiceRecorderView = EaseVoiceRecorderView;
    this.bottomLayout = bottomLayout;
    this.btnExpression = btnExpression;
    this.extendMenu = extendMenu;
    this.extendMenuContainer = extendMenuContainer;
    this.headLayout = headLayout;
    this.iconRecallAudio = iconRecallAudio;
    this.ivIconRecord = ivIconRecord;
    this.lineView = lineView;
    this.llSelectable = llSelectable;
    this.mainLayout = mainLayout;
    this.recallTvTips = recallTvTips;
    this.rlRecallTvTips = rlRecallTvTips;
    this.tvEmoj = tvEmoj;
  }

  /**
   * Implemented by the concrete binding; the annotation allows null to be passed.
   */
  public abstract void setViewModel(@Nullable SingleChatFragment viewModel);
}
