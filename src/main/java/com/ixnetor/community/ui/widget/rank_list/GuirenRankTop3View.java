/*
 * Shows the top three entries of a ranking inside a dialog as three crowned avatars with name,
 * score, grade and level badges, and opens the tapped user's zone page. setData(List) first resets
 * all three slots through clearData. It then routes each entity by its rankId through setInfo into
 * setTopThreeData, which also stores the entity in top1Data to top3Data for onClick. Slot 1 draws
 * the guiren frame and slots 2 and 3 the guard frame; entries with rankhide set are masked for
 * other viewers, while the current user sees their own name plus a hidden-rank flag. After a tap
 * the owning dialog is dismissed unless a GuirenDialogFragment asks to stay open.
 */
package com.ixnetor.community.ui.widget.rank_list;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.WebpConstant;
import com.ixnetor.community.entity.ranklist.RankListEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.ranklist.fragment.GuirenDialogFragment;
import com.ixnetor.community.ui.widget.BaseCommonItemView;
import com.ixnetor.community.ui.widget.CircleTextView;
import com.ixnetor.community.ui.widget.RichLevelCrownView;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.ExtendUtilKt;
import com.ixnetor.community.util.LevelManagerUtils;

import java.util.List;

public class GuirenRankTop3View extends BaseCommonItemView {
    private static final int RANK_TOP1 = 1;
    private static final int RANK_SECNOD = 2;
    private static final int RANK_THREE = 3;
    RichLevelCrownView cv_Top1;
    RichLevelCrownView cv_Top2;
    RichLevelCrownView cv_Top3;
    private TextView tv_top1_title;
    private TextView tv_top2_title;
    private TextView tv_top3_title;
    private YzTextView ytv_top1_name;
    private YzTextView ytv_top2_name;
    private YzTextView ytv_top3_name;
    private YzTextView ytv_top1_score;
    private YzTextView ytv_top2_score;
    private YzTextView ytv_top3_score;
    private CircleTextView circle_tv_user_grade_top3;
    private CircleTextView circle_tv_user_grade_top2;
    private CircleTextView circle_tv_user_grade_top1;
    private YzImageView level_icon1;
    private YzImageView level_icon2;
    private YzImageView level_icon3;
    /**
     * Entities bound to each slot, read by onClick; only setInfo assigns them and clearData leaves
     * them as they are.
     */
    private RankListEntity top1Data;
    private RankListEntity top2Data;
    private RankListEntity top3Data;
    private DialogFragment dialogFragment;
    private LinearLayout ly_name1,ly_name2,ly_name3;
    private YzImageView hide_name1,hide_name2,hide_name3;
    /**
     * Decides whether names get getNameColor; the constructor sets it false only for a
     * GuirenDialogFragment opened from a zone and true for every other dialog.
     */
    private boolean isFromRoom = false;
    private BaseView view;
    private int viewType;
    private YzImageView rank_hide_flag1,rank_hide_flag2,rank_hide_flag3;
    /**
     * The dialog supplies the context, the dismiss target and the viewType that initView reads.
     */
    public GuirenRankTop3View(DialogFragment dialogFragment, BaseView view, int viewType) {
        super(dialogFragment.getContext());
        this.dialogFragment = dialogFragment;
        this.viewType = viewType;
        this.view = view;
        // initView writes into the title views, so it relies on init() having already bound them;
        // with unbound fields these setText calls would throw.
        initView();
        if (dialogFragment instanceof GuirenDialogFragment && ((GuirenDialogFragment) dialogFragment).isFromZone()){
            // 想要实现 只有房间内 名称 显示有颜色；
            isFromRoom = false;
        }else {
            isFromRoom = true;
        }
    }

