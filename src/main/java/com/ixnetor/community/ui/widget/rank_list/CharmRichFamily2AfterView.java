/*
 * Inflates a ranking row into this horizontal layout and fills its views from a family rank entry
 * in setData. It keeps that entry so a tap on the row can open the family's zone page. Views are
 * looked up by id on each setData call.
 */
package com.ixnetor.community.ui.widget.rank_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.ranklist.FamilyRankListBean;
import com.ixnetor.community.ui.biz.familygroup.fragment.FamilyZoneFragment;
import com.ixnetor.community.util.UiTool;

/**
 * A row of the family weekly ranking after the first: place, logo, family, leader, score; a tap
 * opens the family's page.
 */
public class CharmRichFamily2AfterView extends LinearLayout {
    /**
     * Null until setData, so taps before then do nothing.
     */
    private FamilyRankListBean.FamilyGroupRankBean bean;

    public CharmRichFamily2AfterView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.view_family_rank_item, this, true);
        setOnClickListener(v -> {
            // Navigation needs a BaseView host; in any other context the tap is ignored.
            if (bean != null && getContext() instanceof BaseView) {
                // The family id is turned into a string by concatenation.
                FamilyZoneFragment.start((BaseView) getContext(), 0, bean.familyid + "");
            }
        });
    }

    public void setData(FamilyRankListBean.FamilyGroupRankBean bean, int position) {
        this.bean = bean;
        ((TextView) findViewById(R.id.tv_rank)).setText(String.valueOf(bean.rank));
        ((TextView) findViewById(R.id.tv_name)).setText(bean.familyname);
        ((TextView) findViewById(R.id.tv_leader)).setText(getContext().getString(R.string.family_leader) + bean.nickname);
        ((TextView) findViewById(R.id.tv_score)).setText(String.valueOf(bean.score));
        // The logo path goes through UiTool.getSrcPic and is shown with the circle placeholder.
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(bean.logo), (YzImageView) findViewById(R.id.iv_face),
                R.mipmap.default_place_holder_circle);
    }
}
