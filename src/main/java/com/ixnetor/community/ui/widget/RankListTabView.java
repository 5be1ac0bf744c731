/*
 * Builds a horizontal row of equal-width text tabs and tracks which one is selected. Tab titles
 * come either from a styled attribute string split on "-" (setTextArrTitle, also reachable via
 * setTextArr) or from a caller's list (outsideInitTabText). Every build selects the first tab
 * without notifying anyone. Later selections, by touch or by the select methods, all go through
 * onClick. onClick recolors the old and new tab, sets their selected state and reports the tab's
 * index, read from its tag, to the registered OnTabClickListener.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;

import java.util.ArrayList;
import java.util.List;

public class RankListTabView extends LinearLayout implements View.OnClickListener {
    public static final int INDEX_FIRST_TAB = 0;
    public static final int DEFAULT_TAB_LIST_COUNT = 4;//默认4个
    public static final int INDEX_SECOND_TAB = 1;
    public static final int INDEX_THIRD_TAB = 2;
    public static final int INDEX_FOURTH_TAB = 3;
    /**
     * Upper bound on the list accepted by outsideInitTabText; longer lists hide the whole view.
     */
    public final static int MAX_TAB_NUM = DEFAULT_TAB_LIST_COUNT;
    private OnTabClickListener tabOnClickListener;
    private int textDefaultColor;
    private int textSelectColor;
    private int divideVerticalColor;
    private String textArr = null;
    private int textSize;
    private TextView lastSelectTab;
    private List<TextView> tabTextViewList = new ArrayList<>();
    /**
     * Number of tabs setTextArrTitle builds; it keeps the last split length across calls and is
     * not changed by outsideInitTabText.
     */
    private int tabCount = DEFAULT_TAB_LIST_COUNT;


    public RankListTabView(Context context) {
        this(context, null);
    }

    public RankListTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankListTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    public void setOnTabClickListener(OnTabClickListener tabOnClickListener) {
        this.tabOnClickListener = tabOnClickListener;
    }

    private void initView(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RankListTabView);
        // Attributes are read by their position in the styleable array: 0 divider color, 1 text
        // size, 2 titles, 3 default color, 4 selected color.
        textArr = a.getString(2);
        textSelectColor = a.getColor(4, getResources().getColor(R.color.black_text_color));
        textDefaultColor = a.getColor(3, getResources().getColor(R.color.white2));
        divideVerticalColor = a.getColor(0, getResources().getColor(R.color.gray19_color));
        // getDimension returns pixels, and the 40 fallback is used as raw pixels because tabs set
        // their size with COMPLEX_UNIT_PX.
        textSize = (int) a.getDimension(1, 40);
        setGravity(Gravity.CENTER_VERTICAL);
        a.recycle();
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setTextArrTitle();
    }

    /**
     * Rebuilds every tab from scratch, dropping the previous selection and making the first tab
     * selected again.
     */
    public void setTextArrTitle() {
        removeAllViews();
        tabTextViewList.clear();
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.gravity = Gravity.CENTER_VERTICAL;
        String[] textArrs = null;
        // A string without "-" is not split, so no titles are set; the tabs keep the previous
        // tabCount and show empty text. "A-B-C" gives three tabs.
        if (StringUtils.isNotEmpty(textArr) && textArr.contains("-")) {
            textArrs = textArr.split("-");
        }
        if (textArrs != null && textArrs.length > 0)
            tabCount = textArrs.length;
        for (int i = 0; i < tabCount; i++) {
            TextView textView = new TextView(getContext());
            textView.setMaxLines(1);
            textView.setText("");
            textView.setPadding(DensityUtil.dip2px(5), DensityUtil.dip2px(5), DensityUtil.dip2px(5), DensityUtil.dip2px(5));
            textView.setOnClickListener(this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // The tag holds the tab's position; onClick casts it back to Integer to report the
            // index.
            textView.setTag(i);
            textView.setTextColor(textDefaultColor);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            if (textArrs != null && textArrs.length > 0)
                textView.setText(textArrs[i]);

            // The first tab takes priority, so a single-tab row gets the first-tab background, not
            // the last-tab one.
            if (i == INDEX_FIRST_TAB) {
                textView.setTextColor(textSelectColor);
                textView.setBackgroundResource(R.drawable.select_rank_list_first_tab);
                textView.setSelected(true);
                lastSelectTab = textView;
            } else if (i == tabCount - 1) {
                textView.setBackgroundResource(R.drawable.select_rank_list_last_tab);
            } else {
                textView.setBackgroundResource(R.drawable.select_rank_list_middle_tab);
            }
            tabTextViewList.add(textView);
            addView(textView);
        }
        setPadding(DensityUtil.dip2px(0.8F), DensityUtil.dip2px(0.8F), DensityUtil.dip2px(0.8F), DensityUtil.dip2px(0.8F));
        setBackgroundResource(R.drawable.shape_white_border_oval2);
        requestLayout();
    }

    /***
     * 外部切换状态方法
     */
    public void selectTabChangeState(int tabIndex) {
        // Routes through onClick, so the listener fires unless the tab is already selected.
        if (tabIndex >= 0 && tabIndex < tabTextViewList.size())
            onClick(tabTextViewList.get(tabIndex));
    }


    public void selectTabView(int tabIndex) {
        // Only checks that the index is below the tab count.
        if (tabTextViewList.size() > tabIndex) {
            onClick(tabTextViewList.get(tabIndex));
        }
    }


    public void outsideInitTabText(List<String> outsideTabList) {
        if (outsideTabList == null || CollectionsUtils.isEmpty(outsideTabList) || outsideTabList.size() > MAX_TAB_NUM) {
            setVisibility(GONE);
        } else {
            if (getVisibility() != View.VISIBLE) {
                setVisibility(VISIBLE);
            }
            // A list of a different size rebuilds the tabs and resets the selection to the first
            // tab. A list of the same size only replaces the texts and keeps the current
            // selection.
            if (outsideTabList.size() != tabTextViewList.size()) {
                LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                params.gravity = Gravity.CENTER_VERTICAL;
                tabTextViewList.clear();
                removeAllViews();
                for (int i = 0; i < outsideTabList.size(); i++) {
                    TextView textView = new TextView(getContext());
                    textView.setMaxLines(1);
                    textView.setText("");
                    textView.setPadding(DensityUtil.dip2px(5), DensityUtil.dip2px(5), DensityUtil.dip2px(5), DensityUtil.dip2px(5));
                    textView.setOnClickListener(this);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    textView.setTag(i);
                    textView.setTextColor(textDefaultColor);
                    textView.setLayoutParams(params);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    if (i == INDEX_FIRST_TAB) {
                        textView.setTextColor(textSelectColor);
                        textView.setBackgroundResource(R.drawable.select_rank_list_first_tab);
                        textView.setSelected(true);
                        lastSelectTab = textView;
                    } else if (i == outsideTabList.size() - 1) {
                        //如果为最后一个
                        textView.setBackgroundResource(R.drawable.select_rank_list_last_tab);
                    } else {
                        textView.setBackgroundResource(R.drawable.select_rank_list_middle_tab);
                    }
                    textView.setText(outsideTabList.get(i));
                    tabTextViewList.add(textView);
                    addView(textView);
                }
            } else {
                for (int i = 0; i < tabTextViewList.size(); i++) {
                    TextView tabView = tabTextViewList.get(i);
                    tabView.setText(outsideTabList.get(i));
                }
            }
        }
    }

    /**
     * Empty input is ignored and the current tabs stay.
     */
    public void setTextArr(String textArr) {
        if (TextUtils.isEmpty(textArr)) {
            return;
        }
        this.textArr = textArr;
        setTextArrTitle();
    }

    @Override
    public void onClick(View v) {
        if (v instanceof TextView) {
            // Clicking the already-selected tab does nothing and does not re-notify the listener.
            if (lastSelectTab == v) {
                return;
            }
            int index = (Integer) v.getTag();
            if (lastSelectTab != null) {
                lastSelectTab.setTextColor(textDefaultColor);
                lastSelectTab.setSelected(false);
            }
            TextView selectTextView = (TextView) v;
            selectTextView.setTextColor(textSelectColor);
            selectTextView.setSelected(true);
            lastSelectTab = selectTextView;
            if (tabOnClickListener != null)
                tabOnClickListener.onTabClick(index);
        }

    }


    /**
     * Receives the zero-based index of a tab that became selected through onClick.
     */
    public interface OnTabClickListener {
        void onTabClick(int position);
    }

}