    /**
     * With this constructor dialogFragment and view stay null, viewType is 0 and isFromRoom false,
     * so initView never runs, goToZone returns at once and onClick dismisses nothing.
     */
    public GuirenRankTop3View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initView() {
        // viewType 8 labels slot 1 with the guiren string and slots 2 and 3 with the guard string,
        // 9 blanks all three, and any other value keeps the layout's text.
        if (viewType == 8) {
            tv_top1_title.setText(getResString(R.string.rank_guiren));
            tv_top2_title.setText(getResString(R.string.rank_guard));
            tv_top3_title.setText(getResString(R.string.rank_guard));
        }else if (viewType == 9) {

            tv_top1_title.setText("");
            tv_top2_title.setText("");
            tv_top3_title.setText("");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_guiren_dialog_top3_view;
    }

    @Override
    public void setData(Object data, int position) {

    }

    @Override
    public void init() {
        cv_Top1 = (RichLevelCrownView) findViewById(R.id.cv_Top1);
        cv_Top2 = (RichLevelCrownView) findViewById(R.id.cv_Top2);
        cv_Top3 = (RichLevelCrownView) findViewById(R.id.cv_Top3);

        tv_top1_title = (TextView) findViewById(R.id.tv_top1_title);
        tv_top2_title = (TextView) findViewById(R.id.tv_top2_title);
        tv_top3_title = (TextView) findViewById(R.id.tv_top3_title);
        // Titles start hidden, and clearTopThreeData hides them again on every refresh.
        tv_top1_title.setVisibility(GONE);
        tv_top2_title.setVisibility(GONE);
        tv_top3_title.setVisibility(GONE);

        ytv_top1_name = (YzTextView) findViewById(R.id.ytv_top1_name);
        ytv_top2_name = (YzTextView) findViewById(R.id.ytv_top2_name);
        ytv_top3_name = (YzTextView) findViewById(R.id.ytv_top3_name);

        ytv_top1_score = (YzTextView) findViewById(R.id.ytv_top1_score);
        ytv_top2_score = (YzTextView) findViewById(R.id.ytv_top2_score);
        ytv_top3_score = (YzTextView) findViewById(R.id.ytv_top3_score);

        circle_tv_user_grade_top3 = (CircleTextView) findViewById(R.id.circle_tv_user_grade_top3);
        circle_tv_user_grade_top2 = (CircleTextView) findViewById(R.id.circle_tv_user_grade_top2);
        circle_tv_user_grade_top1 = (CircleTextView) findViewById(R.id.circle_tv_user_grade_top1);


        level_icon1 = (YzImageView) findViewById(R.id.level_icon1);
        level_icon2 = (YzImageView) findViewById(R.id.level_icon2);
        level_icon3 = (YzImageView) findViewById(R.id.level_icon3);

        ly_name1 = (LinearLayout) findViewById(R.id.ly_name1);
        ly_name2 = (LinearLayout) findViewById(R.id.ly_name2);
        ly_name3 = (LinearLayout) findViewById(R.id.ly_name3);
        hide_name1 = (YzImageView) findViewById(R.id.hide_level1);
        hide_name2 = (YzImageView) findViewById(R.id.hide_level2);
        hide_name3 = (YzImageView) findViewById(R.id.hide_level3);
        rank_hide_flag1 = (YzImageView) findViewById(R.id.rank_hide_flag1);
        rank_hide_flag2 = (YzImageView) findViewById(R.id.rank_hide_flag2);
        rank_hide_flag3 = (YzImageView) findViewById(R.id.rank_hide_flag3);
        // All three avatars share this view as listener, and onClick tells them apart by view id.
        cv_Top1.setOnClickListener(this);
        cv_Top2.setOnClickListener(this);
        cv_Top3.setOnClickListener(this);
        cv_Top1.setWidthRatio(0.5f);
        cv_Top1.setTextHeightRation(0.2f);
        cv_Top2.setWidthRatio(0.8f);
        cv_Top3.setWidthRatio(0.8f);
        cv_Top1.initAvatarSize((int) ResourceUtils.getDimensionPixel(R.dimen.viewer_avatar_size_90));
        cv_Top2.initAvatarSize((int) ResourceUtils.getDimensionPixel(R.dimen.viewer_avatar_size_62));
        cv_Top3.initAvatarSize((int) ResourceUtils.getDimensionPixel(R.dimen.viewer_avatar_size_62));
    }

    @Override
    public void onClick(View v) {
        // The view id picks the stored entity; a slot never filled since construction holds null,
        // which goToZone ignores.
        switch (v.getId()) {
            case R.id.cv_Top1:
                goToZone(top1Data);
                break;
            case R.id.cv_Top2:
                goToZone(top2Data);
                break;
            case R.id.cv_Top3:
                goToZone(top3Data);
                break;
        }

        // This runs after goToZone whatever it did, including its early returns. A
        // GuirenDialogFragment whose isClickToDismiss() is false stays open, and any other
        // non-null dialog is dismissed.
        if(dialogFragment instanceof GuirenDialogFragment && !((GuirenDialogFragment)dialogFragment).isClickToDismiss()){
          return ;
        }

        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    public void setData(List data) {
        // An empty list returns before clearData, so the three slots keep showing what they showed
        // before.
        if (CollectionsUtils.isEmpty(data)) return;
        clearData();
        // Each element must be a RankListEntity or the cast throws. The entry's own rankId, not
        // its list position, picks the slot, and the loop stops after the first entry whose rankId
        // is 3 or more. Example: rankIds 1, 2, 3, 4 fill all three slots and never read 4.
        // Example: rankIds 1, 5, 2 fill slot 1, pass 5 to setInfo which ignores it, then stop,
        // leaving slots 2 and 3 cleared.
        for (Object obj : data) {
            RankListEntity rankData = (RankListEntity) obj;
            setInfo(rankData.rankId, rankData);
            if (rankData.rankId >= 3)
                break;
        }
    }


    private void setInfo(int rankId, RankListEntity info) {
        // rankIds other than 1, 2 and 3 match no case and change nothing.
        switch (rankId) {
            case RANK_TOP1:
                top1Data = info;
                setTopThreeData(info, cv_Top1, ytv_top1_name, ytv_top1_score, circle_tv_user_grade_top1, tv_top1_title, RANK_TOP1, level_icon1,ly_name1,hide_name1,rank_hide_flag1);
                break;
            case RANK_SECNOD:
                top2Data = info;
                setTopThreeData(info, cv_Top2, ytv_top2_name, ytv_top2_score, circle_tv_user_grade_top2, tv_top2_title, RANK_SECNOD, level_icon2,ly_name2,hide_name2,rank_hide_flag2);
                break;
            case RANK_THREE:
                top3Data = info;
                setTopThreeData(info, cv_Top3, ytv_top3_name, ytv_top3_score, circle_tv_user_grade_top3, tv_top3_title, RANK_THREE, level_icon3,ly_name3,hide_name3,rank_hide_flag3);
                break;
        }
    }

    public void clearData() {
        clearTopThreeData(cv_Top1, ytv_top1_name, ytv_top1_score, circle_tv_user_grade_top1, tv_top1_title, level_icon1,ly_name1,hide_name1,rank_hide_flag1);
        clearTopThreeData(cv_Top2, ytv_top2_name, ytv_top2_score, circle_tv_user_grade_top2, tv_top2_title, level_icon2,ly_name2,hide_name2,rank_hide_flag2);
        clearTopThreeData(cv_Top3, ytv_top3_name, ytv_top3_score, circle_tv_user_grade_top3, tv_top3_title, level_icon3,ly_name3,hide_name3,rank_hide_flag3);
    }

    /**
     * INVISIBLE rather than GONE for avatar, name, score, grade, level and flag keeps each slot's
     * space, so the podium does not shift when fewer than three entries arrive. The name row is
     * made visible and the hide icon collapsed because isShowHide and setTopThreeData leave these
     * untouched in some cases.
     */
    private void clearTopThreeData(RichLevelCrownView cv_avatar, YzTextView ytv_name, YzTextView ytvScore, CircleTextView circle_tv_user_grade, TextView tv_title, YzImageView level_icon, LinearLayout ly_name, YzImageView hide_level,
                                   YzImageView rank_hide_flag) {
        cv_avatar.setVisibility(View.INVISIBLE);
        tv_title.setVisibility(GONE);
        ytv_name.setText("");
        ytv_name.setVisibility(View.INVISIBLE);
        ytvScore.setText("");
        ytvScore.setVisibility(View.INVISIBLE);
        circle_tv_user_grade.setVisibility(View.INVISIBLE);
        level_icon.setVisibility(View.INVISIBLE);
        ly_name.setVisibility(View.VISIBLE);
        hide_level.setVisibility(GONE);
        rank_hide_flag.setVisibility(View.INVISIBLE);
    }

    private void setTopThreeData(RankListEntity info, RichLevelCrownView cv_avatar, YzTextView ytvName, YzTextView ytvScore, CircleTextView circle_tv_user_grade, TextView tv_title, int rankId, YzImageView level_icon, LinearLayout ly_name, YzImageView hide_level, YzImageView rank_hide_flag) {
        cv_avatar.setVisibility(View.VISIBLE);
        // Rank 1 gets the guiren crown asset; ranks 2 and 3 get the guard asset.
        if (rankId == RANK_TOP1) {
            cv_avatar.setGuiren(info.face,WebpConstant.WEBP_PATH_GUIREN);
        } else {
            cv_avatar.setGuard(info.face,WebpConstant.WEBP_PATH_SHOUHU);
        }
        ytvName.setVisibility(View.VISIBLE);
        ytvScore.setVisibility(View.VISIBLE);
        ytvName.setText(info.nickname);
        // Outside isFromRoom the name keeps whatever colour it already had.
        if (isFromRoom) {
            ytvName.setTextColor(getNameColor(info));
        }
        circle_tv_user_grade.setVisibility(View.VISIBLE);
        circle_tv_user_grade.setTextContent(info.lev + "");
        ytvScore.setText(info.score + "");
        String titleText = tv_title.getText().toString();
        StringUtils.isNotEmpty(titleText);
        // Level 0 clears and collapses the icon; any other level lets LevelManagerUtils choose the
        // icon.
        if (info.level == 0) {
            level_icon.setImageResource(R.drawable.transparent_bg);
            level_icon.setVisibility(GONE);
        } else {
            LevelManagerUtils.getInstance().updateLevelUiIcon(info.level, level_icon);
            level_icon.setVisibility(View.VISIBLE);
        }
        // rankhide == 1 marks an entry hidden from the ranking.
        isShowHide(info.rankhide==1,ly_name,hide_level,info.uid);
        // The hidden-rank flag changes only on the current user's own entry: visible when rankhide
        // is 1, invisible otherwise. For everyone else it stays invisible from clearTopThreeData.
        if(info.uid == AccountInfoUtils.getCurrentUser().uid){
            if(info.rankhide==1){
                rank_hide_flag.setVisibility(View.VISIBLE);
            }else {
                rank_hide_flag.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * For a hidden entry of another user the name row is swapped for the hide icon. For the
     * current user's own hidden entry nothing changes here, so the reset state from
     * clearTopThreeData holds. A non-hidden entry sets the normal row explicitly.
     */
    private void isShowHide(boolean isNeed, LinearLayout ly_name, YzImageView hide_level,int uid) {
        if (isNeed) {
            if(AccountInfoUtils.getCurrentUser().uid != uid) {
                ly_name.setVisibility(View.GONE);
                hide_level.setVisibility(View.VISIBLE);
            }
        }else {
            ly_name.setVisibility(View.VISIBLE);
            hide_level.setVisibility(View.GONE);
        }
    }

    private void goToZone(RankListEntity rankData) {
        if (rankData == null || view ==null) {
            return;
        }
        // The analytics event is sent before the hidden check, so taps on hidden entries are
        // counted too.
        ExtendUtilKt.onEvent(new TCAgent(), "hotrank_enterotherhomepage");

        // Another user's hidden entry only shows a toast, while the current user can still open
        // their own zone from a hidden entry.
        if(rankData.rankhide==1 && AccountInfoUtils.getCurrentUser().uid != rankData.uid){
            ToastUtils.show("该用户已隐榜，无法查看");
            return;
        }

        // Here uid is compared as a decimal string with getCurrentUid(), unlike the int comparison
        // above; a match opens the user's own zone, otherwise the other zone opens for that uid
        // string.
        if (("" + rankData.uid).equals(AccountInfoUtils.getCurrentUid())) {
            BusinessHelper.getInstance().goMyZone(view);
        } else {
            BusinessHelper.getInstance().goOtherZone(view,"" + rankData.uid);
        }
    }

}
