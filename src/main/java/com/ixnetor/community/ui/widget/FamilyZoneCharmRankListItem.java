/*
 * Inflates the ranking row layout and fills its place, avatar, name and score from one entry of
 * the weekly member list. The caller supplies the place number; it is not taken from the entry.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RespFamilyMemberWeekRankListBean;
import com.ixnetor.community.util.UiTool;

/**
 * A family member's row of the family's weekly charm list: place, avatar, name, charm.
 */
public class FamilyZoneCharmRankListItem extends LinearLayout {
    private final TextView mRankTv;
    private final YzImageView mFaceIv;
    private final TextView mNameTv;
    private final TextView mScoreTv;

    public FamilyZoneCharmRankListItem(Context context) {
        // Only the code constructor exists, so these rows are created in code rather than from
        // layout XML.
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_family_zone_charm_rank_item, this, true);
        mRankTv = (TextView) findViewById(R.id.tv_rank);
        mFaceIv = (YzImageView) findViewById(R.id.iv_face);
        mNameTv = (TextView) findViewById(R.id.tv_name);
        mScoreTv = (TextView) findViewById(R.id.tv_score);
    }

    public void initItemContent(RespFamilyMemberWeekRankListBean.DataEntity data, int rank) {
        mRankTv.setText(String.valueOf(rank));
        // The face path goes through UiTool.getSrcPic before loading, and the circle placeholder
        // resource is passed to the loader.
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(data.getFace()), mFaceIv, R.mipmap.default_place_holder_circle);
        mNameTv.setText(data.getNickname());
        mScoreTv.setText(data.getScore());
    }
}
