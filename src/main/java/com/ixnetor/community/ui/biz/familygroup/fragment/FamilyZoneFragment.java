/*
 * Shows one family's zone page, fetched once by family ID when the view is set up. loadZone stores
 * the reply in zone, which showZone, showWeek and isLeader then read. Until the reply arrives, tab
 * clicks only record the chosen week. Clicks handled in onClick expand the detail panel, switch
 * between this and last week, open and save the leader's notice editor, or open the member list.
 * For the member list, the own-family or other-family variant is chosen by comparing IDs.
 */
package com.ixnetor.community.ui.biz.familygroup.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.ui.widget.ExpandableRelativeLayout;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentFamliyZoneBinding;
import com.ixnetor.community.entity.net.familygroup.RespFamilyZone;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.FamilyGroupDataHelper;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.familygroup.OtherFamilyGroupMemberListFragment;
import com.ixnetor.community.ui.widget.FamilyZoneItemView;
import com.ixnetor.community.ui.widget.ScrollEditText;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.rank_list.CrownView;

/**
 * A family's zone: name, leader, members, cups, notice (its leader edits it) and this and last
 * week's figures. The member count opens the member list.
 */
public class FamilyZoneFragment extends YzBaseFragment<FragmentFamliyZoneBinding, NullModel, NullPresenter> {

    /**
     * The views below are dereferenced in initView right after ButterKnife.bind, so they must be
     * bound by then.
     */
    CrownView headerCrown;
    ImageView ivExpandShrink;
    View vIndicator;
    YzTextView yztvLastWeek;
    YzTextView yztvFamilyName;
    YzTextView yztvThisWeek;
    YzTextView ytvGoldCupNum;
    YzTextView ytvSilverCupNum;
    YzTextView ytvCopperCupNum;
    YzTextView ytvNotice;
    YzTextView yztvFamilyNoticeEdit;
    YzTextView yztvFamilyNoticeEditComplete;
    ExpandableRelativeLayout rlExpandableLayout;
    ScrollEditText yzeditNotice;
    FamilyZoneItemView viewThisWeekAddAnchor;
    FamilyZoneItemView viewThisWeekSignOutAnchor;
    FamilyZoneItemView viewActivityFirst;
    FamilyZoneItemView viewThisWeekActiveAnchor;
    ImageView ivOpenFamilyFlag;
    FamilyZoneItemView viewThisWeekDurationLive;
    FamilyZoneItemView viewFamilyAnchornum;
    FamilyZoneItemView viewBossName;
    FrameLayout flEditNotice;

    private String familyId;
    private RespFamilyZone zone;
    /**
     * Starts on this week. The tab clicks set it, even before the zone loads.
     */
    private boolean showThisWeek = true;

