/*
 * Inflates a gift cell with picture, name and price, fills it from a ResourceGiftBean and keeps
 * that bean for the caller to read back. setFocus marks the cell chosen through both the selected
 * state and a background.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.util.UiTool;

/**
 * A gift to choose in the "add friend with a gift" dialog.
 */
public class ZhaiYouApplyGiftItemView extends FrameLayout {
    private final SimpleDraweeView ivGift;
    private final TextView tvName;
    private final TextView tvPrice;
    private ResourceGiftBean data;

    public ZhaiYouApplyGiftItemView(Context context) {
        this(context, null);
    }

    public ZhaiYouApplyGiftItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with this as parent and attaches, so the layout's views become this frame's
        // children and findViewById below finds them.
        LayoutInflater.from(context).inflate(R.layout.view_zhaiyou_apply_gift_item, this);
        ivGift = (SimpleDraweeView) findViewById(R.id.iv_apply_gift);
        tvName = (TextView) findViewById(R.id.tv_apply_gift_name);
        tvPrice = (TextView) findViewById(R.id.tv_apply_gift_price);
    }

    /**
     * data must not be null; its name is read without a check.
     */
    public void setData(ResourceGiftBean data) {
        this.data = data;
        tvName.setText(data.giftname);
        tvPrice.setText(String.valueOf(data.getPrice()));
        // With no icon the previous picture stays, so a reused cell can keep the image of the gift
        // it showed before.
        if (data.icon != null) {
            ivGift.setImageURI(UiTool.getSrcPic(data.icon));
        }
    }

    public ResourceGiftBean getData() {
        return data;
    }

    public void setFocus(boolean focus) {
        setSelected(focus);
        // Resource 0 removes the background, leaving the unchosen cell bare.
        setBackgroundResource(focus ? R.drawable.shape_gray_btn_round_rect_gradient : 0);
    }
}
