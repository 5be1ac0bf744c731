/*
 * Fills a ranking header with the first three family entries and sends taps on their crown views
 * to the matching family page. setData(List) first clears all three slots and the stored beans
 * through cleanHeaderView. It then hands each bean to setInfo by its rank field, which fills one
 * slot with setTopThreeData and keeps the bean for onClick. init must run before any setter, since
 * every method here reads the view fields it binds. The embedded RankListTabView is reached only
 * through pass-through methods that select a tab, set its click listener or replace its titles.
 */
package com.ixnetor.community.ui.widget.rank_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.ranklist.FamilyRankListBean;
import com.ixnetor.community.ui.biz.familygroup.fragment.FamilyZoneFragment;
import com.ixnetor.community.ui.biz.ranklist.contract.OnListTabClickListener;
import com.ixnetor.community.ui.widget.BaseCommonItemView;
import com.ixnetor.community.ui.widget.CircleTextView;
import com.ixnetor.community.ui.widget.RankListTabView;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.ViewUtils;

import java.util.List;

/**
 * The three slots are parallel groups of fields suffixed 1, 2 and 3, and each group is passed in
 * the same order to setTopThreeData and cleanTopThreeData.
 */
public class FamilyListTop1View extends BaseCommonItemView {
    private CrownView cv_Top1;
    private CrownView cv_Top2;
    private CrownView cv_Top3;
    private YzTextView ytv_family_boss_name1;
    private YzTextView ytv_family_boss_name2;
    private YzTextView ytv_family_boss_name3;
    private YzTextView ytv_family_name1;
    private YzTextView ytv_family_name2;
    private YzTextView ytv_family_name3;
    private YzImageView yziv_ranking1_icon;
    private YzImageView yziv_ranking2_icon;
    private YzImageView yziv_ranking3_icon;

    private YzImageView yziv_cup1;
    private YzImageView yziv_cup2;
    private YzImageView yziv_cup3;

    private YzImageView yziv_rank1_family_flag;
    private YzImageView yziv_rank2_family_flag;
    private YzImageView yziv_rank3_family_flag;

    private CircleTextView circle_tv_user_grade_top1;
    private CircleTextView circle_tv_user_grade_top2;
    private CircleTextView circle_tv_user_grade_top3;
    private YzTextView ytv_rank_change;
    public RankListTabView rankListTabView;
    private View view_divide_mask;
    public static final int INDEX_SECOND_TAB = 2;
    public static final int INDEX_FIRST_TAB = 1;
    public static final int INDEX_THIRD_TAB = 3;
    public static final int INDEX_FOURTH_TAB = 4;
    public int mainIndex = -1;
    /**
     * Beans currently shown in each slot, read by onClick; null when that slot is empty.
     */
    private FamilyRankListBean.FamilyGroupRankBean top3Data;
    private FamilyRankListBean.FamilyGroupRankBean top2Data;
    private FamilyRankListBean.FamilyGroupRankBean top1Data;
	private OnListTabClickListener onTabClickListener;
	/**
	 * Only the one-argument constructor sets this; after the AttributeSet constructor it stays
	 * null and changeTabState does nothing.
	 */
	private Context mContext;



    public FamilyListTop1View(Context context) {
        super(context);
		mContext = context;
    }

    public FamilyListTop1View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void init() {
        // Each lookup assumes the layout from getLayoutId contains the id; a missing id leaves the
        // field null, and the later listener or setter call on it throws.
        cv_Top1 = (CrownView) findViewById(R.id.cv_Top1);
        cv_Top2 = (CrownView) findViewById(R.id.cv_Top2);
        cv_Top3 = (CrownView) findViewById(R.id.cv_Top3);

        ytv_family_boss_name1 = (YzTextView) findViewById(R.id.ytv_family_boss_name1);
        ytv_family_boss_name2 = (YzTextView) findViewById(R.id.ytv_family_boss_name2);
        ytv_family_boss_name3 = (YzTextView) findViewById(R.id.ytv_family_boss_name3);

        ytv_family_name1 = (YzTextView) findViewById(R.id.ytv_family_name1);
        ytv_family_name2 = (YzTextView) findViewById(R.id.ytv_family_name2);
        ytv_family_name3 = (YzTextView) findViewById(R.id.ytv_family_name3);

        yziv_cup1 = (YzImageView) findViewById(R.id.yziv_cup1);
        yziv_cup2 = (YzImageView) findViewById(R.id.yziv_cup2);
        yziv_cup3 = (YzImageView) findViewById(R.id.yziv_cup3);

        yziv_ranking1_icon = (YzImageView) findViewById(R.id.yziv_ranking1_icon);
        yziv_ranking2_icon = (YzImageView) findViewById(R.id.yziv_ranking2_icon);
        yziv_ranking3_icon = (YzImageView) findViewById(R.id.yziv_ranking3_icon);

        circle_tv_user_grade_top1 = (CircleTextView) findViewById(R.id.circle_tv_user_grade_top1);
        circle_tv_user_grade_top2 = (CircleTextView) findViewById(R.id.circle_tv_user_grade_top2);
        circle_tv_user_grade_top3 = (CircleTextView) findViewById(R.id.circle_tv_user_grade_top3);
        view_divide_mask = findViewById(R.id.view_divide_mask);
        rankListTabView = (RankListTabView) findViewById(R.id.rank_list_tab_view);

        yziv_rank1_family_flag = (YzImageView) findViewById(R.id.yziv_rank1_family_flag);
        yziv_rank2_family_flag = (YzImageView) findViewById(R.id.yziv_rank2_family_flag);
        yziv_rank3_family_flag = (YzImageView) findViewById(R.id.yziv_rank3_family_flag);

        ytv_rank_change = (YzTextView) findViewById(R.id.ytv_rank_change);


        // The view itself is the click handler, so onClick tells the three crowns apart by id.
        cv_Top1.setOnClickListener(this);
        cv_Top2.setOnClickListener(this);
        cv_Top3.setOnClickListener(this);


    }


