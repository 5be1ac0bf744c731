/*
 * Runs the one-to-one chat screen: it binds its public observable fields to the layout, shows
 * messages newest-first through a SingleChatMessageAdapter wrapped in a HeaderAndFooterWrapper,
 * and hands sends, loads, removals, gifts, red packets and call requests to SingleChatPresenter,
 * whose results return through the SingleChatContract.View callbacks. The input area switches
 * among the soft keyboard, the expression pager, the more-menu and a press-to-talk recorder, and
 * opening one of them closes the others through the visibility fields and the isRecordVoice and
 * showPanel flags. While a voice recording is being timed, an unsent placeholder message sits at
 * the top of the list, and it is then either animated and sent or removed. The fragment and its
 * chat partner's id are held statically from onCreate and initExtra until onDestroyInMyTask, and
 * finish writes the input text back as the recent chat's draft.
 */
package com.ixnetor.community.ui.biz.chat.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.kelin.mvvmlight.base.CustomObservableBoolean;
import com.kelin.mvvmlight.base.CustomObservableField;
import com.kelin.mvvmlight.base.CustomObservableInt;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.constant.SingleChatConstants;
import com.ixnetor.community.databinding.FragmentSingleChatBinding;
import com.ixnetor.community.db.manager.FriendManager;
import com.ixnetor.community.db.manager.RecentChatManager;
import com.ixnetor.community.db.manager.SingleChatMessageManager;
import com.ixnetor.community.entity.biz.ChatUserInfoEntity;
import com.ixnetor.community.entity.biz.ExpressionEntity;
import com.ixnetor.community.entity.biz.Friend;
import com.ixnetor.community.entity.biz.RecentChat;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCallVideoMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCallVoiceMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleHongBaoMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleVoiceMessage;
import com.ixnetor.community.entity.eventbus.Event;
import com.ixnetor.community.entity.eventbus.KeyboardEvent;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.entity.net.RespGiftList;
import com.ixnetor.community.entity.net.RespUserConfig;
import com.ixnetor.community.entity.net.room.RespSendGift;
import com.ixnetor.community.helper.CallHelper;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.helper.ResourceListUpdateHelper;
import com.ixnetor.community.helper.SingleMessageBuildHelper;
import com.ixnetor.community.helper.UserConfigHelper;
import com.ixnetor.community.helper.VoiceMediaPlayer;
import com.ixnetor.community.helper.VoiceMessageHelper;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.service.CallService;
import com.ixnetor.community.ui.biz.album.fragment.AlbumSelectActivity;
import com.ixnetor.community.ui.biz.chat.BeizerAnimationHelper;
import com.ixnetor.community.ui.biz.chat.activity.ChooseZhaiYouActivity;
import com.ixnetor.community.ui.biz.chat.adapter.ExpressionFragmentAdapter;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.ixnetor.community.ui.biz.chat.contract.SingleChatContract;
import com.ixnetor.community.ui.biz.chat.model.SingleChatModel;
import com.ixnetor.community.ui.biz.chat.presenter.SingleChatPresenter;
import com.ixnetor.community.ui.biz.chat.viewmodel.CallUtils;
import com.ixnetor.community.ui.biz.chat.viewmodel.EmojiBean;
import com.ixnetor.community.ui.biz.chat.viewmodel.SingleMessageSender;
import com.ixnetor.community.ui.biz.chat.widget.ChatRecyclerTouchListener;
import com.ixnetor.community.ui.biz.chat.widget.ModudleTypeClickListener;
import com.ixnetor.community.ui.biz.chat.widget.MyLinearLayoutManager;
import com.ixnetor.community.ui.biz.chat.widget.PromptViewHelper;
import com.ixnetor.community.ui.biz.hongbao.fragment.GivingHongBaoFragment;
import com.ixnetor.community.ui.biz.live.presenter.BaseLivePresentImpl;
import com.ixnetor.community.ui.biz.live.widget.ChatGiftBaseRechargeDialog;
import com.ixnetor.community.ui.biz.livelist.adapter.HeaderAndFooterWrapper;
import com.ixnetor.community.ui.biz.photo.activity.TakePhotoActivity;
import com.ixnetor.community.ui.biz.webview.fragment.WebViewFragment;
import com.ixnetor.community.ui.widget.TimeChronometer;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.keyboardswitch.KeyboardUtil;
import com.ixnetor.community.ui.widget.popupwindow.CommandHongBaoPopupWindow;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.ChatGiftRechargeDialogUtils;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.DeletFriendListUtils;
import com.ixnetor.community.util.ExpressionUtils;
import com.ixnetor.community.util.ExtendUtilKt;
import com.ixnetor.community.util.ItemBeComeLongerUtils;
import com.ixnetor.community.util.MessageRecevieUtil;
import com.ixnetor.community.util.PermissionMananger;
import com.ixnetor.community.util.SingleChatPhotoUtils;
import com.ixnetor.community.util.ViewUtils;
import com.ixnetor.community.util.YzBusinessUtils;
import com.ixnetor.community.util.YzToastUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SingleChatFragment
		extends
		YzBaseFragment<FragmentSingleChatBinding, SingleChatModel, SingleChatPresenter> implements SingleChatContract.View,
		EaseVoiceRecorderView.RecordAudioAnimationListener,
		SensorEventListener,ChatRecyclerTouchListener{

	/**
	 * Set in onCreate and cleared in onDestroyInMyTask, so getInstance returns null whenever no
	 * chat screen is alive.
	 */
	private static SingleChatFragment     instance;
	/**
	 * User id of the chat now open, copied from the "uid" extra in initExtra and cleared with
	 * instance; getUid exposes it to code outside this fragment.
	 */
	private static String                 targetId;
	/**
	 * False while the input text is empty and true otherwise, kept up to date by afterTextChanged.
	 */
	public ObservableBoolean                                     obBtnInputEnable            = new ObservableBoolean();
	public ObservableField<HeaderAndFooterWrapper>               ofAdapter                   = new ObservableField<>();;
	public CustomObservableField<String>                         ofEtInputText               = new CustomObservableField<>();;                                 //聊天输入框文字
	public ObservableField<LinearLayoutManager>                  ofLayoutManager             = new ObservableField<>();
	public CustomObservableInt                                   ofScrollPosition            = new CustomObservableInt();
	public CustomObservableInt                                   ofPanelVisible              = new CustomObservableInt(View.GONE);      //表情组件是否显示
	public ObservableField<OnMessageRecycleViewPreDrawListener>  ofOnMessageRecycleViewPreDrawListener = new ObservableField<>();
	public ObservableField<String>                               ofTitle                     = new ObservableField<>("");
	public CustomObservableField<String>                         ofAudioModelText            = new CustomObservableField<String>("");                    //音频播放模式提示文字
	public CustomObservableBoolean                               ofHideSoftInput             = new CustomObservableBoolean(false);              //隐藏软件盘 ；当输入面板显示的时候，点击文本输入框，关闭输入面板，并且弹出键盘。
	public CustomObservableBoolean                               obCancelSelected            = new CustomObservableBoolean(false);              //使输入面板的各部分的选择都取消
	public CustomObservableInt                                   ofSendVisible               = new CustomObservableInt(View.GONE);             //发送按钮是否显示
	public CustomObservableInt                                   ofOtherBtVisible            = new CustomObservableInt(View.VISIBLE);         //代替发送按钮的控件群组
	public CustomObservableInt                                   ofRecordIconVisible         = new CustomObservableInt(View.GONE);            //录音图标是否显示
	public CustomObservableInt                                   ofModeMoreVisible           = new CustomObservableInt(View.GONE);            //模式更多面板是否显示
	public CustomObservableInt                                   ofAudioModelVisible         = new CustomObservableInt(View.GONE);            //音频播放模式提示文字是否显示
	public CustomObservableInt                                   ofRecallAudioVisible        = new CustomObservableInt(View.GONE);            //录音浮窗
	public CustomObservableInt                                   ofRecallAudioDetialVisible  = new CustomObservableInt(View.INVISIBLE);       //录音圆圈
	public CustomObservableInt                                   ofRecallCancleVisible       = new CustomObservableInt(View.INVISIBLE);
	public CustomObservableInt                                   ofRecallFingeRedVisible     = new CustomObservableInt(View.GONE);
	public CustomObservableInt                                   ofRecallFingeWhiteVisible   = new CustomObservableInt(View.GONE);
	public CustomObservableInt                                   ofRecallShortVisible        = new CustomObservableInt(View.GONE);
	public CustomObservableInt                                   ofRecallIconVisible         = new CustomObservableInt(View.VISIBLE);          //麦克风图标
	public CustomObservableInt                                   ofRecallTXTVisible          = new CustomObservableInt(View.VISIBLE);
	public CustomObservableInt                                   ofKeyboardVisible           = new CustomObservableInt(View.GONE);              //键盘显示图标
	public CustomObservableInt                                   ofCallVisible               = new CustomObservableInt(View.GONE);              //视频通话弹窗
	public CustomObservableInt                                   ofCallVoiceVisible          = new CustomObservableInt(View.GONE);             //语音通话弹窗
	/**
	 * Set by the permission callbacks of startCallVideo and startCallVoice, read by startCall to
	 * pick the wallet check, and cleared by notSetupVideo, notSetupVoice and onHiddenChanged.
	 */
	private boolean isVideoCall   = false;
	private boolean                                              isVoiceCall                 = false;
	/**
	 * Set to false before each gift dialog opens and to true only once a gift message goes out
	 * through the presenter; getGiftCall reports it.
	 */
	private boolean                                              isGiftCall                  = false;
	private boolean                                              isKeyboardShowing           = false;  //键盘是否显示
	private boolean                                              isRecordVoice               = false;  //是否展示录音
	/**
	 * Toggle state for showPanel: true once the expression panel has been asked to open, and reset
	 * when it is closed there or when the more-menu closes first.
	 */
	private boolean                                              showPanel                   = false;
	private boolean                                              deletFriend                 = false;
	private boolean                                              isVoiceClick                = false;  // 是否点击语音进入界面
	private boolean                                              isTooLongRecord             = false;  //是否录制超过60秒
	private                  PromptViewHelper  promptViewHelper;          //气泡弹窗
	private                  SingleChatMessageAdapter adapter;
	private                  HeaderAndFooterWrapper headerAndFooterWrapper;
	private                  MyLinearLayoutManager linearLayoutManager;
	private                  String                                              mUserID                     = "";
	/**
	 * Both expression pages are created with the fragment, so the listeners set in
	 * initFragmentList stay bound to the same instances that the pager shows.
	 */
	private                  ChatEmojExpressionFragment                          chatEmojExpressionFragment  = new ChatEmojExpressionFragment();
	private                  ChatExpressionFragment                              chatExpressionFragment      = new ChatExpressionFragment();;
	private                  List<Fragment>                                      list_fragmet                = new ArrayList<>();
	protected                ModudleTypeClickListener                            extendMenuItemClickListener;
	private                  String                                              face                        = "";
	private                  String                                              nickname                    = "";
	private int                                                          sex                         = -1;
	/**
	 * True while the screen is paused or hidden; onVoiceRecordComplete checks it and drops a
	 * finished recording instead of animating and sending it.
	 */
	private                  boolean                                             isOnPause                   = false;
	private                  ChatGiftRechargeDialogUtils giftDialogHelper;
	protected                YZTitleBar                                          yzTitleBar;
	private                  long                                                mLastTime                   = 0L;                              // 用来记录上一次点击语音大按钮时间
	/**
	 * Upper limit passed to StringUtils.getStringLength and getLimitSubString in afterTextChanged.
	 */
	private int MAX_TEXT_SIZE  = 500;
	private                  AnimationDrawable                                   frameAnim_recall;
	private                  SensorManager                                       sensorManager               ;
	/**
	 * Placeholder voice message built when a recording starts being timed; addVoiceMessage,
	 * delectVoiceMessage and the send step in recordAnimation all act on this one reference.
	 */
	private                  SingleVoiceMessage                                  message_voice               ;
	private CommandHongBaoPopupWindow commandHongBaoPopupWindow;
	/**
	 * Opens a chat with the given user, leaving the deletFriend flag at its default of false when
	 * initExtra reads it.
	 */
	public static void start(BaseView from,String userid){
		FragmentIntent fragmentIntent = new FragmentIntent(SingleChatFragment.class);
		fragmentIntent.setLaunchFlag(2);
		fragmentIntent.putString("uid", userid);
		from.startFragment(fragmentIntent);
	}
	/**
	 * Same as the other start, but also passes deletFriend, which initView hands to the presenter
	 * through setIsDelet.
	 */
	public static void start(BaseView from, String userID,boolean deletFriend) {
		FragmentIntent fragmentIntent = new FragmentIntent(SingleChatFragment.class);
		fragmentIntent.putString("uid", userID);
		fragmentIntent.setLaunchFlag(2);
		fragmentIntent.putBoolean("deletFriend", deletFriend);
		from.startFragment(fragmentIntent);

	}
	public static SingleChatFragment getInstance() {
		return instance;
	}
	public static String getUid() {
		return targetId;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		// The sensor service is fetched once here; onResume registers for proximity readings and
		// onPause unregisters, so readings arrive only while the screen is resumed.
		sensorManager = (SensorManager) getBaseActivity().getSystemService(Context.SENSOR_SERVICE);
	}
	@Override
	public void onDestroyInMyTask() {
		super.onDestroyInMyTask();
		instance = null;
		targetId = null;
	}
	/**
	 * 当传感器的值发生改变时回调该方法
	 *
	 * @param event
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		// Only proximity readings matter, and only while a voice message plays after a voice
		// click. A reading at the sensor's maximum range routes audio to the speaker; any nearer
		// reading routes it to the receiver.
		if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
			LogUtils.debug("-------Sensor------" + event.values[0]);
			if(isVoiceClick){
				if(VoiceMediaPlayer.getInstance().getState() == VoiceMediaPlayer.STATE_PLAYING){
					if(event.values[0] >= event.sensor.getMaximumRange()){
						VoiceMediaPlayer.getInstance().changeToSpeaker();
					}else{
						VoiceMediaPlayer.getInstance().changeToReceiver();
					}
				}
			}

		}
	}
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_single_chat;
	}
	@Override
	protected void initExtra(FragmentIntent fragmentIntent) {
		super.initExtra(fragmentIntent);
		// The target id is also copied to the static targetId so getUid can report which chat is
		// open.
		deletFriend = fragmentIntent.getBoolean("deletFriend",false);
		mUserID = fragmentIntent.getString("uid");
		targetId = mUserID;
	}
	@Override
	protected void initView(Bundle savedInstanceState) {
		// Order matters: initBinding creates the adapter and layout manager before the presenter
		// is asked to mark messages read, and the pager needs the binding before its adapter is
		// set.
		registerEventBus();
		initBinding();
		bindEvents();
		initPanelViewpager();

		presenter.setIsDelet(deletFriend);
		presenter.sendMessageToread();

		yzTitleBar = (YZTitleBar) binding.headLayout.getRoot().findViewById(R.id.yzTitleBar);
		// For the official service account the title bar shows help-and-feedback and service
		// labels instead of the partner's name.
		if(isOfficialUid()){
			((TextView) yzTitleBar.getRightView()).setText(getString(R.string.help_and_feedback));
			((TextView) yzTitleBar.getTitleView()).setText(R.string.my_service);

		}
		RecentChat recent = null;
		// The official account's recent chat is looked up by chat type 21, every other chat by its
		// target id; either way a saved draft is put back into the input box.
		if(YzBusinessUtils.isOfficialUid(mUserID)){
			recent = RecentChatManager.getInstance().getRecentByChatType(21);
		}else{
			recent = RecentChatManager.getInstance().getRecentByTargetId(mUserID);
		}
		if(recent!=null){
			ofEtInputText.set(recent.draft);
		}
		// Face, nickname and sex come from the local friend record when one exists; otherwise they
		// stay at "", "" and -1, and the gift dialog and card picker receive those values.
		if(mUserID!=null&&!isOfficialUid()){
			Friend friendByUid = FriendManager.getInstance().getFriendByUid(mUserID);
			if(friendByUid!=null){
				face = friendByUid.face;
				nickname = friendByUid.nickname;
				sex = friendByUid.sex;
			}
		}
		// With no item animator, insertions and removals of the placeholder voice message appear
		// at once instead of being animated.
		binding.mainLayout.lvMessageRecord.setItemAnimator(null);
	}

	private void initPanelViewpager() {
		initFragmentList();
		// Page 0 is the custom expression page and page 1 the emoji page, following the order that
		// initFragmentList adds them in.
		binding.bottomLayout.layoutPanel.viewPager.setAdapter(new ExpressionFragmentAdapter(getChildFragmentManager(), list_fragmet));
		binding.bottomLayout.layoutPanel.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Keeps the two tab buttons in step with the shown page: exactly one of them is
				// selected after each page change.
				if (position == 0) {
					binding.btnExpression.setSelected(true);
					binding.tvEmoj.setSelected(false);
				} else if (position == 1) {
					binding.btnExpression.setSelected(false);
					binding.tvEmoj.setSelected(true);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	private void initFragmentList() {
		// The order of these two adds defines the pager's page indexes, which onInputPanelSelected
		// and onPageSelected rely on.
		list_fragmet.add(chatExpressionFragment);
		list_fragmet.add(chatEmojExpressionFragment);
		//发送自定义表情后,将表情的字符串 放入输入框中
		chatExpressionFragment.setOnSendExpressionListener(new ChatExpressionFragment.OnSendExpressionListener() {
			@Override
			public void sendExpression(ExpressionEntity expressionEntity) {
				// A chosen expression is appended to the current text followed by a space;
				// getNotNullString guards against a null field on the first insert.
				ofEtInputText.set(StringUtils.getNotNullString(ofEtInputText.get()) + expressionEntity.name + " ");
			}
		});
		//发送emoj表情后,将表情的字符串 放入输入框中
		chatEmojExpressionFragment.setOnSendExpressionListener(new ChatEmojExpressionFragment.OnSendExpressionListener() {
			@Override
			public void sendExpression(EmojiBean emojiBean) {
				ofEtInputText.set(StringUtils.getNotNullString(ofEtInputText.get()) + emojiBean.getEmojiString() + " ");
			}
		});
	}

	private boolean isOfficialUid() {
		return YzBusinessUtils.isOfficialUid(mUserID);
	}

	private void initBinding() {
		Friend friendByUid = FriendManager.getInstance().getFriendByUid(mUserID);
		// The adapter is built with the friend record, which may be null for someone who is not a
		// friend, and with the list view it draws into.
		adapter = new SingleChatMessageAdapter(this,friendByUid,binding.mainLayout.lvMessageRecord);
		headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
		// The last argument is LinearLayoutManager's reverse-layout flag, so adapter position 0,
		// the newest message, is drawn at the bottom; scrolling to 0 therefore shows the latest
		// message.
		linearLayoutManager = new MyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true);
		ofAdapter.set(headerAndFooterWrapper);
		linearLayoutManager.setScrollEnabled(true);
		ofLayoutManager.set(linearLayoutManager);
		// The binding receives this fragment as its view model only after the adapter and layout
		// manager fields are filled, so the first bind already sees them.
		binding.setViewModel(this);
		frameAnim_recall = (AnimationDrawable) ResourceUtils.getDrawable(R.drawable.anim_recall_bottom);
		// The click listener must exist before registerExtendMenuItem, because every registered
		// menu item is given this listener.
		extendMenuItemClickListener = new ModudleTypeClickListener(this);
		registerExtendMenuItem();
		binding.extendMenu.init();
		initRecordBtn();
	}

	private void initRecordBtn(){
		// Each call installs a fresh touch listener, whose hasGetAudioPermission starts false;
		// readyRecording and onHiddenChanged call this again, so the permission step repeats after
		// they do.
		binding.EaseVoiceRecorderView.initEaseREcorder(mUserID);
		final DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
		binding.iconRecallAudio.setOnTouchListener(new View.OnTouchListener() {
			// Remembered across the events of this listener so that move and up events after an
			// approved press keep feeding the recorder.
			boolean hasGetAudioPermission;
			@Override
			public boolean onTouch(final View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Debounce: a press within 500 ms of the previous press is ignored, and it
					// also restarts the 500 ms window, so rapid taps keep being rejected.
					if (System.currentTimeMillis() - mLastTime < 500L) {
						mLastTime = System.currentTimeMillis();
						return false;
					}
					mLastTime = System.currentTimeMillis();
					// Recording is refused while live state is 2 or 1, each with its own toast.
					if (BaseLivePresentImpl.getLiveState() == 2) {
						ToastUtils.show(ResourceUtils.getString(R.string.isliving_refuse_send_voice));
						return false;
					}
					if (BaseLivePresentImpl.getLiveState() == 1) {
						ToastUtils.show(ResourceUtils.getString(R.string.iswatching_refuse_send_voice));
						return false;
					}

					// When the call service reports state 1 the permission request is skipped;
					// otherwise the request is asynchronous, so the flag only turns true when its
					// callback succeeds.
					if(CallService.getServiceState()==1){
						hasGetAudioPermission = true;
					}else{
						PermissionMananger.getInstances()
								.requestRecordAudioAndStorge2(success -> {
									if (success) {
										hasGetAudioPermission = true;
									} else {
										ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
									}
								},SingleChatFragment.this);
					}
				}
				// Every touch event, not only the press, reaches the recorder while no call is
				// running (service state 0); during a video or voice call a toast explains why
				// recording is blocked.
				if(hasGetAudioPermission){
					if (CallService.getServiceState() == 0) {
						// Playback is stopped first so the voice being played does not go on over
						// the new recording.
						VoiceMediaPlayer.getInstance().stopVoice();
						startRecording(
								v,
								event,
								dm.widthPixels,
								dm.heightPixels - 50,
								frameAnim_recall, ofRecallAudioDetialVisible);
					}else if(CallService.getCallType().equals("video")){
						ToastUtils.show(ResourceUtils.getString(R.string.videoing_to_record_tips));
					}else if(CallService.getCallType().equals("voice")){
						ToastUtils.show(ResourceUtils.getString(R.string.voicing_to_record_tips));
					}
				}

				return false;
			}
		});
	}

	private void bindEvents() {

	}


	/**
	 * 面板选择事件
	 */
	public void onInputPanelSelected(View v,boolean setPanel) {
		ofHideSoftInput.set(true);
		// With setPanel true the touched view decides the page: the expression button shows page
		// 0, the emoji tab page 1, and any other view closes the panel.
		if(setPanel){
			boolean isFace = false;
			switch (v.getId()) {
				case com.ixnetor.community.R.id.btn_expression:
					binding.bottomLayout.layoutPanel.viewPager.setCurrentItem(0);
					isFace = true;
					break;
				case com.ixnetor.community.R.id.tv_emoj:
					binding.bottomLayout.layoutPanel.viewPager.setCurrentItem(1);
					isFace = true;
					break;
			}
			if (isFace) {
				ofPanelVisible.set(View.VISIBLE);
				// A new pre-draw listener is set so the list jumps back to the newest message when
				// the panel changes its height.
				ofOnMessageRecycleViewPreDrawListener.set(new OnMessageRecycleViewPreDrawListener());
			} else {
				ofPanelVisible.set(View.GONE);
			}
		}else{
			pannelVisible(View.GONE);
		}


	}

	/**
	 * 发送文字消息
	 */
	public void sendTextMessage() {
		// The raw field value goes to the presenter, and the box is then emptied, which also makes
		// afterTextChanged hide the send button.
		presenter.sendTextMessage(ofEtInputText.get());
		ofEtInputText.set("");
	}

	/**
	 * 语音录制
	 * 准备录音,先做统一处理再开始录音
	 */
	public void readyRecording() {

		// Toggle: outside recording mode this enters it, and inside it this leaves it and detaches
		// the animation listener.
		if (!isRecordVoice) {
			if (KeyboardUtil.isKeybordShowing()) {
				ofHideSoftInput.set(true);
			}
			// The 500 ms delay gives a showing keyboard time to close before the record overlay
			// appears.
			YzApplication.commonHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					binding.EaseVoiceRecorderView.setRecordAudioAnimationListener(SingleChatFragment.this);
					pannelVisible(View.GONE);
					moreModelVisible(View.GONE);
					initRecordBtn();
					setRecallBtn(true);
					binding.bottomLayout.recallAnimationBottom.setImageDrawable(frameAnim_recall);
					ofRecallIconVisible.set(View.VISIBLE);
					ofRecallTXTVisible.set(View.VISIBLE);
				}
			}, 500);
		} else {
			binding.EaseVoiceRecorderView.setRecordAudioAnimationListener(null);
			setRecallBtn(false);
		}
	}

	/**
	 * 点击聊天条弹出键盘
	 */
	public void showkeyboard() {
		// Leaving recording mode first detaches the recorder's animation callbacks, then the
		// keyboard is opened 10 ms later through a runnable that onDestroyView can cancel.
		binding.EaseVoiceRecorderView.setRecordAudioAnimationListener(null);
		setRecallBtn(false);
		YzApplication.commonHandler.postDelayed(delayKeyBoardShowRunnable, 10);
	}

	//延迟弹出键盘Runnable
	private Runnable delayKeyBoardShowRunnable = new Runnable() {
		public void run() {
			KeyboardUtil.showKeyboard(binding.bottomLayout.layoutInput.etInput);
		};
	};


	/**
	 * Keeps isRecordVoice in step with the keyboard-switch icon and the record overlay, which are
	 * shown or hidden together.
	 */
	public void setRecallBtn(boolean isRecallClick) {
		if (isRecallClick) {
			ofKeyboardVisible.set(View.VISIBLE);

			ofRecallAudioVisible.set(View.VISIBLE);

			isRecordVoice = true;
		} else {
			ofKeyboardVisible.set(View.GONE);

			ofRecallAudioVisible.set(View.GONE);

			isRecordVoice = false;
		}
	}
	public void startRecording(final View v, final MotionEvent event, final int width_screen, final int height, final AnimationDrawable frameAnim,
			final CustomObservableInt ofRecallAudioDetialVisible) {
		// Jumps to the newest message first, so the placeholder inserted at position 0 is on
		// screen.
		linearLayoutManager.scrollToPositionWithOffset(0, 0);

		binding.EaseVoiceRecorderView.onPressToSpeakBtnTouch(v, event, new EaseVoiceRecorderView.EaseVoiceRecorderCallback() {

			@Override
			public void onVoiceRecordComplete(final String voiceFilePath, final int voiceTimeLength) {
				LogUtils.debug("voice onVoiceRecordComplete -> " + isOnPause);
				if (isOnPause) {
					return;
				}
				// The flight starts at the recording timer and ends at the third child of the
				// first item view the layout manager has attached, which is then stretched by
				// recordAnimation.
				recordAnimation(binding.bottomLayout.recallTime, ((ViewGroup) binding.mainLayout.lvMessageRecord.getLayoutManager().getChildAt(0)).getChildAt(2), voiceFilePath,
						voiceTimeLength);
			}
		}, width_screen, height, binding.rlRecallTvTips);
	}
	//录音结束事件
	public void recordBtnUp_event() {

		// Restores the recorder UI to idle: cancel hint hidden, red tip, list shown, animation
		// stopped, orange mic icon and idle texts visible.
		ofRecallCancleVisible.set(View.GONE);
		binding.recallTvTips.setTextColor(getResources().getColor(R.color.red));
		binding.recallTvTips.setImageTips(R.mipmap.icon_finger_red);
		binding.mainLayout.lvMessageRecord.setVisibility(View.VISIBLE);
		frameAnim_recall.stop();
		binding.iconRecallAudio.setImageResource(R.mipmap.icon_record_oringe);
		ofRecallIconVisible.set(View.VISIBLE);
		ofRecallTXTVisible.set(View.VISIBLE);

		// After a recording cut at 60 seconds the sixty-second label shows in black for one
		// second; delayOneSecondRunnable then makes it transparent and clears isTooLongRecord.
		if(isTooLongRecord){
			binding.bottomLayout.tvSixtySecond.setTextColor(ResourceUtils.getColor(R.color.black));
			ofRecallAudioDetialVisible.set(View.GONE);
			YzApplication.commonHandler.postDelayed(delayOneSecondRunnable,1000);
		}
		// In both branches the recording circle ends up INVISIBLE, and the timer is stopped and
		// reset to the current time.
		ofRecallAudioDetialVisible.set(View.INVISIBLE);
		resetChronometerTime(binding.bottomLayout.recallTime);

	}
	//延迟设置为未超时
	private Runnable delayOneSecondRunnable = new Runnable() {
		@Override
		public void run() {
			// Transparent rather than gone, so the label keeps its space in the layout.
			binding.bottomLayout.tvSixtySecond.setTextColor(ResourceUtils.getColor(R.color.transparent));
			isTooLongRecord = false;
		}
	};

	//录音过程
	@Override
	public void onVoiceRecordState(int recordState) {
		// Recorder state codes from EaseVoiceRecorderView; the comments on each case give the
		// meaning where it is known, and the others only switch icons and hints.
		switch (recordState) {
			case 0: //开始录音
				// A new recording cancels a pending delayed refresh left from a previous too-short
				// recording.
				removeDelayNotifyRunnable();
				ofRecallAudioDetialVisible.set(View.VISIBLE);

				ofRecallIconVisible.set(View.VISIBLE);
				ofRecallTXTVisible.set(View.GONE);
				ofRecallCancleVisible.set(View.GONE);
				frameAnim_recall.start();
				binding.recallTvTips.setImageTips(R.mipmap.icon_finger_red);
				binding.recallTvTips.setTextTips(getResources().getString(R.string.cancle_Send_tips));

				break;

			case 1:
				ofRecallIconVisible.set(View.GONE);

				ofRecallAudioVisible.set(View.VISIBLE);
				break;
			case 2: //录音结束
				recordBtnUp_event();
				break;

			case 3: //开始计时并预显示语音消息
				// Timing starts and an unsent placeholder voice message built with empty path and
				// zero length is put at the top of the list.
				setChronometerTime(binding.bottomLayout.recallTime);
				message_voice = SingleMessageBuildHelper.buildVoiceMessage(mUserID, "", System.currentTimeMillis(), 0, "");
				addVoiceMessage(message_voice);
				binding.bottomLayout.recallTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
					@Override
					public void onChronometerTick(Chronometer ch) {
						// Elapsed whole seconds since the base: for example 60 400 ms after the
						// base gives 60, which reaches the limit and stops recording as too long.
						long time = (SystemClock.elapsedRealtime() - ch.getBase()) / 1000; // 秒
						if (time >= 60) {
							isTooLongRecord = true;
						    binding.EaseVoiceRecorderView.tooLongStopRecord();
							ofRecallCancleVisible.set(View.GONE);
						}
					}
				});
				break;
			case 4:
				ofRecallCancleVisible.set(View.VISIBLE);

				binding.iconRecallAudio.setImageResource(R.mipmap.icon_record_red);
				ofRecallFingeWhiteVisible.set(View.GONE);
				ofRecallFingeRedVisible.set(View.VISIBLE);
				ofRecallShortVisible.set(View.GONE);
				binding.recallTvTips.setTextColor(ResourceUtils.getColor(R.color.red));
				binding.recallTvTips.setImageTips(R.mipmap.icon_finger_red);
				break;
			case 5:
				ofRecallCancleVisible.set(View.VISIBLE);
				binding.iconRecallAudio.setImageResource(R.mipmap.icon_record_oringe);
				ofRecallFingeWhiteVisible.set(View.VISIBLE);
				ofRecallFingeRedVisible.set(View.GONE);
				ofRecallShortVisible.set(View.GONE);
				binding.recallTvTips.setTextColor(ResourceUtils.getColor(R.color.red));
				binding.recallTvTips.setImageTips(R.mipmap.icon_finger_red);

				break;
			case 6: //录音过短
				// The placeholder is removed at once, the too-short tip is cleared after 1500 ms,
				// and the whole list is refreshed after 1000 ms.
				delectVoiceMessage(message_voice);
				ofRecallCancleVisible.set(View.VISIBLE);
				binding.recallTvTips.setTextColor(ResourceUtils.getColor(R.color.white));
				binding.recallTvTips.setTextTips(ResourceUtils.getString(R.string.record_too_short));
				ofRecallShortVisible.set(View.VISIBLE);
				ofRecallFingeWhiteVisible.set(View.GONE);
				ofRecallFingeRedVisible.set(View.GONE);
				binding.recallTvTips.setImageTips(R.mipmap.icon_say_too_short);
				YzApplication.commonHandler.postDelayed(tipsOfRecordTooShortRunnable, 1500);
				YzApplication.commonHandler.postDelayed(delayNotifyMessageRunnable, 1000);

				break;
			case 8:
				// States 8, 9 and 11 also drop the placeholder; state 9 additionally shows the
				// failure toast and resets the timer and overlay.
				delectVoiceMessage(message_voice);
				break;
			case 9: //录音失败
				delectVoiceMessage(message_voice);
				ToastUtils.show(ResourceUtils.getString(R.string.record_fail));
				resetChronometerTime(binding.bottomLayout.recallTime);
				ofRecallAudioVisible.set(View.GONE);
				ofRecallIconVisible.set(View.VISIBLE);

				break;
			case 10:
				ofRecallCancleVisible.set(View.GONE);
				binding.recallTvTips.setTextColor(ResourceUtils.getColor(R.color.red));
				binding.recallTvTips.setImageTips(R.mipmap.icon_finger_red);
				binding.iconRecallAudio.setImageResource(R.mipmap.icon_record_oringe);
				break;
			case 11:
				delectVoiceMessage(message_voice);
				break;
			default:
				break;
		}
	}
	
	public void addVoiceMessage(SingleVoiceMessage  message){
		// Only messages that are not real, such as the placeholder, are added or removed here;
		// null is ignored.
		if(message==null||message.isReal)
			return;
		addMessageToAdapter(message);
	}
	
	public void delectVoiceMessage(SingleVoiceMessage  message){
		if(message==null||message.isReal)
			return;
		LogUtils.debug("yaoshi ----> delectVoiceMessage");

		// The index is read before removal, since it is gone afterwards; a message not in the list
		// gives -1 and no removal is announced.
		int removePosition_delect = adapter.getmMessages().indexOf(message);
		adapter.removeMessage(message);
		if (removePosition_delect >= 0)
			headerAndFooterWrapper.notifyItemRemoved(removePosition_delect);
	}


	//移除延迟通知更新Runnable
	public void removeDelayNotifyRunnable(){
		// Called when a new recording starts, so a refresh posted by the too-short path cannot run
		// in the middle of it.
		YzApplication.commonHandler.removeCallbacks(delayNotifyMessageRunnable);
	}

	//延迟通知更新Runnable
	private Runnable delayNotifyMessageRunnable = new Runnable() {
		@Override
		public void run() {
			headerAndFooterWrapper.notifyDataSetChanged();
			LogUtils.debug("yaoshi -------> delayNotifyMessageRunnable");
		}
	};

	//录音过短提示消失Runnable
	private Runnable tipsOfRecordTooShortRunnable = new Runnable() {
		@Override
		public void run() {
			ofRecallCancleVisible.set(View.GONE);
			ofRecallFingeWhiteVisible.set(View.VISIBLE);
			ofRecallFingeRedVisible.set(View.GONE);
			ofRecallShortVisible.set(View.GONE);
			// Lets the recorder view know the too-short tip has been dismissed.
			binding.EaseVoiceRecorderView.setTipsDismiss(true);
		}
	};




	public void recordAnimation(View start, final View viewEnd, final String voiceFilePath, final int voiceTimeLength) {
		final DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
		new BeizerAnimationHelper(start, viewEnd, getActivity(), new BeizerAnimationHelper.OnSendMsgAnimationListener() {

			@Override
			public void animationEnd() {
				// Stretches the end view to the screen width plus 90 minus its left edge; for a
				// 1080-pixel screen and a left of 300 the target width is 870.
				ItemBeComeLongerUtils.getInstance().performAnimate(
						viewEnd,
						dm.widthPixels + 90 - viewEnd.getLeft(),
						viewEnd.getWidth(),
						new ItemBeComeLongerUtils.AnimationEndListener() {

							@Override
							public void AnimationEnd(final int oldWidth) {
								// Only after the stretch ends is the recording sent, together with
								// the placeholder, so the presenter can stand the real message in
								// for it.
								presenter.sendVoiceMsg(voiceFilePath, voiceTimeLength, mUserID,message_voice);
								viewEnd.postDelayed(new Runnable() {
									@Override
									public void run() {
										// 100 ms later the stretched view is hidden and its
										// original width restored, and the recorder is told the
										// animation has finished.
										viewEnd.setVisibility(View.INVISIBLE);
										viewEnd.getLayoutParams().width = oldWidth;
										binding.EaseVoiceRecorderView.setAnimationEnd(true);
									}
								}, 100);

							}
						});
			}
		}).startAnimation();

	}


	public void setChronometerTime(final TimeChronometer chronometerTime) {
		// The elapsed-realtime value is passed through io_main, so the timer's base is set and the
		// timer started on the main thread.
		ObservableWrapper.just(SystemClock.elapsedRealtime()).compose(RxSchedulers.<Long>io_main()).subscribe(new Consumer<Long>() {
			@Override
			public void accept(Long aLong) throws Exception {
				chronometerTime.setBase(aLong);
				chronometerTime.start();
			}
		});

	}

	public void resetChronometerTime(final TimeChronometer chronometerTime) {
		// Subscribing on the main thread runs the stop and base reset there; the emitter never
		// emits, so the subscriber does nothing else.
		ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
			@Override
			public void subscribe(ObservableEmitter<Object> e) throws Exception {
				chronometerTime.stop();
				chronometerTime.setBase(SystemClock.elapsedRealtime());
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
	}

	/**
	 * 更多模块
	 */
	protected void registerExtendMenuItem() {
		// Menu items depend on the user config: a video rate is stored for calls, and showMedia
		// equal to 1 registers the full item set, any other value the reduced set.
		UserConfigHelper.getInstance().getUserConfig(new UserConfigHelper.ConfigGetterListener() {
			@Override
			public void onSuccess(RespUserConfig config) {
				CallHelper.getInstance().setVideoRate(config.videoRate);
				binding.extendMenu.clearItemModels();
				if(config.mediaControl.showMedia==1){
					// The strings, drawables and ids arrays are read by the same index, so each
					// set's three arrays must have equal length.
					for (int i = 0; i < SingleChatConstants.itemStrings.length; i++) {
						binding.extendMenu.registerMenuItem(SingleChatConstants.itemStrings[i], SingleChatConstants.itemdrawables[i], SingleChatConstants.itemIds[i], extendMenuItemClickListener);
					}
				}else{
					for (int i = 0; i < SingleChatConstants.itemStrings_close.length; i++) {
						binding.extendMenu.registerMenuItem(SingleChatConstants.itemStrings_close[i], SingleChatConstants.itemdrawables_close[i], SingleChatConstants.itemIds_close[i], extendMenuItemClickListener);
					}
				}
				binding.extendMenu.init();				
			}
			@Override
			public void onFail() {
				binding.extendMenu.clearItemModels();
				for (int i = 0; i < SingleChatConstants.itemStrings_close.length; i++) {
					binding.extendMenu.registerMenuItem(SingleChatConstants.itemStrings_close[i], SingleChatConstants.itemdrawables_close[i],
							SingleChatConstants.itemIds_close[i], extendMenuItemClickListener);
				}
				binding.extendMenu.init();
				ToastUtils.show(ResourceUtils.getString(R.string.net_not_connected));
			}
		});
	}

	/**
	 * 标题按钮点击事件
	 *
	 * @param id
	 */
	public void onTitlebarClick(int id) {
		// Id 0 closes an open keyboard or panel, or else the screen; id 3 opens the help page for
		// the official account, or else the partner's zone.
		switch (id) {
			case 0:
				if (KeyboardUtil.isKeybordShowing()||ofPanelVisible.get()==View.VISIBLE) {
					ofHideSoftInput.set(true);
					ofPanelVisible.set(View.GONE);
					cancelSelected();
				} else {
					finish();
				}
				break;

			case 3:{
				if(YzBusinessUtils.isOfficialUid(mUserID)) {
					GoWebHelper.getInstance().goWebShare(this,HttpUrls.URL_HELP,true,true,0,HttpUrls.URL_HELP);
				}else {
					BusinessHelper.getInstance().goOtherZone(presenter.view,mUserID);
				}
				break;
			}
		}
	}

	/**
	 * 昵称跳转主页
	 */
	public void goToZoom(String  id){
		
		// Tapping a name opens the help web page for the official account, and for anyone else
		// that user's zone through a card.
		if(YzBusinessUtils.isOfficialUid(id)){
			FragmentIntent fragmentIntent = new FragmentIntent(WebViewFragment.class);
			fragmentIntent.putString("extra_url", HttpUrls.URL_HELP);
			fragmentIntent.putBoolean("extra_need_auth", true);
			startFragment(fragmentIntent);
		}else{
			BusinessHelper.getInstance().goOtherZone_byCard(presenter.view,id);
		}
	
	}

	@Override
	public boolean onBackPressed() {
		// Back always returns true: the first press only closes an open keyboard or panel, and a
		// later one dismisses the prompt bubble and finishes.
		if (KeyboardUtil.isKeybordShowing()||ofPanelVisible.get()==View.VISIBLE) {
			ofHideSoftInput.set(true);
			pannelVisible(View.GONE);
			cancelSelected();
		} else {
			if(promptViewHelper!=null)
				promptViewHelper.dismissPopupWindow();
			finish();
		}
		return true;
	}

	@Override
	public void finish() {
		super.finish();
		// The draft is saved after super.finish, reading the input field that is still held by
		// this fragment.
		handlerDraft();
	}

	private void handlerDraft() {
		// The official account never stores a draft.
		if(isOfficialUid()){// 需要判断是否 是服务号，是不需要保存草稿☺
			return;
		}
		String draft = ofEtInputText.get();;
		RecentChat recent = RecentChatManager.getInstance().getRecentByTargetId(mUserID);
		if(recent!=null){
			// An unchanged draft is not written: both null, or equal strings, return early; for
			// example "hi" against a stored "hi" is skipped, while "" against a stored null is
			// written.
			if(draft==null&&recent.draft==null) {  // 没有变更,无需认为添加草稿
				return;
			}else if(draft!=null&&draft.equals(recent.draft)){ // 没有变更,无需认为添加草稿
				return;
			}else{
				recent.draft = draft;
				RecentChatManager.getInstance().updateByTargetid(mUserID,recent,false,true);
			}
		}else{ // 不存在 ，新增
			// With no recent chat yet, a record is only created for a non-empty draft, so closing
			// an empty chat leaves no entry behind.
			if(StringUtils.isNotEmpty(draft)){
				RecentChatManager.getInstance().addOrUpdate(0, mUserID, System.currentTimeMillis(), null,null, false,true,draft);
			}
		}
	}

	//恢复录音按钮可用Runnable
	private Runnable setRecordBtnEnableRunnable = new Runnable() {
		@Override
		public void run() {
			binding.iconRecallAudio.setEnabled(true);
		}
	};

	/**
	 * 模式选择
	 */
	public void turnOnModeSelect() {
		ExtendUtilKt.onEvent(new TCAgent(),"message_chat_more");
		// If the menu is still empty, for example because the config had not come back yet, its
		// items are registered again before it opens.
		if(binding.extendMenu.getItemSize()==0){
			registerExtendMenuItem();
			binding.extendMenu.init();
		}
		if (KeyboardUtil.isKeybordShowing()) {
			ofHideSoftInput.set(true);
		}
		pannelVisible(View.GONE);
		if (isRecordVoice) {
			setRecallBtn(false);
		}
		// Toggle: an open more-menu closes at once; a closed one opens 500 ms later, after the
		// keyboard and expression panel have closed.
		if (ofModeMoreVisible.get()==View.VISIBLE) {
			moreModelVisible(View.GONE);
		} else {
			//延迟显示
			YzApplication.commonHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					moreModelVisible(View.VISIBLE);
					ofOnMessageRecycleViewPreDrawListener.set(new OnMessageRecycleViewPreDrawListener());
				}
			}, 500);

		}
	}

	//列表绘制前滚动到最新消息
	public class OnMessageRecycleViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
		/**
		 * On each pre-draw pass it receives, the list is sent back to position 0, the newest
		 * message; returning true lets the draw go ahead.
		 */
		@Override
		public boolean onPreDraw() {
			ofScrollPosition.set(0);
			return true;
		}
	}

	public void showPanel() {
		// An open more-menu is closed first and resets showPanel, so this call opens the
		// expression panel instead of closing it.
		if (ofModeMoreVisible.get() == View.VISIBLE) {
			moreModelVisible(View.GONE);
			showPanel = false;
		}

		if (isRecordVoice) {
			setRecallBtn(false);
		}

		// The panel closes only if it was open and the keyboard is not showing; in every other
		// case the keyboard is hidden and the panel opens on page 0 after 500 ms.
		if (showPanel && !KeyboardUtil.isKeybordShowing()) {
			binding.bottomLayout.layoutInput.ivFaceNormal.setSelected(false);
			pannelVisible(View.GONE);
			showPanel = false;
			ofHideSoftInput.set(false);

		} else {
			ofHideSoftInput.set(true);
			//显示表情按钮,延迟
			YzApplication.commonHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					pannelVisible(View.VISIBLE);
				}
			}, 500);
			ofOnMessageRecycleViewPreDrawListener.set(new OnMessageRecycleViewPreDrawListener());
			binding.bottomLayout.layoutPanel.viewPager.setCurrentItem(0);
			showPanel = true;
		}

	}

	/**
	 * edittext内容变化前监听
	 *
	 * @param editText
	 * @param s
	 * @param start
	 * @param count
	 * @param after
	 */
	public void beforeTextChange(EditText editText, CharSequence s, int start, int count, int after) {
		// Deleting the closing bracket of a known expression removes the whole token: for
		// "hi[smile]x" with the ']' at index 8, '[' is found at 2, "[smile]" is looked up, and the
		// text becomes "hix" with the cursor at 2.
		if (s.length() > 0 && count == 1) {
			if (s.charAt(start) == ']') {
				String ss = s.toString();
				int startindex = ss.lastIndexOf('[', start);
				if (startindex >= 0) {
					String str = ss.substring(startindex, start + 1);
					ExpressionEntity expressionDo = ExpressionUtils.findExpression(str);
					if (expressionDo != null) {
						// setText replaces the text while the edit is still pending, so the whole
						// token is gone as soon as this returns.
						editText.setText(ss.substring(0, startindex) + ss.substring(start + 1, s.length()));
						editText.setSelection(startindex);
					}

				}
			}
		}

	}

	/**
	 * edittext内容变化中监听
	 *
	 * @param s
	 * @param start
	 * @param before
	 * @param count
	 */
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Any inserted text swaps the other buttons for the send button; swapping back only
		// happens in afterTextChanged when the box is empty.
		if (count > 0) {
			ofSendVisible.set(View.VISIBLE);
			ofOtherBtVisible.set(View.GONE);

		}
	}

	/**
	 * edittext内容变化后监听
	 *
	 * @param s
	 */
	public void afterTextChanged(Editable s) {
		// Over-long text is cut to MAX_TEXT_SIZE by the same length rule and put back with the
		// cursor at the end.
		if (StringUtils.getStringLength(s.toString()) > MAX_TEXT_SIZE) {
			String substring = StringUtils.getLimitSubString(s.toString(), MAX_TEXT_SIZE);
			binding.bottomLayout.layoutInput.etInput.setText(substring);
			binding.bottomLayout.layoutInput.etInput.setSelection(substring.length());
		}
		// An empty box restores the other buttons and disables sending.
		if (s.toString().equals("")) {
			ofSendVisible.set(View.GONE);
			ofOtherBtVisible.set(View.VISIBLE);
			obBtnInputEnable.set(false);
		} else {
			obBtnInputEnable.set(true);
		}
	}



	public void onMessageRecyclerViewScrollStateChanged(int newState) {
		// Older messages are loaded when scrolling stops; any other scroll state closes a showing
		// keyboard.
		if (newState == RecyclerView.SCROLL_STATE_IDLE) {
			loadMoreMessageWhenScrollToTop();
		} else {
			//滑动时隐藏键盘
			if(isKeyboardShowing){
				KeyboardUtil.hideKeyboard(binding.bottomLayout.layoutInput.etInput);
			}
		}
	}

	private void loadMoreMessageWhenScrollToTop() {
		RecyclerView.LayoutManager layoutManager = binding.mainLayout.lvMessageRecord.getLayoutManager();

		if (layoutManager instanceof LinearLayoutManager) {
			LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
			//最后一个可见的ITEM
			int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
			//第一个可见的ITEM
			int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

			// Older history is requested when the last visible item is within five of the end:
			// with 40 items and item 36 visible, messages are loaded from offset 40.
			if (lastVisibleItemPosition >= (adapter.getItemCount() - 5)) {
				presenter.loadMessages(adapter.getItemCount());
			}
			LogUtils.i("onMessageRecyclerViewScrollStateChanged:" + lastVisibleItemPosition + "   " + firstCompletelyVisibleItemPosition);
		}
	}
	protected void cancelSelected() {
		// Tells the binding to clear the selection on every input-panel button.
		obCancelSelected.set(true);
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, FragmentIntent data) {
			switch(requestCode){
			// Request 2 carries a red-packet result, which is sent only when the result code is
			// RESULT_OK and data is present.
			case 2:{
				if (data!=null) {
					onRequestHongbaoResult(resultCode,data.getArguments());
				}
			}
			break;
		}
	}

	private void onRequestHongbaoResult(int resultCode, Bundle bundle ){
		if (resultCode == Activity.RESULT_OK ) {
			// The bean is read from the "extra_result" key of the returned arguments.
			GivingHongBaoFragment.GivingRedPacketsBean bean = (GivingHongBaoFragment.GivingRedPacketsBean) bundle.getSerializable("extra_result");
			LogUtils.debug("发送红包-->>"+bean);
			presenter.sendHongBaoMessage(bean);
		}
	}


	/**
	 * 同步用户信息 回调
	 * @param result
	 */
	@Override
	public void onSyncUserInfoResult(boolean result,ChatUserInfoEntity entity) {
		if (result) {
			// The title shows the display name only after a successful sync; a failure leaves it
			// as it was.
			setTitle(entity.getDisplayName());
		} else {
			LogUtils.e("同步好友信息失败");
		}
	}

	/**
	 * 加载消息
	 * @param isSuccess
	 */
	@Override
	public void onLoadMessagesResult(boolean isSuccess,List<BaseSingleMessage>	messages) {
		if(isSuccess){
			int itemCount = adapter.getItemCount();
			// Loaded older messages are added to the adapter, then both the adapter and the
			// wrapper are refreshed.
			adapter.addMessages(messages);
			adapter.notifyDataSetChanged2();
			headerAndFooterWrapper.notifyDataSetChanged();
		}else {
			LogUtils.debug("加载消息失败");
		}

	}

	@Override
	public void onLoadNotice(BaseSingleMessage message) {
		adapter.addMessage(message);
		// The notice is announced as an insertion at position 0, the newest slot.
		headerAndFooterWrapper.notifyItemInserted(0);
	}
	/**
	 * 发送消息的结果
	 */
	@Override
	public void onSendMessageResult(boolean isSuccess, final BaseSingleMessage message, String error) {
		if (isSuccess) {
			addMessageToAdapter(message);
			// The recent-chat entry is updated only when the list is empty or the sent message is
			// now the newest; with a placeholder at position 0 the message lands at index 1 and
			// the entry is not updated here.
			if(getmAdapter().getmMessages().size()==0||getMessagesSize(message)){
				RecentChatManager.getInstance().addOrUpdateSingleChatMessage(message, false,
						true);
			}

		} else {
			ToastUtils.show(error);
			LogUtils.debug(error);
		}
	}
	public boolean getMessagesSize(BaseSingleMessage message) {
		// True only when the list is non-empty and the message sits at index 0, the newest slot.
		return getmAdapter().getmMessages().size()>0&&getmAdapter().getmMessages().indexOf(message)==0;
	}
	/**
	 * 删除消息的结果
	 */
	@Override
	public void onRemoveMessageResult(boolean isSuccess, BaseSingleMessage message, String error) {
		// Read before removal so the removal can be announced at its old position.
		int removePosition_2 = adapter.getmMessages().indexOf(message);
		if (isSuccess) {
			adapter.removeMessage(message);
			headerAndFooterWrapper.notifyItemRemoved(removePosition_2);
			// After a removal the list may be short enough to load more history, and a new layout
			// pass is requested.
			loadMoreMessageWhenScrollToTop();
			binding.mainLayout.lvMessageRecord.requestLayout();
		} else {
			ToastUtils.show(error);
			LogUtils.debug(error);
		}

	}

	private void focusNewMeesage(boolean userScroll) {

		// Scrolls to the newest message when asked by the user, or when the last visible item is
		// within three of the end; every call shown passes true.
		if (userScroll || ViewUtils.getRecyclerViewLastVisiblePosition(binding.mainLayout.lvMessageRecord) >= (adapter.getItemCount() - 3)) {
			scrollMessageToPosition(0);
		}
	}
	/**
	 * 发送消息之前(用来处理页面的效果)
	 */
	@Override
	public void onPreSendMessage(int sendType) {
		// Send type 1 clears the text box before sending, and type 2 closes the expression panel
		// and clears the panel selection.
		switch (sendType) {
			case 1:
				ofEtInputText.set("");
				break;
			case 2:
				pannelVisible(View.GONE);
				cancelSelected();
				break;
		}

	}

	@Override
	public void onReceiveMessage(BaseSingleMessage singleMessage) {
		//红包消息
		if(singleMessage.msgType == 9){
			SingleHongBaoMessage message = (SingleHongBaoMessage) singleMessage;
			int state = message.state;
			if(state==2||state==1){
				adapter.updateHongBaoMessageState(message.b_id,state);
			}
		}
		addMessageToAdapter(singleMessage);
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unregisterEventBus();
		// Pending delayed runnables are removed so none runs against this view after it is
		// destroyed.
		YzApplication.commonHandler.removeCallbacks(tipsOfRecordTooShortRunnable);
		YzApplication.commonHandler.removeCallbacks(setRecordBtnEnableRunnable);
		YzApplication.commonHandler.removeCallbacks(audioModelRunnable);
		YzApplication.commonHandler.removeCallbacks(delayOneSecondRunnable);
		YzApplication.commonHandler.removeCallbacks(delayKeyBoardShowRunnable);
		removeDelayNotifyRunnable();
	}
	public void addMessageToAdapter(final BaseSingleMessage singleMessage) {
		int position = 0;
		//如果第一条是预显示的语音消息，则将插入数据放在第二条
		if(adapter.getItemCount()!=0&&adapter.getMessage(0).msgType == 6&&((SingleVoiceMessage)adapter.getMessage(0)).isPreDisplayMessage()){
			position = 1;
		}
		boolean add = adapter.addMessage(singleMessage,position);
		// At the end of the scroll range, with the list at rest, the whole list is refreshed;
		// otherwise only an insertion that actually happened is announced.
		if (binding.mainLayout.lvMessageRecord.getScrollState()==RecyclerView.SCROLL_STATE_IDLE) {
			if (isSlideToBottom(binding.mainLayout.lvMessageRecord)) {
				headerAndFooterWrapper.notifyDataSetChanged();
				int[] location1 = new int[2];
				int[] location2 = new int[2];
				binding.bottomLayout.layoutInput.sendMsgLayout.getLocationInWindow(location1);
				binding.mainLayout.lvMessageRecord.getLocationInWindow(location2);
				LogUtils.e("weizhi"+location1[1]+"wwww"+location2[1]);
				adapter.notifyDataSetChanged2();
			} else {
				if(add)
					headerAndFooterWrapper.notifyItemInserted(position);
			}
		} else if (add) {
			headerAndFooterWrapper.notifyItemInserted(position);
		}
		// 200 ms later the list scrolls to the newest message, after the insertion has been laid
		// out.
		YzApplication.commonHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				focusNewMeesage(true);
			}
		}, 200);
	}

	/**
	 * 该方法用于判断 RecyclerView 是否滑动到了底部。
	 *
	 * @param recyclerView 传入 RecyclerView 。
	 * @return 如果是滑动到了底部返回 true ，反之返回 false 。
	 */
	public static boolean isSlideToBottom(RecyclerView recyclerView) {
		if (recyclerView == null)
			return false;
		// At the end when the visible extent plus the offset reaches the range: extent 800, offset
		// 1200, range 2000 gives true.
		if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
			return true;
		return false;
	}
	private void setTitle(String title) {
		ofTitle.set(title);
	}

	void  showCommandPopupWindow(String  message){
		// Any showing window is dismissed and a new one built for the given text; a click on it
		// copies the text into the input box and dismisses it.
		if(commandHongBaoPopupWindow!=null&&commandHongBaoPopupWindow.isShowing()){
			commandHongBaoPopupWindow.dismiss();
		}
		commandHongBaoPopupWindow = new CommandHongBaoPopupWindow(activity);
		commandHongBaoPopupWindow.setMsgText(message);
		commandHongBaoPopupWindow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ofEtInputText.set(message);
				commandHongBaoPopupWindow.dismiss();
			}
		});
	}


	@Override
	public void onChatRecyclerTouchListener(View v, MotionEvent event) {
		int action = event.getAction();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				// A touch on the list first dismisses an open prompt bubble; only when none is
				// showing does it close the keyboard, both panels and record mode.
				if(promptViewHelper!=null&&promptViewHelper.isShowing()){
					promptViewHelper.dismissPopupWindow();
				}else{
					ofHideSoftInput.set(true);
					pannelVisible(View.GONE);
					moreModelVisible(View.GONE);
					setRecallBtn(false);
					cancelSelected();
					LogUtils.i("手势被hook捕获");
                }
				break;
			case MotionEvent.ACTION_UP:
				LogUtils.i("onChatRecyclerTouchListener ACTION_UP");
				break;
			default:
				break;
		}
	}



	@Subscribe
	public void onEvent(KeyboardEvent keyboardEvent) {
		// The stored flag is what onMessageRecyclerViewScrollStateChanged checks before hiding the
		// keyboard.
		isKeyboardShowing = keyboardEvent.keyboardShowing;
		// When the keyboard appears, the list moves to the newest message and every other input
		// panel closes, so the keyboard is the only one open.
		if (isKeyboardShowing) {
			focusNewMeesage(true);
			moreModelVisible(View.GONE);
			pannelVisible(View.GONE);
			setRecallBtn(false);
			ofOnMessageRecycleViewPreDrawListener.set(new OnMessageRecycleViewPreDrawListener());
			cancelSelected();
		}
		if(promptViewHelper!=null&&promptViewHelper.isShowing()){
			promptViewHelper.dismissPopupWindow();
		}
		// A showing red-packet window is rebuilt with the same text, so it is created again for
		// the new keyboard state.
		if(commandHongBaoPopupWindow!=null&&commandHongBaoPopupWindow.isShowing()){
			showCommandPopupWindow(commandHongBaoPopupWindow.getMsgText().toString());
		}
	}
	@Subscribe
	public void onEvent(Event event) {
		Object obj = event.data;
		// A red-packet message posted on the bus opens the command window with its command text.
		if (obj instanceof SingleHongBaoMessage) {
			SingleHongBaoMessage message = (SingleHongBaoMessage) obj;
			showCommandPopupWindow(message.command);
		}
	}
 
	// 滑动到指定位置
	private void scrollMessageToPosition(int position) {
		binding.mainLayout.lvMessageRecord.scrollToPosition(position);
	}

	//打开送礼弹窗
	public void sendTheGift(){
		isGiftCall = false;
		presenter.sendGift();
		// mUserID must parse as a long for the gift target; the nickname and sex come from the
		// friend record read in initView.
		showSendGiftDialog(new ChatGiftBaseRechargeDialog.GiftTarget(Long.parseLong(mUserID),null,nickname,sex));
	}

	public void showSendGiftDialog(final ChatGiftBaseRechargeDialog.GiftTarget target){
		// The helper is created once and reused, but both listeners are set again on every call.
		if (giftDialogHelper == null) {
			giftDialogHelper = new ChatGiftRechargeDialogUtils(this);
		}
		giftDialogHelper.setOnSendGiftSuccessListener(new ChatGiftRechargeDialogUtils.OnSendGiftSuccessListener() {
			@Override
			public void onSendGift(ChatGiftBaseRechargeDialog manager, long targetID, ResourceGiftBean resourceGiftBean, int currentNumber, Integer selectNumber, RespSendGift resp, String targetListJsonString, boolean isAllAchor) {
				ResourceGiftBean currentGift = manager.getCurrentGift();
				LogUtils.debug("--giftname--"+currentGift.giftname+"--face"+currentGift.icon);
				// A gift message is sent only when the presenter reports no gift send in progress,
				// and isGiftCall records that it was.
				if(!presenter.isSendGift()){
					isGiftCall = true;
					presenter.sendGiftMessage(currentGift,resp.gift);
				}
			}

			@Override
			public void onSendBagGiftEmpty() {
			}
		});
		giftDialogHelper.setOnSendGiftFailListener(new ChatGiftRechargeDialogUtils.OnSendGiftOnFailListener() {
			@Override
			public void onSendGift(int code) {
				// A failure code saying the friend was deleted makes the presenter show its
				// deleted-friend notice.
				if(code== ChatGiftBaseRechargeDialog.CODE_IS_DELET_FRIEND){
					presenter.tipsOfdelectFriendItem();
				}
			}
		});
		// The dialog opens only once the gift list arrives; if it fails, a network error toast is
		// shown instead.
		ResourceListUpdateHelper.getInstance().getReourceList(new ResourceListUpdateHelper.ResourceListCallBack<RespGiftList>() {
			@Override
			public void onDataInstance(RespGiftList data) {
				giftDialogHelper.showGiftDialog(target,data,2,true);
			}

			@Override
			public void onDataError() {
				YzToastUtils.showNetWorkError();
			}
		},false,2,RespGiftList.class);
	}

	@Override
	public boolean getGiftCall(){
		return isGiftCall;
	}
	public void makeTheCard() {
		ChooseZhaiYouActivity.startForResult(this,19,
				mUserID, 1, nickname, face);
	}

	// 点击视频按钮
	public void startCallVideo() {
		PermissionMananger.getInstances()
				.requestCameraAndRecordAudio(success -> {
					// On permission the call kind is fixed, a loading dialog shown, and startCall
					// begins the wallet check; without permission only a toast is shown.
					if (success) {
						isVideoCall = true;
						isVoiceCall = false;
						showDialog(CustomDialogUtils.showCommonLoadingDialog(getActivity(),ResourceUtils.getString(R.string.waiting_video)),DialogID.LOADING);
						startCall();
					} else {
						ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
					}
				},this);
	}

	/**
	 * 网络检查钱包是否余额充足
	 * @param callType
	 */
	public void checkUserWallet(int callType) {
		// A blocked user or being in a room ends the attempt and closes the loading dialog;
		// otherwise the presenter checks the wallet and answers through getWalletEnough or
		// getWalletNotEnough.
		if(FriendManager.getInstance().isYourDeFriend(mUserID)){
			ToastUtils.show(R.string.is_defriend_plz_cancel_defriend_before_chat);
			cancelDialog(DialogID.LOADING);
			return;
		}
		if (presenter.isInRoom()) {
			cancelDialog(DialogID.LOADING);
			return;
		}
		presenter.requestCheckUserWallet(callType);
	}


	// 点击语音按钮
	public void startCallVoice() {
		PermissionMananger.getInstances()
				.requestdAudio(success -> {
					if (success) {
						isVoiceCall = true;
						isVideoCall = false;
						showDialog(CustomDialogUtils.showCommonLoadingDialog(getActivity(),ResourceUtils.getString(R.string.waiting_voice)),DialogID.LOADING);
						startCall();
					} else {
						ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
					}
				},this);
	}

	public void startCall(){
		// Voice is checked before video, so type 1 is used for voice and type 2 for video.
		if (isVoiceCall) {

			checkUserWallet(1);
		}  else if (isVideoCall) {

			checkUserWallet(2);
		}
	}

	public void reSendMessage(BaseSingleMessage message) {
		presenter.resendMessage(message);
	}

	public void selectPicFromLocal() {
		AlbumSelectActivity.startFragment(this, 6, ResourceUtils.getString(R.string.image_choose_num), 1, 18);
	}

	public void selectedPhotoByCamera() {
		TakePhotoActivity.startForResult(this, 10,false,ScreenUtils.getScreenWidth(getContext()));
	}

	public void sendCardMessage(Friend friend) {
		presenter.sendCardMessage(friend);
	}

	@Override
	public void onResume() {
		super.onResume();
		isOnPause = false;
		// The presenter is registered for receives, friend deletions and send results while
		// resumed; onDestroy clears them.
		MessageRecevieUtil.getInstance().setMessageListener(presenter);
		DeletFriendListUtils.getInstance().setFriendDeletListListener(presenter);
		SingleMessageSender.getInstance().setMessageSendResultListener(presenter);
		// Proximity readings are delivered at UI rate while resumed, driving the speaker or
		// receiver switch in onSensorChanged.
		sensorManager.registerListener(SingleChatFragment.this, sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pausing mid-recording sets isOnPause first, so the completion callback drops the
		// recording, then removes the placeholder.
		if (message_voice != null) {
			isOnPause = true;
			delectVoiceMessage(message_voice);
		}
		sensorManager.unregisterListener(this);
		// An open gift dialog is dismissed on pause.
		if (giftDialogHelper != null) {
			giftDialogHelper.dismiss();
		}
	}

	public void setCallVideoOrVoiceReaded() {
		// Only message types 7, 11 and 6 received from the other user are passed to
		// setMessageReaded.
		for (BaseSingleMessage message : adapter.getmMessages()) {
			switch (message.msgType) {
				case 7:
				case 11:
				case 6:
					if (!message.isFromMe()) {
						setMessageReaded(message);
					}
					break;
			}
		}
	}

	public void setMessageReaded(BaseSingleMessage message) {
		switch (message.msgType) {
			case 7:
				// A call message with isClick 0 is set to 1 and saved; the saved store is only
				// written when the value changes.
				if (((SingleCallVideoMessage) message).isClick == 0) {
					((SingleCallVideoMessage) message).isClick = 1;
					SingleChatMessageManager.getInstance().addOrUpdateMessage(mUserID, message);
				}
				break;
			case 11:
				if (((SingleCallVoiceMessage) message).isClick == 0) {
					((SingleCallVoiceMessage) message).isClick = 1;
					SingleChatMessageManager.getInstance().addOrUpdateMessage(mUserID, message);
				}
				break;
			case 6:
				// For voice messages the flag runs the other way: isHearing 1 is changed to 0 and
				// saved.
				if (((SingleVoiceMessage) message).isHearing == 1) {
					((SingleVoiceMessage) message).isHearing = 0;
					SingleChatMessageManager.getInstance().addOrUpdateMessage(mUserID, message);
				}
				break;
		}
	}


	/**
	 * 消息本地存储完毕，更新界面
	 */
	@Override
	public void MessageTobeRead() {
		// The adapter marks its messages read, then both the adapter and the wrapper are
		// refreshed.
		adapter.modifyMessageToRead();
		adapter.notifyDataSetChanged2();
		headerAndFooterWrapper.notifyDataSetChanged();
	}

	@Override
	public void getWalletEnoughToVoice(int diamond) {
		// Every wallet answer first closes the loading dialog shown by the call buttons.
		cancelDialog(DialogID.LOADING);
		presenter.callVoice(diamond);

	}

	@Override
	public void getWalletEnoughToVideo(int diamond) {
		cancelDialog(DialogID.LOADING);
		presenter.callVideo(diamond);
	}

	@Override
	public void getWalletNotEnough() {
		cancelDialog(DialogID.LOADING);
		showOrangeDiamondNotEnoughDialog();
	}

	@Override
	public void notSetupVideo() {
		cancelDialog(DialogID.LOADING);
		showCallNotOpenDialog(ResourceUtils.getString(R.string.not_set_up_video));
		// Besides the dialog, a command message with code 10 for video or 9 for voice is sent to
		// the partner, and the call flag is cleared.
		CallUtils.sendCmdMessage(10,mUserID);
		isVideoCall = false;
	}

	@Override
	public void notSetupVoice() {
		cancelDialog(DialogID.LOADING);
		showCallNotOpenDialog(ResourceUtils.getString(R.string.not_set_up_voice));
		CallUtils.sendCmdMessage(9,mUserID);
		isVoiceCall = false;
	}

	@Override
	public void dismissDialog() {
		cancelDialog(DialogID.LOADING);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		MessageRecevieUtil.getInstance().setMessageListener(null);
		VoiceMessageHelper.getInstance(binding.mainLayout.lvMessageRecord).destroy();
		DeletFriendListUtils.getInstance().setFriendDeletListListener(null);
		SingleMessageSender.getInstance().setMessageSendResultListener(null);
			// The newest message, when there is one, is written to the recent-chat entry before
			// calls and voice messages are marked read.
			if(adapter.getmMessages().size()>0)
		RecentChatManager.getInstance().addOrUpdateSingleChatMessage(adapter.getMessage(0), false, false);
		setCallVideoOrVoiceReaded();
		cancelAllDialogs();
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Requests 1 and 19 return a friend list, and the first friend is sent as a card; a
			// null data is skipped, and the list must hold at least one friend.
			case 1:
			case 19:
				if (data != null) {
					List<Friend> friends = (List<Friend>) data.getSerializableExtra("extra_result");
					sendCardMessage(friends.get(0));
				}
				break;
			case 10:
				// Request 10 is the camera result and 18 the album result; both are handed to
				// SingleChatPhotoUtils.
				SingleChatPhotoUtils.getInstance().onCameraAlbumResult(resultCode, data);
				break;
			case 18:
				SingleChatPhotoUtils.getInstance().onChooseAlbumResult(resultCode, data);
				break;
		}
	}
	@Override
	public void onNewIntent(Bundle arguments) {
		super.onNewIntent(arguments);
		// A chat with another user closes this one, which keeps its draft, and opens anew, as
		// MainActivity does for a notification.
		if (!TextUtils.equals(arguments.getString("uid"), mUserID)) {
			finish();
			start(this, arguments.getString("uid"), arguments.getBoolean("deletFriend", false));
		}
		// The id is overwritten even after finish and a new start, so it always holds the id from
		// the latest arguments.
		mUserID = arguments.getString("uid");
	}
	//延迟隐藏提示信息Runnable
	private Runnable audioModelRunnable = new Runnable() {
		@Override
		public void run() {
			ofAudioModelVisible.set(View.GONE);
		}
	};

	/**
	 * 设置音频播放模式
	 */
	public void setAudioSpeakOff() {
		ofAudioModelVisible.set(View.VISIBLE);
		ofAudioModelText.set(ResourceUtils.getString(R.string.audio_speak_off));
		// The mode tip hides after 2000 ms; both speaker modes share this runnable, which
		// onDestroyView cancels.
		YzApplication.commonHandler.postDelayed(audioModelRunnable, 2000);
	}

	/**
	 * 设置音频播放模式
	 */
	public void setAudioSpeakOn() {
		ofAudioModelVisible.set(View.VISIBLE);
		ofAudioModelText.set(ResourceUtils.getString(R.string.audio_speak_on));
		YzApplication.commonHandler.postDelayed(audioModelRunnable, 2000);
	}
	public void pannelVisible(int visible){
		// Only VISIBLE and GONE are acted on; any other value, such as INVISIBLE, leaves the panel
		// and its buttons as they are.
		if(visible==View.VISIBLE){
			binding.bottomLayout.layoutInput.ivFaceNormal.setSelected(true);
			binding.btnExpression.setSelected(true);
			ofPanelVisible.set(View.VISIBLE);
		}else if(visible==View.GONE){
			binding.bottomLayout.layoutInput.ivFaceNormal.setSelected(false);
			binding.btnExpression.setSelected(false);
			ofPanelVisible.set(View.GONE);
		}
	}
	public void moreModelVisible(int visible){
		// The more button's selected state follows the menu; values other than VISIBLE and GONE
		// are ignored.
		if(visible==View.VISIBLE){
			binding.bottomLayout.layoutInput.btnMore.setSelected(true);
			ofModeMoreVisible.set(View.VISIBLE);
		}else if(visible==View.GONE){
			binding.bottomLayout.layoutInput.btnMore.setSelected(false);
			ofModeMoreVisible.set(View.GONE);
		}
	}

	public void modifyVoiceMessageToAdapter(final BaseSingleMessage message, final int position){

		// The change is announced on the main thread, then the message is saved through the
		// presenter without being added to the adapter again.
		ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
			@Override
			public void subscribe(ObservableEmitter<Object> e) throws Exception {
				headerAndFooterWrapper.notifyItemChanged(position);
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).subscribe();

		presenter.saveMessage_not_add_apater(message,mUserID);
	}

	public void removeMessage(BaseSingleMessage message){
		presenter.removeMessage(message,mUserID);
	}
	public String FriendFace() {
		// The official account always gets an empty face; otherwise the face read from the friend
		// record in initView is returned.
		if(isOfficialUid()){
			return "";
		}
		return face;
	}

	public void voiceClcik(boolean isvoiceClick){
		// Checked by onSensorChanged, which switches the audio route only while this is true.
		this.isVoiceClick = isvoiceClick;
	}
	
	public List<BaseSingleMessage> getAdaperData(){
		return adapter.getmMessages();
	}

	public SingleChatMessageAdapter getmAdapter() {
		return adapter;
	}

	public boolean onHookTouch(MotionEvent event) {
		return false;
	}

	public void setMineLocation() {

	}

	public void onMessageRecylerViewScroll(int dx, int dy) {

	}

	public void setPromptViewHelper(PromptViewHelper promptViewHelper) {
		this.promptViewHelper = promptViewHelper;
	}
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Hiding counts as paused so a recording in progress is not sent; the presenter is
		// registered again and the recorder is reset.
		isOnPause = hidden;
		MessageRecevieUtil.getInstance().setMessageListener(presenter);
		DeletFriendListUtils.getInstance().setFriendDeletListListener(presenter);
		initRecordBtn();
		// Any recording in progress is discarded and the recorder UI reset, and both call flags
		// cleared, whichever way visibility changed.
		binding.EaseVoiceRecorderView.discardRecording();
		recordBtnUp_event();
		isVideoCall = false;
		isVoiceCall = false;
	}
	/**
	 * 点击语音按钮
	 */
	public void callVoice(){
		startCallVoice();
	}

	/**
	 * 点击视频按钮
	 */
	public void callVideo(){
		startCallVideo();
	}

	/**
	 * 橙钻不足
	 */
	public void showOrangeDiamondNotEnoughDialog() {
		showDialog(CustomDialogUtils.showDiamondNotEnoughDialogWithoutTitle(getActivity(),
				// 取消
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Both buttons of the not-enough dialog only close it.
						cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG);
					}
				},
				// 立即充值
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG);
					}
				},getResources().getString(R.string.you_zhai_bi_insufficient_to_call)), DialogID.DIAMOND_NOT_ENOUGH_DIALOG);

	}

	/**
	 * 通话未开启
	 */
	public void showCallNotOpenDialog(String warnMessage){
		showDialog(CustomDialogUtils.showCallNotOpenDialog(getBaseActivity(),
				warnMessage,
				ResourceUtils.getString(R.string.ok_call),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						cancelDialog(DialogID.CALL_NOT_OPEN_DIALOG);
					}
				}),DialogID.CALL_NOT_OPEN_DIALOG);
	}

	@Override
	public void onResumeInMyTask() {
		super.onResumeInMyTask();
		// Adjust-resize is set whenever this fragment resumes in its task, so the window resizes
		// above the keyboard.
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
