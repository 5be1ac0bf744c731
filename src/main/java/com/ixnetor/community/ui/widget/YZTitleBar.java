/*
 * Builds the whole title bar in code inside an inner 48dp RelativeLayout. That layout holds a
 * square back icon, a centered single-line title, a full-height right text and a square right icon
 * that is hidden by default. XML attributes then override text, colours, icons and background. One
 * click handler serves all four children: title and right clicks go to the
 * OnTitlebarClickListener. A left click asks the OnBackPressListener first and otherwise walks the
 * context chain to the hosting Activity and calls its onBackPressed. The right icon and right text
 * take the same place; showing the icon hides the text.
 */
package com.ixnetor.community.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.community.R;

/**
 * The title bar: a back icon on the left, the title in the middle and, on the right, a text or an
 * icon (app:tb_right_icon). Title and right clicks go to the OnTitlebarClickListener with
 * {@link #CLICK_TITLE} or {@link #CLICK_RIGHT}. The back icon always goes back, also on screens
 * that set a listener: the OnBackPressListener may take it first, otherwise the activity's back
 * runs (the top screen's onBackPressed may take it). A screen may set its own left-icon click.
 */
public class YZTitleBar extends RelativeLayout implements View.OnClickListener {

    public static final int CLICK_LEFT = 0;
    public static final int CLICK_TITLE = 2;
    public static final int CLICK_RIGHT = 3;

    /**
     * The inner bar that holds every child and takes backgrounds, including setBackgroundColor and
     * tb_background; the outer layout itself is not painted by these.
     */
    private final RelativeLayout mTitleBarBg;
    private final ImageView mLeftIcon;
    private final TextView mTitle;
    private final TextView mRightText;
    private final ImageView mRightIcon;
    /**
     * Hears title and right clicks only; a left click goes down the back path instead.
     */
    private OnTitlebarClickListener mOnTitlebarClickListener;
    /**
     * Gets the first say on a left click; returning true stops the activity's back.
     */
    private OnBackPressListener mOnBackPressListener;

    public YZTitleBar(Context context) {
        this(context, null);
    }

    public YZTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YZTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One 48dp value sets both the bar height and the side of each square icon, so the icons
        // fill the bar's height.
        int height = DensityUtil.dip2px(context, 48);
        int padding = DensityUtil.dip2px(context, 12);

