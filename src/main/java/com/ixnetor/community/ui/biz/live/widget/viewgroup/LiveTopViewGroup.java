/*
 * Positions five children, taken by index, at hand-computed coordinates. Child 0 sits at the top
 * left by its margins. Child 1 is bottom-aligned with child 0 and stretches from child 0's right
 * edge to the screen's right edge. Child 2 sits below child 0, child 3 sits to its right on the
 * same row, and child 4 sits below child 2. onMeasure stores the children and specs in fields that
 * every layout method reads, so it must run before any layout. Each layout step also reads
 * coordinates saved by earlier steps.
 */
package com.ixnetor.community.ui.biz.live.widget.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ScreenUtils;

/**
 * description: (直播间上方信息view)
 */
public class LiveTopViewGroup extends ViewGroup {
    public LiveTopViewGroup(Context context) {
        super(context);
    }

    public LiveTopViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The l, t, r, b arguments are ignored because every position comes from measured sizes,
        // margins and the screen width.
        layoutChildren();
    }

    /**
     * Children are positioned here, on size change, and also in onLayout on every layout pass.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutChildren();
    }

    /**
     * These are the specs from the latest onMeasure call. layoutViewerRecyclerView reuses them to
     * re-measure the viewer list outside a measure pass.
     */
    private int widthMeasureSpec, heightMeasureSpec;

    @Override
    public void requestLayout() {
        LogUtils.i("LiveTopViewGroup:requestLayout：" + widthMeasureSpec + " heightMeasureSpec：" + heightMeasureSpec);
        // Both specs stay 0 until onMeasure has run once. After that, the viewer list is also
        // re-measured and repositioned at once, before the full layout is requested.
        if (0 == widthMeasureSpec || 0 == heightMeasureSpec) {
            super.requestLayout();
        } else {
            layoutViewerRecyclerView();
            super.requestLayout();
        }
    }

    /**
     * These are filled by index in onMeasure and stay null until the first measure pass.
     */
    private View anchor_view, tv_zhai_quan_count, heat_num_view;
    public View recycler_view_viewer, broadcast_view;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        anchor_view = getChildAt(0);
        recycler_view_viewer = getChildAt(1);
        tv_zhai_quan_count = getChildAt(2);
        broadcast_view = getChildAt(3);
        heat_num_view = getChildAt(4);
        this.widthMeasureSpec = widthMeasureSpec;
        this.heightMeasureSpec = heightMeasureSpec;
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        LayoutParams svgaWidthParam = anchor_view.getLayoutParams();
        LayoutParams tv_zhai_quan_countParam = tv_zhai_quan_count.getLayoutParams();
        LayoutParams heat_num_viewParam = heat_num_view.getLayoutParams();
        int height;
        // The height stacks only the left column: anchor, count row and heat row, with their top
        // margins. For example, 120+10, 40+8 and 30+6 give 214. Children 1 and 3 add nothing
        // because they sit beside those rows, and bottom margins are not counted.
        height = anchor_view.getMeasuredHeight() + ((MarginLayoutParams) svgaWidthParam).topMargin
                + ((MarginLayoutParams) tv_zhai_quan_countParam).topMargin + tv_zhai_quan_count.getMeasuredHeight()
                + ((MarginLayoutParams) heat_num_viewParam).topMargin + heat_num_view.getMeasuredHeight();
        // The width is always the full screen width, whatever the incoming spec allows.
        setMeasuredDimension(ScreenUtils.getScreenWidth(getContext()), height);
    }

    /**
     * The order is required, because the viewer list, count row and broadcast view read anchor
     * coordinates, and the broadcast and heat views read the count row's saved edges.
     */
    private void layoutChildren() {
        layoutAnchorView();
        layoutViewerRecyclerView();
        layoutZhaiQuanCount();
        layoutBroadcastView();
        layoutHeatView();
    }

    /**
     * 头像控件的四个x-y坐标
     */
    private int anchorViewLeft, anchorViewTop, anchorViewRight, anchorViewBottom;

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {//返回支持margin的LayoutParams
        // Every layout method casts child params to MarginLayoutParams, so children inflated from
        // XML must get this type.
        return new MarginLayoutParams(getContext(), attrs);
    }


    private void layoutAnchorView() {
        LayoutParams anchorParam = anchor_view.getLayoutParams();
        anchorViewLeft = ((MarginLayoutParams) anchorParam).leftMargin;
        anchorViewTop = ((MarginLayoutParams) anchorParam).topMargin;
        anchorViewRight = anchorViewLeft + anchor_view.getMeasuredWidth();
        anchorViewBottom = anchorViewTop + anchor_view.getMeasuredHeight();
        anchor_view.layout(anchorViewLeft, anchorViewTop, anchorViewRight, anchorViewBottom);
    }


    /**
     * 粉丝列表的四个x-y坐标
     */
    private int viewerViewLeft, viewerViewTop, viewerViewRight, viewerViewBottom;

    public void layoutViewerRecyclerView() {
        LayoutParams recycler_view_viewerParam = recycler_view_viewer.getLayoutParams();
        // The list spans from past the anchor to the screen edge. For example, anchor right 130,
        // left margin 10 and right margin 12 on a 1080 screen give 140 to 1068.
        viewerViewLeft = anchorViewRight + ((MarginLayoutParams) recycler_view_viewerParam).leftMargin;
        viewerViewRight = ScreenUtils.getScreenWidth(getContext()) - ((MarginLayoutParams) recycler_view_viewerParam).rightMargin;
        // Sharing the anchor's bottom edge means a taller list grows upward rather than pushing
        // rows below it down.
        viewerViewBottom = anchorViewBottom;
        // The list is re-measured first, so the top uses its current height.
        measureChild(recycler_view_viewer, widthMeasureSpec, heightMeasureSpec);
        viewerViewTop = viewerViewBottom - recycler_view_viewer.getMeasuredHeight();
        recycler_view_viewer.layout(viewerViewLeft, viewerViewTop, viewerViewRight, viewerViewBottom);
        LogUtils.i("LiveTopViewGroup viewerViewLeft：" + viewerViewLeft);
        LogUtils.i("LiveTopViewGroup viewerViewTop：" + viewerViewTop);
        LogUtils.i("LiveTopViewGroup viewerViewRight：" + viewerViewRight);
        LogUtils.i("LiveTopViewGroup viewerViewBottom：" + viewerViewBottom);
    }

    /**
     * 粉丝宅券数控件的四个x-y坐标
     */
    private int zhaiQuanCountLeft, zhaiQuanCountTop, zhaiQuanCountRight, zhaiQuanCountBottom;

    public void layoutZhaiQuanCount() {
        LayoutParams layoutParams = tv_zhai_quan_count.getLayoutParams();

        // The count row is left-aligned with the anchor and placed under it by its own top margin.
        zhaiQuanCountLeft = anchorViewLeft;
        zhaiQuanCountTop = anchorViewBottom + ((MarginLayoutParams) layoutParams).topMargin;
        zhaiQuanCountRight = zhaiQuanCountLeft + tv_zhai_quan_count.getMeasuredWidth();
        zhaiQuanCountBottom = zhaiQuanCountTop + tv_zhai_quan_count.getMeasuredHeight();

        tv_zhai_quan_count.layout(zhaiQuanCountLeft, zhaiQuanCountTop, zhaiQuanCountRight, zhaiQuanCountBottom);
    }


    /**
     * 主播日播控件x-y坐标
     */

    private int broadcastViewLeft, broadcastViewTop, broadcastViewRight, broadcastViewBottom;

    public void layoutBroadcastView() {
        LayoutParams layoutParams = broadcast_view.getLayoutParams();
        // The left edge depends on zhaiQuanCountRight from the same pass. The right edge is pinned
        // to the screen width minus the right margin, so the measured width is ignored.
        broadcastViewLeft = zhaiQuanCountRight + ((MarginLayoutParams) layoutParams).leftMargin;
        // This view starts from the anchor's bottom, like the count row, so the two share a row,
        // each offset by its own top margin.
        broadcastViewTop = anchorViewBottom + ((MarginLayoutParams) layoutParams).topMargin;
        broadcastViewRight = ScreenUtils.getScreenWidth(getContext()) - ((MarginLayoutParams) layoutParams).rightMargin;
        broadcastViewBottom = broadcastViewTop + broadcast_view.getMeasuredHeight();

        broadcast_view.layout(broadcastViewLeft, broadcastViewTop, broadcastViewRight, broadcastViewBottom);
    }

    /**
     * 热力值控件的四个x-y坐标
     */
    private int HeatViewLeft, HeatViewTop, HeatViewRight, HeatViewBottom;

    private void layoutHeatView() {
        LayoutParams layoutParams = heat_num_view.getLayoutParams();
        // The heat row is left-aligned with the count row and placed below it, which matches the
        // height summed in onMeasure.
        HeatViewLeft = zhaiQuanCountLeft;
        HeatViewTop = zhaiQuanCountBottom + ((MarginLayoutParams) layoutParams).topMargin;
        HeatViewRight = HeatViewLeft + heat_num_view.getMeasuredWidth();
        HeatViewBottom = HeatViewTop + heat_num_view.getMeasuredHeight();

        heat_num_view.layout(HeatViewLeft, HeatViewTop, HeatViewRight, HeatViewBottom);
    }
}
