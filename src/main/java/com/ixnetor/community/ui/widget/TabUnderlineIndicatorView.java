package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs with a line under the selected one. The tabs come from app:tab_titles (a
 * string-array), or else are the text views placed inside it in the layout. A tap, like
 * selectTab, selects the tab and tells the OnTabClickListener.
 */
public class TabUnderlineIndicatorView extends LinearLayout {

    private final List<TextView> mTabs = new ArrayList<>();
    private final List<View> mLines = new ArrayList<>();
    private int mSelectedColor = 0xffff8a00;
    private int mNormalColor = Color.GRAY;
    private int mSelected = -1;
    private OnTabClickListener mOnTabClickListener;

    public TabUnderlineIndicatorView(Context context) {
        this(context, null);
    }

    public TabUnderlineIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabUnderlineIndicatorView);
            mSelectedColor = a.getColor(R.styleable.TabUnderlineIndicatorView_tab_selected_color, mSelectedColor);
            mNormalColor = a.getColor(R.styleable.TabUnderlineIndicatorView_tab_normal_color, mNormalColor);
            CharSequence[] titles = a.getTextArray(R.styleable.TabUnderlineIndicatorView_tab_titles);
            a.recycle();
            if (titles != null) {
                for (CharSequence title : titles) {
                    TextView tab = new TextView(context);
                    tab.setText(title);
                    tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    addView(tab);
                }
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupTabs();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTabs.isEmpty()) {
            setupTabs();
        }
    }

    /** Wraps each text view child as a tab with its underline. */
    private void setupTabs() {
        if (!mTabs.isEmpty()) {
            return;
        }
        List<TextView> texts = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                texts.add((TextView) getChildAt(i));
            }
        }
        removeAllViews();
        int lineHeight = DensityUtil.dip2px(getContext(), 2);
        for (int i = 0; i < texts.size(); i++) {
            final int index = i;
            TextView text = texts.get(i);
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(mNormalColor);
            column.addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            View line = new View(getContext());
            line.setBackgroundColor(mSelectedColor);
            line.setVisibility(INVISIBLE);
            column.addView(line, new LayoutParams(DensityUtil.dip2px(getContext(), 24), lineHeight));
            column.setOnClickListener(v -> selectTab(index));
            addView(column, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            mTabs.add(text);
            mLines.add(line);
        }
        if (mSelected >= 0) {
            showSelected(mSelected);
        }
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
    }

    /** Shows tab index as selected and tells the OnTabClickListener. */
    public void selectTab(int index) {
        showSelected(index);
        if (mOnTabClickListener != null) {
            mOnTabClickListener.onTabClick(index);
        }
    }

    private void showSelected(int index) {
        mSelected = index;
        for (int i = 0; i < mTabs.size(); i++) {
            boolean selected = i == index;
            mTabs.get(i).setTextColor(selected ? mSelectedColor : mNormalColor);
            mTabs.get(i).setSelected(selected);
            mLines.get(i).setVisibility(selected ? VISIBLE : INVISIBLE);
        }
    }

    /** New texts for the tabs, first to last. */
    public void setHeadIndicatorText(String[] texts) {
        setupTabs();
        for (int i = 0; i < mTabs.size() && i < texts.length; i++) {
            mTabs.get(i).setText(texts[i]);
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }
}
