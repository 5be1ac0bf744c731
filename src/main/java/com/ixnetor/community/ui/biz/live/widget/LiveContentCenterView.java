/*
 * Builds and drives the center panel of a live room: the chat list, a fading family-member list,
 * the first-recharge entry, a red-packet counter, the wish list, room activity progress, VIP and
 * mount entrance animations, and a transparent web view that shows room tasks. initView inflates
 * the layout and wires every child. Room lifecycle calls decide the rest: onJoinRoom registers on
 * the event bus, joinRoomSuccess pushes room data to children, reset clears per-room state, and
 * onExitRoom unregisters. Push and network data come in through public methods and go to the chat
 * adapter or the matching child view. Two shared counters hold the state: webactRevealGeneration
 * cancels stale task-view reveals, and mHongbaoNumber picks how a red-packet click is handled.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.widget.ListView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.RxManage;
import com.ixnetor.common.util.ClickUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.eventbus.LiveSportBroadcastEnvent;
import com.ixnetor.community.entity.eventbus.WebViewCallbackEvent;
import com.ixnetor.community.entity.im.room.PushHongbaoAvailable;
import com.ixnetor.community.entity.im.room.PushSomeoneEnterRoom;
import com.ixnetor.community.entity.im.room.PushZuojiaEnter;
import com.ixnetor.community.entity.im.room.msg.RoomTipsMessage;
import com.ixnetor.community.entity.im.room.msg.TextRoomMessage;
import com.ixnetor.community.entity.net.RespHongbaoList;
import com.ixnetor.community.entity.net.room.RespJoinRoom;
import com.ixnetor.community.entity.net.room.WishListBean;
import com.ixnetor.community.entity.ranklist.LiveSportBean;
import com.ixnetor.community.entity.ranklist.LiveSportWebUrlSocketBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.FamilyMemberHelper;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.helper.LiveSportBeanHelper;
import com.ixnetor.community.ui.biz.live.adapter.FamilyAdapter;
import com.ixnetor.community.ui.biz.live.adapter.LiveChatRecyclerAdapter;
import com.ixnetor.community.ui.biz.startlive.createlive.StartStreamFragment;
import com.ixnetor.community.ui.widget.ActWebView;
import com.ixnetor.community.ui.widget.WebpAnimationView;
import com.ixnetor.community.ui.widget.ZuojiaEnterView;
import com.ixnetor.community.ui.widget.dialog.FirstRechargeConfirmDialog;
import com.ixnetor.community.ui.widget.diamondhongbao.DiamondHongbaoDialog;
import com.ixnetor.community.ui.widget.diamondhongbao.RoomHongbaoAvailableNumberView;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.CustomDialogUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * <p>
 * Description: 直播间内容视图（含聊天）
 * <p>
 */
public class LiveContentCenterView extends BaseCustomView implements View.OnClickListener, LiveLimitTaskView.RequestNextTaskListener {

	public YzLiveChatRecyclerView live_chat_recyclerview;
	private ListView recycler_family_member;
	private WebpAnimationView webp_first_recharge_btn;
	private View first_recharge_container;
	private LiveWishListGiftRightView live_wish_list;
	private RoomActiveView room_active_view;
	private LiveCountdownView live_countdown_view;

	/**
	 * Obtained through FamilyMemberHelper.getInstance(this) in init; it tracks whether the family
	 * list is open and loads its data.
	 */
	private FamilyMemberHelper familyMemberHelper;

	/**
	 * Never reused after reset: reset unsubscribes it and then replaces it with a fresh instance.
	 */
	private RxManage mRxManage;
	// 主播模式标志
	private boolean isAnchorMode;
	// 家族成员
	private FamilyAdapter familyAdapter;
	// 聊天适配器
	private LiveChatRecyclerAdapter chatAdapter;

