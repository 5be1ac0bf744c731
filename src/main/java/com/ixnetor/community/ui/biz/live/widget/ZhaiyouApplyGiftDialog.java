/*
 * A bottom dialog that lets the user choose one of up to three gifts to send with a friend
 * request, showing the current diamond balance. onCreate inflates the layout, stretches the window
 * to screen width and focuses the first gift item. setData then fills the item views, so it must
 * run after onCreate has built giftItems. Clicks either move the focus between items, open the
 * recharge flow, or compare the chosen gift's price with the balance and show a
 * not-enough-diamonds dialog or open AddFriendVerifyInfoFragment with fid and the gift id.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.pay.helper.GoBuyDiamondHelperKt;
import com.ixnetor.community.surface_animation.utils.ScreenUtils;
import com.ixnetor.community.ui.biz.friend.fragment.AddFriendVerifyInfoFragment;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.ZhaiYouApplyGiftItemView;
import com.ixnetor.community.util.CustomDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class ZhaiyouApplyGiftDialog extends Dialog implements View.OnClickListener {

	private List<ZhaiYouApplyGiftItemView> giftItems;

	/**
	 * Passed to AddFriendVerifyInfoFragment on apply; set only by setData.
	 */
	private String fid;

	public ZhaiyouApplyGiftDialog(@NonNull BaseView view, @StyleRes int themeResId) {
		super(view.getContext(), themeResId);
		baseView = view;
	}

	/**
	 * More than three entries throws IndexOutOfBoundsException; items past data.size keep the
	 * visibility they had.
	 */
	public void setData(List<ResourceGiftBean> data, String fid) {
		this.fid = fid;
		for (int i = 0; i < data.size(); i++) {
			giftItems.get(i).setVisibility(View.VISIBLE);
			giftItems.get(i).setData(data.get(i));
		}
	}

	private ZhaiYouApplyGiftItemView gift1;
	private ZhaiYouApplyGiftItemView gift2;
	private ZhaiYouApplyGiftItemView gift3;

	private YzTextView yztv_my_diamond_count;
	private YzTextView yztv_go_recharge;
	private YzTextView yztv_friend_apply;

	/**
	 * Starts as gift1 after init and is only ever replaced by another item view.
	 */
	private ZhaiYouApplyGiftItemView selectGift;

	private BaseView baseView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_zhaiyou_apply_gift);
		WindowManager.LayoutParams attr = getWindow().getAttributes();
		attr.gravity = Gravity.BOTTOM;
		attr.width = ScreenUtils.getScreenWidth(getContext());
		init();
	}

	private void init() {
		giftItems = new ArrayList<>();
		gift1 = (ZhaiYouApplyGiftItemView) findViewById(R.id.gift1);
		giftItems.add(gift1);
		gift2 = (ZhaiYouApplyGiftItemView) findViewById(R.id.gift2);
		giftItems.add(gift2);
		gift3 = (ZhaiYouApplyGiftItemView) findViewById(R.id.gift3);
		giftItems.add(gift3);

		yztv_my_diamond_count = (YzTextView) findViewById(R.id.yztv_my_diamond_count);
		// The balance is read once when the dialog is created and not refreshed afterwards.
		yztv_my_diamond_count.setText(AccountInfoUtils.getCurrentUser().diamond + "");

		yztv_go_recharge = (YzTextView) findViewById(R.id.yztv_go_recharge);
		yztv_friend_apply = (YzTextView) findViewById(R.id.yztv_friend_apply);

		// A default selection lets the apply button work without a tap on an item.
		selectGift = gift1;
		gift1.setFocus(true);

		initEvent();
	}

	private void initEvent() {
		gift1.setOnClickListener(this);
		gift2.setOnClickListener(this);
		gift3.setOnClickListener(this);

		yztv_go_recharge.setOnClickListener(this);
		yztv_friend_apply.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.gift1:
			case R.id.gift2:
			case R.id.gift3:
				// Tapping the item that is already selected does nothing; otherwise focus moves
				// and the old item loses it.
				if (v instanceof ZhaiYouApplyGiftItemView && !v.equals(selectGift)) {
					ZhaiYouApplyGiftItemView giftItem = (ZhaiYouApplyGiftItemView) v;
					giftItem.setFocus(true);
					selectGift.setFocus(false);
					selectGift = giftItem;
				}
				break;
			case R.id.yztv_go_recharge:
				dismiss();
				GoBuyDiamondHelperKt.goBuyDiamond(baseView);
				break;
			case R.id.yztv_friend_apply:
				// The dialog closes before any check, so the error paths below also leave it
				// closed.
				dismiss();
				// If the balance string cannot be parsed, this stays MAX_VALUE and the price check
				// below passes.
				int myDiamond = Integer.MAX_VALUE;
				try {
					myDiamond = Integer.valueOf(AccountInfoUtils.getCurrentDiamondCount());
				} catch (Exception e) {
					LogUtils.i("加好友送礼转换粉钻异常");
				}
				if (selectGift != null) {
					ResourceGiftBean gift = selectGift.getData();
					// An item that setData never filled returns no gift here.
					if (gift == null) {
						ToastUtils.show(ResourceUtils.getString(R.string.friend_apply_select_gift_empty));
						return;
					}
					// Example: balance 50 and price 80 gives -30, so the dialog shows; balance 80
					// gives 0 and the request goes on.
					if (myDiamond - gift.getPrice() < 0) {
						// 钻石不足
                        baseView.getBaseActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Both buttons of the not-enough-diamonds dialog only cancel it by
                                // its dialog ID.
                                baseView.showDialog(CustomDialogUtils.showDiamondNotEnoughDialog(baseView.getBaseActivity(), view -> baseView.cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG), view -> baseView.cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG), baseView.getResString(R.string.diamond_insufficient_cannot_gift)), DialogID.DIAMOND_NOT_ENOUGH_DIALOG);

                            }
                        });

						return;
					}
					AddFriendVerifyInfoFragment.start(baseView, fid, gift.gid + "");
				}
				break;

			default:
				break;
		}
	}

	@Override
	public void show() {
		super.show();
	}
}
