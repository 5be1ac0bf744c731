/*
 * A ranking row that shows one guard or patron entry, with rank number, name, score, level icons,
 * a tag and an avatar. setData casts the bound object to GuardDataListEntity.DataEntity and lays
 * out one of two modes chosen by showRankHideSetting. In the normal mode the row shows its 1-based
 * rank, and a click opens the user's zone. In the hide-setting mode the rank is replaced by a
 * checkbox, and a click or check change is forwarded with the row position to the
 * CheckBoxChangeListener. setShowRankHideSetting must be called before setData for the mode to
 * apply to that binding.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.view.View;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.GuardDataListEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.LevelManagerUtils;
import com.ixnetor.community.util.UiTool;

/**
 * 守护、贵人等
 *
 */
public class ViewGuardItem extends BaseCommonItemView {
    private YzTextView ytv_rank_top_num, ytv_rank_name, ytv_rank_score;
    private YzImageView yiv_rank_face;
    private RichBgWithIconView rich_bg_with_icon;
    private YzImageView rich_level_view;
    private YzTextView tagTextView;
    private CircleTextView circle_tv_lev;
    private AppCompatCheckBox item_check;
    private YzImageView img_hide_face;

    /**
     * Receives each checked-state change with the row's position; may stay null, in which case
     * changes are not reported.
     */
    private CheckBoxChangeListener mCheckBoxChangeListener;

    /**
     * Chooses between rank-number mode and checkbox mode; read by both setData and onClick.
     */
    private boolean showRankHideSetting = false;

    /**
     * Position of the last setData call, reported with checkbox changes.
     */
    private int position;

    /**
     * The entity last bound; stays null until setData gets non-null data, and onClick ignores
     * clicks until then.
     */
    private GuardDataListEntity.DataEntity guardEntity;

    @Override
    public void init() {

        ytv_rank_top_num = (YzTextView) findViewById(R.id.ytv_rank_top_num);
        ytv_rank_name = (YzTextView) findViewById(R.id.ytv_rank_name);
        ytv_rank_score = (YzTextView) findViewById(R.id.ytv_rank_score);
        yiv_rank_face = (YzImageView) findViewById(R.id.yiv_rank_face);
        rich_bg_with_icon = (RichBgWithIconView) findViewById(R.id.rich_bg_with_icon);
        rich_level_view = (YzImageView) findViewById(R.id.rich_level_view);
        tagTextView = (YzTextView) findViewById(R.id.item_tag);
        circle_tv_lev = (CircleTextView) findViewById(R.id.circle_tv_lev);
        item_check = (AppCompatCheckBox) findViewById(R.id.item_check);
        // The listener reads the position field when it fires, so it reports the most recently
        // bound position rather than one captured here.
        item_check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mCheckBoxChangeListener != null) {
                mCheckBoxChangeListener.changeListener(isChecked, position);
            }
        });
        img_hide_face = (YzImageView) findViewById(R.id.img_hide_face);

        registerClick();
    }

    /**
     * 排行等级 0：无 1：贵人 2：守护
     */
    private final String NONE = "0";
    /**
     * Compared as strings against getFlag(); a flag matching none of these leaves the tag's text
     * and visibility as they were.
     */
    private final String GUI_REN = "1";
    private final String GUARD = "2";
    /**
     * Set only by the three-argument constructor; with the AttributeSet constructor both stay
     * null, and no dialog is dismissed.
     */
    private DialogFragment dialog;
    private BaseView baseView;

    public ViewGuardItem(Context context, DialogFragment dialog, BaseView baseView) {
        super(context);
        this.dialog = dialog;
        this.baseView = baseView;

    }

    public ViewGuardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_zone_guard_item_layout;
    }

    @Override
    public void setData(Object data, int position) {
        if (data == null)
            return;

        this.position = position;
        guardEntity = (GuardDataListEntity.DataEntity) data;
        if (showRankHideSetting) {
            ytv_rank_top_num.setVisibility(View.GONE);
            item_check.setVisibility(View.VISIBLE);
            // setChecked also fires the checked-change listener whenever the state actually
            // changes, so binding can report a change for this position.
            item_check.setChecked(guardEntity.getHideTemporary() == 1);
        } else {
            ytv_rank_top_num.setVisibility(View.VISIBLE);
            // Rank is shown 1-based, for example position 0 displays "1".
            ytv_rank_top_num.setText("" + (position + 1));
            item_check.setVisibility(View.GONE);
        }
        // The hidden marker shows only when rankhide equals 1.
        img_hide_face.setVisibility(guardEntity.getRankhide() == 1 ? VISIBLE : GONE);
        ytv_rank_name.setText(guardEntity.getNickname());
        ytv_rank_score.setText("" + guardEntity.getNum());
        LevelManagerUtils.getInstance().updateLevelUiIcon(guardEntity.getLevel(), rich_level_view);
        circle_tv_lev.setTextContent("" + guardEntity.getLev());

        switch (guardEntity.getFlag()) {
            case NONE:
                tagTextView.setVisibility(GONE);
                break;
            case GUI_REN:
                tagTextView.setText(ResourceUtils.getString(com.ixnetor.community.R.string.rank_guiren));
                tagTextView.setVisibility(VISIBLE);
                break;
            case GUARD:
                tagTextView.setText(ResourceUtils.getString(com.ixnetor.community.R.string.rank_guard));
                tagTextView.setVisibility(VISIBLE);
                break;
        }
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(guardEntity.getFace()),
                yiv_rank_face,
                R.mipmap.default_place_holder_circle);

    }

    @Override
    public void onClick(View view) {
        if (guardEntity == null) return;
        if (showRankHideSetting) {
            // In hide-setting mode the whole row acts as the checkbox; toggling it goes through
            // the checked-change listener, and navigation is skipped.
            item_check.setChecked(!item_check.isChecked());
            return;
        }

        //点击进入自己或别人的空间
        if (guardEntity.getUid().equals(AccountInfoUtils.getCurrentUid())) {
            BusinessHelper.getInstance().goMyZone(baseView);
        } else {
            BusinessHelper.getInstance().goOtherZone(baseView, guardEntity.getUid());
        }
        // Close the hosting dialog after starting navigation, if one was supplied.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setShowRankHideSetting(boolean showRankHideSetting) {
        this.showRankHideSetting = showRankHideSetting;
    }

    public void setCheckBoxChangeListener(CheckBoxChangeListener checkBoxChangeListener) {
        mCheckBoxChangeListener = checkBoxChangeListener;
    }

    public interface CheckBoxChangeListener {
        void changeListener(boolean check, int position);
    }
}