	/**
	 * Fades the family list in (alpha 0 to 1) over 300 ms; openFamilyList will not start it while
	 * it is running.
	 */
	private ObjectAnimator translationOpen;
	/**
	 * Fades the family list out (alpha 1 to 0) over 300 ms; isTouchOutSideFamilyList reports false
	 * while it runs.
	 */
	private ObjectAnimator translationClose;
	/**
	 * Count of red packets that can be claimed. Each push adds one, a server list replaces it with
	 * the list size, and reset sets it to zero. A value above 1 makes a click fetch the list;
	 * otherwise the packet stored in the view's tag is claimed directly.
	 */
	private int mHongbaoNumber;
	/**
	 * Rotation for the first-recharge background, loaded once on the first setFirstRechargeVisible
	 * call.
	 */
	private Animation animation;
	public FamilyListSwitches hv_open_family;
	public ActWebView yzwebLiveLimitTaskView;
	private RespJoinRoom mJoinRoom;
	/**
	 * Last wish-list dialog shown, kept so that pushed wish-list updates also refresh it.
	 */
	private WishListShowDialogFragment mWishListShowDialogFragment;
	private InterceptViewGroup intercept_group;
	private RichPrivilegeJoinRoomView richPrivilegeJoinRoomView;
	private ZuojiaEnterView view_zuojia_enter;
	private RoomHongbaoAvailableNumberView view_hongbao_available;
    /**
     * Shared by both fade animators through the helper. At the start the list is made visible, and
     * when the helper says it is not open yet the family data is loaded and the request is handed
     * to the presenter's room subscriptions. At the end of opening the first-recharge icon is
     * hidden. At the end of closing the icon comes back if the presenter allows it, and the list
     * is set GONE.
     */
    private FamilyMemberHelper.AnimFinishListener animFinishListener = new FamilyMemberHelper.AnimFinishListener() {
        @Override
        public void onAnimatorStart() {
            recycler_family_member.setVisibility(VISIBLE);
            if (!familyMemberHelper.isFamilyOpened()) {
                Disposable familyList = familyMemberHelper.getFamilyList(false, hv_open_family, familyAdapter, recycler_family_member, model.getJoinRoomResult());
                if (familyList != null)
                    present.addSubscriptionInRoom(familyList);
            }
        }

        @Override
        public void onOpenFinish() {
            view.setFirstRechargeAnimationIconVisible(false);
            view.setViewMode(2);
        }

        @Override
        public void onCloseFinish() {
            view.setFirstRechargeAnimationIconVisible(present.shouldShowFirstRechargeIcon());
            recycler_family_member.setVisibility(GONE);
            view.setViewMode(3);
        }
    };
    /**
     * True once the task web view has been revealed for the current load. Whichever of the two
     * reveal paths in setWebacturl runs first sets it, so the other path does nothing.
     */
    private boolean isOpen = false;
    /**
     * Generation of the task web view. It goes up on every new load and on every hide path, and a
     * delayed reveal acts only if the value it captured still matches. Example: a load sets it to
     * 1, then state 0 arrives within 2 s and sets it to 2; the 2000 ms timer sees 1 != 2 and
     * leaves the view hidden.
     */
    private int webactRevealGeneration = 0;

	public LiveContentCenterView(@NonNull Context context) {
		super(context);
	}

	public LiveContentCenterView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

    @Override
    public void onJoinRoom(int role) {
        super.onJoinRoom(role);
        EventBus.get().register(this);
    }

    /**
     * The argument is applied as a View visibility value. A negative gone time from the red-packet
     * view overrides it and forces GONE.
     */
    public void setRedPacketViewVisible(int visibilityTime) {
		if (view_hongbao_available == null) {
			return;
		}
		if (view_hongbao_available.getRedPacketGoneTime()<0) {
			view_hongbao_available.setVisibility(GONE);
			return;
		}
		view_hongbao_available.setVisibility(visibilityTime);
	}

	public void pkViewChange(int pkViewState) {
        // PK mode is passed as on only while the host view has a PK view.
        live_chat_recyclerview.setPkMode(view.getPkView() != null, pkViewState);
    }

	public ZuojiaEnterView getZuojiaView() {
		return view_zuojia_enter;
	}

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setFirstRechargeVisible(boolean visible) {
		// Loaded only once, with a linear interpolator so the rotation keeps a constant speed.
		if (animation == null) {
			animation = AnimationUtils.loadAnimation(getContext(), R.anim.boom_prize_rotate_anim);
			LinearInterpolator lin = new LinearInterpolator();
			animation.setInterpolator(lin);
		}
		if (visible) {
			// Rotation starts only when showing; hiding just sets the container GONE.
			findViewById(R.id.bg_boom_prize).startAnimation(animation);
		}
		first_recharge_container.setVisibility(visible ? VISIBLE : GONE);

	}

