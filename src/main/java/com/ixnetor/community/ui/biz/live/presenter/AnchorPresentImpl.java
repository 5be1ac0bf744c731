/*
 * Drives the broadcaster side of a live room: it prepares the camera streamer and beauty filter,
 * creates the room from the start-live button, may share the room first, joins it, and reports
 * streaming and pause/resume state to the server. For PK it reacts to matching, invite, accept and
 * refuse pushes, then stops the streamer's own publish. It hands camera frames to
 * agoraEngineHelper through a frame listener, calls the server to start, finish or stop the PK,
 * and resumes normal streaming afterwards. pkState is the shared switch: -1 means no PK, -2 is the
 * state a matching push is accepted in, and 1 is set once the PK starts. initStreamer must run
 * before anything that uses streamer, and the create-room response must have arrived before
 * streaming or a PK profile is built.
 */
package com.ixnetor.community.ui.biz.live.presenter;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.allen.fragmentstack.FragmentIntent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.biz.RespStreamingStarted;
import com.ixnetor.community.entity.biz.ui.UiPkBean;
import com.ixnetor.community.entity.biz.ui.UiPkSomeoneRefuseBean;
import com.ixnetor.community.entity.biz.ui.UiPkTypeBean;
import com.ixnetor.community.entity.biz.ui.UiReceivedInvitationBean;
import com.ixnetor.community.entity.eventbus.NetworkEvent;
import com.ixnetor.community.entity.eventbus.SomeoneRefuseYouPkEvent;
import com.ixnetor.community.entity.im.msgpush.BroadcastBean;
import com.ixnetor.community.entity.im.room.EndLive;
import com.ixnetor.community.entity.im.room.msg.TextRoomMessage;
import com.ixnetor.community.entity.im.room.pk.PushPkExtendPunishTime;
import com.ixnetor.community.entity.im.room.pk.PushPkMatchingSuccess;
import com.ixnetor.community.entity.im.room.pk.PushPkSomeoneAcceptYou;
import com.ixnetor.community.entity.im.room.pk.PushPkSomeoneInviteYou;
import com.ixnetor.community.entity.im.room.pk.PushPkSomeoneRefuseYou;
import com.ixnetor.community.entity.net.RespLiveConfig;
import com.ixnetor.community.entity.net.RespUserConfig;
import com.ixnetor.community.entity.net.pk.RespPkFinish;
import com.ixnetor.community.entity.net.pk.RespStartPk;
import com.ixnetor.community.entity.net.room.RespJoinRoom;
import com.ixnetor.community.entity.net.startlive_userverify.RespCreateRoom;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.helper.HandlerRoomBusiness;
import com.ixnetor.community.helper.ShareContentHelper;
import com.ixnetor.community.helper.StatisticsHelper;
import com.ixnetor.community.helper.UserConfigHelper;
import com.ixnetor.community.helper.live.LiveConfigHelper;
import com.ixnetor.community.helper.live.filter.FilterManager;
import com.ixnetor.community.helper.live.streamer.CameraPreviewFrameView;
import com.ixnetor.community.helper.live.streamer.IStreamer;
import com.ixnetor.community.helper.live.streamer.StreamManager;
import com.ixnetor.community.helper.pk.AgoraEngineHelper;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.share.ShareContentWebpage;
import com.ixnetor.community.share.YzShareManager;
import com.ixnetor.community.ui.biz.live.contract.AnchorContract;
import com.ixnetor.community.ui.biz.live.fragment.AnchorFragment;
import com.ixnetor.community.ui.biz.live.model.AnchorModelImpl;
import com.ixnetor.community.ui.biz.startlive.userverify.fragment.UserVerifyFragment;
import com.ixnetor.community.ui.biz.zone.fragment.ZoneInfoEditFragment;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.ui.widget.keyboardswitch.KeyboardUtil;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.UiTool;
import com.ixnetor.community.util.ViewUtils;
import com.ixnetor.community.util.YzToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * 直播间的P层
 */
