/*
 * Binds the views of a FamilyZoneFragment layout into the fragment's fields and wires eight of
 * those views so that clicks reach the fragment's single onClick method. The constructor finds
 * every view in the source hierarchy, casts it to the field's type and stores it on the target.
 * For each clickable view it also keeps its own reference, so unbind can remove the listener
 * later. unbind reverses all of this: it clears the fragment's fields, detaches the listeners and
 * drops the target, and it may run only once.
 */
package com.ixnetor.community.ui.biz.familygroup.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnetor.common.ui.widget.ExpandableRelativeLayout;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.widget.FamilyZoneItemView;
import com.ixnetor.community.ui.widget.ScrollEditText;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.rank_list.CrownView;

/**
 * Holds the bound fragment from construction until unbind, so the click listeners and unbind can
 * reach its fields.
 */
public class FamilyZoneFragment_ViewBinding<T extends FamilyZoneFragment> implements Unbinder {
	/**
	 * Non-null between construction and unbind; unbind sets it to null, and that null is how a
	 * second unbind call is detected.
	 */
	protected T target;

	/**
	 * Each of these view fields keeps one clickable view alive only so unbind can clear its
	 * listener; they are set in the constructor and nulled in unbind.
	 */
	private View view2131297210;

	private View view2131298886;

	private View view2131298917;

	private View view2131299066;

	private View view2131299067;

	private View view2131298743;

	private View view2131298745;

	private View view2131298711;

