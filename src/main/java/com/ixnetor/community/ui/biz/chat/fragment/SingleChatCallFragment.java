/*
 * Runs one one-to-one voice or video call screen, for either the calling or the called side, from
 * the waiting stage through the connected call to teardown. initExtra reads the peer id, call
 * type, caller flag and price, and starts the phone-state listener and event bus; initView then
 * goes through isCallComing into initVideo or initVoice for the caller, or into a receiver waiting
 * layout. Presenter and call-helper callbacks (channel joined, first remote frame, peer offline,
 * reject, cancel and error codes) set flags such as isCalled, isRefuse, isHangUp and isTimeOUt.
 * Most end paths meet in endCallUIShowAndMessageItemCreate, which writes at most one chat record
 * and posts finish after 2.5 seconds. Delayed Runnables on the shared application handler enforce
 * timeouts and re-enable buttons, and removeCallTimeTips cancels them; the public observable
 * fields bound to the layout hold all visibility and clickability state.
 */
package com.ixnetor.community.ui.biz.chat.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.stetho.common.LogUtil;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.kelin.mvvmlight.base.CustomObservableBoolean;
import com.kelin.mvvmlight.base.CustomObservableField;
import com.kelin.mvvmlight.base.CustomObservableInt;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.util.CheckPhoneCameraAuthirityUtils;
import com.ixnetor.common.util.CheckPhoneWindowAuthorityUtils;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.SystemTool;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.broadcast.HeadsetDetectReceiver;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentSingleChatCallBinding;
import com.ixnetor.community.entity.eventbus.CallComingEvent;
import com.ixnetor.community.entity.eventbus.CallDisConnectEvent;
import com.ixnetor.community.entity.eventbus.CallGiftRecevieEvent;
import com.ixnetor.community.entity.eventbus.CallIncomeEvent;
import com.ixnetor.community.entity.eventbus.FinishFragmentEvent;
import com.ixnetor.community.entity.eventbus.SingleCallFollowEvent;
import com.ixnetor.community.entity.eventbus.room.FollowEvent;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.entity.net.room.RespRoomUserInfo;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.CallHelper;
import com.ixnetor.community.helper.beauty.CustomizedCameraRenderer;
import com.ixnetor.community.helper.beauty.SimpleSurfaceView;
import com.ixnetor.community.helper.beauty.SingleCallFilterManager;
import com.ixnetor.community.helper.notification.NotificationHelper;
import com.ixnetor.community.service.CallReceiver;
import com.ixnetor.community.service.CallService;
import com.ixnetor.community.ui.biz.chat.contract.CallContract;
import com.ixnetor.community.ui.biz.chat.model.CallModel;
import com.ixnetor.community.ui.biz.chat.presenter.CallPresenter;
import com.ixnetor.community.ui.biz.chat.proxy.LocalSurfaceView;
import com.ixnetor.community.ui.biz.chat.proxy.SingleCallUtils;
import com.ixnetor.community.ui.biz.chat.viewmodel.CallUtils;
import com.ixnetor.community.ui.biz.chat.widget.CallCountDowmUitls;
import com.ixnetor.community.ui.biz.chat.widget.CountDownProgressView;
import com.ixnetor.community.ui.biz.chat.widget.SingleCallBeautyFilterSettingsPopupView;
import com.ixnetor.community.ui.biz.chat.widget.SquareProgress;
import com.ixnetor.community.ui.biz.live.presenter.BaseLivePresentImpl;
import com.ixnetor.community.ui.biz.live.widget.AnchorFaceView;
import com.ixnetor.community.ui.biz.live.widget.ChatCallGiftShowDialog;
import com.ixnetor.community.ui.biz.live.widget.RoomUserInformationCarDialog;
import com.ixnetor.community.ui.biz.live.widget.gift.giftpopup.GiftPopupView;
import com.ixnetor.community.ui.biz.live.widget.gift.giftpopup.UserGiftBean;
import com.ixnetor.community.ui.biz.live.widget.gift.helper.GiftAnimationHelper2;
import com.ixnetor.community.ui.widget.ChooseZhaiyouDialog;
import com.ixnetor.community.ui.widget.TimeChronometer;
import com.ixnetor.community.ui.widget.dialog.listener.OnCountdownFinishListener;
import com.ixnetor.community.util.CallSendGiftCalculateTimeUtils;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.MessageRecevieUtil;
import com.ixnetor.community.util.PopupWindowUtils;
import com.ixnetor.community.util.SingleChatCallVideoViewUtils;
import com.ixnetor.community.util.UiTool;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Plays the View role of the call contract: user actions are forwarded to the presenter, and its
 * results come back through the overridden callbacks below. initBinding also hands this fragment
 * to the layout binding as its view model, so the public observable fields decide which parts of
 * the screen show.
 */
