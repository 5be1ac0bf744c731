/*
 * Shows the current user's invitation level page. initView binds the views, tints three circle
 * backgrounds, wires click handlers and fills the label pairs, then requests level data over HTTP.
 * A successful response with a body goes to initUI. initUI picks the level icon, marks the
 * matching status item, and fills the progress bar and counters. It also chooses label texts by
 * level, and hides or centres parts of the layout for levels 4 and 5. Clicks on the status items
 * and the question mark open web pages through GoWebHelper.
 */
package com.ixnetor.community.ui.biz.treasure.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentMyIxnetorLevelLayoutBinding;
import com.ixnetor.community.entity.net.invite.RespIxneTorLevelBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.widget.IxneTorStatusItemView;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.List;

public class MyIxneTorLevelFragment extends YzBaseFragment<FragmentMyIxnetorLevelLayoutBinding, NullModel, NullPresenter> implements View.OnClickListener {
    /**
     * Status items in level order, where slot i is level i + 1. This array shares its indexing
     * with mZhaiLevel, so both must keep five entries.
     */
    private IxneTorStatusItemView[] mStatusItems = new IxneTorStatusItemView[5];
    private RelativeLayout mCirclBg_1, mCirclBg_2, mCirclBg_3;
    /**
     * Caption pairs chosen by getStringPair; first goes to the current-count label and second to
     * the next-level label.
     */
    private List<Pair<String, String>> mPairList = new ArrayList<>();


    /**
     * Level icons indexed by level minus one; this array's length is the only bound initUI checks
     * before indexing both it and mStatusItems.
     */
    private int[] mZhaiLevel = {
            R.mipmap.icon_ixnetor_level_1,
            R.mipmap.icon_ixnetor_level_2,
            R.mipmap.icon_ixnetor_level_3,
            R.mipmap.icon_ixnetor_level_4,
            R.mipmap.icon_ixnetor_level_5,
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_ixnetor_level_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // data-binding variable 19 receives this fragment as click handler
        binding.setVariable(19, this);

        mStatusItems[0] = binding.status1;
        mStatusItems[1] = binding.status2;
        mStatusItems[2] = binding.status3;
        mStatusItems[3] = binding.status4;
        mStatusItems[4] = binding.status5;

        mCirclBg_1 = binding.firstCircleBg;
        mCirclBg_2 = binding.secondCircleBg;
        mCirclBg_3 = binding.thirdCircleBg;

        // Each circle's background is cast to GradientDrawable, so the layout must give these
        // views shape backgrounds or the cast throws; the three get different colour resources.
        GradientDrawable backgroundDrawable = (GradientDrawable) mCirclBg_1.getBackground();
        backgroundDrawable.setColor(ResourceUtils.getColor(R.color.while_transparent_10));
        GradientDrawable backgroundDrawable1 = (GradientDrawable) mCirclBg_2.getBackground();
        backgroundDrawable1.setColor(ResourceUtils.getColor(R.color.while_transparent_30));
        GradientDrawable backgroundDrawable2 = (GradientDrawable) mCirclBg_3.getBackground();
        backgroundDrawable2.setColor(ResourceUtils.getColor(R.color.white));

        binding.yzTitleBar.getRightView().setOnClickListener(v -> startFragment(InvitationIntegralRankListFragment.class));

        binding.questionMark.setOnClickListener(this);

        // Filled before getIxneTorLevel runs, because initUI reads these pairs. Index 0 is for
        // level 1, index 1 for levels 2 and 3, and index 2 for every other level.
        mPairList.add(new Pair<>(ResourceUtils.getString(R.string.charge_people_count), ResourceUtils.getString(R.string.next_need_charge_people_count)));
        mPairList.add(new Pair<>(ResourceUtils.getString(R.string.ixnetor_people_count), ResourceUtils.getString(R.string.next_level_ixnetor_people)));
        mPairList.add(new Pair<>(ResourceUtils.getString(R.string.level4_user_count), ResourceUtils.getString(R.string.next_need_level4_user_count)));
        getIxneTorLevel();
    }

    @Override
    public void onClick(View v) {
        // Each status item opens the web page for its own level with the same flags; the question
        // mark differs in URL and passes true as the fourth argument.
        switch (v.getId()) {
            case R.id.status_1:
                GoWebHelper.getInstance().goWebShare(this, HttpUrls.URL_IXNETOR_LEVEL_1, true, false, 0);
                break;
            case R.id.status_2:
                GoWebHelper.getInstance().goWebShare(this, HttpUrls.URL_IXNETOR_LEVEL_2, true, false, 0);
                break;
            case R.id.status_3:
                GoWebHelper.getInstance().goWebShare(this, HttpUrls.URL_IXNETOR_LEVEL_3, true, false, 0);
                break;
            case R.id.status_4:
                GoWebHelper.getInstance().goWebShare(this, HttpUrls.URL_IXNETOR_LEVEL_4, true, false, 0);
                break;
            case R.id.status_5:
                GoWebHelper.getInstance().goWebShare(this, HttpUrls.URL_IXNETOR_LEVEL_5, true, false, 0);
                break;
            case R.id.question_mark:
                GoWebHelper.getInstance().goWebShare(this, HttpUrls.URL_SHARE_STYLE_SPECIFICATION, true, true, 0);
                break;
        }
    }