	@UiThread
	public FamilyZoneFragment_ViewBinding(final T target, View source) {
		this.target = target;

		// Reused for each clickable view, so the view is looked up once, cast into the field and
		// then stored for unbind.
		View view;

		target.headerCrown = Utils.findRequiredViewAsType(source, R.id.family_header_view, "field 'headerCrown'", CrownView.class);
		// The description names both the field and onClick because this one view serves both
		// purposes; a failed lookup reports both.
		view = Utils.findRequiredView(source, R.id.iv_expand_shrink, "field 'ivExpandShrink' and method 'onClick'");
		target.ivExpandShrink = Utils.castView(view, R.id.iv_expand_shrink, "field 'ivExpandShrink'", ImageView.class);
		view2131297210 = view;
		// The debouncing listener ignores rapid repeat clicks, so a double tap on this button
		// reaches onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				// All eight clickable views call this same onClick, so the fragment must tell them
				// apart by the clicked view.
				target.onClick(clicked);
			}
		});
		// Stored as a plain View with no cast, so any view type under this id is accepted.
		target.vIndicator = Utils.findRequiredView(source, R.id.v_indicator, "field 'vIndicator'");
		view = Utils.findRequiredView(source, R.id.ytv_last_week, "field 'yztvLastWeek' and method 'onClick'");
		target.yztvLastWeek = Utils.castView(view, R.id.ytv_last_week, "field 'yztvLastWeek'", YzTextView.class);
		view2131298886 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.yztvFamilyName = Utils.findRequiredViewAsType(source, R.id.yztv_family_name, "field 'yztvFamilyName'", YzTextView.class);
		view = Utils.findRequiredView(source, R.id.ytv_this_week, "field 'yztvThisWeek' and method 'onClick'");
		target.yztvThisWeek = Utils.castView(view, R.id.ytv_this_week, "field 'yztvThisWeek'", YzTextView.class);
		view2131298917 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.ytvGoldCupNum = Utils.findRequiredViewAsType(source, R.id.ytv_gold_cup_num, "field 'ytvGoldCupNum'", YzTextView.class);
		target.ytvSilverCupNum = Utils.findRequiredViewAsType(source, R.id.ytv_silver_cup_num, "field 'ytvSilverCupNum'", YzTextView.class);
		target.ytvCopperCupNum = Utils.findRequiredViewAsType(source, R.id.ytv_copper_cup_num, "field 'ytvCopperCupNum'", YzTextView.class);
		target.ytvNotice = Utils.findRequiredViewAsType(source, R.id.ytv_notice, "field 'ytvNotice'", YzTextView.class);
		view = Utils.findRequiredView(source, R.id.yztv_family_notice_edit, "field 'yztvFamilyNoticeEdit' and method 'onClick'");
		target.yztvFamilyNoticeEdit = Utils.castView(view, R.id.yztv_family_notice_edit, "field 'yztvFamilyNoticeEdit'", YzTextView.class);
		view2131299066 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.yztv_family_notice_edit_complete, "field 'yztvFamilyNoticeEditComplete' and method 'onClick'");
		target.yztvFamilyNoticeEditComplete = Utils.castView(view, R.id.yztv_family_notice_edit_complete, "field 'yztvFamilyNoticeEditComplete'", YzTextView.class);
		view2131299067 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// These views are only read or updated by the fragment; they get no listener and have no
		// saved reference for unbind.
		target.rlExpandableLayout = Utils.findRequiredViewAsType(source, R.id.rl_expandable_layout, "field 'rlExpandableLayout'", ExpandableRelativeLayout.class);
		target.yzeditNotice = Utils.findRequiredViewAsType(source, R.id.edit_notice, "field 'yzeditNotice'", ScrollEditText.class);
		target.viewThisWeekAddAnchor = Utils.findRequiredViewAsType(source, R.id.view_this_week_add_anchor, "field 'viewThisWeekAddAnchor'", FamilyZoneItemView.class);
		target.viewThisWeekSignOutAnchor = Utils.findRequiredViewAsType(source, R.id.view_this_week_sign_out_anchor, "field 'viewThisWeekSignOutAnchor'", FamilyZoneItemView.class);
		target.viewActivityFirst = Utils.findRequiredViewAsType(source, R.id.view_activity_first, "field 'viewActivityFirst'", FamilyZoneItemView.class);
		view = Utils.findRequiredView(source, R.id.view_this_week_active_anchor, "field 'viewThisWeekActiveAnchor' and method 'onClick'");
		target.viewThisWeekActiveAnchor = Utils.castView(view, R.id.view_this_week_active_anchor, "field 'viewThisWeekActiveAnchor'", FamilyZoneItemView.class);
		view2131298743 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.ivOpenFamilyFlag = Utils.findRequiredViewAsType(source, R.id.iv_open_family_flag, "field 'ivOpenFamilyFlag'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.view_this_week_duration_live, "field 'viewThisWeekDurationLive' and method 'onClick'");
		target.viewThisWeekDurationLive = Utils.castView(view, R.id.view_this_week_duration_live, "field 'viewThisWeekDurationLive'", FamilyZoneItemView.class);
		view2131298745 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.view_family_anchor_num, "field 'viewFamilyAnchornum' and method 'onClick'");
		target.viewFamilyAnchornum = Utils.castView(view, R.id.view_family_anchor_num, "field 'viewFamilyAnchornum'", FamilyZoneItemView.class);
		view2131298711 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.viewBossName = Utils.findRequiredViewAsType(source, R.id.view_boss_name, "field 'viewBossName'", FamilyZoneItemView.class);
		target.flEditNotice = Utils.findRequiredViewAsType(source, R.id.fl_edit_notice, "field 'flEditNotice'", FrameLayout.class);
	}

	/**
	 * Clears everything the constructor set; the fragment should call it once its view is
	 * destroyed, so it no longer holds views from a discarded hierarchy.
	 */
	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second call finds target already null and throws rather than silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.headerCrown = null;
		target.ivExpandShrink = null;
		target.vIndicator = null;
		target.yztvLastWeek = null;
		target.yztvFamilyName = null;
		target.yztvThisWeek = null;
		target.ytvGoldCupNum = null;
		target.ytvSilverCupNum = null;
		target.ytvCopperCupNum = null;
		target.ytvNotice = null;
		target.yztvFamilyNoticeEdit = null;
		target.yztvFamilyNoticeEditComplete = null;
		target.rlExpandableLayout = null;
		target.yzeditNotice = null;
		target.viewThisWeekAddAnchor = null;
		target.viewThisWeekSignOutAnchor = null;
		target.viewActivityFirst = null;
		target.viewThisWeekActiveAnchor = null;
		target.ivOpenFamilyFlag = null;
		target.viewThisWeekDurationLive = null;
		target.viewFamilyAnchornum = null;
		target.viewBossName = null;
		target.flEditNotice = null;

		// Each anonymous listener captures target, so a listener left on a view would keep the
		// fragment reachable from that view.
		view2131297210.setOnClickListener(null);
		view2131297210 = null;
		view2131298886.setOnClickListener(null);
		view2131298886 = null;
		view2131298917.setOnClickListener(null);
		view2131298917 = null;
		view2131299066.setOnClickListener(null);
		view2131299066 = null;
		view2131299067.setOnClickListener(null);
		view2131299067 = null;
		view2131298743.setOnClickListener(null);
		view2131298743 = null;
		view2131298745.setOnClickListener(null);
		view2131298745 = null;
		view2131298711.setOnClickListener(null);
		view2131298711 = null;

		// Cleared last, after the listener references, so the guard at the top trips on any later
		// call.
		this.target = null;
	}
}
