/*
 * Holds final references to the views of one layout plus one bindable variable, mViewModel, typed
 * as SingleChatCallFragment. A subclass finds the views and passes them all through the protected
 * constructor, which stores them in parameter order. The subclass also implements setViewModel to
 * set the variable. Code holding the binding reads views from the public fields and sets the
 * variable through setViewModel; nothing here looks up views or applies values itself.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatCallFragment;
import com.ixnetor.community.ui.biz.chat.widget.CountDownProgressView;
import com.ixnetor.community.ui.biz.live.widget.gift.GiftFrescoAnimationView;
import com.ixnetor.community.ui.biz.live.widget.gift.GiftLottieAnimationView;
import com.ixnetor.community.ui.biz.live.widget.gift.giftpopup.GiftPopupView;
import com.ixnetor.community.ui.widget.TimeChronometer;
import com.ixnetor.community.ui.widget.WaitingBar;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.ZhaiYouTopItemView;

/**
 * The views of the layout fragment_single_chat_call that a binding reads, and its variables; the
 * binding class FragmentSingleChatCallBindingImpl fills them.
 */
public abstract class FragmentSingleChatCallBinding extends ViewDataBinding {
  /**
   * Fields are in plain character order, with capitals sorting before lowercase, so the names
   * starting with a capital come first. The constructor's parameters and assignments keep that
   * same order, which makes a missing or misplaced field easy to spot.
   */
  @NonNull
  public final RelativeLayout LayoutEmcsurfaceviewContainer;

  @NonNull
  public final RelativeLayout LayoutEmcsurfaceviewSmallContainer;

  @NonNull
  public final RelativeLayout LayoutVideoProgressContainer;

  /**
   * YzProgressview is a CountDownProgressView and callTime a TimeChronometer; like every field
   * here they are only stored, and nothing in this class starts or stops them.
   */
  @NonNull
  public final CountDownProgressView YzProgressview;

  @NonNull
  public final YzImageView YzUserIcon;

  @NonNull
  public final YzImageView YzUserIconBg;

  @NonNull
  public final YzImageView YzUserMidIcon;

  @NonNull
  public final YzTextView YzUserMidName;

  @NonNull
  public final YzTextView YzUserName;

  @NonNull
  public final RelativeLayout anchorView;

  /**
   * btnAnswerCall, btnCanclePre and btnRefuseCall share the type ZhaiYouTopItemView, unlike the
   * other btn fields, which are YzImageView.
   */
  @NonNull
  public final ZhaiYouTopItemView btnAnswerCall;

  @NonNull
  public final ZhaiYouTopItemView btnCanclePre;

  @NonNull
  public final YzImageView btnChangeCameraVideo;

  @NonNull
  public final YzImageView btnChangeModeVideo;

  @NonNull
  public final YzImageView btnChangeToVideoByVoice;

  @NonNull
  public final YzImageView btnGift;

  @NonNull
  public final YzImageView btnHandsFreeVoice;

  @NonNull
  public final YzImageView btnQuietVoice;

  @NonNull
  public final ZhaiYouTopItemView btnRefuseCall;

  @NonNull
  public final YzImageView btnVideoBeauty;

  @NonNull
  public final YzTextView callPrice;

  @NonNull
  public final TimeChronometer callTime;

  @NonNull
  public final YzTextView careAboutCall;

  @NonNull
  public final GiftFrescoAnimationView frescoView;

  @NonNull
  public final RelativeLayout giftContaner;

  @NonNull
  public final YzTextView giftNum;

  /**
   * The three GiftPopupView fields are distinct views of one type; which layout view lands in
   * which depends only on the argument order the subclass uses.
   */
  @NonNull
  public final GiftPopupView giftPopupView1;

  @NonNull
  public final GiftPopupView giftPopupView2;

  @NonNull
  public final GiftPopupView giftPopupView3;

  @NonNull
  public final RelativeLayout layoutCallShowContainer;

  @NonNull
  public final LinearLayout llInfoMin;

  @NonNull
  public final GiftLottieAnimationView lottieView;

  @NonNull
  public final LinearLayout preCallContainerCaller;

  @NonNull
  public final LinearLayout preCallContainerRecever;

  @NonNull
  public final YzTextView profit;

  @NonNull
  public final RelativeLayout rootViewgroup;

  @NonNull
  public final YzTextView tvCallConnecting;

  @NonNull
  public final YzTextView tvCallNetworkUnstableYz;

  @NonNull
  public final YzTextView tvNetworkStatus;

  @NonNull
  public final YzTextView tvTipsInfo;

  @NonNull
  public final RelativeLayout userIconReciverContainer;

  @NonNull
  public final RelativeLayout userInfoTop;

  @NonNull
  public final RelativeLayout videoCallBottomBtn;

  @NonNull
  public final RelativeLayout voiceCallBottomBtn;