public class SingleChatCallFragment extends YzBaseFragment<FragmentSingleChatCallBinding, CallModel, CallPresenter> implements CallContract.View {
    //isCaller表示打电话方，isCalled表示接电话方
    private int preid;
    private String callType = "";//呼叫方式
    private String mUserID = "";//id
    private String face = "";//头像
    private String nickname = "";//昵称
    private boolean isCaller = false;//是否呼叫方
    /**
     * false puts the remote video in the main container and the local preview in the small one;
     * true swaps them. changeSurfaceView reads it each time the views are rebuilt.
     */
    private boolean isChangeSurfaceViewAddress = false;//surfaceview地址是否变化标识
    private boolean isMute = false;//静音标识
    private boolean isHandsFree = false;//免提声音标识
    private boolean isGoToPermission = false;//是否已经去设置权限
    private boolean cancleGoToPermission = false;//是否取消去设置权限
    /**
     * Stays true until onResume has shrunk the call into the floating window once after returning
     * from the permission screen, so that zoom does not repeat on later resumes.
     */
    private boolean noGotoPermission = true;//设置权限返回后是否还未缩小窗口
    private boolean isInRoom = false;//是否依然在房间内
    private boolean isTimeOUt = false;//是否等待超时
    private boolean isRefuse = false;//是否是被拒绝
    /**
     * Set only in call_accept. It chooses the hang-up path, the back-button behaviour, which end
     * toast is shown, and whether the surface-view swap and disconnect dialog are allowed.
     */
    private boolean isCalled = false;//是否已经接通
    /**
     * Set by hangUpVideoCall before the end sequence runs, so disConnectCall does not show the
     * peer-ended toast and endCallUIShowAndMessageItemCreate leaves the chronometer unreset.
     */
    private boolean isHangUp = false;//呼叫方是否主动挂断
    private boolean isLiving = false;//对方是否正在直播
    private boolean isJoinChannelFail = false;//加入通道是否失败
    /**
     * -1 means no price was passed in. The price label is only written when it is known, and it is
     * compared with the diamond balance in CountDownDiamondNotEnough and onHiddenChanged.
     */
    private int callPrice = -1;
    private boolean isCountDownProgress = false;//是否在倒计时
    /**
     * -1 means no earlier accepted click, so the first click is never throttled; the same holds
     * for lastClickChangeCameraTime.
     */
    private long lastClickChangeSurfaceViewTime = -1;//上次点击窗口的时间
    private long lastClickChangeCameraTime = -1;//上次点击转化摄像头的时间
    private boolean isAnswer = false;//是否已点击接听
    private boolean isTakeCare;//是否已经关注
    private ChatCallGiftShowDialog chatCallGiftShowDialog = null;//礼物面板
    private int allProfitByCall = 0;//通话礼物和通话的总收益
    private int giftTotalIncome = 0;//通话礼物收益
    private int callTotalIncome = 0;//通话收益
    /**
     * Cleared by the first listener of the diamond dialog, after which showDiamondNotEnough stops
     * showing the dialog again for this call.
     */
    private boolean isShowDiamondNotEnoughLialog = true;//是否弹窗钻石不足对话框，有的话为true，消失为false
    /**
     * Null until isCallComing or initVideo/initVoice sets it. Every switch over it (getCategory,
     * setZoomSurfaceView, call_accept and the rest) must run after that, because a switch on a
     * null enum throws NullPointerException.
     */
    private CallTypeState callTpyeState;//通话状态
    private boolean isFinish = false;//是否close当前fragment
    private int giftNum = 0;//礼物数量
    /**
     * Set by the phone-state listener when a regular phone call goes off-hook; the hang-up paths
     * then send code 108 instead of their usual code.
     */
    private boolean isRealPhoneAnswer = false;//普通是否接听(接听后值为true)
    /**
     * Built on the first fadeOut call and bound to the view passed that time; later calls reuse
     * it.
     */
    private ObjectAnimator objectAnimator;
    private TelephonyManager telephonyManager;//普通电话来电对象
    private SurfaceView localSurfaceView, oppositeSurfaceView;
    private AnchorFaceView anchorView;//头部主播信息view
    private PopupWindow beautyFilterSettingsPopupWindow;//美颜
    private SingleCallBeautyFilterSettingsPopupView beautyFilterSettingsPopupView;
    private SquareProgress videoProgress;//视频倒计时
    private RoomUserInformationCarDialog informationCarDialog; //房间用户信息弹出
    private long currentClickChangeCameraTime;//当前点击转化摄像头的时间
    private long currentClickSUrfaceViewTime;//当前点击窗口的时间
    private GiftAnimationHelper2 giftAnimationHelper2;
    /**
     * Toggled only when a camera switch succeeds, so it keeps matching the camera in use.
     */
    boolean isFront = true;//是否为前置摄像头
    //标识符
    public CustomObservableField<String> ofCallstateText = new CustomObservableField<>("");//呼叫状态提示，比如“接通中”、“呼叫中”
    public CustomObservableField<String> ofGiftNumText = new CustomObservableField<>("");//礼物显示数量
    public CustomObservableBoolean ofChangeCameraClickable = new CustomObservableBoolean(true);//change切换摄像头是否可点击
    public CustomObservableBoolean ofCancleClickable = new CustomObservableBoolean(true);//取消挂断电话按钮
    public CustomObservableBoolean ofAnswerClickable = new CustomObservableBoolean(true);//接听电话按钮
    public CustomObservableBoolean ofChangeCallTpyeClickable = new CustomObservableBoolean(true);//切换通话类型是否可点击
    public CustomObservableBoolean ofRejectClickable = new CustomObservableBoolean(true);//拒绝接电话按钮
    public CustomObservableBoolean ofIconFaceClicalbe = new CustomObservableBoolean(false);//头像是否可点击(语音下)
    public CustomObservableInt ofUserFromWaitingVisible = new CustomObservableInt(View.VISIBLE);//waitinggroup(呼叫者)是否可见
    public CustomObservableInt ofToUserWaitingCallVisible = new CustomObservableInt(View.INVISIBLE);//waitinggroup(被呼叫者)是否可见
    public CustomObservableInt ofWaitbarVisible = new CustomObservableInt(View.VISIBLE);// 等待接听是否可见
    public CustomObservableInt ofbackgroundVisible = new CustomObservableInt(View.GONE);// 背景是否可见
    public CustomObservableInt ofChangeVideoModeVisible = new CustomObservableInt(View.GONE);// 语音视频切换是否可见
    public CustomObservableInt ofCallTimeVisible = new CustomObservableInt(View.GONE);//正在进行中的视频语音通话
    public CustomObservableInt ofCallConnectingVisible = new CustomObservableInt(View.GONE);//接通中
    public CustomObservableInt ofCallNetWorkUnAbleVisible = new CustomObservableInt(View.GONE);//网络不好
    public CustomObservableInt ofProgressVisible = new CustomObservableInt(View.GONE);//显示进度倒计时
    public CustomObservableInt ofProfitVisible = new CustomObservableInt(View.GONE);//显示收益
    public CustomObservableInt ofAnchorFaceViewVisible = new CustomObservableInt(View.GONE);//头像信息
    public CustomObservableInt ofTakeCareAboutVisible = new CustomObservableInt(View.GONE);//是否关注
    public CustomObservableInt ofCallPreContainerByCallerVisible = new CustomObservableInt(View.VISIBLE);//呼叫之前的容器(主叫方)
    public CustomObservableInt ofCallPreContainerByReceverVisible = new CustomObservableInt(View.VISIBLE);//呼叫之前的容器(被叫方)
    public CustomObservableInt ofBottomBtnByVideoContainerVisible = new CustomObservableInt(View.VISIBLE);//底部按键视频状态下容器
    public CustomObservableInt ofBottomBtnByVoiceContainerVisible = new CustomObservableInt(View.VISIBLE);//底部按键语音状态下容器
    public CustomObservableInt ofMinUserIconContainerVisible = new CustomObservableInt(View.VISIBLE);//对方头像名字区域容器
    public CustomObservableInt ofEndCallVisible = new CustomObservableInt(View.GONE);//挂断电话按钮
    public CustomObservableInt ofGiftVisible = new CustomObservableInt(View.GONE);//礼物按钮

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single_chat_call;
    }

    /**
     * Registers the event bus and the phone-state listener before reading the extras; both are
     * unregistered in onDestroy. isTakeCare is true whenever the helper's follow value is
     * non-zero.
     */
    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        registerEventBus();
        //普通来电监听
        telephonyManager = (TelephonyManager) YzApplication.context.getSystemService(Service.TELEPHONY_SERVICE);
        // The listener stays active until onDestroy calls listen with LISTEN_NONE, so a regular
        // call answered at any time during this screen ends the app call.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        mUserID = intent.getString("uid");
        callType = intent.getString("type");
        CallHelper.getInstance().setCallType(callType);
        isCaller = intent.getBoolean("isCaller", false);
        callPrice = intent.getInt("callPrice", -1);
        if (!isCaller) {
            // Without a preid extra the receiver keeps the helper's current preId; writing it back
            // keeps onResume's non-zero check working.
            preid=intent.getInt("preid",CallHelper.getInstance().getPreId());
            CallHelper.getInstance().setPreId(preid);
        }
        isTakeCare = CallHelper.getInstance().getFollow() != 0;
    }


    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Publishes this fragment through the static getInstance; call_accept and the dialog
        // listeners also use it to cancel dialogs. onDestroy and onDestroyInMyTask clear it.
        instance = this;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕高亮不锁定
        initBinding();//导航栏 等相关初始化
        initGift();
        anchorView = new AnchorFaceView(getContext());
        anchorView.setShowUserCareGuide(false);
        // Video calls need camera permission first. Without it the call is reported ended with
        // code 102, the calling flag is cleared and finish runs after 1500 ms, so none of the call
        // UI is built. Voice calls skip this check.
        if (callType.equals("video")) {//视频
            if (CheckPhoneCameraAuthirityUtils.checkCameraPermision(this)) {//检查权限是否打开
                if (mUserID != null) {
                    initBackGround();//头像和背景
                    isCallComing(isCaller);//电话来了
                }
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.please_ensure_that_the_camera_permissions_have_been_opened));
                CallUtils.endCallByPermission(102);
                MessageRecevieUtil.getInstance().setCalling(false);
                YzApplication.commonHandler.postDelayed(callEndRunnable, 1500);
            }
        } else {
            if (mUserID != null) {
                initBackGround();
                isCallComing(isCaller);
            }
        }
    }

    /**
     * Builds the helper that showGiftBar feeds, with three popup slots plus a lottie view and a
     * fresco view; onHiddenChanged hides and resumes it.
     */
    private void initGift() {
        giftAnimationHelper2 = new GiftAnimationHelper2(binding.rootViewgroup,
                new GiftPopupView[]{binding.giftPopupView1, binding.giftPopupView2, binding.giftPopupView3},
                binding.lottieView, binding.frescoView, null);
    }


    /**
     * 初始化Info
     */
    public void initBackGround() {
        // Face and nickname come from the CallHelper singleton, not the intent; the placeholder is
        // set first so the middle icon is never empty while images load.
        face = CallHelper.getInstance().getIcon();
        binding.YzUserMidIcon.setImageResource(R.mipmap.default_place_holder_circle);
        nickname = CallHelper.getInstance().getNickName();
        setBackgroundByFace(face);
    }

    /**
     * 获取到头像 来设置背景
     *
     * @param face
     */
    public void setBackgroundByFace(String face) {
        // Loads the peer picture asynchronously, turns it into a bitmap and blurs it with radius
        // 50 before using it as the background. Any exception in that work is caught and printed,
        // so a failed blur leaves the previous background image in place.
        ImageLoaderHelper.getInstance().loadImageView(getActivity(), UiTool.getSrcPic(face), new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, GlideAnimation<? super Drawable> glideAnimation) {
                try {
                    Bitmap mBitmap = ImageUtil.drawableToBitmap(resource);
                    Bitmap newBitmap = ImageUtil.getBlurBitmap(getContext(), mBitmap, 50);
                    binding.YzUserIconBg.setImageBitmap(newBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Runs right away, before the image arrives; the waiting and voice UI states later set the
        // background visible again.
        ofbackgroundVisible.set(View.GONE);
    }

    /**
     * 设置请求接通消息
     */
    public void setCallInfo() {
        // Category 2 for video and 1 for anything else, the same mapping getCategory uses for the
        // active call state.
        if ("video".equals(callType)) {
            CallHelper.getInstance().setCallInfo(2, mUserID, isCaller, callPrice);
        } else {
            CallHelper.getInstance().setCallInfo(1, mUserID, isCaller, callPrice);
        }
    }

    public void isInRoom() {
        // Only true when the app is in the foreground and the live state is 1. Then isInRoom is
        // remembered, so call_accept repeats CallComingEvent(2) and onDestroy posts
        // CallComingEvent(1).
        if (SystemTool.isAppOnForeground(getContext()) && (BaseLivePresentImpl.getLiveState() == 1)) {//所处房间相对于最前台
            isInRoom = true;//请求动画
            EventBus.get().post(new CallComingEvent(2));
        }
    }

    public RelativeLayout.LayoutParams setViewLayoutParams() {
        // Returns a new match-parent params object on every call, so no two views share one
        // LayoutParams instance.
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * 初始化 布局
     */
    private void initBinding() {
        binding.setViewModel(this);
        // The price label is written only for a caller with a known price on a money call; for
        // example callPrice 30 gives "30 " followed by the per-minute suffix string. showGetProfit
        // later reuses the same view to show earnings.
        if (callPrice != -1 && isCaller && CallHelper.getInstance().isMoneyCall()) {
            binding.callPrice.setText(callPrice + " " + ResourceUtils.getString(R.string.diamod_min_price));
        }
        if (callType.equals("video")) {
            // The beauty popup exists only for video calls; clickBeautyFilter, onHiddenChanged and
            // onDestroyInMyTask depend on that or check for null.
            beautyFilterSettingsPopupView = new SingleCallBeautyFilterSettingsPopupView(getContext());
            beautyFilterSettingsPopupWindow = PopupWindowUtils.getPopupWindow2(getContext(), true, beautyFilterSettingsPopupView, null);
        }
    }

    public void initVideo() {
        // Caller-side video setup: the local preview starts full screen and the remote view is
        // registered with the helper; the square countdown is created here but is only attached
        // later by showVideoProgress.
        ofMinUserIconContainerVisible.set(View.GONE);
        localSurfaceView = LocalSurfaceView.instance().setupLocalVideo(isCaller,
                ScreenUtils.getScreenWidth(getContext()), ScreenUtils.getScreenHeight(getContext()), getActivity());

        //倒计时
        videoProgress = SingleChatCallVideoViewUtils.getSquareProgress(getActivity());
        videoProgress.setLayoutParams(setViewLayoutParams());
        // Both countdown views start from 60000 ms, one billing minute.
        videoProgress.setCountdownTime(60000L);
        oppositeSurfaceView = SingleChatCallVideoViewUtils.getVideoOppositeView(getActivity());
        //sdk 初始化配置
        CallHelper.getInstance().setupVideoProfile(false);
        localSurfaceView.setLayoutParams(setViewLayoutParams());
        oppositeSurfaceView.setLayoutParams(setViewLayoutParams());
        binding.anchorView.removeAllViews();
        binding.anchorView.addView(anchorView);
        setVideoUserInfo(isTakeCare);
        binding.LayoutEmcsurfaceviewContainer.addView(localSurfaceView);
        // mUserID must be numeric; Integer.parseInt throws NumberFormatException otherwise.
        CallHelper.getInstance().setLocalAndRemoteVideoSurffaceview(oppositeSurfaceView, false, Integer.parseInt(mUserID));
        CallHelper.getInstance().startPreview();
        setCallTimeTips();
        setCallTpyeState(CallTypeState.VIDEO);
        showCallUIState(SingleChatCallFragment.CallUIState.PRECALL_CALLER_VIDEO);
        // Tapping the small window swaps local and remote video, throttled in
        // changeLocalViewLocation.
        binding.LayoutEmcsurfaceviewSmallContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLocalViewLocation();
            }
        });
        setCallUserInfo();
        presenter.preCall();
    }

    public void initVoice() {
        // Voice caller: the same 15 s tip and 60 s timeout as video, then audio goes to the
        // earpiece and the channel is joined under the current user's uid parsed as an int.
        setCallTimeTips();
        setCallTpyeState(CallTypeState.VOICE);
        showCallUIState(SingleChatCallFragment.CallUIState.PRECALL_CALLER_VOICE);
        setCallUserInfo();
        presenter.preCall();
        /***********agora****************/
        presenter.closeSpeakerOn();//关闭扬声器 声音从听筒发出
        CallHelper.getInstance().joinChannel(null, CallUtils.getChannelName(), "Extra Optional Data", Integer.parseInt(AccountInfoUtils.getCurrentUid()));
    }


    public void setZoomSurfaceView() {
        // Hands the call to CallService for the floating window, passing the chronometer base so
        // the floating timer keeps counting from the same start. A running countdown moves with it
        // plus 1000 ms, so 42000 ms left here becomes 43000 ms. VOICE goes to the video entry with
        // false, VOICE_by_VIDEO to the voice entry, and VIDEO to the video entry with true.
        switch (getCallTpyeState()) {
            case VOICE:
                CallService.zoomSurfaceViewVideo(mUserID, callType, binding.callTime.getBase(), false);
                if (isCountDownProgress) {
                    CallCountDowmUitls.getInstance().setCountDownTime(binding.YzProgressview.getCountdownTime() + 1000L);
                }
                break;
            case VOICE_by_VIDEO:
                CallService.zoomSurfaceViewVoice(mUserID, callType, binding.callTime.getBase(), false);
                if (isCountDownProgress) {
                    CallCountDowmUitls.getInstance().setCountDownTime(binding.YzProgressview.getCountdownTime() + 1000L);
                }
                break;
            case VIDEO:
                CallService.zoomSurfaceViewVideo(mUserID, callType, binding.callTime.getBase(), true);
                if (isCountDownProgress) {
                    CallCountDowmUitls.getInstance().setCountDownTime(videoProgress.getCountdownTime() + 1000L);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause dismisses the user card, the gift dialog and the end-call confirmation, so
        // none of them is still showing when the screen comes back.
        if (null != informationCarDialog) {
            informationCarDialog.dismiss();
        }
        if(null!=chatCallGiftShowDialog){
            chatCallGiftShowDialog.dismiss();
        }
        cancelDialog(DialogID.END_CALL);
    }

    /**
     * 接听普通电话的监听
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        // Only the off-hook transition acts; ringing and idle are just logged.
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    LogUtils.i("CALL_STATE_RINGING响铃");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    LogUtils.i("CALL_STATE_OFFHOOK接通");
                    // Set before hangUpVideoCall so every hang-up path below sends code 108.
                    isRealPhoneAnswer = true;
                    hangUpVideoCall();
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    LogUtils.i("CALL_STATE_IDLE挂断");
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // The ring is stopped before the base teardown. The message and helper listeners are then
        // detached, so no later callback reaches this destroyed fragment.
        presenter.stopRing();
        super.onDestroy();
        MessageRecevieUtil.getInstance().setCalling(false);//接听电话状态是否开启
        MessageRecevieUtil.getInstance().setMessageListener_call(null);//通话消息
        anchorView.setCallRecevier(false);
        cancelAllDialogs();
        binding.YzProgressview.reset();//清空倒计时
        if (videoProgress != null) {
            videoProgress.reset();
        }
        cancelDialog(DialogID.CALL_DIAMOND_NOT_ENOUGH);//弹窗取消
        //进行解绑和释放
        MessageRecevieUtil.getInstance().setMessageListener_call(null);//释放来电状态的监听
        CallHelper.getInstance().setListener(null);
        unregisterEventBus();
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);//取消来电监听
        // Cancels every pending Runnable on the shared handler, including callEndRunnable, so none
        // of them runs against this destroyed view.
        removeCallTimeTips();//清楚所有倒计时
        instance = null;
        resetView();//视频相关的置空
        //仍在房间内的话通知房间
        if (isInRoom) {
            EventBus.get().post(new CallComingEvent(1));
        }
    }

    /**
     * 视频服务 重置清空
     */
    public void resetView() {
        // Takes both surface views out of their containers and destroys the three waiting-bar
        // animations; the view references are then dropped.
        removeAllSurfaceView();
        binding.waitingbarConnect.destroy();//呼吸点
        binding.waitingbarInfo.destroy();//呼吸点
        binding.waitingbarNet.destroy();//呼吸点
        localSurfaceView = null;
        oppositeSurfaceView = null;
    }

    /**
     * 接通中挂断电话
     */

    public void hangUpVideoCall() {
        // Local hang-up. A connected call ends through isCalledStateHangUp with 108 after a
        // regular phone call, or 2; an unanswered caller cancels with 108, 107 after a join
        // failure, or 2; a receiver that has not connected refuses. In that last branch reject
        // already runs the end sequence, and isMakeItem still limits the chat record to one.
        CallHelper.getInstance().removeCallConsumeRunnable();//停止运行扣费的消息广播
        ofCancleClickable.set(false);//挂断电话按钮
        // isFinish makes zoomSurfaceView do nothing, so hiding the fragment during teardown does
        // not open a floating window.
        isFinish = true;
        MessageRecevieUtil.getInstance().setCalling(false);
        isHangUp = true;//主动挂断
        if (isCalled) {//对方已经接听
            if (isRealPhoneAnswer) {
                isCalledStateHangUp(108);
            } else {
                isCalledStateHangUp(2);
            }
        } else if (isCaller) {//正在等待对方接听
            if (isRealPhoneAnswer) {
                isCallerNotCallHangUp(108);
            } else if (isJoinChannelFail) {
                isCallerNotCallHangUp(107);
            } else {
                isCallerNotCallHangUp(2);
            }
        } else {
            refuseCall();//被呼叫者拒绝接听
        }
        endCallUIShowAndMessageItemCreate();//结束
    }

    /**
     * 作为接听方 被呼叫者（接通状态）
     */
    private void isCalledStateHangUp(int code) {
        // The chronometer is stopped on the main thread and not reset, since isHangUp skips the
        // reset later; the time shown at hang-up is the duration that gets recorded.
        ToastUtils.show(ResourceUtils.getString(R.string.stop_call));
        presenter.hangUpVideoCall(code);//停止通话
        LogUtils.debug("yaoshi -----> presenter.hangUpVideoCall()+ isCalled");
        ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                binding.callTime.stop();//同时给暂停通话计时
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 作为呼叫方未接通状态（主叫方请求对方是否接通状态） 此时是主动挂断
     */
    private void isCallerNotCallHangUp(int code) {//作为呼叫人
        // Code 107 shows the join-failure toast and every other code shows the cancelled-invite
        // toast; the cancel goes out with first argument 1, while the 60 s timeout uses 2.
        if(code==107){
            ToastUtils.show(ResourceUtils.getString(R.string.join_channel_fail));
        }else {
            ToastUtils.show(ResourceUtils.getString(R.string.cancle_call_invite));
        }
        presenter.cancleCall(1, code);//取消通话
        LogUtils.debug("yaoshi -----> cancleCall + isCaller");
    }


    public void refuseCall() {
        // All three call buttons are disabled at once against repeat taps, and isRefuse is set
        // before reject so its toast and the chat record report a refusal.
        ofCancleClickable.set(false);
        MessageRecevieUtil.getInstance().setCalling(false);
        ofRejectClickable.set(false);
        ofAnswerClickable.set(false);
        presenter.refuseCall();//拒绝接听
        isRefuse = true;//被拒绝
        reject();
    }

    /**
     * 被呼叫端向对方反馈自己的状态
     */
    public void reject() {
        // The toast is shown only on the receiver side. After the user has tapped answer, the
        // channel is left with 108, 107 or 106; otherwise the end is only reported, with 108 or
        // 106.
        if (!isCaller && isRefuse) {
            if(isJoinChannelFail){
                ToastUtils.show(ResourceUtils.getString(R.string.join_channel_fail));
            }else {
                ToastUtils.show(ResourceUtils.getString(R.string.reject_by_recevie));
            }
        }
        LogUtils.debug("自己拒绝对方通话");
        if (isAnswer) {
            if (isRealPhoneAnswer) {
                CallHelper.getInstance().leaveChannel(108);
            } else if(isJoinChannelFail){
                CallHelper.getInstance().leaveChannel(107);
            }else {
                CallHelper.getInstance().leaveChannel(106);
            }
            LogUtils.debug("yaoshi -----> leaveChannel + isAnswer+reject");
        } else {
            if (isRealPhoneAnswer) {
                endCall(108);
            } else {
                endCall(106);
            }
            LogUtils.debug("yaoshi -----> endCall + 543+SingleChatCallFragment");
        }
        endCallUIShowAndMessageItemCreate();//结束视频界面 ，持续通话时间如：00:00 或者被对方拒绝等信息
    }


    /**
     * 转化摄像头
     */

    public void changeCamera() {
        // The button is disabled now and re-enabled by delayChangeCameraBtnRunable after 1500 ms.
        // A tap within 500 ms of the last accepted switch only shows a toast and does not move
        // lastClickChangeCameraTime: last 10000, now 10300, gap 300 ≤ 500, rejected.
        ofChangeCameraClickable.set(false);
        currentClickChangeCameraTime = System.currentTimeMillis();
        if (-1 != lastClickChangeCameraTime && currentClickChangeCameraTime - lastClickChangeCameraTime <= 500) {
            ToastUtils.show(getString(R.string.onclick_too_much));
        } else {
            boolean isCanChangeCamera;
            // The local view's class depends on whether beauty is available. The renderer is told
            // the target facing (!isFront), while the plain view just toggles; isFront flips only
            // when the switch reports success.
            if (LocalSurfaceView.instance().hasBeautyKey()) {
                isCanChangeCamera = ((CustomizedCameraRenderer) localSurfaceView).onSwitchCamera(!isFront);
            } else {
                isCanChangeCamera = ((SimpleSurfaceView) localSurfaceView).switchCamera();
            }
            if (isCanChangeCamera) {
                isFront = (!isFront);
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.reject_change_camera));
            }
            lastClickChangeCameraTime = currentClickChangeCameraTime;
        }
        YzApplication.commonHandler.postDelayed(delayChangeCameraBtnRunable, 1500);
    }

    /**
     * 接通按钮点击
     */
    public void answerCall() {
        //弹窗 5s没接通 提示连接中
        YzApplication.commonHandler.removeCallbacks(showDisConnectDialogRunnable);
        // Removing and then posting keeps a single 5 s watchdog. If neither the first remote frame
        // nor the peer join calls call_accept in time, the disconnect dialog appears and command
        // 15 is sent to the peer.
        YzApplication.commonHandler.postDelayed(showDisConnectDialogRunnable, 5000L);
        ofAnswerClickable.set(false);
        ofWaitbarVisible.set(View.GONE);
        ofCallConnectingVisible.set(View.VISIBLE);
        presenter.allowAnswerCall();
        // isAnswer makes a later reject leave the channel instead of only reporting the end.
        CallHelper.getInstance().setChannelState(true);
        isAnswer = true;//已点击接听
        //agora
        switch (getCallTpyeState()) {
            case VIDEO:
            case VOICE_by_VIDEO:
                break;
            case VOICE:
                presenter.closeSpeakerOn();//关闭扬声器 声音从听筒发出
                break;
        }
    }

    /**
     * 返回键监听
     *
     * @return
     */
    @Override
    public boolean onBackPressed() {
        //挂断电话 退出
        if (isCalled) {
            // Back never leaves directly. A connected call asks for confirmation, an unanswered
            // caller hangs up and a receiver refuses; returning true consumes the key.
            showCallEndDialog();
        } else if (isCaller) {
            hangUpVideoCall();
        } else {
            refuseCall();
        }
        return true;
    }


    /**
     * 静音
     */
    public void toBeQuiet() {
        // The flag flips first, then the presenter and the button's selected state get the new
        // value.
        changeMutestate();
        presenter.toBeQuiet(isMute);
        binding.btnQuietVoice.setSelected(isMute);
    }

    /**
     * 改变静音状态
     */
    public void changeMutestate() {
        if (isMute) {
            isMute = false;
        } else {
            isMute = true;
        }
    }


    /**
     * 电话来了 监听服务是否启动
     *
     * @param isCaller
     */
    public void isCallComing(boolean isCaller) {
        // The round countdown is preset to 60 s, and the call info and room check run before the
        // caller/receiver branch so the helper knows the call kind first.
        binding.YzProgressview.setCountdownTime(60000L);
        setCallInfo();
        isInRoom();
        if (isCaller) {//CALLER 主叫方
            if ("video".equals(callType)) {
                initVideo();
            } else {
                // For a voice caller the earpiece route is set here and again inside initVoice.
                presenter.closeSpeakerOn();
                initVoice();
            }
        } else {//接听方
            if ("video".equals(callType)) {
                // Receiver video: the preview starts in a 100x150 dp size, and the remote view is
                // registered and preview started before answering, so the receiver sees themselves
                // while ringing.
                localSurfaceView = LocalSurfaceView.instance().setupLocalVideo(isCaller,
                        DensityUtil.dp2px(getContext(), 100.0F),
                        DensityUtil.dp2px(getContext(), 150.0F), getActivity());
                localSurfaceView.setLayoutParams(setViewLayoutParams());
                /**AGORA*/
                oppositeSurfaceView = SingleChatCallVideoViewUtils.getVideoOppositeView(getActivity());
                oppositeSurfaceView.setLayoutParams(setViewLayoutParams());
                anchorView.setCallRecevier(true);
                binding.anchorView.removeAllViews();
                binding.anchorView.addView(anchorView);
                setVideoUserInfo(isTakeCare);//是否关注
                CallHelper.getInstance().setupVideoProfile(false);//设置视频配置参数
                setCallTpyeState(CallTypeState.VIDEO);
                CallHelper.getInstance().setLocalAndRemoteVideoSurffaceview(oppositeSurfaceView, false, Integer.parseInt(mUserID));
                CallHelper.getInstance().startPreview();
                binding.LayoutEmcsurfaceviewSmallContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeLocalViewLocation();
                    }
                });
            } else {
                setCallTpyeState(CallTypeState.VOICE);
            }
            // Video and voice receivers share this waiting layout; toUserWaitingVoiceCall picks
            // the invite text from the call state.
            showCallUIState(SingleChatCallFragment.CallUIState.PRECALL_RECEVER);
            setCallUserInfo();
            presenter.preCall();//振动铃声
            // The receiver's 60 s timeout is posted here directly; only the caller gets
            // setCallTimeTips with its 15 s tip.
            YzApplication.commonHandler.postDelayed(callTimeOutRunnable, 60000L);
        }
    }

    /**
     * 点击surfaceview切换大小
     */
    public void changeLocalViewLocation() {
        // Swaps are limited to one per 5 s; a tap 3000 ms after the last accepted one shows a
        // toast. Before the call connects the tap is ignored without updating the last-click time,
        // so the throttle only starts with the first real swap.
        currentClickSUrfaceViewTime = System.currentTimeMillis();
        if (-1 != lastClickChangeSurfaceViewTime && currentClickSUrfaceViewTime - lastClickChangeSurfaceViewTime <= 5000L) {
            ToastUtils.show(getString(R.string.onclick_too_much));
        } else {
            if (!isCalled) {
                return;
            }
            // Both branches flip the flag and rebuild, and changeSurfaceView reads the updated
            // field to pick the layout.
            if (!isChangeSurfaceViewAddress) {
                isChangeSurfaceViewAddress = true;
                setSurfaceViewState(true);//刷新大小，主播和自己交换
            } else {
                isChangeSurfaceViewAddress = false;
                setSurfaceViewState(true);//刷新大小，主播和自己交换
            }
            lastClickChangeSurfaceViewTime = currentClickSUrfaceViewTime;
        }
    }

    public void setCallUserInfo() {
        // Runs on the main thread and does nothing while either face or nickname is null, so the
        // placeholders remain.
        ObservableWrapper.create(emitter -> {
            if (face != null && nickname != null) {
                ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(face), binding.YzUserIcon);
                ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(face), binding.YzUserMidIcon);
                binding.YzUserName.setText(nickname);
                binding.YzUserMidName.setText(nickname);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 收到对方正在直播的通知时取消通话
     */

    @Override
    public void onReceiveNotifyMsg(String type) {
        // Only notification type "3" acts: the call is cancelled with code 104 on the main thread,
        // as if the peer were live.
        if (type.equals("3")) {
            ObservableWrapper.create(emitter -> {
                livingToCancleCall(104);
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    }

    /**
     * 礼物部分显示
     *
     * @param giftBean
     * @param continuity
     */

    @Override
    public void showGiftBar(ResourceGiftBean giftBean, boolean isMine, int continuity) {
        // Nothing is shown without a current user. isMine swaps every sender and receiver field:
        // with false the gift is drawn as coming from the peer's nickname, face and mUserID to the
        // current user, with the peer's rich level.
        RespSyncMe.UserEntity user = AccountInfoUtils.getCurrentUser();
        if (user == null) return;
        UserGiftBean.GiftBeanBuilder builder = new UserGiftBean.GiftBeanBuilder();
        builder.fromNickname(isMine ? user.nickname : nickname);
        builder.face(UiTool.getSrcPic(isMine ? user.face : face));
        builder.giftNum(continuity);
        builder.isNewer(false);
        builder.toUid(isMine ? mUserID : AccountInfoUtils.getCurrentUid());
        builder.fromUid(isMine ? AccountInfoUtils.getCurrentUid() : mUserID);
        builder.toNickname(isMine ? nickname : user.nickname);
        builder.vipLevel(isMine ? user.level : CallHelper.getInstance().getTargetRichLevel());
        builder.giftBean(giftBean);
        UserGiftBean userGiftBean = builder.build();
        giftAnimationHelper2.show(userGiftBean);
    }

    /**
     * 整个通话最终结束 根据通话时间生成记录
     *
     * @param isAnswer
     */
    public void recevierOrsender(boolean isAnswer) {
        // isMakeItem allows one chat record per call, however many end paths run. Callers pass
        // !isCaller: a caller lands in the else branch and uses its own uid, a receiver uses
        // mUserID.
        if (isMakeItem) return;//insert一次消息聊天item之后不再
        isMakeItem = true;
        if (isAnswer) {//此处判断对应receiver/sender的用户id
            recevierOrsenderItem(mUserID);
        } else {
            recevierOrsenderItem(AccountInfoUtils.getCurrentUid());
        }
    }

    /**
     * 创建某对话框中通话记录
     *
     * @param targetId
     */
    public void recevierOrsenderItem(String targetId) {
        // Checked in order: a non-empty duration that is not "00:00" or "0:00" wins; then refusal
        // by the receiver, then rejection seen by the caller, then a receiver whose caller
        // cancelled, then timeout, and last the caller's own cancel.
        switch (getCallTpyeState()) {
            case VIDEO:
                if (binding.callTime.getText().length() > 0 && !binding.callTime.getText().equals("00:00") && !binding.callTime.getText().equals("0:00")) {
                    createCallVideoItem(targetId, ResourceUtils.getString(R.string.chat_call_time), binding.callTime.getText().toString());
                } else if (!isCaller && isRefuse) {//被拒绝通话
                    createCallVideoItem(targetId, ResourceUtils.getString(R.string.chat_call_state_refuse), "");
                } else if (isCaller && isRefuse) {//被对方拒绝
                    createCallVideoItem(targetId, ResourceUtils.getString(R.string.chat_call_state_reject), "");
                } else if (!isCaller) {//对方取消
                    createCallVideoItem(targetId, ResourceUtils.getString(R.string.cancle_by_recevie), "");
                } else if (isTimeOUt) {//超时无响应
                    createCallVideoItem(targetId, ResourceUtils.getString(R.string.no_response), "");
                } else {//自己取消
                    createCallVideoItem(targetId, ResourceUtils.getString(R.string.chat_call_state_cancle), "");
                }
                break;
            case VOICE:
                if (binding.callTime.getText().length() > 0 && !binding.callTime.getText().equals("00:00") && !binding.callTime.getText().equals("0:00")) {
                    createCallVoiceItem(targetId, ResourceUtils.getString(R.string.chat_call_time), binding.callTime.getText().toString());
                } else if (!isCaller && isRefuse) {//被拒绝通话
                    createCallVoiceItem(targetId, ResourceUtils.getString(R.string.chat_call_state_refuse), "");
                } else if (isCaller && isRefuse) {//被对方拒绝
                    createCallVoiceItem(targetId, ResourceUtils.getString(R.string.chat_call_state_reject), "");
                } else if (!isCaller) {//对方取消
                    createCallVoiceItem(targetId, ResourceUtils.getString(R.string.cancle_by_recevie), "");
                } else if (isTimeOUt) {//超时无响应
                    createCallVoiceItem(targetId, ResourceUtils.getString(R.string.no_response), "");
                } else {//自己取消
                    createCallVoiceItem(targetId, ResourceUtils.getString(R.string.chat_call_state_cancle), "");
                }
                break;
        }
    }

    /**
     * 创建语音item
     *
     * @param targetId
     * @param recevierOrsenderBefore
     * @param type
     */
    public void createCallVoiceItem(String targetId, String recevierOrsenderBefore, String type) {
        // The presenter call goes through the main thread and also gets mUserID and isCaller, so
        // it can tell the record's target from the peer.
        ObservableWrapper.create(emitter -> {
            presenter.callVoiceItem(targetId, recevierOrsenderBefore, type, mUserID, isCaller);
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 创建视频item
     *
     * @param targetId
     * @param recevierOrsenderBefore
     * @param type
     */
    public void createCallVideoItem(String targetId, String recevierOrsenderBefore, String type) {
        ObservableWrapper.create(emitter -> {
            presenter.callVideoItem(targetId, recevierOrsenderBefore, type, mUserID, isCaller);
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public void changeHandsFreestate() {
        if (isHandsFree) {
            isHandsFree = false;
        } else {
            isHandsFree = true;
        }
    }


    /**
     * 免提 + HeadsetDetectReceiver
     */
    public void handsFree() {
        // With a headset plugged in the tap changes nothing. Voice calls use the voice speaker
        // toggle; VIDEO and VOICE_by_VIDEO both use the video one.
        if (HeadsetDetectReceiver.isHeadSet)
            return;//插着耳机时不切换
        changeHandsFreestate();
        binding.btnHandsFreeVoice.setSelected(isHandsFree);
        if (callTpyeState == CallTypeState.VOICE) {
            presenter.handsFree(isHandsFree);
        } else {
            presenter.handsFree_Video(isHandsFree);
        }
    }


    /**
     * 移除呼叫的runable
     */

    public void removeCallTimeTips() {
        // Cancels all eight handler Runnables this class posts. Callers that still need finish,
        // such as disConnectCall, must post callEndRunnable again after this, because it is
        // removed here too.
        YzApplication.commonHandler.removeCallbacks(callTipsRunnable);
        YzApplication.commonHandler.removeCallbacks(callTimeOutRunnable);
        YzApplication.commonHandler.removeCallbacks(callEndRunnable);
        YzApplication.commonHandler.removeCallbacks(delayChangeCameraBtnRunable);
        YzApplication.commonHandler.removeCallbacks(delayChangeCallTypeBtnRunable);
        YzApplication.commonHandler.removeCallbacks(showDisConnectDialogRunnable);
        YzApplication.commonHandler.removeCallbacks(showCallBottomBtnRunnable);
        YzApplication.commonHandler.removeCallbacks(delayChangeSurfaceViewRunable);
    }

    /**
     * 设置通话时长 页面显示
     *
     * @param chronometerTime
     */

    public void setChronometerTime(final TimeChronometer chronometerTime) {
        // The base is read with elapsedRealtime when the chain is built, then applied on the main
        // thread; progressTime and the floating window later read this base.
        ObservableWrapper.just(SystemClock.elapsedRealtime()).compose(RxSchedulers.io_main()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                chronometerTime.setBase(aLong);
                chronometerTime.start();
            }
        });
    }

    /**
     * 重置通话时长 页面显示
     */

    public void resetChronometerTime(final TimeChronometer chronometerTime) {
        // Stops the chronometer and moves its base to now on the main thread.
        ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                chronometerTime.stop();
                chronometerTime.setBase(SystemClock.elapsedRealtime());
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 呼叫时开始计时
     */

    public void setCallTimeTips() {
        // Caller only: a no-answer tip after 15 s and the timeout after 60 s; call_accept and
        // disConnectCall cancel both.
        YzApplication.commonHandler.postDelayed(callTipsRunnable, 15 * 1000);//呼叫多久之后再显示提示框
        YzApplication.commonHandler.postDelayed(callTimeOutRunnable, 60000L);//找不到人
    }

    public void requestPermission() {
        // If the vendor overlay permission is already granted the call shrinks now; otherwise the
        // dialog sends the user to the vendor settings page.
        if (CheckPhoneWindowAuthorityUtils.isFloatWindowOpAllowed(getContext())) {
            setZoomSurfaceView();
        } else {
            buildDialog(mUserID, false);
        }
    }

    public void buildDialog(final String roomId, final boolean isNormalMobilePhone) {
        // Confirm sets isGoToPermission and opens either the standard overlay-permission screen
        // (request code 12) or the vendor page; cancel sets cancleGoToPermission, after which
        // zoomSurfaceView stops asking. The roomId argument is the peer id and only reaches the
        // dialog.
        new ChooseZhaiyouDialog(getContext(), roomId).builder().setTitle(ResourceUtils.getString(R.string.window_permission)).setRecevierName(ResourceUtils.getString(R.string.window_tips)).setPositiveButton(ResourceUtils.getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isGoToPermission = true;
                if (isNormalMobilePhone) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    startActivityForResult(intent, 12);
                } else {
                    CheckPhoneWindowAuthorityUtils.openSetting(SingleChatCallFragment.this);
                }
            }
        }).setNegativeButton(ResourceUtils.getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancleGoToPermission = true;
            }
        }).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen stays only while the helper has a non-zero preId and a call is flagged
        // active; otherwise it finishes. The presenter is attached again as both listeners on
        // every resume, since onDestroy sets them to null.
        if (CallHelper.getInstance().getPreId() != 0 && MessageRecevieUtil.getInstance().isCalling()) {
            MessageRecevieUtil.getInstance().setMessageListener_call(presenter);
            CallHelper.getInstance().setListener(presenter);
            //申请完悬浮窗权限后 缩小为悬浮窗
            if (noGotoPermission && isGoToPermission && CheckPhoneWindowAuthorityUtils.isFloatWindowOpAllowed(getContext())) {
                setZoomSurfaceView();
                noGotoPermission = false;
            }
        } else {
            finish();
        }
    }

    public void showOrangeDiamondNotEnoughDialog() {
        // Both listeners dismiss the dialog; only the first one also clears
        // isShowDiamondNotEnoughLialog, so showDiamondNotEnough stays quiet afterwards.
        showDialog(CustomDialogUtils.showDiamondNotEnoughDialogWithoutTitle(getActivity(), view -> {
            cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG);
            isShowDiamondNotEnoughLialog = false;
        }, view -> {
            cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG);
        }, getResources().getString(R.string.you_zhai_bi_insufficient_to_calling)), DialogID.DIAMOND_NOT_ENOUGH_DIALOG);
    }

    /**
     * 语音时候 对方加入则开始通话
     *
     * @param uid
     * @param elapsed
     */

    @Override
    public void onUserJoined(int uid, int elapsed) {
        // Only voice calls count the peer joining as connected; video waits for
        // onFirstRemoteVideoDecoded.
        if (callType.equals("voice")) {//语音直接对话
            presenter.closeSpeakerOn();//关闭扬声器 声音从听筒发出
            call_accept();
        }
    }

    public int getCategory() {
        // VIDEO and VOICE_by_VIDEO both count as category 2 and VOICE as 1. Each of the three
        // constants is handled, so the final return only satisfies the compiler.
        switch (getCallTpyeState()) {
            case VIDEO://视频
            case VOICE_by_VIDEO://视频切语音
                return 2;
            case VOICE://语音
                return 1;
        }
        return 1;
    }


    /**
     * 加入频道成功 主叫方通知对方
     *
     * @param channel
     * @param uid
     * @param elapsed
     */
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

        // Only the caller tells the peer: command 12 for video and 11 for voice; VOICE_by_VIDEO
        // sends nothing.
        if (!isCaller) {
            return;
        }
        switch (getCallTpyeState()) {
            case VIDEO:
                CallUtils.sendCmdMessage(12, mUserID);
                break;
            case VOICE:
                CallUtils.sendCmdMessage(11, mUserID);
                break;
        }
    }

    /**
     * 成功的第一帧
     *
     * @param uid
     * @param width
     * @param height
     * @param elapsed
     */

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        // On the main thread the first remote frame connects the call if it is not connected yet,
        // then rebuilds both surface views in their current layout and clears the container
        // background so the video shows.
        ObservableWrapper.create(emitter -> {
            if (!isCalled)
                call_accept();//开始通话
            setSurfaceViewState(false);
            setSurfaceViewState(true);
            binding.layoutCallShowContainer.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * callend
     */

    @Override
    public void notEnoughDiamondToPay() {
        // Shows the top-up dialog and starts the countdown with the seconds derived from the
        // chronometer, for the current call category.
        showOrangeDiamondNotEnoughDialog();
        setProgressView(progressTime(), getCategory());
    }

    private long progressTime() {
        // Evaluated as 60 − ((base / 1000) % 60), always between 1 and 60: a base of 125000 ms
        // gives 125 % 60 = 5, so 55 is returned.
        return 60L - binding.callTime.getBase() / 1000L % 60L;//求当前倒数还剩几秒
    }

    /**
     * 对方离开频道
     * @param uid
     * @param reason
     */
    @Override
    public void onUserOffline(int uid, int reason) {
        // The peer leaving counts as ended by the other side; the own channel is left with code
        // 1000, and onLeaveChannel then schedules finish.
        disConnectCall(ResourceUtils.getString(R.string.endcall_by_other));
        LogUtils.debug("yaoshi -----> 其他用户离开频道回调 to endcall");
        CallHelper.getInstance().leaveChannel(1000);
    }
    /**
     * 自己离开频道
     */
    @Override
    public void onLeaveChannel() {
        MessageRecevieUtil.getInstance().setCalling(false);
        // Finish runs after 2.5 s, the same delay as the end sequence.
        YzApplication.commonHandler.postDelayed(callEndRunnable, 2500);
    }
    /**
     * 进入挂断界面
     * 页面将所有控件做隐藏等慎重处理
     */

    public void showHangUping() {
        // On the main thread: hides the network warning, profit, timer and mode switch, and reuses
        // the connecting label for the hanging-up text.
        ObservableWrapper.create(emitter -> {
            MessageRecevieUtil.getInstance().setCalling(false);
            ofCallNetWorkUnAbleVisible.set(View.GONE);//网络原因显示状态
            ofProfitVisible.set(View.GONE);//清空盈利
            ofCallTimeVisible.set(View.GONE);//隐藏时间
            binding.tvCallConnecting.setText(ResourceUtils.getString(R.string.huanguping));
            ofCallConnectingVisible.set(View.VISIBLE);//显示连接中
            ofChangeVideoModeVisible.set(View.GONE);//隐藏语音视频切换
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 挂断电话 对方用户拒绝通话
     *
     * @param code
     */

    @Override
    public void toBeReject(int code) {
        // isRefuse is set first so the chat record reports rejection by the peer, then the channel
        // is left with the given code.
        isRefuse = true;//对方已经拒绝
        disConnectByReject();//断开通话
        LogUtils.debug("yaoshi -----> 對方拒絕通話 to endcall");
        CallHelper.getInstance().leaveChannel(code);
    }

    /**
     * 挂断电话 对方用户取消通话
     *
     * @param code
     */

    @Override
    public void toBeCancle(int code) {
        // The receiver's buttons are disabled first so the user cannot answer a call the caller
        // has already cancelled.
        ofAnswerClickable.set(false);
        ofRejectClickable.set(false);
        disConnectCall(ResourceUtils.getString(R.string.stop_call));
        LogUtils.debug("yaoshi -----> 對方取消通話 to endcall");
        CallHelper.getInstance().leaveChannel(code);
    }

    /**
     * 挂断电话 对方忙
     *
     * @param code
     */

    @Override
    public void toBeCalling(int code) {
        targetIsCallingCancle(code);//呼叫方正在通话
    }



    /**
     * 将通话收益显示
     * @param profit
     */

    public void showGetProfit(int profit) {
        // The floating label shows this single amount, while the price label shows the stored gift
        // total plus call total: gift 20 and call 30 give 50 followed by the currency suffix.
        ObservableWrapper.create(emitter -> {
            ofProfitVisible.set(View.VISIBLE);
            binding.profit.setText("+ " + profit);
            fadeOut(binding.profit);//漂浮加到礼物收益上
            allProfitByCall = giftTotalIncome + callTotalIncome;
            binding.callPrice.setText(allProfitByCall + ResourceUtils.getString(R.string.money));
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }
    /**
     * 超时未付款
     *
     * @param code
     */

    @Override
    public void overTimeToPay(int code) {
        // A payment timeout shows the bad-network message and leaves the channel with the given
        // code.
        disConnectCall(ResourceUtils.getString(R.string.bad_network_to_endcall));
        LogUtils.debug("yaoshi -----> overTimeToPay to endcall");
        CallHelper.getInstance().leaveChannel(code);
    }
    /**
     * 对方挂断电话
     * @param code
     */
    @Override
    public void targetHangUPCall(int code) {
        // Uses the same ended-by-other text as onUserOffline.
        disConnectCall(ResourceUtils.getString(R.string.endcall_by_other));
        LogUtils.debug("yaoshi -----> targetHangUPCall to endcall");
        CallHelper.getInstance().leaveChannel(code);
    }
    /**
     * 钻石不足倡导结束
     */
    @Override
    public void CountDownDiamondNotEnough() {
        // The balance is parsed from the account's diamond string. Only when it is below
        // callPrice, for example 20 against 30, is code 101 reported and the call closed; with
        // callPrice -1 this never happens.
        long diamod = StringUtils.toLong(AccountInfoUtils.getCurrentUser().diamond);
        if (diamod < callPrice) {//额度不足 钻石不能扣取必须充值
            presenter.hangUpVideoCall(101);
            disConnectCall(ResourceUtils.getString(R.string.diamond_no_enough_to_endcall));
            LogUtils.debug("yaoshi -----> CountDownDiamondNotEnough");
        }
    }

    /**
     * 非正常挂断挂断电话
     *
     * @param code
     */

    @Override
    public void targetHangUpCallByInnormal(int code) {
        // Code 102 shows the bad-network message; any other code counts as ended by the other
        // side.
        if (code == 102) {
            disConnectCall(ResourceUtils.getString(R.string.bad_network_to_endcall));
        } else {
            disConnectCall(ResourceUtils.getString(R.string.endcall_by_other));
        }
        LogUtils.debug("yaoshi -----> targetHangUpCallByInnormal to endcall");
        CallHelper.getInstance().leaveChannel(code);
    }

    /**
     * 直播挂断通话
     *
     * @param code
     */
    @Override
    public void livingToCancleCall(int code) {
        // isLiving is set first so disConnectCall can choose the "peer is live" toast for the
        // caller.
        isLiving = true;
        disConnectCall(ResourceUtils.getString(R.string.is_living_by_zone));
        LogUtils.debug("livingToCancleCall");
        CallHelper.getInstance().leaveChannel(code);
    }

    /**
     * 关注
     */

    @Override
    public void careSuc() {
        // Updates local state, then broadcasts SingleCallFollowEvent, which this fragment's own
        // onEvent also receives.
        care();
        EventBus.get().post(new SingleCallFollowEvent(FollowEvent.STATE_FOLLOWED));
    }

    public void care() {
        isTakeCare = true;
        ofTakeCareAboutVisible.set(View.GONE);
    }

    public void unCare() {
        isTakeCare = false;
        // The follow prompt is shown again only on the caller side; receivers never see it.
        if (isCaller) {
            ofTakeCareAboutVisible.set(View.VISIBLE);
        } else {
            ofTakeCareAboutVisible.set(View.GONE);
        }
    }

    /**
     * 监听 关注事件
     *
     * @param event
     */
    @Subscribe()
    public void onEvent(SingleCallFollowEvent event) {
        // Only affects the caller's prompt and does not change isTakeCare; that is done by care
        // and unCare.
        if (isCaller) {
            if (event.state == FollowEvent.STATE_FOLLOWED) {//关注成功
                ofTakeCareAboutVisible.set(View.GONE);
            } else if (event.state == FollowEvent.STATE_NON_FOLLOW) {//未关注
                ofTakeCareAboutVisible.set(View.VISIBLE);
            }
        }
    }

    /**
     * 上传总体通话结束情况
     */
    public void endCall(int code) {
        LogUtils.debug("yaoshi -----> reject to endcall");
        // The first id is always the caller's: the current uid when calling and mUserID when
        // receiving. Long.parseLong throws if either id is not numeric.
        if (isCaller) {
            presenter.endCall(Long.parseLong(AccountInfoUtils.getCurrentUid()), Long.parseLong(mUserID), getCategory(), code);
        } else {
            presenter.endCall(Long.parseLong(mUserID), Long.parseLong(AccountInfoUtils.getCurrentUid()), getCategory(), code);
        }
    }

    /**
     * 通话接通动画翻转启动
     */
    public void call_accept() {
        // isCalled is set first so repeated remote-frame callbacks skip this method. It then stops
        // the disconnect watchdog, the connecting dialog, notification 100, the 60 s timeout, the
        // ring and every pending tip before switching UI and starting the timer.
        isCalled = true;//已接通
        YzApplication.commonHandler.removeCallbacks(showDisConnectDialogRunnable);//接听后，不再弹框；
        instance.cancelDialog(DialogID.CALL_DISCONNECT_HANGUP);//接通后去掉连接中弹框
        if (isInRoom) {
            EventBus.get().post(new CallComingEvent(2));
        }
        NotificationHelper.removeNotifycation(100);
        YzApplication.commonHandler.removeCallbacks(callTimeOutRunnable);//移除60s超时
        presenter.stopRing();
        removeCallTimeTips();//移除所有计时 Runnable
        switch (getCallTpyeState()) {
            case VOICE://语音
                showCallUIState(CallUIState.CALL_VOICE);
                break;
            case VIDEO:
                showCallUIState(CallUIState.CALL_VIDEO);
                break;
        }
        setChronometerTime(binding.callTime);
    }

    /**
     * 倒计时
     *
     * @param time 还剩余的时间
     * @param type
     */

    public void setProgressView(long time, int type) {
        // Type 2 shows the square video countdown first and then the round one; type 1 shows only
        // the round one. Any other type only sets isCountDownProgress.
        isCountDownProgress = true;
        switch (type) {
            case 2:
                showVideoProgress(time);
                showVoiceProgress(time);
                break;
            case 1:
                showVoiceProgress(time);
                break;
        }
    }

    public void showVideoProgress(long time) {
        // Created here when initVideo never ran, as on the receiver side, and attached only when
        // it has no parent, because adding a view that already has a parent throws
        // IllegalStateException.
        if (videoProgress == null) {
            videoProgress = SingleChatCallVideoViewUtils.getSquareProgress(getActivity());
            videoProgress.setLayoutParams(setViewLayoutParams());
        }
        if (videoProgress.getParent() == null) {
            binding.LayoutVideoProgressContainer.addView(videoProgress);
        }
        switch (getCallTpyeState()) {
            case VIDEO:
                videoProgress.setVisibility(View.VISIBLE);
                ofProgressVisible.set(View.GONE);
                break;
            case VOICE:
            case VOICE_by_VIDEO:
                videoProgress.setVisibility(View.GONE);
                ofProgressVisible.set(View.VISIBLE);
                break;
        }
        ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                videoProgress.startCountDownTime(new OnCountdownFinishListener() {
                    @Override
                    public void countdownFinished() {

                    }
                }, time);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();

    }

    public void showVoiceProgress(long time) {
        // In VIDEO this uses videoProgress with no null check; it is only reached that way through
        // setProgressView type 2, which builds the view in showVideoProgress first.
        switch (getCallTpyeState()) {
            case VIDEO:
                videoProgress.setVisibility(View.VISIBLE);
                ofProgressVisible.set(View.GONE);
                break;
            case VOICE:
            case VOICE_by_VIDEO:
                if (videoProgress != null) {
                    videoProgress.setVisibility(View.GONE);
                }
                ofProgressVisible.set(View.VISIBLE);
                break;
        }
        ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                binding.YzProgressview.startCountDownTime(new CountDownProgressView.OnCountdownFinishListener() {
                    @Override
                    public void countdownFinished() {

                    }
                }, time);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 断开电话
     *
     * @param tips
     */

    public void disConnectCall(String tips) {
        // The end toast is picked in order: connected and not hung up locally uses tips; an
        // unconnected caller whose peer is live uses the CallReceiver position (1 or 2); an
        // unconnected caller otherwise, unless timed out, sees cancelled invite; a refusing
        // receiver sees its rejection text; an unconnected receiver sees that the caller
        // cancelled; anything else gets the generic text.
        MessageRecevieUtil.getInstance().setCalling(false);
        NotificationHelper.removeNotifycation(100);
        presenter.stopRing();
        ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                binding.btnRefuseCall.setEnabled(false);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        YzApplication.commonHandler.removeCallbacks(callTimeOutRunnable);//移除倒计时60s
        // Clears every pending Runnable, callEndRunnable included; the end sequence below posts
        // finish again.
        removeCallTimeTips();//移除曾有的电话监听 Runable
        if (isCalled && !isHangUp) {//对方接听状态 挂电话
            ToastUtils.show(tips);
        } else if (isCaller && !isCalled && isLiving) {
            switch (CallReceiver.getInstance().getCallPosition()) {
                case 1:
                    ToastUtils.show(ResourceUtils.getString(R.string.is_living));
                    break;
                case 2:
                    ToastUtils.show(ResourceUtils.getString(R.string.is_living_by_zone));
                    break;
            }
        } else if (isCaller && !isCalled && !isTimeOUt && !isLiving) {
            ToastUtils.show(ResourceUtils.getString(R.string.cancle_call_invite));
        } else if (!isCaller && isRefuse) {
            ToastUtils.show(ResourceUtils.getString(R.string.reject_by_recevie));
        } else if (!isCaller && !isCalled) {
            ToastUtils.show(ResourceUtils.getString(R.string.cancle_call_invite_by_sender));//等待中断掉 对方取消
        } else {
            ToastUtils.show(ResourceUtils.getString(R.string.disconnect_call));
        }
        endCallUIShowAndMessageItemCreate();
        LogUtils.debug("正常取消通话----disConnectCall");
    }

    /**
     * 正常断开通话 (表示被对方拒绝通话)
     */

    public void disConnectByReject() {
        // The video or voice rejection text follows the current state; VOICE_by_VIDEO shows none.
        switch (getCallTpyeState()) {
            case VIDEO:
                ToastUtils.show(ResourceUtils.getString(R.string.chat_video_reject_by_recevier));
                break;
            case VOICE:
                ToastUtils.show(ResourceUtils.getString(R.string.chat_voice_reject_by_recevier));
                break;
        }
        LogUtils.debug("被对方拒绝通话");
        endCallUIShowAndMessageItemCreate();//结束视频页面切换 状态文字 等操作
    }

    /**
     * 对方忙
     *
     * @param code
     */
    public void targetIsCallingCancle(int code) {
        // The peer is busy: busy toast, end sequence, then the channel is left with the given
        // code.
        ToastUtils.show(ResourceUtils.getString(R.string.ERROR_BUSY));
        endCallUIShowAndMessageItemCreate();
        LogUtils.debug(ResourceUtils.getString(R.string.ERROR_BUSY));
        CallHelper.getInstance().leaveChannel(code);
        LogUtils.debug("yaoshi -----> targetIsCallingCancle to endcall");
    }


    public void fadeOut(final View view) {
        // The animator is built on the first call: scale 1→2→1, alpha 0→1→0 and a rise of 15 dp
        // from the view's current y. When it ends the profit layout is hidden again. A call made
        // while it is still running does not restart it.
        if (objectAnimator == null) {
            objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 2f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 2f, 1f),
                    PropertyValuesHolder.ofFloat("alpha", 0f, 1f, 0f),
                    PropertyValuesHolder.ofFloat("translationY", view.getY(), view.getY() - DensityUtil.dp2px(getContext(), 15)));
            DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
            objectAnimator.setInterpolator(decelerateInterpolator);
        }
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ofProfitVisible.set(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Each run lasts 2 s with deceleration.
        objectAnimator.setDuration(2000);
        if (!objectAnimator.isRunning()) {
            objectAnimator.start();
        }
    }


    /**
     * 处理当用户不再遇见Fragment的时候
     * 当用户返回SingleChatCallFragment的时候
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again: gift animation resumes, the countdown is cleared if the balance is at
        // least callPrice (50 against 30 clears it), the floating window is removed and the remote
        // video is bound back to this screen's view. When hidden: gifts pause, the gift dialog
        // closes and the call shrinks into the floating window. The beauty popup closes in both
        // cases.
        if (!hidden) {
            if (giftAnimationHelper2 != null) {
                giftAnimationHelper2.resume();
            }
            if (StringUtils.toInt(AccountInfoUtils.getCurrentDiamondCount()) >= callPrice) {
                binding.YzProgressview.stopCountDownTime();//倒计时清空
                ofProgressVisible.set(View.GONE);
            }
            CallUtils.removeWindowView();
            if ("video".equals(callType) && localSurfaceView != null && oppositeSurfaceView != null) {
                CallHelper.getInstance().setLocalAndRemoteVideoSurffaceview(oppositeSurfaceView, false, Integer.parseInt(mUserID));
            }
        } else {
            if (giftAnimationHelper2 != null) {
                giftAnimationHelper2.hide();
            }
            presenter.dismissGiftDialog();
            zoomSurfaceView();
        }
        if(beautyFilterSettingsPopupWindow!=null)beautyFilterSettingsPopupWindow.dismiss();
    }

    /**
     * Holds the live fragment from initView until onDestroy or onDestroyInMyTask; null at any
     * other time.
     */
    private static SingleChatCallFragment instance;

    public static SingleChatCallFragment getInstance() {
        return instance;
    }

    @Override
    public void onDestroyInMyTask() {
        // Leaves the call helper, destroys capture and removes the floating window when the task
        // is torn down.
        super.onDestroyInMyTask();
        instance = null;
        CallHelper.getInstance().exit();
        SingleCallUtils.instance().destroy();//采集销毁
        CallUtils.removeWindowView();
        if(beautyFilterSettingsPopupWindow!=null)beautyFilterSettingsPopupWindow.dismiss();
    }

    /**
     * @param isTakeCare 设置主播关注信息
     */
    private void setVideoUserInfo(boolean isTakeCare) {
        // Only a caller not yet following sees the follow button; the onlooker count is always
        // hidden.
        if (isCaller) {
            anchorView.setFollowButtonVisible(!isTakeCare);
        } else {
            anchorView.setFollowButtonVisible(false);
        }
        anchorView.setOnlookerVisible(View.GONE);
        anchorView.setAnchorFace(UiTool.getSrcPic(face));
        anchorView.setMasterName(nickname, -1, false);//直播状态头像
        anchorView.setFollowListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                careAboutTargetUser();
            }
        });
    }

    /**
     * 查看用户资料
     */
    public void showUserZoomInfoDialog() {
        // The peer id goes through StringUtils.toInt before the room-card request.
        presenter.requestRoomInfoAndShowNameCard(StringUtils.toInt(mUserID));
    }

    /**
     * 房间名片
     *
     * @param info
     * @param isMyRoom
     * @param isInRoom
     * @param isRealOnline
     * @param isAdmin
     * @param isFollow
     */

    @Override
    public void showRoomUserInformationCard(RespRoomUserInfo info, boolean isMyRoom, int isInRoom, int isRealOnline, boolean isAdmin, boolean isFollow) {
        // A new card is built on each call, and only the latest is kept for onPause to dismiss.
        informationCarDialog = new RoomUserInformationCarDialog(getContext());
        informationCarDialog.setData(info, this, null, isMyRoom, isInRoom, isRealOnline, isAdmin, null, isFollow);
        informationCarDialog.show();
    }


    @Override
    public void showDiamondNotEnough() {
        if (isShowDiamondNotEnoughLialog) {
            showOrangeDiamondNotEnoughDialog();
        }
    }

    /**
     * 网络不好提示
     */
    @Override
    public void badNetWorkWarn() {
        // The warning is shown on the main thread; only showHangUping hides it again.
        ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                ofCallNetWorkUnAbleVisible.set(View.VISIBLE);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();

    }

    /**
     * 加入频道失败
     */
    @Override
    public void joinChannelFail() {
        // The flag is set first so the hang-up and refuse paths pick code 107 and the join-failure
        // toast.
        isJoinChannelFail = true;
        if (isCaller) {
            hangUpVideoCall();
        } else {
            refuseCall();
        }
    }

    @Override
    public void toCameraUsing(int code) {
        targetCameraUsingCancle(code);
    }

    @Override
    public void toCameraUsing_otherCall(int code) {
        targetCameraUsingCancle_otherCall(code);
    }

    /**
     * 对方摄像头被占用
     *
     * @param code
     */
    public void targetCameraUsingCancle(int code) {
        // The peer's camera is in use: toast, end sequence, then the channel is left with the
        // given code.
        ToastUtils.show(ResourceUtils.getString(R.string.receiver_camera_using));
        endCallUIShowAndMessageItemCreate();
        LogUtils.debug(ResourceUtils.getString(R.string.receiver_camera_using));
        CallHelper.getInstance().leaveChannel(code);
        LogUtils.debug("yaoshi -----> targetIsCallingCancle to endcall");
    }

    /**
     * 摄像头被其他通话占用
     *
     * @param code
     */
    public void targetCameraUsingCancle_otherCall(int code) {
        // The same end sequence as targetCameraUsingCancle, with the toast text chosen by side.
        if (isCaller) {
            ToastUtils.show(ResourceUtils.getString(R.string.receiver_camera_using_othercall_caller));
            LogUtils.debug(ResourceUtils.getString(R.string.receiver_camera_using_othercall_caller));
        } else {
            ToastUtils.show(ResourceUtils.getString(R.string.receiver_camera_using_othercall));
            LogUtils.debug(ResourceUtils.getString(R.string.receiver_camera_using_othercall));
        }
        endCallUIShowAndMessageItemCreate();
        CallHelper.getInstance().leaveChannel(code);
        LogUtils.debug("yaoshi -----> targetIsCallingCancle to endcall");
    }

    public void careAboutTargetUser() {
        presenter.careAbout(StringUtils.toInt(mUserID));
    }

    public void showCallEndDialog() {
        // Confirming dismisses the dialog and runs the normal hang-up; onPause also dismisses it.
        showDialog(CustomDialogUtils.showSingleCallEndDialog(getActivity(), false, ResourceUtils.getString(R.string.make_sure_end_call), null, null, view -> {
            instance.cancelDialog(DialogID.END_CALL);
            hangUpVideoCall();
        }), DialogID.END_CALL);
    }

    public void showDisConnectDialog() {
        // Not shown once connected. Its button hangs up on the caller side and refuses on the
        // receiver side; it is triggered by CallDisConnectEvent or the 5 s answer watchdog.
        if (isCalled)
            return;//已接通则不弹
        showDialog(CustomDialogUtils.showSingleCallEndDialog(getActivity(), false, ResourceUtils.getString(R.string.disconnect_call), null, ResourceUtils.getString(R.string.call_disconnect_hang_up), view -> {
            instance.cancelDialog(DialogID.CALL_DISCONNECT_HANGUP);
            if (isCaller) {
                hangUpVideoCall();
            } else {
                refuseCall();
            }
        }), DialogID.CALL_DISCONNECT_HANGUP);
    }

    public void showGiftDialog() {
        presenter.showGiftDialog(isCaller);
    }

    /**
     * Maps one-to-one onto the visibility methods below through showCallUIState; the CALL_CHANGE_
     * states run the full voice/video switch.
     */
    public static enum CallUIState {
        /**
         * 开启 界面语音1 视频界面1
         **/
        PRECALL_CALLER_VIDEO, PRECALL_CALLER_VOICE, /****接收语音****/PRECALL_RECEVER,
        /**
         * 接通状态界面2 视频界面2
         **/

        CALL_VIDEO, CALL_VOICE, /***视频转语音语音****/CALL_CHANGE_VOICE,

        /***语音转视频***/CALL_CHANGE_VIDEO,

    }


    private void showCallUIState(CallUIState uiState) {
        switch (uiState) {
            case PRECALL_CALLER_VIDEO:
                fromUserWatingVideoCall();
                break;
            case PRECALL_CALLER_VOICE:
                fromUserWaitingVoiceCall();
                break;
            case PRECALL_RECEVER:
                toUserWaitingVoiceCall();
                break;
            case CALL_VIDEO:
                userNormalVideoCall();
                break;
            case CALL_VOICE:
                userNormalVoiceCall();
                break;
            case CALL_CHANGE_VOICE:
                changeToVoiceCall();
                break;
            case CALL_CHANGE_VIDEO:
                changeToVideoCall();
                break;
        }
    }

    //显示语音视频过程中的 显示状态

    public void fromUserWatingVideoCall() {
        // Caller waiting on video: only the caller's own waiting group and the pre-call container
        // show; both bottom button rows stay hidden until connected.
        ofToUserWaitingCallVisible.set(View.INVISIBLE);//对方等待框
        ofUserFromWaitingVisible.set(View.VISIBLE);//自己的等待
        ofCallTimeVisible.set(View.GONE);
        ofCallPreContainerByCallerVisible.set(View.VISIBLE);
        ofCallPreContainerByReceverVisible.set(View.GONE);
        ofBottomBtnByVideoContainerVisible.set(View.GONE);
        ofBottomBtnByVoiceContainerVisible.set(View.GONE);
    }

    public void fromUserWaitingVoiceCall() {
        ofCallstateText.set(ResourceUtils.getString(R.string.waiting_to_recevie));
        ofToUserWaitingCallVisible.set(View.VISIBLE);//对方等待框
        ofUserFromWaitingVisible.set(View.INVISIBLE);//自己的等待请求
        // INVISIBLE keeps the timer's space in the layout, unlike GONE.
        ofCallTimeVisible.set(View.INVISIBLE);//使用隐藏 区别isVisible
        ofbackgroundVisible.set(View.VISIBLE);
        ofCallPreContainerByCallerVisible.set(View.VISIBLE);
        ofCallPreContainerByReceverVisible.set(View.GONE);
        ofBottomBtnByVideoContainerVisible.set(View.GONE);
        ofBottomBtnByVoiceContainerVisible.set(View.GONE);
    }

    public void toUserWaitingVoiceCall() {
        // Used for both voice and video receivers; the invite text follows the call state.
        ofToUserWaitingCallVisible.set(View.VISIBLE);//对方等待框
        ofUserFromWaitingVisible.set(View.INVISIBLE);//自己的等待
        ofbackgroundVisible.set(View.VISIBLE);
        ofCallPreContainerByReceverVisible.set(View.VISIBLE);//文字信息区域
        ofCallPreContainerByCallerVisible.set(View.GONE);
        ofBottomBtnByVideoContainerVisible.set(View.GONE);
        ofBottomBtnByVoiceContainerVisible.set(View.GONE);
        switch (getCallTpyeState()) {
            case VIDEO:
                ofCallstateText.set(ResourceUtils.getString(R.string.invite_to_video_call));
                break;
            case VOICE:
                ofCallstateText.set(ResourceUtils.getString(R.string.invite_to_voice_call));
                break;
        }

    }

    //显示普通界面

    public void userNormalVideoCall() {
        // Connected video: all waiting and pre-call parts are hidden, and the end and gift
        // buttons, timer, anchor header and video button row appear.
        ofMinUserIconContainerVisible.set(View.GONE);
        ofEndCallVisible.set(View.VISIBLE);
        ofGiftVisible.set(View.VISIBLE);
        ofCallConnectingVisible.set(View.GONE);
        ofCallstateText.set("");
        ofWaitbarVisible.set(View.GONE);
        ofbackgroundVisible.set(View.GONE);
        ofToUserWaitingCallVisible.set(View.INVISIBLE);//对方等待框
        ofUserFromWaitingVisible.set(View.INVISIBLE);//自己的等待请求
        ofCallTimeVisible.set(View.VISIBLE);
        ofAnchorFaceViewVisible.set(View.VISIBLE);
        ofBottomBtnByVideoContainerVisible.set(View.VISIBLE);
        ofCallPreContainerByReceverVisible.set(View.GONE);
        ofCallPreContainerByCallerVisible.set(View.GONE);
        ofBottomBtnByVoiceContainerVisible.set(View.GONE);
    }

    public void userNormalVoiceCall() {
        ofMinUserIconContainerVisible.set(View.VISIBLE);
        ofEndCallVisible.set(View.VISIBLE);
        ofGiftVisible.set(View.VISIBLE);
        ofIconFaceClicalbe.set(true);
        ofCallConnectingVisible.set(View.GONE);
        ofWaitbarVisible.set(View.GONE);
        ofCallstateText.set("");
        ofUserFromWaitingVisible.set(View.INVISIBLE);//自己的等待请求
        ofCallTimeVisible.set(View.VISIBLE);
        ofbackgroundVisible.set(View.VISIBLE);
        ofBottomBtnByVoiceContainerVisible.set(View.VISIBLE);
        ofBottomBtnByVideoContainerVisible.set(View.GONE);
        ofCallPreContainerByReceverVisible.set(View.GONE);
        ofCallPreContainerByCallerVisible.set(View.GONE);
        // The follow prompt shows only for a caller who does not follow the peer yet.
        if (isCaller && !isTakeCare) {
            ofTakeCareAboutVisible.set(View.VISIBLE);
        } else {
            ofTakeCareAboutVisible.set(View.GONE);
        }
    }

    public void changeVoiceCall() {

    }

    /**
     * 视频转语音
     */
    public void changeToVoiceCall() {
        // Video to voice: mute and hands-free reset to off and local audio is unmuted. State
        // becomes VOICE_by_VIDEO, so getCategory still reports 2, and both surfaces are removed.
        // isChangeCallType false tells showCallBottomBtnRunnable, 2 s later, to keep the voice
        // buttons; the switch button is off for 1 s.
        isHandsFree = false;
        binding.btnHandsFreeVoice.setSelected(false);
        isMute = false;
        CallHelper.getInstance().muteLocalAudioStream(isMute);
        setCallTpyeState(CallTypeState.VOICE_by_VIDEO);
        setSurfaceViewState(false);//清空保留头像
        ofMinUserIconContainerVisible.set(View.VISIBLE);
        isChangeCallType = false;
        YzApplication.commonHandler.postDelayed(showCallBottomBtnRunnable, 2000);
        ofChangeCallTpyeClickable.set(false);
        ofBottomBtnByVideoContainerVisible.set(View.GONE);
        ofBottomBtnByVoiceContainerVisible.set(View.VISIBLE);
        YzApplication.commonHandler.postDelayed(delayChangeCallTypeBtnRunable, 1000);
        ofAnchorFaceViewVisible.set(View.GONE);//头像焦点信息
        ofIconFaceClicalbe.set(true);
        ofbackgroundVisible.set(View.VISIBLE);
        ofToUserWaitingCallVisible.set(View.VISIBLE);//对方等待框
        binding.btnHandsFreeVoice.setSelected(isHandsFree);
        binding.btnQuietVoice.setSelected(isMute);
        ofChangeVideoModeVisible.set(View.GONE);//隐藏语音视频切换
        ofCallPreContainerByReceverVisible.set(View.GONE);//文字信息区域
        ofCallPreContainerByCallerVisible.set(View.GONE);
        if (isCaller && !isTakeCare) {
            ofTakeCareAboutVisible.set(View.VISIBLE);
        } else {
            ofTakeCareAboutVisible.set(View.GONE);
        }
        // A running countdown moves from the square video view to the round one;
        // isCountDownProgress is checked first, so videoProgress is only read while a countdown
        // has started.
        if (isCountDownProgress && videoProgress.getVisibility() == View.VISIBLE) {
            videoProgress.setVisibility(View.GONE);
            ofProgressVisible.set(View.VISIBLE);
        }
        presenter.toBeQuiet(isMute);
    }

    public void changeToVideoCall() {
        // Voice to video: unmutes, sets VIDEO, hands a running countdown back to the square view,
        // and rebuilds the surfaces in the current swap layout.
        isMute = false;
        CallHelper.getInstance().muteLocalAudioStream(isMute);
        setCallTpyeState(CallTypeState.VIDEO);
        ofMinUserIconContainerVisible.set(View.GONE);
        isChangeCallType = true;
        YzApplication.commonHandler.postDelayed(showCallBottomBtnRunnable, 2000);
        ofChangeCallTpyeClickable.set(false);
        ofBottomBtnByVoiceContainerVisible.set(View.GONE);
        ofBottomBtnByVideoContainerVisible.set(View.VISIBLE);
        YzApplication.commonHandler.postDelayed(delayChangeCallTypeBtnRunable, 1000);
        ofToUserWaitingCallVisible.set(View.INVISIBLE);//对方等待框
        ofbackgroundVisible.set(View.GONE);//设置背景
        ofCallPreContainerByReceverVisible.set(View.GONE);//文字信息区域
        ofCallPreContainerByCallerVisible.set(View.GONE);
        ofAnchorFaceViewVisible.set(View.VISIBLE);
        if (isCountDownProgress && binding.YzProgressview.getVisibility() == View.VISIBLE) {
            ofProgressVisible.set(View.GONE);
            videoProgress.setVisibility(View.VISIBLE);
        }
        setSurfaceViewState(true);
    }

    /**
     * 礼物推送
     *
     * @param giftTotalIncome
     */

    private void setGiftTotalIncome(int giftTotalIncome) {
        this.giftTotalIncome = giftTotalIncome;
    }

    /**
     * 通话收益
     *
     * @param callTotalIncome
     */

    private void setCallTotalIncome(int callTotalIncome) {
        this.callTotalIncome = callTotalIncome;
    }

    private void setSurfaceViewState(boolean isRefresh) {
        // false only empties both containers; true empties them and re-adds the views according to
        // isChangeSurfaceViewAddress.
        if (isRefresh) {
            removeAllSurfaceView();
            changeSurfaceView(isChangeSurfaceViewAddress);
        } else {
            removeAllSurfaceView();
        }
    }

    /**
     * 更换surfacview所在容器
     *
     * @param isChangeSurfaceViewAddress
     */
    private void changeSurfaceView(boolean isChangeSurfaceViewAddress) {
        // The local view is rebuilt on every change. false: remote full screen, local 100x150 dp
        // on top. true: local at screen size, remote small on top. setZOrderOnTop with
        // setZOrderMediaOverlay keeps the small surface drawn above the large one.
        if (!isChangeSurfaceViewAddress) {
            localSurfaceView = LocalSurfaceView.instance().setupLocalVideo(isCaller,
                    DensityUtil.dp2px(getContext(), 100.0F),
                    DensityUtil.dp2px(getContext(), 150.0F), getActivity());
            binding.LayoutEmcsurfaceviewContainer.addView(oppositeSurfaceView, setViewLayoutParams());
            binding.LayoutEmcsurfaceviewSmallContainer.addView(localSurfaceView);
            /****更换容器时为保证小窗在最上端***/
            oppositeSurfaceView.setZOrderOnTop(false);
            localSurfaceView.setZOrderOnTop(true);
            localSurfaceView.setZOrderMediaOverlay(true);
        } else {
            localSurfaceView = LocalSurfaceView.instance().setupLocalVideo(isCaller,
                    ScreenUtils.getScreenWidth(getContext()), ScreenUtils.getScreenHeight(getContext()), getActivity());
            localSurfaceView.setLayoutParams(setViewLayoutParams());
            binding.LayoutEmcsurfaceviewContainer.addView(localSurfaceView);
            binding.LayoutEmcsurfaceviewSmallContainer.addView(oppositeSurfaceView);
            localSurfaceView.setZOrderOnTop(false);
            oppositeSurfaceView.setZOrderOnTop(true);
            oppositeSurfaceView.setZOrderMediaOverlay(true);
        }
    }

    public CallTypeState getCallTpyeState() {
        return callTpyeState;
    }

    public void setCallTpyeState(CallTypeState callTpyeState) {
        this.callTpyeState = callTpyeState;
    }

    private void removeAllSurfaceView() {
        // Both containers are emptied before re-adding, because a view can only be in one parent.
        binding.LayoutEmcsurfaceviewSmallContainer.removeAllViews();
        binding.LayoutEmcsurfaceviewContainer.removeAllViews();
    }

    public void zoomSurfaceView() {
        // Guards in order: finishing does nothing; after a trip to settings it shrinks only if
        // permission is granted; after the user cancelled it does nothing. Two manufacturer
        // strings use the vendor permission check; other devices on API 23+ use canDrawOverlays,
        // and older ones shrink directly.
        if (isFinish) return;
        if (isGoToPermission) {//去了设置界面
            if (CheckPhoneWindowAuthorityUtils.isFloatWindowOpAllowed(getContext())) {
                setZoomSurfaceView();
            }
            return;
        }
        if (cancleGoToPermission) return;
        String manufacturer = Build.MANUFACTURER;
        if ("Xiaomi".equals(manufacturer)) {
            LogUtil.d("小米手机");
            requestPermission();
        } else if ("Meizu".equals(manufacturer)) {
            LogUtil.d("魅族手机");
            requestPermission();
        } else {
            LogUtil.d("其他手机");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(getContext()))
                    buildDialog(mUserID, true);
                else
                    setZoomSurfaceView();
            } else {
                setZoomSurfaceView();
            }
        }
    }

    /**
     * 扣费之后 付款成功
     */
    @Override
    public void enoughDiamondToPay() {
        // A successful charge is only logged.
        LogUtils.debug("扣款成功");
    }



    //-------------------------------------eventbus----------------------------------//
    /**
     * 结束铃声事件
     */

    @Subscribe
    public void onEvent(FinishFragmentEvent event) {
        // Only type 0 acts: the buttons are disabled, the ring stops and finish runs after 1500
        // ms.
        if (event != null && event.type == 0) {//取消RING 并修改状态
            ofCancleClickable.set(false);
            ofAnswerClickable.set(false);
            ofRejectClickable.set(false);
            presenter.stopRing();//停止铃声
            YzApplication.commonHandler.postDelayed(callEndRunnable, 1500);//close当前activity
        }
    }

    @Subscribe
    public void onEvent(CallDisConnectEvent event) {
        if (event != null) {
            showDisConnectDialog();
        }
    }


    @Subscribe
    public void onEvent(CallIncomeEvent event) {
        // The running call total is stored and the floating label shows this payment; giftNum
        // follows the server count.
        if (event != null) {
            setCallTotalIncome((int) event.bondsTotal);//通话总收益
            showGetProfit((int) event.bonds);
            showReceverGiftNum(event.num);
            if (event.num != giftNum) {
                giftNum = event.num;
            }
        }
    }

    @Subscribe
    public void onEvent(CallGiftRecevieEvent event) {
        if (event != null) {
            // The local counter rises by one per received gift, the gift total is stored, and the
            // peer's gift animation uses the repeat count from CallSendGiftCalculateTimeUtils.
            giftNum++;
            setGiftTotalIncome(event.giftTotalIncome);
            showGiftBar(event.giftBean, false, CallSendGiftCalculateTimeUtils.instance().getContinueSendNum(event.giftBean));
            showGetProfit(event.giftIncome);
            showReceverGiftNum(giftNum);
        }
    }

    @Subscribe
    public void onEvent(FollowEvent event) {
        // FollowEvent drives both directions: followed hides the prompt, not followed may show it
        // for the caller.
        if (event.state == FollowEvent.STATE_FOLLOWED) {//关注成功
            care();
        } else if (event.state == FollowEvent.STATE_NON_FOLLOW) {//未关注
            unCare();
        }

    }


    private void showReceverGiftNum(int num) {
    }

    /**
     * 美颜设置
     */
    public void clickBeautyFilter() {
        // Needs the beauty key; the popup is filled from the current filter config before it
        // shows, and the popup only exists for video calls.
        if (LocalSurfaceView.instance().hasBeautyKey()) {
            beautyFilterSettingsPopupView.initPresetFilterSettings(SingleCallFilterManager.instance().getCurrentFilterConfig());
            PopupWindowUtils.showAtLocation(binding.btnVideoBeauty, beautyFilterSettingsPopupWindow);
        } else {
            ToastUtils.show(ResourceUtils.getString(R.string.beauty_error));
        }
    }

    @Override
    public void onUserEnableVideo(int uid, boolean enabled) {
    }

    //-------------------------------------runnable----------------------------------//
    private Runnable delayChangeCameraBtnRunable = new Runnable() {
        // Posted by changeCamera after 1500 ms so camera switches are at least that far apart.
        @Override
        public void run() {
            ofChangeCameraClickable.set(true);//切换摄像头可以点击
        }
    };
    /**
     * Posted 1000 ms after each voice/video switch to re-enable the switch button.
     */
    private Runnable delayChangeCallTypeBtnRunable = new Runnable() {
        @Override
        public void run() {
            ofChangeCallTpyeClickable.set(true);//切换通话类型可以点击
        }
    };
    private Runnable delayChangeSurfaceViewRunable = new Runnable() {
        @Override
        public void run() {
            binding.LayoutEmcsurfaceviewSmallContainer.setEnabled(true);
        }
    };

    /**
     * Set by recevierOrsender on its first run, so later end paths add no second chat item.
     */
    private boolean isMakeItem = false;//标志是否call聊天内容已经生成 避免重复生成
    /**
     * Runs 60 s after the call starts. isTimeOUt is set first so the caller's record says no
     * response; only the caller sees the toast, but both sides cancel with (2, 105) and run the
     * end sequence.
     */
    private Runnable callTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            isTimeOUt = true;//等待超时
            if (isCaller) {
                ToastUtils.show(ResourceUtils.getString(R.string.no_answer_recevie));
            }
            presenter.cancleCall(2, 105);//取消通话 呼叫取消
            LogUtils.debug("yaoshi -----> cancleCall + 60s");
            endCallUIShowAndMessageItemCreate();
        }
    };

    private void endCallUIShowAndMessageItemCreate() {
        // Both branches write the record first; only an end not started by a local hang-up then
        // resets the chronometer. The UI then shows hanging up and finish is posted after 2.5 s.
        if (!isHangUp) {//非主动挂断时重置通话时间
            recevierOrsender(!isCaller);//存在Message_Item 给userid等内容 确定是receiver或sender给当前item
            resetChronometerTime(binding.callTime);
        } else{
            recevierOrsender(!isCaller);//存在Message_Item 给userid等内容 确定是receiver或sender给当前item
        }
        isFinish = true;
        showHangUping();
        YzApplication.commonHandler.postDelayed(callEndRunnable, 2500);//close当前chat activity
    }

    private Runnable callEndRunnable = new Runnable() {
        @Override
        public void run() {
            // Any exception thrown by finish is caught and printed, so this delayed post never
            // passes it on to the main looper.
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private Runnable callTipsRunnable = new Runnable() {
        @Override
        public void run() {
            // Caller-only tip posted by setCallTimeTips 15 s after calling.
            ToastUtils.show(ResourceUtils.getString(R.string.chat_no_answer_tips));
        }
    };

    private Runnable showDisConnectDialogRunnable = new Runnable() {
        @Override
        public void run() {
            // Shows the disconnect dialog locally and sends command 15 to the peer.
            showDisConnectDialog();
            CallUtils.sendCmdMessage(15, mUserID);//通知对方连接中断
        }
    };

    /**
     * Remembers the direction of the last voice/video switch: true after changeToVideoCall, false
     * after changeToVoiceCall.
     */
    private boolean isChangeCallType = true;
    /**
     * Two seconds after a switch this reapplies the bottom row for that direction, and changes
     * nothing if the matching row is already visible.
     */
    private Runnable showCallBottomBtnRunnable = new Runnable() {
        @Override
        public void run() {
            if (isChangeCallType) {
                if (ofBottomBtnByVideoContainerVisible.get() != View.VISIBLE) {
                    ofBottomBtnByVoiceContainerVisible.set(View.GONE);
                    ofBottomBtnByVideoContainerVisible.set(View.VISIBLE);
                }
            } else {
                if (ofBottomBtnByVoiceContainerVisible.get() != View.VISIBLE) {
                    ofBottomBtnByVideoContainerVisible.set(View.GONE);
                    ofBottomBtnByVoiceContainerVisible.set(View.VISIBLE);
                }
            }
        }
    };

    /**
     * VOICE_by_VIDEO is a video call switched to voice: the voice UI shows but it is still billed
     * and recorded as category 2.
     */
    private enum CallTypeState {
        VIDEO, VOICE, VOICE_by_VIDEO
    }

}