	/**
	 * Order matters: the layout must be inflated before any findChildViewById call, and the chat
	 * adapter needs the recycler view found just above it.
	 */
	private void init() {
		familyMemberHelper = FamilyMemberHelper.getInstance(this);
		LayoutInflater.from(getContext()).inflate(R.layout.view_live_panel_center, this);
		view_zuojia_enter = (ZuojiaEnterView) findChildViewById(R.id.view_zuojia_enter);
		room_active_view = (RoomActiveView) findChildViewById(R.id.room_active_view);
		recycler_family_member = (ListView) findChildViewById(R.id.recycler_family_member);
		webp_first_recharge_btn = (WebpAnimationView) findChildViewById(R.id.webp_first_recharge_btn);
		first_recharge_container = findChildViewById(R.id.first_recharge_container);
		live_wish_list = (LiveWishListGiftRightView) findChildViewById(R.id.live_wish_list);
		hv_open_family = (FamilyListSwitches) findChildViewById(R.id.hv_open_family);
		live_chat_recyclerview = (YzLiveChatRecyclerView) findChildViewById(R.id.live_chat_recyclerview);
		view_hongbao_available = (RoomHongbaoAvailableNumberView) findChildViewById(R.id.view_hongbao_available);
		chatAdapter = new LiveChatRecyclerAdapter(present, live_chat_recyclerview);
		yzwebLiveLimitTaskView = (ActWebView) findChildViewById(R.id.yzweb_live_limit_task_view);
		// Color 0 makes the task page transparent over the room, and the cache is turned off so
		// each load fetches the page again.
		yzwebLiveLimitTaskView.setBackgroundColor(0);
		yzwebLiveLimitTaskView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		yzwebLiveLimitTaskView.setVerticalScrollBarEnabled(false);
		yzwebLiveLimitTaskView.setHorizontalScrollBarEnabled(false);
		richPrivilegeJoinRoomView = (RichPrivilegeJoinRoomView) findChildViewById(R.id.rich_privileges_join_room);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		// Stacking from the end keeps the newest messages at the bottom, and a null item animator
		// turns off per-item change animations.
		linearLayoutManager.setStackFromEnd(true);
		live_chat_recyclerview.setItemAnimator(null);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		live_chat_recyclerview.setLayoutManager(linearLayoutManager);
		live_chat_recyclerview.setAdapter(chatAdapter);
		// Uses the host nickname when a join result with a room exists, and an empty name
		// otherwise. Exceptions are logged and swallowed, so a failed dialog does not crash the
		// room.
		live_wish_list.setOnClickListener((LiveWishListGiftRightView.OnClickListener) wishList -> {
			try {
				String name = "";
				if (mJoinRoom != null && mJoinRoom.room != null) {
					name = mJoinRoom.room.nickname;
				}
				mWishListShowDialogFragment = WishListShowDialogFragment.showDialog(view.getBaseActivity(), wishList, name);
			} catch (Exception e) {
				LogUtils.e(" 点击 崩溃 " + e.getMessage());
			}
		});

		live_countdown_view = (LiveCountdownView) findChildViewById(R.id.live_countdown_view);
		familyAdapter = new FamilyAdapter(getContext());
		recycler_family_member.setAdapter(familyAdapter);

		translationOpen = ObjectAnimator.ofFloat(recycler_family_member, "alpha", 0, 1f);
		translationOpen.setDuration(300);
		translationOpen.setInterpolator(new LinearInterpolator());

		translationClose = ObjectAnimator.ofFloat(recycler_family_member, "alpha", 1, 0f);
		translationClose.setDuration(300);
		translationClose.setInterpolator(new LinearInterpolator());
		// Both animators get a listener built from the same animFinishListener, so open and close
		// share one callback set.
		translationOpen.addListener(familyMemberHelper.getFamilyAnimatoristener(animFinishListener));
		translationClose.addListener(familyMemberHelper.getFamilyAnimatoristener(animFinishListener));

		hv_open_family.setOnClickListener(this);// 弹出族长列表点击事件
		// Only viewers make the panel clickable, and a click on the panel itself is handled as a
		// like in onClick.
		setClickable(!isAnchor());
		setOnClickListener(this);

		webp_first_recharge_btn.start("asset:///gift_effect/first_recharge_btn/first_recharge.webp", -1);
		first_recharge_container.setOnClickListener(this);

		familyAdapter.setItemOnClickListener(new FamliyItemClickListener());
		// Private live rooms never show the activity view.
		if (present.isPrivateLive()) {
			room_active_view.setVisibility(GONE);
		}
		view_hongbao_available.setOnClickListener(v -> clickHongbao());
		mRxManage = new RxManage();
		intercept_group = (InterceptViewGroup) findChildViewById(R.id.intercept_group);

	}

	@Override
	public void joinRoomSuccess(RespJoinRoom respJoinRoom) {
		// The room is passed to the chat adapter before anything else. The family view is set up
		// only when the join returned code 1 and livingType is not 1.
		super.joinRoomSuccess(respJoinRoom);
		room_active_view.joinRoomSuccess(respJoinRoom);
		//设置房间信息
        chatAdapter.setmEnterRoomResult(respJoinRoom.room);
        if (respJoinRoom.code == 1) {
			if (respJoinRoom.room.livingType != 1)
                initFamilyView();
		}
    }

