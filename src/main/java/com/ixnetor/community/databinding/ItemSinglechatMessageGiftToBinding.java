/*
 * Declares the binding for a received-gift chat row. It holds final references to the row
 * container, the included common layout binding, the gift image, the income text, the head image
 * and the gift name text, together with the bindable message, position and view model that a
 * subclass sets and binds.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.community.ui.widget.YzTextView;

public abstract class ItemSinglechatMessageGiftToBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout chatGiftMessage;

    @NonNull
    public final LayoutSinglechatMessageCommonBinding common;

    @NonNull
    public final YzImageView giftFaceIcon;

    /**
     * The subclass fills it with message.gift_income_detail, and with null when there is no
     * message.
     */
    @NonNull
    public final YzTextView giftIncomeDetail;

    @NonNull
    public final YzImageView ivUserhead;

    @Bindable
    protected SingleGiftMessage mMessage;

    /**
     * Row index. It is not displayed; the subclass passes it to the view model on click and long
     * click.
     */
    @Bindable
    protected int mPosition;

    @Bindable
    protected SingleChatMessageAdapterViewModel mViewModel;

    /**
     * The subclass fills it with message.giftname.
     */
    @NonNull
    public final YzTextView tvGiftName;

  /**
   * Stores only the views that have fields. The bindable fields stay null or 0 until the setters
   * run.
   */
  protected ItemSinglechatMessageGiftToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout chatGiftMessage,
      LayoutSinglechatMessageCommonBinding common, RelativeLayout giftDetails,
      YzImageView giftFaceIcon, YzTextView giftIncomeDetail, YzImageView ivUserhead,
      YzTextView sendGiftTips, YzTextView tvGiftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatGiftMessage = chatGiftMessage;
    this.common = common;
    this.giftFaceIcon = giftFaceIcon;
    this.giftIncomeDetail = giftIncomeDetail;
    this.ivUserhead = ivUserhead;
    this.tvGiftName = tvGiftName;
  }
}
