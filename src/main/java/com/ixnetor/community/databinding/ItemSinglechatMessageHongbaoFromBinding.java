/*
 * Declares the binding for a SingleHongBaoMessage chat row. It holds final references to the
 * included common layout binding, a HongBaoMessageRecordView and a text view, plus bindable
 * message, position and view model fields that a subclass sets and binds.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ixnetor.community.entity.biz.im.singlechat.SingleHongBaoMessage;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.community.ui.widget.HongBaoMessageRecordView;
import com.ixnetor.community.ui.widget.YzTextView;

public abstract class ItemSinglechatMessageHongbaoFromBinding extends ViewDataBinding {
    @NonNull
    public final LayoutSinglechatMessageCommonBinding common;

    @NonNull
    public final HongBaoMessageRecordView hongbaoView;

    /**
     * The row's message. It stays null until a subclass setter stores one.
     */
    @Bindable
    protected SingleHongBaoMessage mMessage;

    @Bindable
    protected int mPosition;

    @Bindable
    protected SingleChatMessageAdapterViewModel mViewModel;

    @NonNull
    public final YzTextView tvAniContent;

  /**
   * Only stores the three views that the subclass located. The bindable fields start as null and
   * 0.
   */
  protected ItemSinglechatMessageHongbaoFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSinglechatMessageCommonBinding common,
      HongBaoMessageRecordView hongbaoView, YzTextView tvAniContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.hongbaoView = hongbaoView;
    this.tvAniContent = tvAniContent;
  }
}