        mTitleBarBg = new RelativeLayout(context);
        addView(mTitleBarBg, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        mLeftIcon = new ImageView(context);
        mLeftIcon.setId(View.generateViewId());
        mLeftIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The 12dp padding shrinks the drawn image but keeps the full 48dp square as the touch
        // target.
        mLeftIcon.setPadding(padding, padding, padding, padding);
        mLeftIcon.setImageResource(R.drawable.f1b_title_back);
        LayoutParams leftLp = new LayoutParams(height, height);
        leftLp.addRule(ALIGN_PARENT_LEFT);
        leftLp.addRule(CENTER_VERTICAL);
        mTitleBarBg.addView(mLeftIcon, leftLp);

        mTitle = new TextView(context);
        mTitle.setId(View.generateViewId());
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setSingleLine();
        mTitle.setGravity(Gravity.CENTER);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centered on the whole bar, not between the icons, so the title stays in the middle
        // whatever the side widths are.
        titleLp.addRule(CENTER_IN_PARENT);
        mTitleBarBg.addView(mTitle, titleLp);

        mRightText = new TextView(context);
        mRightText.setId(View.generateViewId());
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightText.setTextColor(Color.BLACK);
        mRightText.setGravity(Gravity.CENTER);
        mRightText.setPadding(padding, 0, padding, 0);
        // Matching the bar's height makes the whole strip above and below the right text
        // clickable.
        LayoutParams rightTextLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightTextLp.addRule(ALIGN_PARENT_RIGHT);
        mTitleBarBg.addView(mRightText, rightTextLp);

        mRightIcon = new ImageView(context);
        mRightIcon.setId(View.generateViewId());
        mRightIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mRightIcon.setPadding(padding, padding, padding, padding);
        mRightIcon.setVisibility(GONE);
        LayoutParams rightIconLp = new LayoutParams(height, height);
        rightIconLp.addRule(ALIGN_PARENT_RIGHT);
        rightIconLp.addRule(CENTER_VERTICAL);
        mTitleBarBg.addView(mRightIcon, rightIconLp);

        // A bar made in code has null attrs and keeps the defaults built above.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YZTitleBar);
            mTitle.setText(a.getString(R.styleable.YZTitleBar_tb_title));
            if (a.hasValue(R.styleable.YZTitleBar_tb_title_color)) {
                mTitle.setTextColor(a.getColor(R.styleable.YZTitleBar_tb_title_color, Color.BLACK));
            }
            if (a.hasValue(R.styleable.YZTitleBar_tb_left_icon)) {
                mLeftIcon.setImageDrawable(a.getDrawable(R.styleable.YZTitleBar_tb_left_icon));
            }
            if (a.getBoolean(R.styleable.YZTitleBar_tb_hide_left, false)) {
                mLeftIcon.setVisibility(GONE);
            }
            mRightText.setText(a.getString(R.styleable.YZTitleBar_tb_right_text));
            if (a.hasValue(R.styleable.YZTitleBar_tb_right_text_color)) {
                mRightText.setTextColor(a.getColor(R.styleable.YZTitleBar_tb_right_text_color, Color.BLACK));
            }
            // A right icon from XML replaces the right text, just as setRightIcon does.
            if (a.hasValue(R.styleable.YZTitleBar_tb_right_icon)) {
                mRightIcon.setImageDrawable(a.getDrawable(R.styleable.YZTitleBar_tb_right_icon));
                mRightIcon.setVisibility(VISIBLE);
                mRightText.setVisibility(GONE);
            }
            if (a.hasValue(R.styleable.YZTitleBar_tb_background)) {
                mTitleBarBg.setBackground(a.getDrawable(R.styleable.YZTitleBar_tb_background));
            }
            a.recycle();
        }
        // Click listeners are set after the attributes, and the same handler serves all four
        // children; onClick tells them apart by identity.
        mLeftIcon.setOnClickListener(this);
        mTitle.setOnClickListener(this);
        mRightText.setOnClickListener(this);
        mRightIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view that is not the left icon or the title counts as CLICK_RIGHT, so the right text
        // and the right icon report the same value.
        int which = v == mLeftIcon ? CLICK_LEFT : v == mTitle ? CLICK_TITLE : CLICK_RIGHT;
        if (which != CLICK_LEFT) {
            if (mOnTitlebarClickListener != null) {
                mOnTitlebarClickListener.onTitlebarClick(v, which);
            }
        } else {
            // Short-circuits: without a listener, or when it returns false, the click falls
            // through to the activity.
            if (mOnBackPressListener != null && mOnBackPressListener.onBackClick()) {
                return;
            }
            // With no Activity in the context chain, such as an application context, a left click
            // does nothing.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers, for example a theme wrapper around an activity, until an
        // Activity turns up. Stops with null at the first context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setOnTitlebarClickListener(OnTitlebarClickListener listener) {
        mOnTitlebarClickListener = listener;
    }

    public void setOnBackClickListener(OnBackPressListener listener) {
        mOnBackPressListener = listener;
    }

    public View getLeftView() {
        return mLeftIcon;
    }

    public View getTitleView() {
        return mTitle;
    }

    /** The right icon when the bar has one (app:tb_right_icon or setRightIcon), else the right text. */
    public View getRightView() {
        // Picks the right icon only while it is VISIBLE; otherwise the right text is returned even
        // when it is empty.
        return mRightIcon.getVisibility() == VISIBLE ? mRightIcon : mRightText;
    }

    /** The bar behind the icons and texts (its background can be faded). */
    public View getTitleBarBg() {
        return mTitleBarBg;
    }

    public void setTitleText(String title) {
        mTitle.setText(title);
    }

    public void setTitleTextColor(int color) {
        mTitle.setTextColor(color);
    }

    public void setTitleVisible(int visibility) {
        mTitle.setVisibility(visibility);
    }

    public void setLeftIcon(int resId) {
        mLeftIcon.setImageResource(resId);
    }

    /**
     * Hides the right text for good as far as this class goes: setRightText changes the text but
     * does not make it visible again.
     */
    public void setRightIcon(int resId) {
        mRightIcon.setImageResource(resId);
        mRightIcon.setVisibility(VISIBLE);
        mRightText.setVisibility(GONE);
    }

    public void setRightText(String text) {
        mRightText.setText(text);
    }

    public void setRightTextColor(int color) {
        mRightText.setTextColor(color);
    }

    /**
     * Colours the inner bar instead of the outer layout, so a screen fading the bar changes the
     * same view getTitleBarBg returns.
     */
    @Override
    public void setBackgroundColor(int color) {
        mTitleBarBg.setBackgroundColor(color);
    }

    public interface OnTitlebarClickListener {
        /** which: CLICK_LEFT, CLICK_TITLE or CLICK_RIGHT. */
        void onTitlebarClick(View view, int which);
    }

    public interface OnBackPressListener {
        /** True when the back click was handled here. */
        boolean onBackClick();
    }
}