public class AnchorPresentImpl extends AnchorContract.AnchorPresent<AnchorModelImpl, AnchorContract.AnchorView>
		implements IStreamer.StreamerStateListener, AgoraEngineHelper.AgoraCallback {
	/**
	 * Set from the addtime of a punish-extension push; startInPk resets it to 0 for each new PK.
	 */
	private int             extendPunishTime;
	/**
	 * Becomes true on the first streaming success; close and onError use it to pick the exit path.
	 */
	private boolean         isStreaming;
	/**
	 * Create-room response, stored before its success check. Its url is the publish url for
	 * startStreaming and the PK profile, and its vdoid is the room key.
	 */
	private RespCreateRoom  respCreateRoom;
	/**
	 * Obtained in initStreaming and null until then. exitRoom, startStreaming, stopPk,
	 * initPkPrfile and exitRoomWithoutStreaming call it without a null check, so they expect
	 * initStreamer to have run.
	 */
	public  StreamManager   streamer;
	private FilterManager   mFilterManager;
	/**
	 * Together with mRespJoinRoom, this decides when the countdown starts. It starts once both the
	 * streamer init and the join response are in, from whichever of onInitSuccess or
	 * JoinRoomSuccess comes second.
	 */
	private boolean         streamerInitSuc;
	/**
	 * Limits the live-success report to the first onStreamingSuccess after JoinRoom; later
	 * successes only set isStreaming.
	 */
	private boolean         mIsReconnected;
	/**
	 * Set by exitRoom so that a later onPause neither pauses the streamer nor reports a state
	 * change.
	 */
	private boolean         mIsExitRoom;
	private RespLiveConfig.ConfigBean liveConfig;
	private RespLiveConfig.PkProfile  pkProfile;
	private AgoraEngineHelper         agoraEngineHelper;
	// Pk触发的下一次匹配ID
	private String       nextPkMatchId       = null;
	/**
	 * Blurred copy of the room face, handed to the end-live screen in endLiveRealActs and then
	 * dropped.
	 */
	private Bitmap       mLoadingBitmap;
	/**
	 * Confirm action of the real-name dialogs: closes the dialog, then opens user verification
	 * with false.
	 */
	private View.OnClickListener goVerifyLister        = v -> {
		view.cancelDialog(DialogID.VERIFY_USER_DIALOG);
		UserVerifyFragment.start(view, false);
	};

	/**
	 * Only the live config is kept; initStreaming reads its beauty flag and passes it to the
	 * streamer.
	 */
	public AnchorPresentImpl(RespLiveConfig.ConfigBean configbean , AnchorFragment anchorFragment) {
		super();
		liveConfig = configbean;
	}

	@Override
	public void JoinRoom() {
		super.JoinRoom();
		// Resize mode lets the window shrink for the soft keyboard while the room is shown.
		view.setSoftKeyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// Both flags are cleared for each join, so a re-joined room can pause normally and reports
		// its first streaming success again.
		mIsExitRoom = false;
		mIsReconnected = false;
	}

	@Override
	public void joinRoomFail(boolean needRestreaming, RespJoinRoom respJoinRoom) {
		super.joinRoomFail(needRestreaming, respJoinRoom);
		if (view != null && view.getContext() != null) {
			// A restream failure gets a fixed message; any other failure shows the server's msg.
			// In both cases the dialog leads to exit.
			if (needRestreaming) {
				view.showSingleButtonDialogAndExit(ResourceUtils.getString(R.string.plz_re_streaming));
			} else {
				view.showSingleButtonDialogAndExit(respJoinRoom.msg);
			}
		}
	}

	@Subscribe
	public void onEventMainThread(BroadcastBean broadcastBean) {
		// Room-wide broadcast pushes are forwarded straight to the global animation view.
		view.showGlobalAnimation(broadcastBean);
	}

	private void initStreaming() {
		sLiveState = 2;
		streamer = StreamManager.getInstance();
		mFilterManager = FilterManager.getInstance();
		// A flag of 1 maps to filter type 3, and any other value, 0 included, maps to 2.
		int beautyFilterType = liveConfig.isbeautyfilter == 1 ? 3 : 2;
		// Registers this presenter as the streamer listener, so onInitSuccess, onStreamingSuccess,
		// onError and the others arrive here.
		streamer.enterRoom((CameraPreviewFrameView) view.getDisplayView(), this);
		streamer.setConfigAndStartPreview(liveConfig);
		// The filter manager is bound to the streamer after the preview has been configured.
		mFilterManager.initFilterManager(beautyFilterType, streamer);
	}

	@Override
	public void JoinRoomSuccess(RespJoinRoom mRespJoinRoom) {
		super.JoinRoomSuccess(mRespJoinRoom);
		if (mRespJoinRoom != null && mRespJoinRoom.room != null) {
			// Loads the room face without an ImageView. It is then zoomed to 100x100, given alpha
			// and blurred with 11, and kept for the end-live screen.
			ImageLoaderHelper.getInstance().getBitmapWithoutImageView(view.getBaseActivity(), UiTool.getSrcPic(mRespJoinRoom.room.face),
					-1, -1, false, -1, -1, new ImageLoaderHelper.SimpleBitmapListener() {
						@Override
						public void getOriginalBitmap(Bitmap bitmap) {
							mLoadingBitmap = ImageUtil.getBlurBitmap(view.getContext(), ImageUtil.getAlphaBitmap(ImageUtil.zoomBitmap
									(bitmap, 100, 100)), 11);
						}
					});
		}
		// Covers the case where the streamer finished init before the join response arrived.
		if (streamerInitSuc) {
			view.viewCountdown();
		}
	}


	@Override
	public String getRoomKey() {
		return model.getRoomKey();
	}

	@Override
	public void exitRoom() {
		// The flag is set before the base exit, so a pause that happens while leaving skips the
		// server report.
		mIsExitRoom = true;
		super.exitRoom();
		streamer.exitRoom();
		if(agoraEngineHelper!=null){
			agoraEngineHelper.destory();
		}
		// The cancel request is sent with the current pkType on every exit, whether or not
		// matching was in progress.
		cancelMatching();
	}

	@Override
	public void pkExtendPunishTime(HandlerRoomBusiness.RoomImObserver observer, PushPkExtendPunishTime time) {
		super.pkExtendPunishTime(observer, time);
		setExtendPunishTime(time.addtime);
	}

	public void setExtendPunishTime(int times) {
		extendPunishTime = times;
	}

	@Override
	public int getExtendPunishTime() {
		return extendPunishTime;
	}


	@Override
	public void startStreaming() {
		// Requires respCreateRoom from a create-room response; the stream is published to its url.
		streamer.start(respCreateRoom.url);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Once the room is exited, the pause changes nothing. Otherwise the streamer pauses and
		// state 1 is reported, and the response is ignored.
		if (!mIsExitRoom) {
			if (streamer != null) {
				streamer.onPause();
			}
			HttpUtils.requestChangLiveState(getRoomId(), 1).subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
				@Override
				public void onSuccess(BaseBean baseBean) {
				}
			});
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (streamer != null) {
			streamer.onResume();
		}
		// Resume always reports state 0, with no exit check and an ignored response.
		HttpUtils.requestChangLiveState(getRoomId(), 0).subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
			@Override
			public void onSuccess(BaseBean baseBean) {
			}
		});
	}

	@Override
	public boolean isBeautyFilterOn() {
		// Reads as false until initStreaming has created the streamer.
		return streamer != null && streamer.isBeautyFilterOn();
	}

	@Override
	public boolean setFlashLight(boolean open) {
		// Returns false when there is no streamer, the same as a failed toggle.
		if (streamer != null) {
			return streamer.setFlashLight(open);
		}
		return false;
	}

	@Override
	public void switchCamera() {
		if (streamer != null) {
			streamer.switchCamera();
		}
	}

	@Override
	public boolean isFlashLightOn() {
		return streamer != null && streamer.isFlashLightOn();
	}

	@Override
	public void onInitSuccess() {
		// If the join response is already here, the countdown starts now; otherwise
		// JoinRoomSuccess starts it.
		streamerInitSuc = true;
		if (mRespJoinRoom != null) {
			view.viewCountdown();
		}
		view.initBeautyFilterView();
	}

	@Override
	public void onStreamingSuccess() {
		isStreaming = true;
		// Only the first success after JoinRoom reports to the server; a reconnect that streams
		// again skips this block.
		if (!mIsReconnected) {
			mIsReconnected = true;
			// The visibility change is posted to the UI thread, because the streamer callback is
			// not handled as if it were on it.
			view.getBaseActivity().runOnUiThread(() -> view.setTimeStampLogoVisibility(View.VISIBLE));
			// Reports the live start with the room id, livingtype and vdoid. A good answer updates
			// the heat and shows the PK button only when showLivePk is 1. A bad answer or a
			// network failure shows an exit dialog.
			Disposable disposable = HttpUtils.requestLiveSuccess(getRoomId(), respCreateRoom.livingtype, respCreateRoom.vdoid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespStreamingStarted>() {
				@Override
				public void onSuccess(RespStreamingStarted bean) {
					if (bean.httpRequestSuccess()) {
						heatChange(bean.hotResult);
						view.getLiveContentBottomView().setPKButtonVisibility(bean.showLivePk==1 ? View.VISIBLE : View.GONE);
					} else {
						view.showSingleButtonDialogAndExit(bean.msg);
					}
				}

				@Override
				public void onFailed(Throwable e) {
					super.onFailed(e);
					view.showSingleButtonDialogAndExit(ResourceUtils.getString(R.string.streaming_error));
				}
			});
			// The request's Disposable is kept in manage together with the presenter's other
			// subscriptions.
			manage.add(disposable);
		}
	}

	@Override
	public void close(boolean force) {
		// Before any stream succeeded, the view is finished and the streamer released directly,
		// without the base close.
		if (!isStreaming) {
			exitRoomWithoutStreaming();
		} else {
			super.close(force);
		}
	}


	@Override
	public void onNetworkSlowly() {
		ToastUtils.show(R.string.internet_slow);
	}

	@Override
	public void roomMessage(TextRoomMessage message) {
		super.roomMessage(message);
	}

	@Override
	public void onError(int message) {
		// The error code is ignored. A dialog is shown on the UI thread, and its button leaves
		// through exitRoom when streaming, otherwise through exitRoomWithoutStreaming.
		if (view.getBaseActivity() != null) {
			view.getBaseActivity().runOnUiThread(() -> view.showDialog(CustomDialogUtils.showTextSingleButtonDialog(view.getBaseActivity(),
					null, ResourceUtils.getString(R.string.live_error_reasons), v -> {
						if (view.getBaseActivity() != null) {
							view.getBaseActivity().runOnUiThread(() -> {
								if (isStreaming) {
									exitRoom();
								} else {
									//退出房间
									exitRoomWithoutStreaming();
								}
							});
						}
					}), DialogID.ROOM_SINGLE_BUTTON_AND_EXIT_DIALOG));
		}
	}


	@Override
	public void onVideoError(int errorCode) {

	}

	@Subscribe
	public void onEventNetworkEvent(NetworkEvent event) {
		networkChange(event);
	}


	@Override
	protected void endLiveRealActs(EndLive endLive, boolean screenNoPkPermission) {
		if (endLive != null) {
			// The blurred face goes with the end-live data and is cleared after the base handles
			// it, so it is used at most once.
			endLive.loadingbitmap = mLoadingBitmap;
		}
		super.endLiveRealActs(endLive, screenNoPkPermission);
		mLoadingBitmap = null;
	}

	private void exitRoomWithoutStreaming() {
		// Requires the streamer to exist, as on the pre-stream paths of close and onError.
		view.finish();
		streamer.exitRoom();
	}

	@Override
	public void initStreamer() {
		// The button listener is installed before the preview starts, and both happen in this one
		// call.
		setStartLiveOnClickListener();
		initStreaming();
	}

	public void setStartLiveOnClickListener() {
		view.setStartLiveListener(v -> {
			// The loading view opened here is closed in onComplete or onFailed.
			view.showLoading();
			KeyboardUtil.hideKeyboard(view.getLiveRootView());
			BusinessHelper.getInstance().createNormalRoom(view.getStartBroadcastLiveView
					().getLiveEditTextContent())
					.subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespCreateRoom>() {

						@Override
						public void onSuccess(RespCreateRoom bean) {
							// The response is stored even when it reports failure. The -65 path
							// later continues with it, and the dialog checks its url before going
							// on.
							respCreateRoom = bean;
							if (bean.httpRequestSuccess()) {

								model.setRoomKey(respCreateRoom.vdoid);
								// Success goes on to the optional share and then createToRoom,
								// which sets the room key again and joins.
								shareAndGoStartLive(view.getStartBroadcastLiveView().getShareType());
							} else {
								// Failure codes: -11013 shows its own toast, opens profile edit
								// and then breaks, so toastDetail also runs. -62 opens
								// verification, and -60 logs and opens the phone-binding page. -61
								// logs and shows the real-name dialog without a later option, and
								// -65 shows it with one. Any other code only gets toastDetail.
								switch (bean.code) {
									case -11013:
										ToastUtils.show("头像太小，至少500*500");
										FragmentIntent intent = new FragmentIntent(ZoneInfoEditFragment.class);
										intent.putBoolean(ZoneInfoEditFragment.IS_FROM_ZONE, false);
										view.startFragment(intent);
										break;
									case -62://开播未认证
										UserVerifyFragment.start(view, true);
										return;
								case -60:
									StatisticsHelper.Instance.sendFailure(1,bean.code,view.getResString(R.string.need_binding_phone));
									GoWebHelper.getInstance().goWebDefault(view, HttpUrls.URL_BIND_PHONE, true);
									return;
								case -61:// 举牌
									StatisticsHelper.Instance.sendFailure(1,bean.code,view.getResString(R.string.need_realname_approve));
									showRealNameDialog(false,bean);
									return;
								case -65:
									showRealNameDialog(true,bean);
									return;
									default:
								break;
								}
								bean.toastDetail();
							}
						}

						@Override
						public void onComplete() {
							super.onComplete();
							view.hideLoading();
						}

						@Override
						public void onFailed(Throwable t) {
							super.onFailed(t);
							// The loading view is hidden here too, with the network-error toast.
							view.hideLoading();
							YzToastUtils.showNetWorkError();
						}
					});
		});
	}

	@Override
	public void setPkState(int pkState, int maxPkType, int pkTime) {
		super.setPkState(pkState, maxPkType, pkTime);
		// The base state is updated first, then the view gets the state and remaining time.
		view.setPkState(pkState, pkTime);
	}

	@Override
	public void pushPkMatchingSuccess(HandlerRoomBusiness.RoomImObserver tag, PushPkMatchingSuccess bean) {
		super.pushPkMatchingSuccess(tag, bean);
		// The push's type becomes the type used by the coming PK and by cancelMatching.
		pkType = bean.type;
		for (PushPkMatchingSuccess.PkUser pkUser : bean.list) {
			// Only entries for another user, and only while pkState is -2, start a PK; the own
			// entry is skipped.
			if (!AccountInfoUtils.isMe(pkUser.uid) && getPkState()== -2) {
				view.getLiveContentBottomView().dismissMatchingPopView();
				// 开始PK
				String pkId = null;
				// Picks the uid that differs from the room id as pkId. Example: for list [uid
				// "100", uid "200"] in room 100, pkId becomes "200", and a later match would
				// overwrite it.
				for (PushPkMatchingSuccess.PkUser user : bean.list) {
					if (!StringUtils.equals(user.uid, getRoomId() + "")) {
						pkId = user.uid;
					}
				}
				startPkInternal(pkUser.face, pkUser.nickname, pkId, bean.timeout, bean.matchid, bean.channelid);
			}
		}
	}

	@Override
	public void pushPkNoScreenMatchingSuccess(HandlerRoomBusiness.RoomImObserver watchPkListImObserver, PushPkMatchingSuccess bean) {

	}


	@Override
	public void startPk(UiPkBean pkBean, String channelId, String matchId) {
		// Base bookkeeping runs first. Then the bean gets the pushed pkType, and the state and
		// remaining time go to the view.
		super.startPk(pkBean, channelId, matchId);
		if (pkBean != null) {
			pkBean.setPktype(pkType);
			setPkState(pkBean.getState(), pkType, pkBean.getCurrentRemainingTime());
		}
		if (streamer != null) {
			// The streamer's own publish stops; camera frames still come out of it and go to
			// agoraEngineHelper through the listener set below.
			streamer.stopStream();
		}

		// The profile must be ready before the layout callback, because initAgoraEngine reads its
		// fields.
		initPkPrfile(channelId);
		// 需要Agora的View布局好了才能调用
		ViewUtils.whenViewGlobalLayout(view.getPkView().binding.flPkVideoAnchorLocal)
				.subscribe(o -> {
					initAgoraEngine();
					GLSurfaceView glSurfaceView = view.getLocalSurfaceView();
					agoraEngineHelper.previewMySelf(glSurfaceView, pkProfile.agoraUid);
					// Each frame is forwarded only while agoraEngineHelper exists; stopPk and
					// stopPkInternal clear this listener.
					streamer.setOnFrameAvailableListener((data, width, height, format, ts, edata) -> {
						if (agoraEngineHelper != null) {
                            agoraEngineHelper.pushExternalVideoFrame(data, width, height, format, ts, edata);
						}
					});
				});
	}

	private void initPkPrfile(String channelId) {
		// Uses the stored PK profile when there is one. Otherwise it builds one with 15 fps, the
		// streamer size or 540x960, and 1200 bitrate.
		pkProfile = LiveConfigHelper.getInstance().getPkProfile();
		if (pkProfile == null) {
			pkProfile = new RespLiveConfig.PkProfile(respCreateRoom.url,
					15,
					streamer != null ? streamer.getVideoWidth() : 540,
					streamer != null ? streamer.getVideoHeight() : 960,
					AccountInfoUtils.getIntUid(),
					channelId, 1200);
		}
		// A zero fps becomes 30 and a zero bitrate 1200. The 15 fps fallback is not zero and stays
		// 15.
		if (pkProfile.fps==0) {
			pkProfile.fps = 30;
		}
		if (pkProfile.targetbitrate==0) {
			pkProfile.targetbitrate = 1200;
		}
		// Url, channel, size and uid are always overwritten from the current room, streamer and
		// account. This replaces any 540x960 fallback, and it needs the streamer here.
		pkProfile.publishUrl = respCreateRoom.url;
		pkProfile.chanelId = channelId;
		pkProfile.finalWidth = streamer.getVideoWidth();
		pkProfile.finalHeight = streamer.getVideoHeight();
		pkProfile.agoraUid = AccountInfoUtils.getIntUid();
	}

	@Override
	public void stopPk(boolean isCreateRoom, boolean needNextStep, boolean notifyServer) {
		AgoraEngineHelper.log("stopPk");
		// 不再PK
		if (pkState == -1) {
			return;
		}
		//是否结束发送滤镜数据帧监听
		pkState = -1;
		// Frames stop going to agoraEngineHelper at once, even while the server call below is
		// still pending.
		streamer.setOnFrameAvailableListener(null);
		// With needNextStep the server is asked to end the PK first; the PK view is freed when it
		// answers.
		if (needNextStep) {
			view.showLoading();
			// Success and failure are handled the same way, so the local PK always ends after the
			// server answers.
			model.requestStopPk(pkId, matchId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
				@Override
				public void onSuccess(BaseBean bean) {
					finishStopPk(isCreateRoom);
				}

				@Override
				public void onFailed(Throwable t) {
					super.onFailed(t);
					finishStopPk(isCreateRoom);
				}
			});
		} else {
			// 停止本次PK
			super.stopPk(isCreateRoom, needNextStep, true);
			if (notifyServer) {
				model.requestStopPk(pkId, matchId).subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
					@Override
					public void onSuccess(BaseBean bean) {
					}
				});
			}
			stopPkInternal();
		}
	}

	private void finishStopPk(boolean isCreateRoom) {
		// Ends the local PK as the immediate path does, once the stop request has returned.
		view.hideLoading();
		super.stopPk(isCreateRoom, false, true);
		stopPkInternal();
	}

	@Override
	public void cancelMatching() {
		// The popup closes at once; only a good answer resets the state to -1, while a bad one
		// only shows toasts.
		view.getLiveContentBottomView().dismissMatchingPopView();
		model.requestCancelMatching(pkType).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
			@Override
			public void onSuccess(BaseBean bean) {
				if (bean.httpRequestSuccess()) {
					setPkState(-1,0,0);
				}else {
					bean.toastDetail();
				}
			}

			@Override
			public void onFailed(Throwable t) {
				super.onFailed(t);
				YzToastUtils.showNetWorkError();
			}
		});

	}

	private void stopPkInternal() {

		// Runs on the UI thread and is always called after pkState became -1, so the view is reset
		// to no-PK. Then the PK view is removed, the engine released, and the streamer resumed for
		// normal publishing.
		view.getBaseActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AgoraEngineHelper.log("stopPkInternal");
				setPkState(pkState, 0, 0);
				view.removePkView();
				if (agoraEngineHelper != null) {
					agoraEngineHelper.destory();
				}
				if (streamer != null) {
					streamer.setOnFrameAvailableListener(null);
					streamer.resumeAndStart();
				}
			}
		});
	}

	private void initAgoraEngine() {
		// A new helper is built for each PK from the profile. It reports back to this presenter
		// through onVideoStateChange and onUserJoin, then configures and joins the profile's
		// channel.
		agoraEngineHelper = new AgoraEngineHelper(getContext(), pkProfile.publishUrl, pkProfile.fps,
				pkProfile.finalWidth, pkProfile.finalHeight, pkProfile.targetbitrate, pkProfile.agoraUid);
		agoraEngineHelper.setAgoraCallback(this);
		agoraEngineHelper.configEngine(1, pkProfile.finalWidth, pkProfile.finalHeight);
		agoraEngineHelper.joinChannel(pkProfile.chanelId, pkProfile.agoraUid);
	}


	@Override
	public void pkFinish() {
		super.pkFinish();
		// If the PK already stopped, no finish request is sent.
		if (getPkState() == -1) {
			AgoraEngineHelper.log("pk因为其他原因结束了");
			return;
		}
		// Tried up to 3 times, 1000 ms apart. A good answer with data leaves the state alone. An
		// answer without data stops and notifies the server, and a network failure stops without
		// notifying.
		model.requestPkFinish(pkId,matchId).autoRetryHttpUi(3,1000,new HttpRxCallbackSubscriber<RespPkFinish>() {
			@Override
			public void onSuccess(RespPkFinish bean) {
				if (!bean.httpRequestHasData()) {
					bean.toastDetail();
					AgoraEngineHelper.log("nextstep接口返回失败");
					stopPk(true, false, true);
				}
			}


			@Override
			public void onFailed(Throwable t) {
				super.onFailed(t);
				YzToastUtils.showNetWorkError();
				AgoraEngineHelper.log("nextstep接口网络错误");
				stopPk(true, false, false);
			}
		});
	}

	@Override
	public String getNextPkMatchId() {
		return nextPkMatchId;
	}

	@Override
	public void pkSomeoneAcceptYou(HandlerRoomBusiness.RoomImObserver observer, PushPkSomeoneAcceptYou bean) {
		// When not in a PK (-1 or -2), a new PK starts. During a PK, only a once-more acceptance
		// starts the next round, with its matchid.
		AgoraEngineHelper.log("对方接受了你的邀请：" + bean.toString());
		if (pkState == -1 || pkState == -2) {
			AgoraEngineHelper.log("对方接受了你的邀请-》当前处于没有处于PK状态，开始PK");
			startPkInternal(bean.face, bean.nickname, bean.pkid, bean.timeout, bean.matchid, bean.channelid);
		} else {
			AgoraEngineHelper.log("对方接受了你的邀请-》当前处于没有处于状态，再来一次->" +bean.oncemore);
			if (bean.oncemore == 1) {
				readyPkOnceMore(bean.matchid);
				// startInPk clears nextPkMatchId right after readyPkOnceMore stored it.
				startInPk(bean.matchid, true);
			} else {
				AgoraEngineHelper.log("非法的‘有人接受了你的PK邀请’消息，我正在PK");
			}
		}
	}

	private void startPkInternal(String face, String nickname, String pkId, int timeout, String matchId, String
			channelId) {
		// Posted to the UI thread, where any pending once-more id is cleared before the PK view
		// starts.
		view.getBaseActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				clearPkOnceMore();
				startPk(UiPkBean.buildStartUiPkBean(face, nickname, pkId, timeout, null, null), channelId, matchId);
			}
		});
	}

	@Override
	public void pkSomeoneRefuseYou(HandlerRoomBusiness.RoomImObserver tag, PushPkSomeoneRefuseYou bean) {
		// The event is posted for every refusal, whatever the PK state.
		EventBus.get().post(new SomeoneRefuseYouPkEvent(bean));
		if (pkState == -1 || pkState == -2) {
			// When not in a PK, the dialog shows with the once-more flag false.
			view.showSomeoneRefuseYourInvitationDialog(new UiPkSomeoneRefuseBean(bean.data.type == 1, bean.data.nickname,
					false));
		}else{
			// During a PK, only a once-more refusal for the current pkId is shown; others are
			// logged.
			if (StringUtils.equals(pkId, bean.data.pkid + "") && bean.data.oncemore == 1) {
				view.showSomeoneRefuseYourInvitationDialog(new UiPkSomeoneRefuseBean(bean.data.type == 1, bean.data
						.nickname, bean.data.oncemore == 1));
			} else {
				AgoraEngineHelper.log("非法的拒绝消息，我正在PK");
			}
		}
	}


	@Override
	public void pkSomeoneInviteYouPk(HandlerRoomBusiness.RoomImObserver observer, PushPkSomeoneInviteYou bean) {
		// Push fields go into the dialog bean, and type 1 and oncemore 1 become booleans.
		view.showSomeonePkInvitationDialog(new UiReceivedInvitationBean(bean.data.face, bean.data.nickname,
				bean.data.level, bean.data.pkid, false, 60, bean.data.type == 1, bean.data.matchid, bean.data
				.oncemore == 1));
	}

	@Override
	public void readyPkOnceMore(String pkId) {
		AgoraEngineHelper.log("readyPkOnceMore");
		// Stores the given id as the next match id; pkSomeoneAcceptYou passes the push's matchid
		// here.
		nextPkMatchId = pkId;
	}

	public void clearPkOnceMore() {
		AgoraEngineHelper.log("clearPkOnceMore");
		nextPkMatchId = null;
	}

	//================================== 以下均为开播相关 ==================================

	private void shareAndGoStartLive(int shareType) {
		// A shareType of -1 skips sharing. Otherwise user config is fetched, and the last
		// liveshare entry with stype 1 becomes the share content.
		if (shareType != -1) {
			view.showDialog(CustomDialogUtils.showCommonLoadingDialog(getContext()), DialogID
					.LOADING);
			UserConfigHelper.getInstance().getUserConfig(new UserConfigHelper.ConfigGetterListener() {
				@Override
				public void onSuccess(RespUserConfig bean) {
					view.cancelDialog(DialogID.LOADING);
					ShareContentWebpage shareContent = null;
					if (bean != null && bean.liveshare != null) {
						for (RespUserConfig.LiveshareEntity entity : bean.liveshare) {
							if (entity.stype == 1) {
								shareContent = ShareContentHelper.getAnchorShareContent(entity);
							}
						}
					}
					if (shareContent != null) {
						// After a share, success records the spread and then joins; failure joins
						// without recording.
						YzShareManager.getInstance().setThirdShareListener(new YzShareManager.IThirdSharePlatformListener() {
							@Override
							public void success(int sharePlatform) {
								statShareSpread();
								createToRoom(respCreateRoom);
							}

							@Override
							public void fail(String failInfo) {
								createToRoom(respCreateRoom);
							}
						});
						YzShareManager.getInstance().share(shareContent, shareType, AccountInfoUtils.getCurrentUid(),
								3);
					} else {
						// No matching share entry, or a failed config fetch, joins the room at
						// once.
						createToRoom(respCreateRoom);
					}
				}

				@Override
				public void onFail() {
					view.cancelDialog(DialogID.LOADING);
					createToRoom(respCreateRoom);
				}
			});
		} else {
			createToRoom(respCreateRoom);
		}
	}

	private void statShareSpread() {
		// The result is ignored and only the base failure handling runs.
		HttpUtils.statRoomShareData(AccountInfoUtils.getIntUid()).subscribeUiHttpRequest(new
				HttpRxCallbackSubscriber<BaseBean>() {
			@Override
			public void onSuccess(BaseBean baseBean) {
			}

			@Override
			public void onFailed(Throwable t) {
				super.onFailed(t);
			}
		});
	}

	private void createToRoom(RespCreateRoom respCreateRoom) {
		// Needs a non-null respCreateRoom. It closes a verify dialog, swaps the start panel for
		// the live panel, sets the room key and joins.
		view.cancelDialog(DialogID.VERIFY_USER_DIALOG);
		view.getStartBroadcastLiveView().setVisibility(View.GONE);
		view.setLivePanelViewVisibility(View.VISIBLE);
		model.setRoomKey(respCreateRoom.vdoid);
		JoinRoom();
	}

	/**
	 * @param showNow 为true时多一个稍后认证的按钮, 点击后继续开播
	 */
	private void showRealNameDialog(boolean showNow,RespCreateRoom respCreateRoom){
		// The "later" action continues only when the stored response has a url; otherwise it just
		// closes the dialog.
		View.OnClickListener NegativeListener = v -> {
			view.cancelDialog(DialogID.VERIFY_USER_DIALOG);
			if (respCreateRoom == null || respCreateRoom.url == null) {
				return;
			}
			shareAndGoStartLive(view.getStartBroadcastLiveView().getShareType());
		};
		// true adds the later button, which keeps starting; false offers only verification.
		if (showNow){
			view.showDialog(showLiveRealNameApproveConfirmDialog(ResourceUtils.getString(R.string
							.live_real_name_approve_hint),
					ResourceUtils.getString(R.string.live_real_name_approve_now),
					ResourceUtils.getString(R.string.live_real_name_approve_next),
					goVerifyLister, NegativeListener), DialogID.VERIFY_USER_DIALOG);
		}else{
			view.showDialog(showLiveRealNameApproveConfirmDialog(ResourceUtils.getString(R.string
							.live_real_name_approve_hint),
					ResourceUtils.getString(R.string.live_real_name_approve_now),
					null,
					goVerifyLister, null), DialogID.VERIFY_USER_DIALOG);
		}
	}

	private CustomDialog showLiveRealNameApproveConfirmDialog(String tips, String confirm, String cancel, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
		// Passes -1 for the two options between the labels and the listeners.
		return CustomDialogUtils.showVerticalTextTowButtonDialog(view, tips, confirm, cancel, -1, -1, confirmListener, cancelListener);
	}

	//================================== pk相关 ==================================

	@Override
	public void onVideoStateChange(int state) {
		// 0 starts the PK for the current matchId as a normal round. 1 and 2 stop without
		// notifying the server, and 2 passes isCreateRoom false. Both show a toast after 1000 ms,
		// and other values are ignored.
		switch (state) {
			case 0:
				startInPk(matchId, false);
				break;
			case 1:
			case 2:
				AgoraEngineHelper.log("有人离开频道");
				stopPk(state == 1, false, false);
				YzApplication.commonHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						ToastUtils.show(R.string.others_stop_pk);
					}
				}, 1000);
				break;
		}

	}

	@Override
	public void startInPk(String matchId, boolean isOnceMore) {
		AgoraEngineHelper.log("startInPk:" + matchId);
		// The match id is stored before the request, so pkFinish, pkOnceMore and the stop calls
		// use this match.
		this.matchId = matchId;
		setExtendPunishTime(0);
		clearPkOnceMore();
		// Tried up to 3 times, 2000 ms apart. A countdown of 0 or less, a bad answer or a failure
		// stops the PK and notifies the server. Otherwise the PK view is reset and the state
		// becomes 1 with that countdown.
		model.pkStart(pkId,matchId).autoRetryHttpUi(3,2000,new HttpRxCallbackSubscriber<RespStartPk>() {

			@Override
			public void onSuccess(RespStartPk bean) {
				AgoraEngineHelper.log("pkStart接口请求结果:" + bean.toString());
				if (bean.httpRequestSuccess()) {
					if (bean.data.countdown()<=0) {
						AgoraEngineHelper.log("开始PK接口倒计时时间太短");
						stopPk(true, false, true);
						return;
					}

					view.getPkView().reset();
					setPkState(1, -1, bean.data.countdown());
				} else {
					AgoraEngineHelper.log("开始PK接口返回失败");
					stopPk(true, false, true);
				}
			}

			@Override
			public void onFailed(Throwable t) {
				super.onFailed(t);
				YzToastUtils.showNetWorkError();
				AgoraEngineHelper.log("开始PK接口调用失败");
				stopPk(true, false, true);
			}
		});
	}

	@Override
	public void onUserJoin(int uid) {
		// Posted to the UI thread, where a remote view is created for the joining uid and shown.
		view.getBaseActivity().runOnUiThread(()->{
			view.setRemoteView(agoraEngineHelper.creawteRemoteView());
			agoraEngineHelper.previewOther(uid, view.getRemoteView());
		});
	}

	@Override
	public void onStreamerRelease() {

	}

	@Override
	public void showPkDialog() {
		// Opens the PK type dialog with the beans UiPkTypeBean.build returns.
		view.showPkDialog(UiPkTypeBean.build());
	}

	@Override
	public void pkOnceMore() {
		// Asks the server for another round of the current pkId and match; a good answer shows the
		// invite-sent toast.
		model.requestOnceMore(pkId, matchId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
			@Override
			public void onSuccess(BaseBean bean) {
				if (bean.httpRequestSuccess()) {
					ToastUtils.show(R.string.invited_send);
				} else {
					bean.toastDetail();
				}
			}

			@Override
			public void onFailed(Throwable t) {
				super.onFailed(t);
				YzToastUtils.showNetWorkError();
			}
		});
	}

	@Override
	public void extendPunishment() {
		// Asks to extend the punishment for the current match; only failures give feedback here.
		model.requestAddPunish(pkId, matchId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
			@Override
			public void onSuccess(BaseBean bean) {
				if (!bean.httpRequestSuccess()) {
					bean.toastDetail();
				}
			}

			@Override
			public void onFailed(Throwable t) {
				super.onFailed(t);
				YzToastUtils.showNetWorkError();
			}
		});
	}
}
