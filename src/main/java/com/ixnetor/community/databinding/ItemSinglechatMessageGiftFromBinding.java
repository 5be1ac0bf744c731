/*
 * Declares the binding for a gift chat row. It holds final references to the row's views,
 * including the nested binding of the included common message layout, and three bindable inputs:
 * message, position and view model. A concrete subclass finds the views, passes them through the
 * protected constructor and supplies the binding logic.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

public abstract class ItemSinglechatMessageGiftFromBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout chatGiftMessage;

    /**
     * Binding of the included common layout. The subclass passes it the message and lifecycle
     * owner and runs its bindings inside its own pass.
     */
    @NonNull
    public final LayoutSinglechatMessageCommonBinding common;

    @NonNull
    public final YzImageView giftFaceIcon;

    @NonNull
    public final ImageView ivResendIcon;

    @NonNull
    public final YzImageView ivUserhead;

    @NonNull
    public final TextView sendGiftTips;

    @Bindable
    protected SingleGiftMessage mMessage;

    /**
     * Row index. It is not shown in any view; the subclass hands it to the view model together
     * with the message when a click arrives.
     */
    @Bindable
    protected int mPosition;

    @Bindable
    protected SingleChatMessageAdapterViewModel mViewModel;

    @NonNull
    public final TextView tvFriendName;

  /**
   * Only stores the views passed in by the subclass. The three bindable fields stay null or 0
   * until their setters run.
   */
  protected ItemSinglechatMessageGiftFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout chatGiftMessage, LayoutSinglechatMessageCommonBinding common,
      YzImageView giftFaceIcon, ImageView ivResendIcon, YzImageView ivUserhead,
      TextView sendGiftTips, TextView tvFriendName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatGiftMessage = chatGiftMessage;
    this.common = common;
    this.giftFaceIcon = giftFaceIcon;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.sendGiftTips = sendGiftTips;
    this.tvFriendName = tvFriendName;
  }
}
