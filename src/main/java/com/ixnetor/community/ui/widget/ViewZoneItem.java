/*
 * Builds a horizontal settings row in code: a left label, a weighted frame for any custom view, a
 * right text and an arrow, all centered vertically. Callers fill the parts through the setters.
 * Subclasses reach the four protected children directly. The right text is a RightTitleTextView,
 * so it can be cast to that type for gradient text.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.community.R;

/**
 * A zone row: a label on the left, then a place for a custom view, a text on the right and an
 * arrow. The label comes from the layout (attribute zoneItemLeftText) or setLeftTextContent.
 */
public class ViewZoneItem extends LinearLayout {
    protected TextView mLeftTv;
    protected FrameLayout mCustomContent;
    protected TextView mRightTv;
    protected ImageView mRightArrow;

    public ViewZoneItem(Context context) {
        this(context, null);
    }

    public ViewZoneItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The same 12dp value pads both row ends and spaces the custom frame from the label.
        int pad = DensityUtil.dip2px(12);
        setPadding(pad, 0, pad, 0);
        setMinimumHeight(DensityUtil.dip2px(44));
        mLeftTv = new TextView(context);
        mLeftTv.setTextColor(getResources().getColor(R.color.black4));
        addView(mLeftTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mCustomContent = new FrameLayout(context);
        // Width 0 with weight 1 gives the custom frame all leftover width, which pushes the right
        // text and arrow to the row's end even when the frame is empty.
        LayoutParams customParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        customParams.leftMargin = pad;
        addView(mCustomContent, customParams);
        // Built as RightTitleTextView so subclasses such as ViewZoneItem2 can cast mRightTv back
        // to that type.
        mRightTv = new RightTitleTextView(context);
        mRightTv.setTextColor(getResources().getColor(R.color.gray5_color));
        addView(mRightTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mRightArrow = new ImageView(context);
        mRightArrow.setImageResource(R.mipmap.icon_zone_item_arrow);
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = DensityUtil.dip2px(6);
        addView(mRightArrow, arrowParams);
        // The one-argument constructor passes null attrs, and the label then stays empty until
        // setLeftTextContent.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewZoneItem);
            mLeftTv.setText(a.getString(R.styleable.ViewZoneItem_zoneItemLeftText));
            a.recycle();
        }
    }

    public void setLeftTextContent(String text) {
        mLeftTv.setText(text);
    }

    public void setRightTextContent(String text) {
        mRightTv.setText(text);
    }

    public String getRightText() {
        return mRightTv.getText().toString();
    }

    /**
     * Replaces whatever the frame held, so the frame holds at most one view added through here,
     * and it makes the frame visible again after setCustomContentViewVisible hid it.
     */
    public void setCustomContentView(View view) {
        mCustomContent.removeAllViews();
        mCustomContent.addView(view);
        mCustomContent.setVisibility(VISIBLE);
    }

    /**
     * Only empties the frame; its visibility stays as it was.
     */
    public void removeCustomContentView() {
        mCustomContent.removeAllViews();
    }

    public void setCustomContentViewVisible(int visibility) {
        mCustomContent.setVisibility(visibility);
    }

    public void showRightArrow(int visibility) {
        mRightArrow.setVisibility(visibility);
    }

    /** A text view whose colour runs from a start to an end colour (one colour when equal). */
    public static class RightTitleTextView extends YzTextView {
        public RightTitleTextView(Context context) {
            super(context);
        }

        /**
         * Equal colours clear the shader so the plain text colour shows. Otherwise the gradient
         * spans the width the view has at this call, at least 1 pixel when the view is not laid
         * out yet and its width is 0.
         */
        public void resetState(int startColor, int endColor) {
            getPaint().setShader(startColor == endColor ? null : new android.graphics.LinearGradient(0, 0,
                    Math.max(1, getWidth()), 0, startColor, endColor, android.graphics.Shader.TileMode.CLAMP));
            setTextColor(startColor);
        }
    }
}