    /** type: where it was opened from (0 for every caller). */
    public static void start(BaseView baseView, int type, String familyId) {
        FragmentIntent intent = new FragmentIntent(FamilyZoneFragment.class);
        intent.putInt("type", type);
        intent.putString("familyId", familyId);
        baseView.startFragment(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_famliy_zone;
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        familyId = intent.getString("familyId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this, binding.getRoot());
        // Both the editor and its edit button stay hidden until the zone loads. showZone then
        // reveals the button only for the leader.
        flEditNotice.setVisibility(View.GONE);
        yztvFamilyNoticeEdit.setVisibility(View.GONE);
        loadZone();
    }

    private void loadZone() {
        manage.add(HttpUtils.requestFamilyZonePage(familyId).subscribeUiHttpRequest(new RxCallbackSubscriber<RespFamilyZone>() {
            @Override
            public void onSuccess(RespFamilyZone data) {
                // Stored before showZone is called, because showZone reads every value from this
                // field.
                zone = data;
                showZone();
            }

            @Override
            public void onFailed(int code, String msg) {
                // On failure zone stays null, so the page keeps its empty views and isLeader stays
                // false.
                toastDetail(code, msg);
            }
        }));
    }

    private boolean isLeader() {
        // False before the zone loads.
        return zone != null && AccountInfoUtils.isMe(zone.leaderuid);
    }

    private void showZone() {
        headerCrown.loadHeader(zone.logo);
        yztvFamilyName.setText(zone.name);
        ytvGoldCupNum.setText(String.valueOf(zone.goldcup));
        ytvSilverCupNum.setText(String.valueOf(zone.silvercup));
        ytvCopperCupNum.setText(String.valueOf(zone.coppercup));
        ytvNotice.setText(zone.notice);
        viewBossName.setValue(zone.leadername);
        viewFamilyAnchornum.setValue(String.valueOf(zone.membernum));
        // Only an open value of 1 shows the flag. Any other value hides it.
        ivOpenFamilyFlag.setVisibility(zone.open == 1 ? View.VISIBLE : View.GONE);
        yztvFamilyNoticeEdit.setVisibility(isLeader() ? View.VISIBLE : View.GONE);
        showWeek();
    }

    private void showWeek() {
        // A missing week is replaced by an empty WeekData, so its fields show that object's
        // defaults instead of throwing.
        RespFamilyZone.WeekData week = showThisWeek ? zone.thisweek : zone.lastweek;
        if (week == null) {
            week = new RespFamilyZone.WeekData();
        }
        yztvThisWeek.setSelected(showThisWeek);
        yztvLastWeek.setSelected(!showThisWeek);
        // The indicator sits at 0 under this week and moves by this week's tab width under last
        // week. getWidth() is 0 until that tab has been laid out, so before layout the indicator
        // stays at 0.
        vIndicator.setTranslationX(showThisWeek ? 0 : yztvThisWeek.getWidth());
        viewThisWeekAddAnchor.setValue(String.valueOf(week.addanchor));
        viewThisWeekSignOutAnchor.setValue(String.valueOf(week.signout));
        viewThisWeekActiveAnchor.setValue(String.valueOf(week.activeanchor));
        viewThisWeekDurationLive.setValue(getString(R.string.family_live_minutes, week.duration));
        viewActivityFirst.setValue(week.activityfirst);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_expand_shrink:
                rlExpandableLayout.toggle();
                // Rotation is read after toggle, so the arrow turns 180 degrees once the panel is
                // expanded.
                ivExpandShrink.setRotation(rlExpandableLayout.isExpanded() ? 180 : 0);
                break;
            case R.id.ytv_this_week:
            case R.id.ytv_last_week:
                // Both tabs share this case. For example, a tap on ytv_last_week sets showThisWeek
                // to false.
                showThisWeek = v.getId() == R.id.ytv_this_week;
                // Before the zone loads only the flag changes, and showZone later shows the chosen
                // week.
                if (zone != null) {
                    showWeek();
                }
                break;
            case R.id.yztv_family_notice_edit:
                flEditNotice.setVisibility(View.VISIBLE);
                // The editor opens pre-filled with the notice currently shown.
                yzeditNotice.setText(ytvNotice.getText());
                break;
            case R.id.yztv_family_notice_edit_complete:
                // A null editor text is sent as an empty notice. Otherwise surrounding spaces are
                // trimmed, so "  hi " is saved as "hi".
                saveNotice(yzeditNotice.getText() == null ? "" : yzeditNotice.getText().toString().trim());
                break;
            case R.id.view_family_anchor_num:
            case R.id.view_this_week_active_anchor:
            case R.id.view_this_week_duration_live:
                // The own family, whose ID equals the helper's, opens
                // MyFamilyGroupMemberListFragment. Any other family opens
                // OtherFamilyGroupMemberListFragment.
                if (StringUtils.equals(familyId, FamilyGroupDataHelper.getInstance().getFamilyId())) {
                    BaseFamilyGroupMemberFragment.start(this, MyFamilyGroupMemberListFragment.class, familyId);
                } else {
                    BaseFamilyGroupMemberFragment.start(this, OtherFamilyGroupMemberListFragment.class, familyId);
                }
                break;
            default:
                break;
        }
    }

    private void saveNotice(final String notice) {
        manage.add(HttpUtils.updateFamilyNotice(familyId, notice).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // The shown notice changes and the editor closes only after the server accepts the
                // notice. On failure the editor stays open with the typed text.
                ytvNotice.setText(notice);
                flEditNotice.setVisibility(View.GONE);
                ToastUtils.show(R.string.op_succ);
            }

            @Override
            public void onFailed(int code, String msg) {
                toastDetail(code, msg);
            }
        }));
    }
}
