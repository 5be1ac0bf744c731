/*
 * Shows an entry banner when a user joins a live room: styled text over a WebP background picked
 * by the user's level, with a join animation, a four second wait and an exit animation.
 * setSomeoneEnterRoom stores the event, and setText builds the text, starts the background and
 * schedules both animations through an Rx chain. When the exit animation ends, onAnimationEnd
 * hides the view and sends onComplete to the gift animation listener. That listener also gets
 * onStart when the background is chosen. isRunning is shared by these steps, and clean() stops
 * them all.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.RoomConstants;
import com.ixnetor.community.entity.im.room.PushSomeoneEnterRoom;
import com.ixnetor.community.entity.net.SimpleSpanText;
import com.ixnetor.community.helper.SpanTextUtils;
import com.ixnetor.community.helper.UserConfigHelper;
import com.ixnetor.community.ui.widget.WebpAnimationView;
import com.ixnetor.community.ui.widget.YzTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RichPrivilegeJoinRoomView extends LinearLayout implements Animation.AnimationListener {


	private YzTextView tvTips;
	private WebpAnimationView bgAnimationView;
	private WebpAnimationView.OnGiftAnimationListener onGiftAnimationListener;
	private ImageView imgEnterRed;
	private Animation exitAnimator;
	/**
	 * Asset folder; the level's folder name and ".webp" are appended to form the background path.
	 */
	private String webpUrl;
	/**
	 * True while a banner is showing. clean, onAnimationEnd, levels up to 10 and missing event
	 * data clear it, and each scheduled animation step checks it first.
	 */
	private boolean isRunning = false;

	/**
	 * Subscription to the delayed join/exit chain, disposed by clean.
	 */
	private Disposable redSubscription;
	private PushSomeoneEnterRoom pushSomeoneEnterRoom;

	public RichPrivilegeJoinRoomView(Context context) {
		this(context, null);
	}

	public RichPrivilegeJoinRoomView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RichPrivilegeJoinRoomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		ScreenUtils.getScreenWidth(getContext());
		inflate(getContext(), R.layout.view_rich_privileges_join_room, this);
		bgAnimationView = (WebpAnimationView) findViewById(R.id.gift_some_one_enter);
		tvTips = (YzTextView) findViewById(R.id.tv_someone_enter_rich);
		imgEnterRed = (ImageView) findViewById(R.id.img_rich_privileges_enter_red);
		webpUrl = "asset:///gift_effect/join_room/";
		exitAnimator = getTipExitAnimator();
		// Only the exit animation carries this listener, so only its end, not the join
		// animation's, completes the banner.
		exitAnimator.setAnimationListener(this);
		// At construction no event is set yet, so this only hides the view.
		setText();
	}

	public void setSomeoneEnterRoom(PushSomeoneEnterRoom pushSomeoneEnterRoom) {
		this.pushSomeoneEnterRoom = pushSomeoneEnterRoom;
		setText();
	}

	private void setText() {
		// A missing event, text or message hides the banner and reports completion at once.
		if (pushSomeoneEnterRoom == null
				|| tvTips == null
				|| pushSomeoneEnterRoom.joineffect == null
				|| pushSomeoneEnterRoom.joineffect.msg == null) {
			isRunning = false;
			setVisibility(GONE);
			if (onGiftAnimationListener != null) {
				onGiftAnimationListener.onComplete();
			}
			return;
		}
		isRunning = true;

		boolean showLevel = UserConfigHelper.getInstance().showZhaiLevel();
		int width = RoomConstants.ZHAI_LEVEL_ICON_SIZE;
		SimpleSpanText joinEffectText = pushSomeoneEnterRoom.joineffect;
		CharSequence spannedStr = SpanTextUtils.getSpanString(tvTips, null,
				null, showLevel, width, joinEffectText, joinEffectText.msg);
		tvTips.setText(spannedStr);

		bgAnimationView.start(webpUrl + getBgAnimationView(pushSomeoneEnterRoom.user.level) + ".webp",
				-1);
		// Runs startJoinAnimation, waits 4 seconds, then runs startExitAnimation on the main
		// thread; an error anywhere in the chain cleans up the view.
		redSubscription =
				new ObservableWrapper<>(ObservableWrapper.just("run")
						.observeOn(AndroidSchedulers.mainThread())
						.subscribeOn(AndroidSchedulers.mainThread())
						.map(this::startJoinAnimation)
						.delay(4, TimeUnit.SECONDS)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribeOn(AndroidSchedulers.mainThread())
						.map(this::startExitAnimation))
						.subscribeUiHttpRequest(new RxCallbackSubscriber<String>() {
							@Override
							public void onSuccess(String result) {

							}

							@Override
							public void onException(Throwable e) {
								super.onException(e);
								e.printStackTrace();
								clean();
							}
						});
		// For levels up to 10, getBgAnimationView has cleared isRunning, so the background and
		// chain just started are torn down and completion is reported right away.
		if (isRunning) {
			setVisibility(VISIBLE);
		} else {
			clean();
			if (onGiftAnimationListener != null) {
				onGiftAnimationListener.onComplete();
			}
		}
	}


	private String startJoinAnimation(String s) throws Exception {
		// Skipped if the banner was cleaned or ended before this step ran.
		if (isRunning) {
			// A fresh join animation is loaded each time, with no listener attached.
			startAnimation(getTipJoinAnimator());
		}
		return s;
	}

	private String startExitAnimation(String s) throws Exception {
		if (isRunning) {
			startAnimation(exitAnimator);
		}
		return s;
	}

	private String getBgAnimationView(int level) {
		// Clears any earlier animation and tells the listener a banner is starting, even for
		// levels that then hide it.
		clearAnimation();
		if (bgAnimationView != null && onGiftAnimationListener != null) {
			onGiftAnimationListener.onStart();
		}
		imgEnterRed.setVisibility(GONE);
		String folderName = "";
		// Level bands: up to 10 hides the banner, and 11 to 15 shows the red image with no folder
		// name. Blue, purple, gold and black follow in bands of five, and 36 or more uses highest.
		if (level <= 10) {
			setVisibility(GONE);
			isRunning = false;
		} else if (level >= 11
				&& level <= 15) {
			imgEnterRed.setVisibility(VISIBLE);
		} else if (level >= 16
				&& level <= 20) {
			folderName = "blue";
		} else if (level >= 21
				&& level <= 25) {
			folderName = "purple";
		} else if (level >= 26
				&& level <= 30) {
			folderName = "gold";
		} else if (level >= 31
				&& level <= 35) {
			folderName = "black";
		} else if (level >= 36) {
			folderName = "highest";
		}
		return folderName;
	}

	private Animation getTipJoinAnimator() {
		Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.privileges_coming_join);
		anim.setInterpolator(new LinearInterpolator());
		return anim;
	}

	@NonNull
	private Animation getTipExitAnimator() {
		Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.privileges_coming_exit);
		anim.setInterpolator(new LinearInterpolator());
		return anim;
	}

	/**
	 * 清除资源
	 */
	public void clean() {
		// Stops the banner at any stage: clearing isRunning makes pending animation steps skip,
		// then the chain is disposed and the background stopped; onComplete is not called.
		isRunning = false;
		setVisibility(GONE);
		clearAnimation();
		if (redSubscription != null) {
			redSubscription.dispose();
		}
		if (bgAnimationView != null) {
			bgAnimationView.stop();
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Reached only when the exit animation finishes; hides the banner and reports completion.
		setVisibility(GONE);
		isRunning = false;
		if (onGiftAnimationListener != null) {
			onGiftAnimationListener.onComplete();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	public void setBgAnimationViewListener(WebpAnimationView.OnGiftAnimationListener onGiftAnimationListener) {
		this.onGiftAnimationListener = onGiftAnimationListener;
	}

	/**
	 * Overrides the flag checked before the join and exit animations run.
	 */
	public void setRunning(boolean running) {
		this.isRunning = running;
	}

	public boolean isRunning() {
		return isRunning;
	}
}