    private void initUI(RespIxneTorLevelBean.DataBean dataBean) {
        // A success response without a data body ends here, leaving the views as the layout
        // defines them.
        if (dataBean == null) {
            return;
        }
        ImageLoaderHelper.getInstance().showMiddleImage(UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face), binding.ixnetorLevelHeader);
        // Only levels 1 to 5 pass. Level 3 gives index 2, so the third icon is shown and status3
        // gets its dot. Level 0 or 6 skips both, and the rest of the method still runs.
        if ((dataBean.getInvlevel() - 1) >= 0 && (dataBean.getInvlevel() - 1) < mZhaiLevel.length) {
            binding.statusIcon.setImageResource(mZhaiLevel[dataBean.getInvlevel() - 1]);
            mStatusItems[dataBean.getInvlevel() - 1].setDotVisisble(true);
        }
        // The bar takes the current points against the total; the counters below are written as
        // plain decimal text via string concatenation.
        binding.levelProgressBar.setProgressValue(dataBean.getPoint(), dataBean.getTotalpoint());
        binding.currentLevelTickets.setText(dataBean.getPoint() + "");
        binding.nextLevelNeedTickets.setText(dataBean.getNeedpoint() + "");
        binding.inviteCount.setText(dataBean.getTotal() + "");
        binding.needInviteCount.setText(dataBean.getNeednum() + "");
        binding.ixnetorPeopleCount.setText(dataBean.getUpgradenums() + "");
        binding.nextIxnetorPeopleCountTv.setText(dataBean.getNeedupgrade() + "");

        // Levels that failed the range check above still get a pair here, falling through to the
        // third one.
        Pair<String, String> stringPair = getStringPair(dataBean.getInvlevel());
        binding.invitingIxnetorPeople.setText(stringPair.first);
        binding.nextNeedIxnetorPeopleCount.setText(stringPair.second);

        // At level 4 both invite layouts are hidden and then the second is shown again, so only
        // the first ends up hidden; the progress bar and ticket views are forced visible.
        if (dataBean.getInvlevel() == 4) {
            refreshPartVisiable(View.GONE);

            binding.levelProgressBar.setVisibility(View.VISIBLE);
            binding.ticketsLayout.setVisibility(View.VISIBLE);
            binding.nextNeedTickets.setVisibility(View.VISIBLE);
            binding.invitePeopleLayout2.setVisibility(View.VISIBLE);
        }
        // Checked separately from level 4: level 5 hides both invite layouts, keeps the progress
        // and ticket views visible and centres the root layout's children.
        if (dataBean.getInvlevel() == 5) {
            refreshPartVisiable(View.GONE);
            binding.levelProgressBar.setVisibility(View.VISIBLE);
            binding.ticketsLayout.setVisibility(View.VISIBLE);
            binding.nextNeedTickets.setVisibility(View.VISIBLE);

            binding.layoutRoot.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Applies one visibility to both invite layouts; callers re-show single views afterwards where
     * a level needs them.
     */
    private void refreshPartVisiable(int visibility) {
        binding.invitePeopleLayout1.setVisibility(visibility);
        binding.invitePeopleLayout2.setVisibility(visibility);
    }

    private Pair<String, String> getStringPair(int invlevel) {
        if (invlevel == 1) {
            return mPairList.get(0);
        } else if (invlevel >= 2 && invlevel <= 3) {
            return mPairList.get(1);
        } else {
            return mPairList.get(2);
        }

    }

    private void getIxneTorLevel() {
        // Results come back through this subscriber; each failure path shows a toast after the
        // base callback has run.
        HttpUtils.getIxneTorLevelInfo().subscribeUiHttpRequest(new RxCallbackSubscriber<RespIxneTorLevelBean>() {
            @Override
            public void onSuccess(RespIxneTorLevelBean respBean) {
                // A response that arrived but is flagged unsuccessful shows its own detail instead
                // of touching the UI.
                if (respBean.httpRequestSuccess()) {
                    initUI(respBean.getData());
                } else {
                    respBean.toastDetail();
                }
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // Exceptions show a fixed message, while onFailed shows the server's errMsg text
                // as it is.
                ToastUtils.show(getString(R.string.get_data_fail));
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
                ToastUtils.show(errMsg);
            }
        });
    }
}
