/*
 * Shows one of four panels (rl_can_op, rl_cant_op, rl_result, rl_detail) and switches among them
 * by a numeric view mode, with scale and alpha animations. The public setViewTo* methods and the
 * server responses all go through setHongbaoViewMode, which stores viewMode and calls
 * setViewVisibility for each panel. A tap on any hongbao image starts a request chosen by
 * viewMode: mode 1 sends the open request, whose result code picks the next mode, and any other
 * mode sends the detail request, which fills the getter list. setBaseView and setConfig must be
 * called before a tap, because the tap handlers use baseView, roomId and bagId.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.eventbus.UpdateAccountEvent;
import com.ixnetor.community.entity.net.RespGetActiveHongbao;
import com.ixnetor.community.entity.net.RespRoomHongbaoDetail;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.live.adapter.RoomHongbaoGetterUserAdapter;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.ixnetor.community.ui.widget.decoration.DividerItemDecoration;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.YzToastUtils;

import java.util.List;

public class RoomHongbaoView extends FrameLayout implements View.OnClickListener {
	/**
	 * Shows and cancels the loading dialog around both requests; onClick uses it without a null
	 * check.
	 */
	private BaseView baseView;
	private ImageView iv_hongbao_can_op;
	private ImageView iv_hongbao_cant_op;
	private ImageView iv_hongbao_result;
	private ImageView iv_close_can_op;
	private ImageView iv_close_cant_op;
	private ImageView iv_close_result;
	private ImageView iv_close_detail;
	private RelativeLayout rl_result;
	private RelativeLayout rl_can_op;
	private RelativeLayout rl_cant_op;
	private RelativeLayout rl_detail;
	private TextView tv_hongbao_result_count;
	private TextView tv_hongbao_open_msg;
	private TextView tv_detail_msg;
	private RecyclerView recycler_view;
	private RoomHongbaoGetterUserAdapter roomHongbaoGetterUserAdapter;
	private CommonEmptyView empty_view;
	/**
	 * Set by setConfig and sent, together with roomId, with both hongbao requests in onClick.
	 */
	private int bagId;
	private int roomId;
	/**
	 * Receives taps on any of the four close images; while it is null those taps do nothing.
	 */
	private OnClickListener closeListener;
	/**
	 * Last mode passed to setHongbaoViewMode. It stays 0 until a setViewTo* call, so a tap before
	 * then takes the detail-request branch.
	 */
	private int viewMode;

	public RoomHongbaoView(Context context) {
		super(context);
		initView();
	}

	public RoomHongbaoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public void setBaseView(BaseView baseView) {
		this.baseView = baseView;
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_roomhongbaoview, this);

		iv_hongbao_can_op = (ImageView) findViewById(R.id.iv_hongbao_can_op);
		iv_hongbao_cant_op = (ImageView) findViewById(R.id.iv_hongbao_cant_op);
		iv_hongbao_result = (ImageView) findViewById(R.id.iv_hongbao_result);
		iv_close_can_op = (ImageView) findViewById(R.id.iv_close_can_op);
		iv_close_cant_op = (ImageView) findViewById(R.id.iv_close_cant_op);
		iv_close_result = (ImageView) findViewById(R.id.iv_close_result);
		iv_close_detail = (ImageView) findViewById(R.id.iv_close_detail);

		iv_hongbao_can_op.setOnClickListener(this);
		iv_hongbao_cant_op.setOnClickListener(this);
		iv_hongbao_result.setOnClickListener(this);
		iv_close_can_op.setOnClickListener(this);
		iv_close_cant_op.setOnClickListener(this);
		iv_close_result.setOnClickListener(this);
		iv_close_detail.setOnClickListener(this);

		rl_result = (RelativeLayout) findViewById(R.id.rl_result);
		// The tag_id_3 names are used only in the visibility log lines.
		rl_result.setTag(R.id.tag_id_3, "rl_result");
		rl_can_op = (RelativeLayout) findViewById(R.id.rl_can_op);
		rl_can_op.setTag(R.id.tag_id_3, "rl_can_op");
		rl_cant_op = (RelativeLayout) findViewById(R.id.rl_cant_op);
		rl_cant_op.setTag(R.id.tag_id_3, "rl_cant_op");
		rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);
		rl_detail.setTag(R.id.tag_id_3, "rl_detail");

		tv_hongbao_open_msg = (TextView) findViewById(R.id.tv_hongbao_open_msg);
		tv_detail_msg = (TextView) findViewById(R.id.tv_detail_msg);
		tv_hongbao_result_count = (TextView) findViewById(R.id.tv_hongbao_result_count);

		recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
		empty_view = (CommonEmptyView) findViewById(R.id.empty_view);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());// 默认vertical
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		// A transparent 10dp divider works as plain vertical spacing between getter rows.
		DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), 1);
		itemDecoration.setColor(Color.TRANSPARENT);
		itemDecoration.setItemSize(DensityUtil.dip2px(getContext(), 10));
		recycler_view.addItemDecoration(itemDecoration);
		recycler_view.setLayoutManager(linearLayoutManager);

		roomHongbaoGetterUserAdapter = new RoomHongbaoGetterUserAdapter();
		recycler_view.setAdapter(roomHongbaoGetterUserAdapter);

	}

	/**
	 * Applies the visibility at once, without animation, and logs the panel by its tag_id_3 name.
	 */
	private void setViewVisibilityNow(View view, int visibility) {
		view.setVisibility(visibility);
		LogUtils.i(view.getTag(R.id.tag_id_3) + (visibility == View.GONE ? "隐藏" : "显示"));
	}

	public void setViewToDetail(List<RespRoomHongbaoDetail.GetterUser> list, String title) {
		setHongbaoViewMode(3);
		tv_detail_msg.setText(title);
		// The empty view follows the list, but the list is still passed to addGetterUser as is,
		// even when null.
		if (list == null || list.isEmpty()) {
			empty_view.setVisibility(View.VISIBLE);
		} else {
			empty_view.setVisibility(View.GONE);
		}
		roomHongbaoGetterUserAdapter.addGetterUser(list);

	}

	public void setViewToHongbaoResult(String text) {
		setHongbaoViewMode(2);
		tv_hongbao_result_count.setText(text);
	}

	public void setViewToNoPermission() {
		setHongbaoViewMode(5);

	}

	public void setViewToHongbaoBeReceive() {
		setHongbaoViewMode(4);

	}

	public void setViewToHongbaoYouHasBeenGot() {
		setHongbaoViewMode(6);
	}

	public void setViewToHongbaoCanOpen(String title) {
		setHongbaoViewMode(1);
		tv_hongbao_open_msg.setText(title);

	}

	public void setConfig(int bagId, int roomId) {
		this.bagId = bagId;
		this.roomId = roomId;

	}

	private void setHongbaoViewMode(int viewMode) {
		LogUtils.i("setHongbaoViewMode:" + viewMode);
		this.viewMode = viewMode;
		switch (viewMode) {
		// 1：可开启 2：开启成功返回金额 3：领取信息 4:红包已被领取 5：无权限开取红包 6：您已领取过该红包

		case 1:
			// Each case hides the other three panels before it shows its own. Modes 4 to 6 share
			// rl_cant_op and differ only in the image set on iv_hongbao_cant_op. Any other value
			// only updates viewMode.
			setViewVisibility(View.GONE, rl_cant_op);
			setViewVisibility(View.GONE, rl_detail);
			setViewVisibility(View.GONE, rl_result);
			setViewVisibility(View.VISIBLE, rl_can_op);
			break;

		case 2:
			setViewVisibility(View.GONE, rl_can_op);
			setViewVisibility(View.GONE, rl_cant_op);
			setViewVisibility(View.GONE, rl_detail);
			setViewVisibility(View.VISIBLE, rl_result);
			break;
		case 3:
			setViewVisibility(View.GONE, rl_can_op);
			setViewVisibility(View.GONE, rl_cant_op);
			setViewVisibility(View.GONE, rl_result);
			setViewVisibility(View.VISIBLE, rl_detail);
			break;
		case 4:
			setViewVisibility(View.GONE, rl_can_op);
			setViewVisibility(View.GONE, rl_detail);
			setViewVisibility(View.GONE, rl_result);
			iv_hongbao_cant_op.setImageResource(R.mipmap.icon_hongbao_be_received);
			setViewVisibility(View.VISIBLE, rl_cant_op);
			break;
		case 5:
			setViewVisibility(View.GONE, rl_can_op);
			setViewVisibility(View.GONE, rl_detail);
			setViewVisibility(View.GONE, rl_result);
			iv_hongbao_cant_op.setImageResource(R.mipmap.icon_hongbao_not_permisstion_to_open);
			setViewVisibility(View.VISIBLE, rl_cant_op);
			break;
		case 6:
			setViewVisibility(View.GONE, rl_can_op);
			setViewVisibility(View.GONE, rl_detail);
			setViewVisibility(View.GONE, rl_result);
			iv_hongbao_cant_op.setImageResource(R.mipmap.icon_hongbao_you_has_been_got);
			setViewVisibility(View.VISIBLE, rl_cant_op);
			break;
		}
	}

	private void setViewVisibility(int visibility, final View view) {
		// tag_id_4 holds the target of the last requested change, so a panel that is still fading
		// out already counts as GONE. Before any change, the real visibility is used. Example:
		// rl_can_op is visible and mode 2 asks for GONE; the tag is null, VISIBLE differs from
		// GONE, so GONE is stored and the hide animation starts. If mode 3 follows mid-animation,
		// the tag already equals GONE and the call returns.
		Object tag = view.getTag(R.id.tag_id_4);
		int targetVisiable = tag == null ? view.getVisibility() : (Integer) tag;
		if (targetVisiable == visibility) {
			return;
		}
		view.setTag(R.id.tag_id_4, visibility);
		if (visibility == View.GONE) {
			getHidenAnimation(view, visibility);
		} else {
			getVisibleAnimation(view, visibility);
		}

	}

	/**
	 * 隐藏返回动画
	 * 
	 * @param view
	 * @param visibility
	 */
	private void getHidenAnimation(final View view, final int visibility) {
		// The panel grows from 1x to 3x while alpha drops from 1 to 0 over 200 ms. Visibility is
		// applied only in onAnimationEnd, so the panel stays drawn while it grows and fades.
		AnimatorSet animatorSet = getScaleAndAlphaAnimation(view, 1, 3, 1, 3, 1, 0, 200);
		LogUtils.i(view.getTag(R.id.tag_id_3) + "播放隐藏动画");
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				setViewVisibilityNow(view, visibility);
				LogUtils.i("");
			}
		});
		animatorSet.start();
	}

	/**
	 * 显示动画
	 * 
	 * @param view
	 * @param visibility
	 */
	private void getVisibleAnimation(final View view, int visibility) {

		// First the panel grows from 1x to 1.2x while alpha rises from 0.25 to 1 (400 ms), then it
		// bounces back to 1x (600 ms), 1000 ms in all. The start values overwrite the 3x scale and
		// 0 alpha that a previous hide left behind.
		AnimatorSet animatorSet1 = getScaleAndAlphaAnimation(view, 1, 1.2f, 1, 1.2f, 0.25f, 1, 400);
		AnimatorSet animatorSet2 = getScaleAnimation(view, 1.2f, 1, 1.2f, 1, 600);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playSequentially(animatorSet1, animatorSet2);
		animatorSet.start();
		LogUtils.i(view.getTag(R.id.tag_id_3) + "播放显示动画");
		// Visibility is set right after start, so the panel is visible from the first animation
		// frame.
		setViewVisibilityNow(view, visibility);
	}

	/**
	 * 缩放+渐变 动画
	 * 
	 * @param view
	 * @param startScaleX
	 * @param endScaleX
	 * @param startScaleY
	 * @param endScaleY
	 * @param startAlpha
	 * @param endAlpha
	 * @param duration
	 * @return
	 */
	private AnimatorSet getScaleAndAlphaAnimation(View view, float startScaleX, float endScaleX, float startScaleY, float endScaleY, float startAlpha, float endAlpha, int duration) {
		// ObjectAnimator drives these properties through View.setScaleX, setScaleY and setAlpha.
		ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", startScaleX, endScaleX);
		ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", startScaleY, endScaleY);
		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);

		AnimatorSet animatorSet = new AnimatorSet();

		animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
		animatorSet.setDuration(duration);
		return animatorSet;
	}

	/**
	 * 缩放动画
	 * 
	 * @param view
	 * @param startScaleX
	 * @param endScaleX
	 * @param startScaleY
	 * @param endScaleY
	 * @param duration
	 * @return
	 */
	private AnimatorSet getScaleAnimation(View view, float startScaleX, float endScaleX, float startScaleY, float endScaleY, int duration) {
		ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", startScaleX, endScaleX);
		ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", startScaleY, endScaleY);

		AnimatorSet animatorSet = new AnimatorSet();

		animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
		animatorSet.setDuration(duration);
		// The bounce applies only to this settle-back stage, not to the grow-and-fade stage before
		// it.
		animatorSet.setInterpolator(new BounceInterpolator());
		return animatorSet;
	}

	public void setOnCloseListener(OnClickListener closeListener) {
		this.closeListener = closeListener;

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Close taps are only forwarded and then return, so they never reach the request branches
		// below.
		case R.id.iv_close_can_op:
		case R.id.iv_close_cant_op:
		case R.id.iv_close_result:
		case R.id.iv_close_detail:
			if (closeListener != null) {
				closeListener.onClick(v);
			}
			return;
		// All three hongbao images share this branch. The request depends on viewMode, not on
		// which image was tapped.
		case R.id.iv_hongbao_can_op:
		case R.id.iv_hongbao_cant_op:

		case R.id.iv_hongbao_result:
			if (viewMode == 1) {
				baseView.showDialog(CustomDialogUtils.showCommonLoadingDialog(getContext()), DialogID.LOADING);
				HttpUtils.requestActiveHongbao(roomId, bagId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespGetActiveHongbao>() {

					@Override
					public void onSuccess(RespGetActiveHongbao info) {
						// The result code picks the next panel. Any code not listed here other
						// than 1 only toasts the response detail and leaves the current panel
						// showing.
						switch (info.code) {
						case -20047:
							setViewToNoPermission();
							break;
						case -20015:
						case -20004:
							setViewToHongbaoBeReceive();
							break;
						case -20005:

							setViewToHongbaoYouHasBeenGot();
							break;
						case 1:// 成功
							setViewToHongbaoResult(info.num + "粉钻");

							// The local diamond count is overwritten with the server's value and
							// saved, then the change is announced by posting UpdateAccountEvent on
							// the EventBus.
							if (info.cv != null) {// 根据服务器返回的钻石数进行更新
								AccountInfoUtils.getCurrentUser().diamond = info.cv.diamond;
								AccountInfoUtils.saveChange();
								EventBus.get().post(new UpdateAccountEvent(603));
							}
							break;

						default:// 期它失败toast提示
							info.toastDetail();
							break;
						}

					}

					@Override
					public void onComplete() {
						super.onComplete();
						// Cancels the loading dialog that was shown just before the request.
						baseView.cancelDialog(DialogID.LOADING);
					}

					@Override
					public void onFailed(Throwable e) {
						super.onFailed(e);
						// A transport failure only toasts a network error; the panel and viewMode
						// stay unchanged.
						YzToastUtils.showNetWorkError();
					}
				});
			} else {
				baseView.showDialog(CustomDialogUtils.showCommonLoadingDialog(getContext()), DialogID.LOADING);
				// This subscriber type reports failures as a code and a message, unlike the
				// Throwable-based subscriber above.
				HttpUtils.requestActiveHongbaoDetail(roomId, bagId).subscribeUiHttpRequest(new RxCallbackSubscriber<RespRoomHongbaoDetail>() {
					@Override
					public void onSuccess(RespRoomHongbaoDetail info) {
						// The detail panel is filled only when the response reports success;
						// otherwise only its detail is toasted.
						if (info.httpRequestSuccess()) {// 接口调用成功
							setViewToDetail(info.info, info.title);
						} else {
							info.toastDetail();
						}

					}

					@Override
					public void onComplete() {
						super.onComplete();
						baseView.cancelDialog(DialogID.LOADING);
					}

					@Override
					public void onFailed(int code, String message) {
						super.onFailed(code, message);
						YzToastUtils.showNetWorkError();
					}
				});
			}
			break;
		}
	}
}