    @Override
    public int getLayoutId() {
        return R.layout.view_familylist_top_1_view;
    }


    /**
     * The position-based setData from the base class is left empty; this header is filled through
     * setData(List).
     */
    @Override
    public void setData(Object data, int position) {
    }

    public void setData(List data) {
        // Clearing runs before the empty check, so passing an empty list leaves all three slots
        // hidden and their beans null.
        cleanHeaderView();
        if (CollectionsUtils.isEmpty(data)) {
            return;
        }
        // 0 and 8 are View.VISIBLE and View.GONE: with fewer than four entries the divide mask is
        // shown, and with four or more it is hidden.
        if (data.size() < 4) {
            setDivideMask(0);
        } else {
            setDivideMask(8);
        }
        // The raw list is cast unchecked, so an element that is not a FamilyGroupRankBean throws
        // ClassCastException here. The loop stops after the first bean whose rank is 3 or more.
        // For ranks 1, 2, 3, 4 the fourth bean is never read, and a bean with a rank above 3
        // reaches setInfo but matches no case.
        for (FamilyRankListBean.FamilyGroupRankBean bean : (List<FamilyRankListBean.FamilyGroupRankBean>) data) {
            setInfo(bean.rank, bean);
            if (bean.rank >= 3) {
                break;
            }
        }
    }

    /**
     * Picks the slot from rank; only ranks 1 to 3 fill anything, and a repeated rank overwrites
     * the earlier bean in that slot.
     */
    private void setInfo(int rank, FamilyRankListBean.FamilyGroupRankBean data) {
        switch (rank) {
            case 1:
                top1Data = data;
                setTopThreeData(data, cv_Top1, ytv_family_boss_name1, ytv_family_name1, circle_tv_user_grade_top1, yziv_ranking1_icon, yziv_cup1, yziv_rank1_family_flag);
                // Only the first slot shows the rank change. Zero shows "--" with no icon. A
                // negative value shows its absolute value with the down icon, so -3 shows "3". A
                // positive value such as 5 shows "5" with the up icon.
                int rankchange = data.rankchange;

                if (rankchange == 0) {
                    ytv_rank_change.setText("--");
                    ViewUtils.setDrawableLeft(ytv_rank_change, null);
                    ytv_rank_change.setTextColor(getResColor(R.color.orange_text_color_deep));
                } else if (rankchange < 0) {
                    ytv_rank_change.setText(Math.abs(data.rankchange) + "");
                    ytv_rank_change.setTextColor(getResColor(R.color.black4));
                    ViewUtils.setDrawableLeft(ytv_rank_change, R.mipmap.icon_rank_change_down);
                } else {
                    ytv_rank_change.setText(data.rankchange + "");
                    ytv_rank_change.setTextColor(getResColor(R.color.orange_text_color));
                    ViewUtils.setDrawableLeft(ytv_rank_change, R.mipmap.icon_rank_change_up);
                }
                break;
            case 2:
                top2Data = data;
                setTopThreeData(data, cv_Top2, ytv_family_boss_name2, ytv_family_name2, circle_tv_user_grade_top2, yziv_ranking2_icon, yziv_cup2, yziv_rank2_family_flag);
                break;
            case 3:
                top3Data = data;
                setTopThreeData(data, cv_Top3, ytv_family_boss_name3, ytv_family_name3, circle_tv_user_grade_top3, yziv_ranking3_icon, yziv_cup3, yziv_rank3_family_flag);
                break;
        }
    }


