/*
 * Builds an empty-state panel in code as a vertical stack: an image, a grey tip, and a hidden
 * orange second tip, each placed 10dp below the one before. Layout attributes can replace the tip
 * text, the tip colour and the image. The second tip and a link span set by setlinkTextClick both
 * call the single OnTipsClickListener. That listener is read when a tap happens, so it can be set
 * before or after either of them.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.community.R;

/**
 * Shown in place of an empty list: a picture, a tip, and an optional second tip. A part of the tip
 * can be made a link (setlinkTextClick); tapping it, or the second tip, calls the
 * OnTipsClickListener.
 */
public class CommonEmptyView extends LinearLayout {

    private ImageView mIvEmpty;
    private YzTextView mYtvTips;
    private YzTextView mYtvOtherTips;
    /**
     * This field is read when a tap happens, not when the click handlers are built; if it is null,
     * taps do nothing.
     */
    private OnTipsClickListener mOnTipsClickListener;

    public CommonEmptyView(Context context) {
        this(context, (AttributeSet) null);
    }

    /** An empty view with the tip tipResId, placed marginTopDp below its top. */
    public CommonEmptyView(Context context, int tipResId, float marginTopDp) {
        // The panel is built through the attribute constructor first. The tip, top padding and
        // gravity are then replaced, so the content sits at the top, pushed down by marginTopDp
        // converted to pixels, instead of being centred.
        this(context, (AttributeSet) null);
        setEmptyTip(context.getString(tipResId));
        setPadding(getPaddingLeft(), DensityUtil.dip2px(context, marginTopDp), getPaddingRight(), getPaddingBottom());
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 10dp converted to pixels, used as the top margin of both tips.
        int gap = DensityUtil.dip2px(context, 10);

        mIvEmpty = new ImageView(context);
        mIvEmpty.setImageResource(R.drawable.f1b_empty_icon);
        addView(mIvEmpty, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mYtvTips = new YzTextView(context);
        mYtvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mYtvTips.setTextColor(Color.GRAY);
        mYtvTips.setGravity(Gravity.CENTER);
        mYtvTips.setText(R.string.f1b_empty_tip);
        LayoutParams tipsLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tipsLp.topMargin = gap;
        addView(mYtvTips, tipsLp);

        mYtvOtherTips = new YzTextView(context);
        mYtvOtherTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mYtvOtherTips.setTextColor(0xffff8a00);
        mYtvOtherTips.setGravity(Gravity.CENTER);
        mYtvOtherTips.setText(R.string.f1b_empty_other_tips);
        // The second tip starts hidden; mYtvOtherTipsSetvisiable shows it.
        mYtvOtherTips.setVisibility(GONE);
        // Tapping the second tip calls the same listener as the link span.
        mYtvOtherTips.setOnClickListener(v -> {
            if (mOnTipsClickListener != null) {
                mOnTipsClickListener.onTipClick();
            }
        });
        LayoutParams otherLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        otherLp.topMargin = gap;
        addView(mYtvOtherTips, otherLp);

        // Each attribute replaces the default set above only when it is present in the layout.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonEmptyView);
            if (a.hasValue(R.styleable.CommonEmptyView_empty_tip)) {
                mYtvTips.setText(a.getString(R.styleable.CommonEmptyView_empty_tip));
            }
            if (a.hasValue(R.styleable.CommonEmptyView_empty_tip_color)) {
                mYtvTips.setTextColor(a.getColor(R.styleable.CommonEmptyView_empty_tip_color, Color.GRAY));
            }
            if (a.hasValue(R.styleable.CommonEmptyView_empty_icon)) {
                mIvEmpty.setImageDrawable(a.getDrawable(R.styleable.CommonEmptyView_empty_icon));
            }
            // The TypedArray has to be recycled once its values are read.
            a.recycle();
        }
    }

    public void setEmptyTip(String tip) {
        // Clearing the movement method drops the link handling left by setlinkTextClick, so a
        // plain tip no longer routes taps to spans.
        mYtvTips.setMovementMethod(null);
        mYtvTips.setText(tip);
    }

    public void setEmptyTipsColor(int color) {
        mYtvTips.setTextColor(color);
    }

    /** Shows text as the tip with the characters from start to end (exclusive) as a link. */
    public void setlinkTextClick(String text, int start, int end) {
        SpannableString span = new SpannableString(text);
        // start and end are clamped into the text: start to 0..length and end to start..length.
        // For a 10-character text, start 8 and end 20 give 8..10. Start 12 gives 10..10, an empty
        // range, so no span is set, but the text is still shown.
        start = Math.max(0, Math.min(start, text.length()));
        end = Math.max(start, Math.min(end, text.length()));
        if (end > start) {
            // The link takes the second tip's text colour as it is at this moment. Later changes
            // to that view do not recolour the link.
            final int linkColor = mYtvOtherTips.getCurrentTextColor();
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mOnTipsClickListener != null) {
                        mOnTipsClickListener.onTipClick();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Replaces the span's default link colour with the captured colour, and
                    // underlines it.
                    ds.setColor(linkColor);
                    ds.setUnderlineText(true);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mYtvTips.setText(span);
        // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent highlight
        // hides the tint that would appear while the link is pressed.
        mYtvTips.setMovementMethod(LinkMovementMethod.getInstance());
        mYtvTips.setHighlightColor(Color.TRANSPARENT);
    }

    public void setOnTipsClickListener(OnTipsClickListener listener) {
        mOnTipsClickListener = listener;
    }

    public ImageView getIv_empty() {
        return mIvEmpty;
    }

    /** Shows or hides the second tip. */
    public void mYtvOtherTipsSetvisiable(int visibility) {
        // Takes a View visibility constant such as VISIBLE or GONE.
        mYtvOtherTips.setVisibility(visibility);
    }

    public interface OnTipsClickListener {
        void onTipClick();
    }
}
