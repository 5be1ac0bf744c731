/*
 * Builds the home title bar in code: a 38 dp avatar, two tabs of equal width sharing the free
 * space, and a go-live text at the end. Each child's click goes to one optional listener, read at
 * click time, so it can be set at any point. Clicking a tab does not change the highlight. The
 * owner marks a tab through setViewPagerForIndicator or the changeTo methods, and the bar starts
 * with the first tab marked.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.community.R;

/**
 * The home page's title bar: the user's face (opens the side menu), the live and rank tabs that
 * follow the pager, and the go-live entry (shown while the user has no room).
 */
public class HomeMainPageTitleBar extends LinearLayout {

    /**
     * Highlight color, shared by the selected tab and the go-live entry, which always uses it.
     */
    private static final int COLOR_TAB_SELECTED = Color.parseColor("#FFFF5A5F");
    private static final int COLOR_TAB_NORMAL = Color.parseColor("#FF666666");

    private final YzImageView userFace;
    private final TextView liveTab;
    private final TextView rankTab;
    private final TextView openHouse;
    /**
     * May be null; every click handler checks it, so clicks made before it is set are dropped.
     */
    private OnTitleBarClickListener listener;

    public HomeMainPageTitleBar(Context context) {
        this(context, null);
    }

    public HomeMainPageTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = DensityUtil.dip2px(8);
        setPadding(pad, 0, pad, 0);

        userFace = new YzImageView(context);
        // Given a resource id so the avatar can be found by that id in the bar's view tree.
        userFace.setId(R.id.home_title_user_face);
        addView(userFace, new LayoutParams(DensityUtil.dip2px(38), DensityUtil.dip2px(38)));

        liveTab = newTab(context, R.string.home_title_live);
        rankTab = newTab(context, R.string.home_title_rank);
        // Zero width with weight 1 each splits whatever the avatar and go-live entry leave evenly
        // between the two tabs.
        addView(liveTab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(rankTab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        openHouse = newTab(context, R.string.home_title_go_live);
        // Set once here; changeToCityTab and changeToWorldTab never recolor this view.
        openHouse.setTextColor(COLOR_TAB_SELECTED);
        addView(openHouse, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        userFace.setOnClickListener(v -> {
            if (listener != null) listener.userfaceClick();
        });
        liveTab.setOnClickListener(v -> {
            if (listener != null) listener.liveTabClick();
        });
        rankTab.setOnClickListener(v -> {
            if (listener != null) listener.rankListTabClick();
        });
        openHouse.setOnClickListener(v -> {
            if (listener != null) listener.liveClick();
        });
        // Marks the first tab so both tab colors are set before any pager is attached.
        changeToCityTab();
    }

    private TextView newTab(Context context, int textRes) {
        TextView tab = new TextView(context);
        tab.setGravity(Gravity.CENTER);
        tab.setText(textRes);
        // Text size 16 in sp, the unit setTextSize(float) uses.
        tab.setTextSize(16);
        return tab;
    }

    public YzImageView getUserfaceView() {
        return userFace;
    }

    /** Shows the go-live entry (the user has no room yet) or hides it. */
    public void displayOpenHouse(boolean show) {
        // GONE rather than INVISIBLE, so the weighted tabs widen into its space when it is hidden.
        openHouse.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.listener = listener;
    }

    /** The tabs follow the pager's page. */
    public void setViewPagerForIndicator(ViewPager viewPager) {
        // Reads the current page once and registers no page listener, so later page changes need
        // explicit changeTo calls; any page other than 0, such as 1 or 2, marks the rank tab.
        if (viewPager.getCurrentItem() == 0) {
            changeToCityTab();
        } else {
            changeToWorldTab();
        }
    }

    /** Marks the first (live) tab. */
    public void changeToCityTab() {
        // The selected flag is kept in step with the color, so anything that reads the view's
        // state matches what the color shows.
        liveTab.setTextColor(COLOR_TAB_SELECTED);
        rankTab.setTextColor(COLOR_TAB_NORMAL);
        liveTab.setSelected(true);
        rankTab.setSelected(false);
    }

    /** Marks the second (rank) tab. */
    public void changeToWorldTab() {
        liveTab.setTextColor(COLOR_TAB_NORMAL);
        rankTab.setTextColor(COLOR_TAB_SELECTED);
        liveTab.setSelected(false);
        rankTab.setSelected(true);
    }

    public interface OnTitleBarClickListener {
        void userfaceClick();

        void liveTabClick();

        void rankListTabClick();

        void liveClick();
    }
}