  /**
   * Likewise, the three WaitingBar fields differ only in name, so the compiler cannot catch them
   * being passed in the wrong order.
   */
  @NonNull
  public final WaitingBar waitingbarConnect;

  @NonNull
  public final WaitingBar waitingbarInfo;

  @NonNull
  public final WaitingBar waitingbarNet;

  @Bindable
  protected SingleChatCallFragment mViewModel;

  protected FragmentSingleChatCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout LayoutEmcsurfaceviewContainer,
      RelativeLayout LayoutEmcsurfaceviewSmallContainer,
      RelativeLayout LayoutVideoProgressContainer, CountDownProgressView YzProgressview,
      YzImageView YzUserIcon, YzImageView YzUserIconBg, YzImageView YzUserMidIcon,
      YzTextView YzUserMidName, YzTextView YzUserName, RelativeLayout anchorView,
      ZhaiYouTopItemView btnAnswerCall, ZhaiYouTopItemView btnCanclePre,
      YzImageView btnChangeCameraVideo, YzImageView btnChangeModeVideo,
      YzImageView btnChangeToVideoByVoice, YzImageView btnGift, YzImageView btnHandsFreeVoice,
      YzImageView btnQuietVoice, ZhaiYouTopItemView btnRefuseCall, YzImageView btnVideoBeauty,
      YzTextView callPrice, TimeChronometer callTime, YzTextView careAboutCall,
      GiftFrescoAnimationView frescoView, RelativeLayout giftContaner, YzTextView giftNum,
      GiftPopupView giftPopupView1, GiftPopupView giftPopupView2, GiftPopupView giftPopupView3,
      RelativeLayout layoutCallShowContainer, LinearLayout llInfoMin,
      GiftLottieAnimationView lottieView, LinearLayout preCallContainerCaller,
      LinearLayout preCallContainerRecever, YzTextView profit, RelativeLayout rootViewgroup,
      YzTextView tvCallConnecting, YzTextView tvCallNetworkUnstableYz, YzTextView tvNetworkStatus,
      YzTextView tvTipsInfo, RelativeLayout userIconReciverContainer, RelativeLayout userInfoTop,
      RelativeLayout videoCallBottomBtn, RelativeLayout voiceCallBottomBtn,
      WaitingBar waitingbarConnect, WaitingBar waitingbarInfo, WaitingBar waitingbarNet) {
    // The count goes straight to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutEmcsurfaceviewContainer = LayoutEmcsurfaceviewContainer;
    this.LayoutEmcsurfaceviewSmallContainer = LayoutEmcsurfaceviewSmallContainer;
    this.LayoutVideoProgressContainer = LayoutVideoProgressContainer;
    this.YzProgressview = YzProgressview;
    this.YzUserIcon = YzUserIcon;
    this.YzUserIconBg = YzUserIconBg;
    this.YzUserMidIcon = YzUserMidIcon;
    this.YzUserMidName = YzUserMidName;
    this.YzUserName = YzUserName;
    this.anchorView = anchorView;
    this.btnAnswerCall = btnAnswerCall;
    this.btnCanclePre = btnCanclePre;
    this.btnChangeCameraVideo = btnChangeCameraVideo;
    this.btnChangeModeVideo = btnChangeModeVideo;
    this.btnChangeToVideoByVoice = btnChangeToVideoByVoice;
    this.btnGift = btnGift;
    this.btnHandsFreeVoice = btnHandsFreeVoice;
    this.btnQuietVoice = btnQuietVoice;
    this.btnRefuseCall = btnRefuseCall;
    this.btnVideoBeauty = btnVideoBeauty;
    this.callPrice = callPrice;
    this.callTime = callTime;
    this.careAboutCall = careAboutCall;
    this.frescoView = frescoView;
    this.giftContaner = giftContaner;
    this.giftNum = giftNum;
    this.giftPopupView1 = giftPopupView1;
    this.giftPopupView2 = giftPopupView2;
    this.giftPopupView3 = giftPopupView3;
    this.layoutCallShowContainer = layoutCallShowContainer;
    this.llInfoMin = llInfoMin;
    this.lottieView = lottieView;
    this.preCallContainerCaller = preCallContainerCaller;
    this.preCallContainerRecever = preCallContainerRecever;
    this.profit = profit;
    this.rootViewgroup = rootViewgroup;
    this.tvCallConnecting = tvCallConnecting;
    this.tvCallNetworkUnstableYz = tvCallNetworkUnstableYz;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvTipsInfo = tvTipsInfo;
    this.userIconReciverContainer = userIconReciverContainer;
    this.userInfoTop = userInfoTop;
    this.videoCallBottomBtn = videoCallBottomBtn;
    this.voiceCallBottomBtn = voiceCallBottomBtn;
    this.waitingbarConnect = waitingbarConnect;
    this.waitingbarInfo = waitingbarInfo;
    this.waitingbarNet = waitingbarNet;
  }

  public abstract void setViewModel(@Nullable SingleChatCallFragment viewModel);
}
