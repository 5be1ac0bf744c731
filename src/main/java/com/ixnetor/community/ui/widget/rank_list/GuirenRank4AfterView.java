/*
 * Renders one row of a ranked user list shown inside a DialogFragment and handles a tap on it. The
 * constructor decides from the dialog whether name coloring applies, and init binds the views and
 * registers the click. setData fills the row from a RankListEntity and keeps it in rankData.
 * onClick uses that same entity to log an event, block hidden profiles and open the user's zone.
 * Rows at positions 0 to 2 show medal images instead of the rank number.
 */
package com.ixnetor.community.ui.widget.rank_list;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.util.AttributeSet;
import android.view.View;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.ranklist.RankListEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.ranklist.fragment.GuirenDialogFragment;
import com.ixnetor.community.ui.widget.BaseCommonItemView;
import com.ixnetor.community.ui.widget.CircleTextView;
import com.ixnetor.community.ui.widget.RichBgWithIconView;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.ExtendUtilKt;
import com.ixnetor.community.util.LevelManagerUtils;
import com.ixnetor.community.util.UiTool;

public class GuirenRank4AfterView extends BaseCommonItemView {
    private YzTextView ytv_rank_top_num;
    private YzTextView ytv_rank_name;
    private YzTextView ytv_rank_score;
    private YzImageView yiv_rank_face;
    private RichBgWithIconView rich_bg_with_icon;
    private CircleTextView circle_tv_user_grade;
    private YzImageView mRankHideFlag;
    private YzImageView mRankHideName;
    private YzImageView img_rank_num;
    private YzImageView img_face_bg;
    private BaseView view;
    private DialogFragment dialogFragment;
    private YzImageView rich_level_view;
    private boolean isFromRoom;
    private RankListEntity rankData;

    /**
     * isFromRoom is false only when the dialog is a GuirenDialogFragment whose isFromZone()
     * returns true; any other DialogFragment counts as from a room.
     */
    public GuirenRank4AfterView(DialogFragment dialogFragment, BaseView view) {
        super(dialogFragment.getContext());
        this.view = view;
        this.dialogFragment = dialogFragment;
        isFromRoom = !(dialogFragment instanceof GuirenDialogFragment) || !((GuirenDialogFragment) dialogFragment).isFromZone();
    }

