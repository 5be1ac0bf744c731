/*
 * Backs a ListView of family members ranked by charm, and adds one trailing filler row so that a
 * short list still reaches most of the screen height. getView measures each content row once and
 * adds its height to a running total. The filler row at the last position takes whatever height is
 * still missing up to the target. With no data, a single empty-state row of the target height is
 * shown instead, and changeData swaps the list and resets the total so the sum starts again.
 */
package com.ixnetor.community.ui.biz.ranklist.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RespFamilyMemberWeekRankListBean;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.ixnetor.community.ui.widget.FamilyZoneCharmRankListItem;
import com.ixnetor.community.ui.widget.FillingEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 魅力值排行榜列表
 */
public class FamilyZoneAdapter extends BaseAdapter {
    private List<RespFamilyMemberWeekRankListBean.DataEntity> dataList = new ArrayList<>();
    private Context mContext;
    private FillingEmptyView fillingEmptyView;
    /**
     * Target height is the screen height minus one eighth of it, for example 1920 - 240 = 1680 px.
     */
    private int fillScreenHeight = 0;
    /**
     * Sum of the measured heights of the content rows built so far; it stops growing once it
     * reaches fillScreenHeight.
     */
    private int itemTotalHeight;
    /**
     * Positions already added to itemTotalHeight, so a row rebuilt while scrolling is not counted
     * twice.
     */
    private final SparseBooleanArray countedPositions = new SparseBooleanArray();

    public FamilyZoneAdapter(List<RespFamilyMemberWeekRankListBean.DataEntity> dataList, Context context) {
        this.dataList = dataList;
        this.mContext = context;
        this.fillScreenHeight = ScreenUtils.getScreenHeight(mContext) - ScreenUtils.getScreenHeight(mContext) / 8;
        this.itemTotalHeight = 0;
    }

    public void changeData(List<RespFamilyMemberWeekRankListBean.DataEntity> dataList) {
        this.dataList = dataList;
        // 重新累计已显示条目的高度
        this.itemTotalHeight = 0;
        countedPositions.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case 0://无内容item
                CommonEmptyView emptyView = new CommonEmptyView(mContext);
                emptyView.setEmptyTip(ResourceUtils.getString(R.string.no_family_member));
                emptyView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fillScreenHeight));
                convertView = emptyView;
                break;
            case 1://有内容item，末尾附加一个填充屏幕的空item
                if (position < dataList.size()) {
                    RespFamilyMemberWeekRankListBean.DataEntity data = dataList.get(position);
                    // The filler row shares view type 1, so a recycled view may be a
                    // FillingEmptyView and must be replaced rather than cast.
                    if (convertView == null || !(convertView instanceof FamilyZoneCharmRankListItem)) {
                        convertView = new FamilyZoneCharmRankListItem(mContext);
                    }
                    ((FamilyZoneCharmRankListItem) convertView).initItemContent(data, position + 1);
                    if (itemTotalHeight < fillScreenHeight && !countedPositions.get(position)) {
                        countedPositions.put(position, true);
                        // Measures with unspecified size constraints to read the row's natural
                        // height before it is laid out.
                        convertView.measure(0, 0);
                        itemTotalHeight += convertView.getMeasuredHeight();
                    }
                } else {
                    fillingEmptyView = new FillingEmptyView(mContext);
                    ViewGroup.LayoutParams lp;
                    // Example: three rows of 200 px give 600, so the filler is 1680 - 600 = 1080
                    // px tall; once the rows reach 1680 the filler collapses to zero height.
                    if (itemTotalHeight >= fillScreenHeight) {
                        lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    } else {
                        lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fillScreenHeight - itemTotalHeight);
                    }
                    fillingEmptyView.setLayoutParams(lp);
                    return fillingEmptyView;
                }
                break;
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is the empty-state row and type 1 covers both the content rows and the filler,
        // matching getItemViewType.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        int ret = -1;
        if (CollectionsUtils.isEmpty(dataList)) {
            ret = 0;//没有数据的
        } else {
            ret = 1;//有数据的
        }
        return ret;
    }

    @Override
    public int getCount() {
        // One extra row for the filler, or a single empty-state row when there is no data.
        return CollectionsUtils.isEmpty(dataList) ? 1 : dataList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return CollectionsUtils.isEmpty(dataList) ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
