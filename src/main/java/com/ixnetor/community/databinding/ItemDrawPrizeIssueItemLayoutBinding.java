/*
 * Exposes three views of item_draw_prize_issue_item_layout, a RelativeLayout and two text views,
 * as final fields that the subclass sets through this constructor.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout item_draw_prize_issue_item_layout that a binding reads, and its variables; the
 * binding class ItemDrawPrizeIssueItemLayoutBindingImpl fills them.
 */
public abstract class ItemDrawPrizeIssueItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout drawStoreBottomContent;

  @NonNull
  public final YzTextView tvContent;

  @NonNull
  public final YzTextView tvPosition;

  /**
   * Subclass calls must give the views in this order: container, then tvContent, then tvPosition.
   * Nothing here checks them for null.
   */
  protected ItemDrawPrizeIssueItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout drawStoreBottomContent, YzTextView tvContent,
      YzTextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawStoreBottomContent = drawStoreBottomContent;
    this.tvContent = tvContent;
    this.tvPosition = tvPosition;
  }
}