    /**
     * Makes the slot's crown, names, flag and grade circle visible and fills them. The family name
     * and the leader's nickname each pass through getLimitSubString with a limit of 12, and the
     * leader line is the family_leader string followed by the nickname. The crown's level icon is
     * set with level 0.
     */
    private void setTopThreeData(FamilyRankListBean.FamilyGroupRankBean data, CrownView headerView, YzTextView ytv_boss_name, YzTextView ytv_family_name, CircleTextView circle_tv_user_grade, YzImageView yziv_ranking_icon, YzImageView mCupImageView, YzImageView familyFlag) {
        headerView.loadHeader(data.logo);
        headerView.setVisibility(VISIBLE);
        ytv_boss_name.setVisibility(VISIBLE);
        ytv_family_name.setVisibility(VISIBLE);
        ytv_family_name.setText(StringUtils.getLimitSubString(data.familyname, 12));
        familyFlag.setVisibility(VISIBLE);
        ytv_boss_name.setText(getContext().getString(R.string.family_leader) + StringUtils.getLimitSubString(data.nickname, 12));
        circle_tv_user_grade.setVisibility(VISIBLE);
        circle_tv_user_grade.setTextContent(data.timelevel + "");
        headerView.setLevelIconByLevel(0);

    }


    /**
     * Counterpart of setTopThreeData, used by cleanHeaderView. It empties the crown image and both
     * texts and hides the crown, names and ranking icon with INVISIBLE, so they keep their layout
     * space. It removes the grade circle, cup and flag with GONE after clearing the flag image.
     */
    private void cleanTopThreeData(CrownView headerView, YzTextView ytv_boss_name, YzTextView ytv_family_name, CircleTextView circle_tv_user_grade, YzImageView yziv_ranking_icon, YzImageView mCupImageView, YzImageView familyFlag) {
        headerView.cleanMHeaderIvSrc();
        headerView.setVisibility(INVISIBLE);
        ytv_boss_name.setVisibility(INVISIBLE);
        yziv_ranking_icon.setVisibility(INVISIBLE);
        ytv_family_name.setVisibility(INVISIBLE);
        ytv_family_name.setText("");
        ytv_boss_name.setText("");
        circle_tv_user_grade.setVisibility(GONE);
        mCupImageView.setVisibility(GONE);
        familyFlag.setImageResource(0);
        familyFlag.setVisibility(GONE);
    }

    public void changeToRankListTab(int selectIndex) {
        rankListTabView.selectTabChangeState(selectIndex);
    }

    public void setTabOnClickListener(RankListTabView.OnTabClickListener onTabClickListener) {
        rankListTabView.setOnTabClickListener(onTabClickListener);
    }

    public void cleanHeaderView() {
        cleanTopThreeData(cv_Top1, ytv_family_boss_name1, ytv_family_name1, circle_tv_user_grade_top1, yziv_ranking1_icon, yziv_cup1, yziv_rank1_family_flag);
        cleanTopThreeData(cv_Top2, ytv_family_boss_name2, ytv_family_name2, circle_tv_user_grade_top2, yziv_ranking2_icon, yziv_cup2, yziv_rank2_family_flag);
        cleanTopThreeData(cv_Top3, ytv_family_boss_name3, ytv_family_name3, circle_tv_user_grade_top3, yziv_ranking3_icon, yziv_cup3, yziv_rank3_family_flag);
        // Nulling the beans makes a tap on a cleared slot a no-op in goToFamilyDetailList.
        top1Data = top2Data = top3Data = null;

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_Top1:
                goToFamilyDetailList(top1Data);
                break;
            case R.id.cv_Top2:
                goToFamilyDetailList(top2Data);
                break;
            case R.id.cv_Top3:
                goToFamilyDetailList(top3Data);
                break;
        }
    }

    /**
     * Returns on a null bean; otherwise opens FamilyZoneFragment with 0 and the family id as a
     * string. The cast requires the view's Context to implement BaseView, or a ClassCastException
     * is thrown.
     */
    private void goToFamilyDetailList(FamilyRankListBean.FamilyGroupRankBean bean) {
        if (bean == null) {
            return;

        }
        if (bean != null) {
            FamilyZoneFragment.start((BaseView) getContext(), 0, bean.familyid + "");
        }
    }

    /**
     * Colors the first text view orange and the other three black, marking the first as selected.
     */
    private void changeTabState(TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        if (mContext == null) {
            return;
        }
        textView1.setTextColor(mContext.getResources().getColor(R.color.orange_text_color));
        textView2.setTextColor(mContext.getResources().getColor(R.color.black));
        textView3.setTextColor(mContext.getResources().getColor(R.color.black));
        textView4.setTextColor(mContext.getResources().getColor(R.color.black));
    }

	/**
	 * Stores the listener in onTabClickListener; the tab view's own listener is set separately
	 * through setOnTabClickListener or setTabOnClickListener.
	 */
	public void setTimeOnTabClickListener(OnListTabClickListener onTabClickListener) {
		this.onTabClickListener = onTabClickListener;
	}


	public void setOnTabClickListener(RankListTabView.OnTabClickListener onTabClickListener) {
        rankListTabView.setOnTabClickListener(onTabClickListener);
    }

    public void setWeekStarTabList(List<String> mTabTitleList) {
        rankListTabView.outsideInitTabText(mTabTitleList);
    }

    /**
     * Takes a View visibility constant and calls setVisibility only when it differs from the
     * current value.
     */
    public void setDivideMask(int show) {
        if (view_divide_mask.getVisibility() != show) {
            view_divide_mask.setVisibility(show);
        }
    }
}