    /**
     * This constructor sets neither the dialog nor the BaseView, so onClick returns at its null
     * check for rows built this way.
     */
    public GuirenRank4AfterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_guiren_protect_rank_4_after;
    }

    @Override
    public void init() {
        ytv_rank_top_num = (YzTextView) findViewById(R.id.ytv_rank_top_num);
        ytv_rank_name = (YzTextView) findViewById(R.id.ytv_rank_name);
        ytv_rank_score = (YzTextView) findViewById(R.id.ytv_rank_score);
        yiv_rank_face = (YzImageView) findViewById(R.id.yiv_rank_face);
        rich_bg_with_icon = (RichBgWithIconView) findViewById(R.id.rich_bg_with_icon);
        circle_tv_user_grade = (CircleTextView) findViewById(R.id.circle_tv_user_grade);
        mRankHideFlag = (YzImageView) findViewById(R.id.rank_hide_flag);
        mRankHideName = (YzImageView) findViewById(R.id.rank_hide_name);
        img_rank_num = (YzImageView) findViewById(R.id.img_rank_num);
        img_face_bg = (YzImageView) findViewById(R.id.img_face_bg);
        rich_level_view = (YzImageView) findViewById(R.id.rich_level_view);

        registerClick();
    }

    @Override
    public void setData(Object data, int position) {
        // A null item leaves the row as it was, including the previous rankData used by onClick.
        if (data == null) {
            return;
        }
        rankData = (RankListEntity) data;
        ytv_rank_top_num.setText(rankData.rankId + "");//排名
        ytv_rank_name.setText(rankData.nickname);
        // The name color from getNameColor is applied only for rows from a room; otherwise the
        // text keeps its layout color.
        if (isFromRoom) {
            ytv_rank_name.setTextColor(getNameColor(rankData));
        }
        circle_tv_user_grade.setTextContent(rankData.lev + "");
        ytv_rank_score.setText(rankData.score + "");
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(rankData.face), yiv_rank_face, R.mipmap.default_place_holder_circle);
        LevelManagerUtils.getInstance().updateLevelUiIcon(rankData.level, rich_level_view);
        // On the current user's own row the name always stays visible, and the hide flag shows
        // whether they have hidden themselves. On other rows the flag is never shown, and rankhide
        // == 1 replaces the name and grade with the hidden-name image.
        if (rankData.uid == AccountInfoUtils.getCurrentUser().uid) {
            if (rankData.rankhide == 1) {
                mRankHideFlag.setVisibility(VISIBLE);
            } else {
                mRankHideFlag.setVisibility(GONE);
            }
            resetViewVisible(false);
        } else {
            mRankHideFlag.setVisibility(GONE);
            resetViewVisible(rankData.rankhide == 1);
        }
        // Defaults are reset before the position checks, so a row filled earlier at positions 0 to
        // 2 shows the numeric rank again when filled for another position. Positions 0, 1 and 2
        // swap the number for the first, second and third medal and face background.
        ytv_rank_top_num.setVisibility(VISIBLE);
        img_rank_num.setVisibility(GONE);
        img_face_bg.setVisibility(GONE);
        if (position == 0) {
            ytv_rank_top_num.setVisibility(GONE);
            img_rank_num.setVisibility(VISIBLE);
            img_face_bg.setVisibility(VISIBLE);
            img_rank_num.setImageResource(R.mipmap.icon_rank_one);
            img_face_bg.setImageResource(R.mipmap.icon_face_bg_one);
        }
        if (position == 1) {
            ytv_rank_top_num.setVisibility(GONE);
            img_rank_num.setVisibility(VISIBLE);
            img_face_bg.setVisibility(VISIBLE);
            img_rank_num.setImageResource(R.mipmap.icon_rank_two);
            img_face_bg.setImageResource(R.mipmap.icon_face_bg_two);
        }
        if (position == 2) {
            ytv_rank_top_num.setVisibility(GONE);
            img_rank_num.setVisibility(VISIBLE);
            img_face_bg.setVisibility(VISIBLE);
            img_rank_num.setImageResource(R.mipmap.icon_rank_three);
            img_face_bg.setImageResource(R.mipmap.icon_face_bg_three);
        }
    }

    /**
     * Hiding the name also hides the grade circle. The visible branch shows the grade circle again.
     */
    private void resetViewVisible(boolean isRankHide) {
        if (isRankHide) {
            mRankHideName.setVisibility(VISIBLE);
            ytv_rank_name.setVisibility(GONE);
            circle_tv_user_grade.setVisibility(GONE);
        } else {
            mRankHideName.setVisibility(GONE);
            ytv_rank_name.setVisibility(VISIBLE);
            circle_tv_user_grade.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (rankData == null || view == null) {
            return;
        }
        // The tracking event depends on the static GuirenDialogFragment.type and is sent before
        // the hidden check, so it is logged even when the tap is then blocked; types other than 1,
        // 2 and 3 log nothing.
        if (GuirenDialogFragment.type == 3) {
            ExtendUtilKt.onEvent(new TCAgent(), "room_cashgot_rank_taday_enterotherhomepage");
        } else if (GuirenDialogFragment.type == 1) {
            ExtendUtilKt.onEvent(new TCAgent(), "room_cashgot_rank_week_enterotherhomepage");
        } else if (GuirenDialogFragment.type == 2) {
            ExtendUtilKt.onEvent(new TCAgent(), "room_cashgot_rank_month_enterotherhomepage");
        }
        // Another user's hidden row stops at a toast, while the current user can still open their
        // own row.
        if (rankData.rankhide == 1 && AccountInfoUtils.getCurrentUser().uid != rankData.uid) {
            ToastUtils.show("该用户已隐榜，无法查看");
            return;
        }
        // Here the uid is compared as a string against getCurrentUid, while the hidden check above
        // compares the numeric uid.
        if ((rankData.uid + "").equals(AccountInfoUtils.getCurrentUid())) {
            BusinessHelper.getInstance().goMyZone(view);
        } else {
            BusinessHelper.getInstance().goOtherZone(view, rankData.uid + "");
        }
        // The dialog is dismissed after navigation unless it is a GuirenDialogFragment whose
        // isClickToDismiss() returns false.
        if (dialogFragment instanceof GuirenDialogFragment && !((GuirenDialogFragment) dialogFragment).isClickToDismiss()) {
            return;
        }
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }
}
