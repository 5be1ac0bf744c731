/*
 * Binds one RankListEntity into a heat-ranking row, showing the rank number, the nickname coloured
 * by level, score, people count, lev text, level icon and avatar. A tap opens that user's zone
 * page. setData keeps the entity in rankData for onClick, and rows built with isAnchor true ignore
 * taps.
 */
package com.ixnetor.community.ui.widget.rank_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.ranklist.RankListEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.widget.BaseCommonItemView;
import com.ixnetor.community.ui.widget.RichBgWithIconView;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.ExtendUtilKt;
import com.ixnetor.community.util.LevelManagerUtils;
import com.ixnetor.community.util.UiTool;

public class HeatRankItemView extends BaseCommonItemView {

    private YzTextView ytv_rank_top_num;
    private YzTextView ytv_rank_name;
    private YzTextView ytv_rank_score;
    private YzImageView yiv_rank_face;
    private YzImageView rich_level_view;
    private YzTextView yztv_people_num;
    private RichBgWithIconView rich_bg_with_icon;
    private YzTextView circle_tv_user_heat;

    private RankListEntity rankData;
    private BaseView baseView;
    private boolean isAnchor;

    /**
     * baseView is the host handed to BusinessHelper for zone navigation; the AttributeSet
     * constructor leaves it null and isAnchor false.
     */
    public HeatRankItemView(Context context,BaseView view,boolean isAnchor) {
        super(context);
        this.isAnchor = isAnchor;
        this.baseView =view;
    }

    public HeatRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_heat_rank_item;
    }


    @Override
    public void setData(Object data, int position) {
        // A null item returns early, so the previous binding, including rankData used by onClick,
        // stays in place.
        if (data == null)
            return;
        rankData = (RankListEntity) data;
        ytv_rank_top_num.setText(rankData.rankId + "");
        ytv_rank_name.setText(rankData.nickname);
        // The name colour comes from the level, so it is reapplied on every bind together with the
        // text.
        LevelManagerUtils.getInstance().updateLevelUiColor(rankData.level, ytv_rank_name, true);//赋予姓名颜色
        ytv_rank_score.setText(rankData.score + "");
        yztv_people_num.setText(rankData.num + "");
        circle_tv_user_heat.setText(rankData.lev + "");
        LevelManagerUtils.getInstance().updateLevelUiIcon(rankData.level,rich_level_view);
        // The face value goes through UiTool.getSrcPic before loading, with the circular
        // placeholder as default image.
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(rankData.face), yiv_rank_face, R.mipmap.default_place_holder_circle);
    }


    @Override
    public void init() {
        ytv_rank_top_num = (YzTextView) findViewById(R.id.ytv_rank_top_num);
        ytv_rank_name = (YzTextView) findViewById(R.id.ytv_rank_name);
        ytv_rank_score = (YzTextView) findViewById(R.id.ytv_rank_score);
        yiv_rank_face = (YzImageView) findViewById(R.id.yiv_rank_face);
        rich_level_view = (YzImageView) findViewById(R.id.rich_level_view);
        yztv_people_num = (YzTextView) findViewById(R.id.yztv_people_num);
        rich_bg_with_icon = (RichBgWithIconView) findViewById(R.id.rich_bg_with_icon);
        circle_tv_user_heat = (YzTextView) findViewById(R.id.circle_tv_user_heat);
        registerClick();
    }

    @Override
    public void onClick(View v) {
        // Anchor rows never navigate; other rows also need a bound entity first.
        if (!isAnchor){
            if (rankData == null)
                return;
            ExtendUtilKt.onEvent(new TCAgent(), "hotrank_enterotherhomepage");
            // The current uid and the entity uid are compared as strings: equal opens the user's
            // own zone, anything else opens the other user's zone for that uid.
            if(AccountInfoUtils.getCurrentUid().equals(rankData.uid+"")){
                BusinessHelper.getInstance().goMyZone(baseView);
            }else {
                BusinessHelper.getInstance().goOtherZone(baseView,rankData.uid+"");
            }
        }
    }
}
