/*
 * Finds the side menu's views when the fragment is bound. It stores eight of them, found with type
 * checks, straight into the fragment's fields. It then attaches a debouncing click listener to
 * each of fourteen shortcut views, all of which call the same target.onClick. It keeps its own
 * references to those fourteen views so that unbind can detach their listeners. unbind clears the
 * fragment's fields and works only once.
 */
package com.ixnetor.community.ui.biz.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.ui.widget.CircleTextView;
import com.ixnetor.community.ui.widget.RichBgWithIconView;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.R;

/**
 * Finds the side menu's views for MainLeftMenuFragment's fields and attaches its shortcuts to
 * target.onClick; unbind detaches them.
 */
public class MainLeftMenuFragment_ViewBinding<T extends MainLeftMenuFragment> implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind; a null value means the bindings are gone.
	 */
	protected T target;

	/**
	 * These references exist only so that unbind can remove the listeners; the fragment does not
	 * see them.
	 */
	private View ivHeadView;
	private View llMyZoneView;
	private View llMyVerifyView;
	private View llMyDiamondView;
	private View llMyEarnView;
	private View llMyRechargeView;
	private View llMyZhaiNumView;
	private View llMyTaskView;
	private View llMyServiceView;
	private View tvSettingView;
	private View rlTopView;
	private View llMyGameView;
	private View llHelpView;
	private View llYzStoreView;

	/**
	 * Must run on the UI thread. Each findRequired call fails at once if its id is not in source,
	 * and the quoted text names the field or method in that error.
	 */
	@UiThread
	public MainLeftMenuFragment_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// The type checks make a layout view of the wrong class fail here rather than at first
		// use.
		target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", YzImageView.class);
		target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", YzTextView.class);
		target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", YzImageView.class);
		target.tvZhaiId = Utils.findRequiredViewAsType(source, R.id.tv_zhai_id, "field 'tvZhaiId'", YzTextView.class);
		target.tvLev = Utils.findRequiredViewAsType(source, R.id.tv_lev, "field 'tvLev'", CircleTextView.class);
		target.tvDiamondCount = Utils.findRequiredViewAsType(source, R.id.tv_diamond_count, "field 'tvDiamondCount'", YzTextView.class);
		target.tvGoldCount = Utils.findRequiredViewAsType(source, R.id.tv_gold_count, "field 'tvGoldCount'", YzTextView.class);
		target.headRichBg = Utils.findRequiredViewAsType(source, R.id.head_rich_bg, "field 'headRichBg'", RichBgWithIconView.class);
		// iv_head is looked up a second time, this time for clicks, after being stored as ivHead
		// above.
		view = Utils.findRequiredView(source, R.id.iv_head, "method 'onClick'");
		ivHeadView = view;
		// Butterknife's debouncing listener drops a click that arrives before the previous one has
		// been handled, which guards against double taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				// All fourteen listeners call this one method, so the fragment's onClick has to
				// tell the views apart, for example by id.
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_my_zone, "method 'onClick'");
		llMyZoneView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_my_verify, "method 'onClick'");
		llMyVerifyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_my_diamond, "method 'onClick'");
		llMyDiamondView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_my_earn, "method 'onClick'");
		llMyEarnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_my_recharge, "method 'onClick'");
		llMyRechargeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_my_zhai_num, "method 'onClick'");
		llMyZhaiNumView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_my_task, "method 'onClick'");
		llMyTaskView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_my_service, "method 'onClick'");
		llMyServiceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
		tvSettingView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// The top area is clickable too and goes to the same onClick as the rest.
		view = Utils.findRequiredView(source, R.id.rl_top, "method 'onClick'");
		rlTopView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_my_game, "method 'onClick'");
		llMyGameView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_help, "method 'onClick'");
		llHelpView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// The last shortcut; adding another means a new field here, a listener here and its
		// clearing in unbind.
		view = Utils.findRequiredView(source, R.id.ll_yz_store, "method 'onClick'");
		llYzStoreView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind finds target null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// The fragment's eight fields are cleared so that it holds no views after unbinding.
		target.ivHead = null;
		target.tvNickname = null;
		target.ivBlur = null;
		target.tvZhaiId = null;
		target.tvLev = null;
		target.tvDiamondCount = null;
		target.tvGoldCount = null;
		target.headRichBg = null;
		// Each listener is removed before its reference is dropped, so the views stop calling back
		// into the fragment.
		ivHeadView.setOnClickListener(null);
		ivHeadView = null;
		llMyZoneView.setOnClickListener(null);
		llMyZoneView = null;
		llMyVerifyView.setOnClickListener(null);
		llMyVerifyView = null;
		llMyDiamondView.setOnClickListener(null);
		llMyDiamondView = null;
		llMyEarnView.setOnClickListener(null);
		llMyEarnView = null;
		llMyRechargeView.setOnClickListener(null);
		llMyRechargeView = null;
		llMyZhaiNumView.setOnClickListener(null);
		llMyZhaiNumView = null;
		llMyTaskView.setOnClickListener(null);
		llMyTaskView = null;
		llMyServiceView.setOnClickListener(null);
		llMyServiceView = null;
		tvSettingView.setOnClickListener(null);
		tvSettingView = null;
		rlTopView.setOnClickListener(null);
		rlTopView = null;
		llMyGameView.setOnClickListener(null);
		llMyGameView = null;
		llHelpView.setOnClickListener(null);
		llHelpView = null;
		llYzStoreView.setOnClickListener(null);
		llYzStoreView = null;

		// Clearing target last marks this binding as spent.
		this.target = null;
	}
}