    public void updateLiveSport(LiveSportBean sportBean) {
        // Only type 4 carries a task page URL to load; every other type is ignored.
        LiveSportBean.DataBean data = sportBean.getData();
        if (data.getType() == 4) {
            setWebacturl(data.getWeburl());
        }
    }

    public void setLiveSportGone() {
        LogUtils.debug("yaoshi ------>setLiveSportGone");
    }

    public void setWebacturl(String webacturl) {
        // Each call starts a new generation, which cancels reveals still pending from earlier
        // loads even when the method returns early.
        isOpen = false;
        final int revealGeneration = ++webactRevealGeneration;
        LogUtils.i("LiveContentCenterView--->webacturl：" + webacturl + "present.getPkState()"+present.getPkState());
            //PK进行中且PK类型为5时不显示直播间任务
            if (present.getPkState() != -1 && present.getPkType() == 5) {
                return;
            }
        //url为空时隐藏直播间任务
        if (StringUtils.isNotEmpty(webacturl)) {
            // The page loads while INVISIBLE and is shown 250 ms after progress reaches 99. A 2000
            // ms fallback timer shows it if progress never gets there. Both paths check isOpen and
            // the captured generation.
            yzwebLiveLimitTaskView.setBackgroundColor(0); // 透明
            yzwebLiveLimitTaskView.setVisibility(INVISIBLE); // 隐藏
            yzwebLiveLimitTaskView.clearCache(true);
            yzwebLiveLimitTaskView.setRoomId(getRoomId());
            yzwebLiveLimitTaskView.initData(view, webacturl, (view, newProgress) -> {
                if (newProgress >= 99){
                    YzApplication.commonHandler.postDelayed(() -> {
                        if (!isOpen && revealGeneration == webactRevealGeneration) {
                            yzwebLiveLimitTaskView.setVisibility(VISIBLE);
                            isOpen = true;
                        }
                    }, 250);}
            }, true, true);
            YzApplication.commonHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isOpen && revealGeneration == webactRevealGeneration) {
                        yzwebLiveLimitTaskView.setVisibility(VISIBLE);
                        isOpen = true;
                    }
                }
            }, 2000);
        }else{
            // An empty URL hides the task view.
            yzwebLiveLimitTaskView.setVisibility(GONE);
        }
    }
    public void setLiveSportWebUrl(LiveSportWebUrlSocketBean sportWebUrlSocketBean) {
         LogUtils.i("LiveContentCenterView--->liveSportWebUrl：" + sportWebUrlSocketBean.toString());
        // State 0 bumps the generation before hiding, so a reveal still pending cannot show the
        // view again; any other state loads the given URL.
        if (sportWebUrlSocketBean.getState() == 0){
            webactRevealGeneration++;
            yzwebLiveLimitTaskView.setVisibility(GONE);
        } else {
            setWebacturl(sportWebUrlSocketBean.getWebacturl());
        }
    }

    public boolean isAnchorMode() {return isAnchorMode;}

	public void setAnchorMode(int anchorMode) {
		// -1 turns anchor mode on and 1 turns it off. Any other value only clears the flag and
		// changes no views.
		isAnchorMode = (anchorMode == -1);
		if (anchorMode == -1) {
			view.setFirstRechargeAnimationIconVisible(false);
			view.setViewMode(3);
			hv_open_family.setVisibility(GONE);
			recycler_family_member.setVisibility(INVISIBLE);
			live_chat_recyclerview.setAnchorMode(true);
			// Touch interception is off in anchor mode and on for the viewer side.
			intercept_group.setIntercept(false);
		} else if (anchorMode == 1) {
			view.setFirstRechargeAnimationIconVisible(present.shouldShowFirstRechargeIcon());
			live_chat_recyclerview.setAnchorMode(false);
			intercept_group.setIntercept(true);
		}
	}

	/**
	 * 是否显示活动控件
	 *
	 * @param isShow 是否显示
	 */
	public void setRoomActiveRoomVisibility(boolean isShow) {
		if (room_active_view != null) {
			// The view is shown only when an activity exists and isShow is true; every other case
			// sets it GONE.
			if (room_active_view.isRoomActiveExist() && isShow) {
				room_active_view.setVisibility(VISIBLE);
			} else {
				room_active_view.setVisibility(GONE);
			}
		}
	}

	private void initFamilyView() {
		if (familyMemberHelper != null) {
			familyMemberHelper.resetState();

			if (respJoinRoom != null) {
			}
		}
	}

    /**
     * Drops a danmu message with barragetype 2 only when it is from another room and was not sent
     * by this user. Example: roomid 5 in room 7 from another uid is skipped, but the same message
     * from this user's uid is shown.
     */
    public void receiveChatMessage(TextRoomMessage message, boolean isHistory) {
        //其他房间的同频弹幕（非自己发送）不显示
        if (message.danmu == 1) {
            if (message.barragetype == 2) {
                if (message.roomid != present.getRoomId()
                        && message.uid != AccountInfoUtils.getIntUid()) {
                    return;
                }
            }
        }
        chatAdapter.addChatMsg(message, isHistory);

	}

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        EventBus.get().unregister(this);
    }

    /**
     * Every WebViewCallbackEvent, whatever its content, clears the first-recharge flag in the
     * model and hides the icon.
     */
    @Subscribe
    public void onEvent(WebViewCallbackEvent event) {
		//首充完成
		model.setHasFirstRecharge(false);
		//界面改变
		view.setFirstRechargeAnimationIconVisible(false);
	}


	// ******** 供LiveView层调度
	public void addViewerComingNotice(PushSomeoneEnterRoom someoneEnterRoom) {
		// A null notice is ignored. The anchor does not see users whose isdisplay is 1, while
		// viewers get every notice.
		if (someoneEnterRoom != null) {
			if (isAnchor()) {
				if (someoneEnterRoom.user.isdisplay != 1) { // 隐身用户进入不显示
					chatAdapter.addViewComingNotice(someoneEnterRoom);
				}
			} else {
				chatAdapter.addViewComingNotice(someoneEnterRoom);
			}

		}

	}

	/**
	 * A new entrance may start only when neither the privilege animation nor the mount animation
	 * is running.
	 */
	public boolean canShowPrivilegesComing() {
		return !richPrivilegeJoinRoomView.isRunning() && !view_zuojia_enter.isRunning();
	}

	public void showPrivilegesZuoJiaComing(PushZuojiaEnter zuo) {
		// The listener is set before present.showZuojia, so the end of the animation always
		// reaches the presenter with null.
		view_zuojia_enter.setOnGiftAnimationListener(new ZuojiaEnterView.OnGiftAnimationListener() {
			@Override
			public void onAnimationStart() {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				LogUtils.debug("showZuojia onEnd");
				present.viewerComingPrivileges(null);
			}

		});
		present.showZuojia(zuo);


	}

	/**
	 * 显示富豪、贵族、守护进入动画
	 */
	public void showPrivilegesComing(PushSomeoneEnterRoom rich) {
		// Both completion and error notify the presenter, so a failed animation is handled the
		// same way as a finished one.
		richPrivilegeJoinRoomView.setBgAnimationViewListener(new WebpAnimationView.OnGiftAnimationListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onRePlay(int i) {

			}

			@Override
			public void onComplete() {
				present.viewerComingPrivileges(null);
			}

			@Override
			public void onError(Throwable e) {
				present.viewerComingPrivileges(null);
			}
		});
		try {
			richPrivilegeJoinRoomView.setSomeoneEnterRoom(rich);
		} catch (Exception e) {
			e.printStackTrace();
			// If setting up the entrance throws, the view is cleaned instead of being left half
			// set up.
			richPrivilegeJoinRoomView.clean();
		}
	}

	/**
	 * 取消正在播放的VIP入场动画
	 */
	public void cancleRivilegesComing() {
		// Listeners are detached first, so any callback fired while cleaning or cancelling does
		// not reach the presenter.
		richPrivilegeJoinRoomView.setBgAnimationViewListener(null);
		richPrivilegeJoinRoomView.clean();
		view_zuojia_enter.setOnGiftAnimationListener(null);
		view_zuojia_enter.cancle();
		view.cancelZuojiaEffect();
	}

	/**
	 * 房间活动进度更新
	 */
	public void updateActivityProgress(int open_flag, int activity_type, int total_coins, int amount) {
		// open_flag 1 or -1 shows the progress and any other value hides it; the progress values
		// are updated in both cases.
		room_active_view.visibilityProgressActive((open_flag == 1 || open_flag == -1) ? VISIBLE : GONE);
		room_active_view.setProcess(activity_type, total_coins, amount);
	}

	@Override
	public void reset() {
		super.reset();
		// Clears the per-room state of each child. The task-view generation is bumped before
		// hiding, so pending reveal timers cannot show it again. The red-packet count and tag are
		// cleared so a later click cannot claim a packet from the previous room.
		familyMemberHelper.setHasFamily(false);
		hv_open_family.setVisibility(INVISIBLE);
		recycler_family_member.setVisibility(INVISIBLE);
		yzwebLiveLimitTaskView.removeJavascriptInterface("ixnetor");
		webactRevealGeneration++;
		yzwebLiveLimitTaskView.setVisibility(GONE);
		live_wish_list.clearData();
		familyAdapter.reset();
		chatAdapter.reset();
		mHongbaoNumber = 0;
		view_hongbao_available.setHomgbaoNumber(0);
		view_hongbao_available.setTag(null);
		view_hongbao_available.setVisibility(GONE);
		if (mRxManage != null)
			mRxManage.unsubscribe();
		mRxManage = new RxManage();

		room_active_view.reset();
		present.clearPrivilegesComing();
		setLiveSportGone();
	}

	public void clearAcWebView() {
		//关闭直播间任务
		LogUtils.i("LiveContentCenterView--->clearAcWebView：clearAcWebView");
		if (yzwebLiveLimitTaskView != null) {
			yzwebLiveLimitTaskView.clearHistory();
			yzwebLiveLimitTaskView.clearCache(true);
			// Loading about:blank drops the current page, and the generation bump cancels any
			// pending reveal.
			yzwebLiveLimitTaskView.loadUrl("about:blank");
			webactRevealGeneration++;
			yzwebLiveLimitTaskView.setVisibility(GONE);
		}
	}

	public void showZuojiaEnter(final PushZuojiaEnter zuojiaEnter, boolean shouldShowZuojiaMsg) {
		view_zuojia_enter.showZuojiaEnter(zuojiaEnter, model.getJoinRoomResult(),shouldShowZuojiaMsg);
	}

	public LiveCountdownView getLiveCountdownView() {
		return live_countdown_view;
	}

	public void delayShowZuojiaEnter() {
		view_zuojia_enter.delayShowZuojiaEnter(model.getJoinRoomResult());
	}

	private class FamliyItemClickListener implements FamilyAdapter.ItemOnClickListener {
		@Override
		public void itemOnClick(View v) {
			// The cast assumes the family adapter only reports clicks from FamilyMemberView items.
			FamilyMemberView familyMemberView = (FamilyMemberView) v;
			familyAnchorClickActs(familyMemberView);
		}
	}

	public void receiveTipsMsg(RoomTipsMessage message, boolean isHistory) {
		chatAdapter.addTipsNotice(message, isHistory);
	}

    public void receiveHongbaoMsg(PushHongbaoAvailable message) {
		// A null push is ignored. The badge number changes only from the second packet on.
		// Example: the first push makes the count 1 with no badge update, and the second makes it
		// 2 and sets the badge to 2. The tag always holds the latest push.
		if (message != null) {
			view_hongbao_available.setVisibility(VISIBLE);
			mHongbaoNumber += 1;
			if (mHongbaoNumber > 1)
				view_hongbao_available.setHomgbaoNumber(mHongbaoNumber);
			view_hongbao_available.setTag(message);
			chatAdapter.addHongbaoAvailableNotice(message);

		}
	}

	@Override
	public void onClick(View v) {
		//点击自身时，非主播点赞
		if (v == this) {
			// A tap on the panel itself is a like, and only for viewers.
			if (!present.isAnchor()) {
				present.like();
			}
		} else {
			switch (v.getId()) {
				case R.id.hv_open_family:
					openFamilyList();
					break;
				case R.id.first_recharge_container: {
					// The first-recharge page opens only when the join result has a non-empty URL;
					// share is enabled only when share is 1.
					if (respJoinRoom != null && respJoinRoom.firstRechargeBean != null && StringUtils.isNotEmpty(respJoinRoom.firstRechargeBean.url)) {
						GoWebHelper.getInstance().goWeb(view, respJoinRoom.firstRechargeBean.url, null, null, null, 8, respJoinRoom.firstRechargeBean.share == 1, true, true, getRoomId());
					}
				}
				break;
			}
		}
	}

	public void showFirstRechargeDialog() {
		// The dialog is registered under FIRST_RECHARGE; confirming opens the same page as the
		// panel button, then closes the dialog.
		if (respJoinRoom != null && respJoinRoom.firstRechargeBean != null && !StringUtils.isEmpty(respJoinRoom.firstRechargeBean.url)) {
			FirstRechargeConfirmDialog firstRechargeConfirmDialog = new FirstRechargeConfirmDialog(getContext());
			view.showDialog(firstRechargeConfirmDialog, DialogID.FIRST_RECHARGE);
			firstRechargeConfirmDialog.setConfirmRechargeOnClickListener(v -> {
				GoWebHelper.getInstance().goWeb(view, respJoinRoom.firstRechargeBean.url, null, null, null, 8, respJoinRoom.firstRechargeBean.share == 1, true, true, getRoomId());
				view.cancelDialog(DialogID.FIRST_RECHARGE);
			});
		}
	}

	/**
	 * 弹出族长列表
	 */
	public void openFamilyList() {
		// Ignored while the list is open or the fade-in is running, which prevents overlapping
		// opens. The toggle icon is switched before the fade starts.
		if (!familyMemberHelper.isFamilyOpened() && !translationOpen.isRunning()) {
			setFamliyAndRecommendDisplay(false);
			translationOpen.start();
		}
	}


	public void setFamliyAndRecommendDisplay(boolean display) {
		hv_open_family.switchIcon(display);
	}


	public boolean isTouchOutSideFamilyList(MotionEvent event) {
		// True only when the list is open, the fade-out is not running, and the raw touch point
		// lies outside the list.
		if (familyMemberHelper.isFamilyOpened() && translationClose != null && !translationClose.isRunning() &&
				!familyMemberHelper.isTouchPointInView(recycler_family_member, (int) event.getRawX(), (int) event.getRawY())) {
			return true;
		}
		return false;
	}

	public void closeFamilyList() {
		// Starts the fade-out with no guard, so callers decide when closing is valid.
		translationClose.start();
	}

	public void delayPerformDisplay(final boolean display, long delay) {
		// Posted on the family list view, so it runs after the given delay on the UI thread.
		recycler_family_member.postDelayed(() -> setFamliyAndRecommendDisplay(display), delay);
	}


	/**
	 * 家族成员点击处理
	 */
	private void familyAnchorClickActs(FamilyMemberView v) {
		// Fast repeated taps are dropped, and nothing happens without a joined room or when the
		// tapped uid equals the current room id. A living member opens that room for viewers,
		// while an anchor only gets a toast. A member who is not living is either this user, who
		// gets a confirmation to start streaming and the current screen closes, or another user,
		// whose name card is requested.
		if (ClickUtil.isFastDoubleClick()) {
			return;
		}
		if (respJoinRoom != null && respJoinRoom.room != null) {
			//点击当前房间主播，则直接返回
			if (v.getUid() == getRoomId()) {
				return;
			}
			if (v.isLiving()) {
				if (isAnchor()) {
					ToastUtils.show(getContext().getString(R.string.anchor_living_click_other));
				} else {
					BusinessHelper.getInstance().goNormalRoom(view, v.getRoomEntity(), null, v.getFaceDrawable(), null, 0, false, 6);

				}
			} else {
				if (AccountInfoUtils.isMe(v.getUid())) {
					/** 开播 */
					BaseView baseView = view;
					baseView.showDialog(CustomDialogUtils.showTextTwoButtonDialog(baseView.getContext(), ResourceUtils.getString(R.string.tips_sure_to_start_live), v1 -> {
						view.cancelDialog(DialogID.LIVE_FAMILY_ANCHOR_START_LIVE);
					}, v1 -> {
						view.cancelDialog(DialogID.LIVE_FAMILY_ANCHOR_START_LIVE);
						StartStreamFragment.startNormalStreaming(view.getBaseViewImplByFragment());
						view.finish();
					}), DialogID.LIVE_FAMILY_ANCHOR_START_LIVE);
				} else {
					if (present != null) {
						//家族成员点击其他用户显示名片
						present.requestRoomInfoAndShowNameCard(v.getUid(), present.isPrivateLive());
					}
				}
			}
		}
	}

	/**
	 * 键盘弹出或收起时调整控件显示
	 *
	 * @param hidden 为true时隐藏家族列表、红包和房间活动
	 */
	public void changeOnKeyboard(boolean hidden) {
		// Keyboard shown or PK active hides the family list and the red-packet view. Otherwise
		// only the red-packet view comes back, and only when the count is above 0; the family list
		// is not shown again here.
		if (hidden || isPKing()) {
			recycler_family_member.setVisibility(GONE);
			view_hongbao_available.setVisibility(GONE);
		} else {
			if (mHongbaoNumber > 0)
				view_hongbao_available.setVisibility(VISIBLE);
		}

		//键盘弹出或PK时隐藏房间活动
		if (room_active_view.isRoomActiveExist()) {
			room_active_view.setVisibility((hidden || isPKing()) ? GONE : VISIBLE);
		}

	}

	private boolean isPKing() {
		return view.getPkView() != null;
	}


	private void clickHongbao() {
		// Does nothing when the activity is gone, and asks for phone binding before any red packet
		// can be claimed.
		if (view.getBaseActivity() == null) return;//所在界面已销毁，不响应此操作
		if (!present.hasBoundPhone()) {//未绑定手机
			view.showToBindPhoneDialog();
		}
		else {
			//红包数大于1 才需要请求红包列表
			if (mHongbaoNumber > 1) {
				Disposable disposable = model.requestHongbaoList(present.getRoomId())
						.subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespHongbaoList>() {
							@Override
							public void onSuccess(RespHongbaoList respHongbaoList) {
								view.cancelDialog(DialogID.LOADING);
								if (respHongbaoList.code != 1) {
									respHongbaoList.toastDetail();
								} else {
									setGetHongbaoViewState(respHongbaoList);
									view.setGetHongbaoViewState(respHongbaoList);
									DiamondHongbaoDialog diamondHongbaoDialog = new DiamondHongbaoDialog(view, present);
									diamondHongbaoDialog.setHongbaoListData(respHongbaoList);
									view.showDialog(diamondHongbaoDialog, DialogID.ROOM_HONGBAO_TO_GET);
								}

							}

							@Override
							public void onFailed(Throwable e) {
								super.onFailed(e);
								view.cancelDialog(DialogID.LOADING);
							}
						});
				view.showDialog(CustomDialogUtils.showCommonLoadingDialog(view.getBaseActivity()), DialogID.LOADING, disposable);
				present.addSubscriptionInRoom(disposable);

			} else {//直接去获取
				// With one or no packet the packet stored in the tag is claimed directly; the
				// first argument says whether it belongs to the current room.
				PushHongbaoAvailable pushHongbao = (PushHongbaoAvailable) view_hongbao_available.getTag();
				if (pushHongbao != null) {
					present.toGetHongbao(pushHongbao.roomid == present.getRoomId(), pushHongbao);
				}
			}
		}

	}


	/**
	 * 为PK自己的控件提供点击事件
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches are first passed to the PK view so its own controls get clicks, then handled
		// normally.
		if (view.getPkView() != null)
			view.getPkView().touchToClick(event);
		LogUtils.i("LiveContentCneter - onTouchEvent:" + event.getAction());
		return super.onTouchEvent(event);
	}

	public void setGetHongbaoViewState(RespHongbaoList respHongbaoList) {
		// The count becomes the server list size, and the tag is replaced only when exactly one
		// packet is left. Example: a list of 3 shows 3 and keeps the old tag, since the next click
		// fetches the list again. A null or empty list sets the count to 0 and hides the view.
		if (respHongbaoList != null && respHongbaoList.list != null && !respHongbaoList.list.isEmpty()) {
			int allhongbao = respHongbaoList.list.size();
			mHongbaoNumber = allhongbao;
			view_hongbao_available.setVisibility(VISIBLE);
			view_hongbao_available.setHomgbaoNumber(allhongbao);//更新服务器查询到的还可以领取红包数量
			if (allhongbao == 1) {
				RespHongbaoList.ListBean listBean = respHongbaoList.list.get(0);
				view_hongbao_available.setTag(listBean.transToPushHongbao());
			}

		} else {
			mHongbaoNumber = 0;
			view_hongbao_available.setVisibility(GONE);
		}
	}

	@Override
	public void requestNextTask(long delayMills) {
        // Called by the limit-task view; it asks the presenter for live sport data again.
        present.requestLiveSport();

	}

	@Subscribe
	public void onEvent(LiveSportBroadcastEnvent event) {
		LogUtils.debug("LiveSportBroadcastEnvent");
		// The broadcast is converted for this room id and passed to the presenter; a conversion
		// error is only logged.
		LiveSportBeanHelper.transformLiveSport(event.getLiveSportBean(), present.getRoomId()).subscribe(liveSportBean -> {
			present.checkLiveSportBean(liveSportBean);
		}, throwable -> {
			LogUtils.debug("直播间活动参数转换错误");
			throwable.printStackTrace();
		});
	}

	public void setLiveWishListVisible(boolean hasResult) {
		// Visibility changes only when the wish list has data; otherwise the view is left as it
		// is.
		if (live_wish_list != null && live_wish_list.isHasData()) {
			if (hasResult) {
				live_wish_list.setVisibility(VISIBLE);
			} else
				live_wish_list.setVisibility(GONE);
		}
	}

	/**
	 * 推送刷新愿望清单
	 * @param wishList 愿望清单数据
	 */
	public void setPushWishList(WishListBean.WishListLiveBean wishList) {
		// A null push is ignored. The inline list and the last shown dialog, if any, both get the
		// new data.
		if (null!=wishList) {
			if (live_wish_list != null)
				live_wish_list.refreshData(wishList.getData());
			if (mWishListShowDialogFragment != null)
				mWishListShowDialogFragment.refreshData(wishList.getData());
		}
	}

	public void changeRecommendLiveState(int step, int state, String roomname) {

	}

	@Override
	public void setWishList(ArrayList<WishListBean.WishListLiveBean> wishList) {
		// Data is set first, so the visibility check below sees whether the list is empty.
		live_wish_list.setData(wishList);
		setLiveWishListVisible(true);
	}

	public void setFamilyViewVisibility(boolean showFamilyView) {

	}

	public void setLimitVisible(boolean hasResult) {

	}
}
