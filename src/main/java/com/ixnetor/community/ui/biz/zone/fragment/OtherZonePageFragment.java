/*
 * Shows another user's profile page and the actions on it: following, chatting or sending a friend
 * request, blacklisting, and starting a paid voice or video call. onCreate reads the target uid
 * and entry flags from the arguments. initView asks the presenter for personal info at once, but
 * waits for the user-config sync before asking for zone data. The presenter's callbacks fill
 * userData, authorityBean, isFriend and isBlack, and the click handlers and event-bus subscribers
 * then read and update those fields. Follow and friend state are also kept in line with
 * FriendManager and with events posted by other screens.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentOtherZonePageBinding;
import com.ixnetor.community.db.manager.FriendManager;
import com.ixnetor.community.entity.eventbus.CareAnchorEvent;
import com.ixnetor.community.entity.eventbus.FriendEvent;
import com.ixnetor.community.entity.eventbus.MarkBlackOperationEvent;
import com.ixnetor.community.entity.eventbus.ZoneGoHotTipsClickEvent;
import com.ixnetor.community.entity.eventbus.room.FollowEvent;
import com.ixnetor.community.entity.net.OtherZoneHamePageDataEntity;
import com.ixnetor.community.entity.net.RespCancelDefriend;
import com.ixnetor.community.entity.net.RespSyncOthers;
import com.ixnetor.community.entity.net.RespUserConfig;
import com.ixnetor.community.entity.net.ZoneDataEntity;
import com.ixnetor.community.entity.net.ZoneHomeDataEntity;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity;
import com.ixnetor.community.helper.CallHelper;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.community.helper.UserConfigHelper;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.biz.chat.viewmodel.CallUtils;
import com.ixnetor.community.ui.biz.zone.adapter.ZonePhotoRvAdapter;
import com.ixnetor.community.ui.biz.zone.contract.OtherZonePageContract;
import com.ixnetor.community.ui.biz.zone.model.OtherZonePageModel;
import com.ixnetor.community.ui.biz.zone.presenter.OtherZonePagePresenter;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.YzToastUtils;
import com.ixnetor.community.util.ZhaiyouApplyHelper;

import java.util.List;

/**
 * 个人资料
 */
public class OtherZonePageFragment extends ZoneBaseFragment<FragmentOtherZonePageBinding, OtherZonePageModel, OtherZonePagePresenter> implements ZonePhotoRvAdapter.ItemClickListener, OtherZonePageContract.View {
    private YzTextView mZoneChatIv;
    private YzTextView mCareAbout;
    /**
     * Stays null until initData runs. The chat, follow and single-live views only get their click
     * listener there, so their branches in onClick run after this has been set.
     */
    private ZoneDataEntity userData;
    /**
     * Taken from userData.getChatAccompany() and may be null. chooseSingleLive returns early in
     * that case, and initData hides the single-live button.
     */
    private ZoneDataEntity.ChatAccompanyVo authorityBean;
    /**
     * Captured through the ZhaiyouApplyHelper listener so that it can be dismissed when the page
     * is hidden or destroyed.
     */
    private Dialog giftDialog;
    private ZhaiyouApplyHelper zhaiyouApplyHelper;
    private boolean isOtherFriend = false;// 从其他页面进入时判断是否为好友
    /**
     * initData also sets this when the user is blacklisted, so the chat button then follows the
     * chat path rather than the add-friend path.
     */
    private boolean isFriend = false;// 判断资料用户是否为好友
    private boolean isBlack = false;
    private String mFriendNickName = "";// 资料用户的昵称
    private boolean isRecommandToAddFriend = false;// 是否推荐加好友
    private RelativeLayout mSingleLayout;
    /**
     * Written only by the config-sync callbacks in initView. initData reads it, which is why zone
     * data is requested from inside those callbacks.
     */
    private boolean mSingleLiveSwitch = false;// 单聊大开关,默认关闭
    private boolean mSingleLiveIsFree = false;//是否免费


    /**
     * Registers for bus events before reading arguments. Without arguments, userUid and the flags
     * keep their defaults. "friend_id" later picks the launch flag in chatWithFriend, and
     * "recommand_to_add_friend" opens the friend-request dialog once data arrives.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
        if (getArguments() != null) {
            userUid = (String) getArguments().get("user_id");
            isFromSearch = getArguments().getBoolean("from_search");
            isOtherFriend = getArguments().getBoolean("friend_id", false);
            isRecommandToAddFriend = getArguments().getBoolean("recommand_to_add_friend", false);
            fromRoomId = getArguments().getInt("roomid");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_zone_page;
    }

    /**
     * Points the base-class view fields (status bar, title bar, top background, pull scroll view)
     * at this layout's bound views so the shared zone logic works on them.
     */
    @Override
    void initBeforeInitView() {
        mStatusBarHeightLayout = binding.statusBarHeight;
        mYztitleBar = binding.zoneTitleBar;
        mTopBg = binding.topBg;
        mPullScrollView = binding.zoneScrollbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // 获取屏幕的宽度
        final int mScreenWidth = ScreenUtils.getScreenWidth(activity);
        View zoomView = LayoutInflater.from(activity).inflate(R.layout.pull_zoom_view, null, false);
        YzImageView mHeadImage = (YzImageView) zoomView.findViewById(R.id.zone_pull_zoom_view);
        binding.setViewModel(this);
        mZoneChatIv = binding.zoneChatIv;
        mCareAbout = binding.careAbout;
        YzImageView mSignLive = binding.singleLive;
        mSingleLayout = binding.singleliveLayout;


        mPullScrollView.setScrollContentView(mContentView); // 滚动内容
        mPullScrollView.setHeaderView(mZoneHeaderView); //设置头部
        mPullScrollView.setZoomView(zoomView);// 头像
        // The header keeps a 375:220 aspect ratio of the screen width with integer division; for
        // example, a 1080 px wide screen gives 1080 * 220 / 375 = 633 px.
        LinearLayout.LayoutParams localObject = new LinearLayout.LayoutParams(mScreenWidth, mScreenWidth * 220 / 375);
        mPullScrollView.setHeaderLayoutParams(localObject);
        mZoneHeaderView.setmDiamondLayoutVisiable(false);
        // Alpha 0 makes the status-bar strip fully transparent when the page opens.
        mStatusBarHeightLayout.getBackground().setAlpha(0);
        LinearLayout mAllInfo = binding.bottomInfo;

        // Personal info does not depend on the config, so it is requested immediately, while zone
        // data waits for the sync below.
        presenter.requestZonePersonalInfo(userUid);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (mPullScrollView.getHeaderContainer() != null) {
            // The content view's height is fixed at the first pre-draw, once the root and title
            // bar have been measured: root height minus title-bar height, for example 1920 - 150 =
            // 1770 px. Returning false cancels that frame so the next one draws with the new
            // height.
            binding.rootRl.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    mContentView.getViewTreeObserver().removeOnPreDrawListener(this);
                    ViewGroup.LayoutParams contentViewParams = mContentView.getLayoutParams();
                    contentViewParams.height = binding.rootRl.getHeight() - binding.zoneTitleBar.getHeight();
                    mContentView.setLayoutParams(contentViewParams);
                    LogUtils.debug("luobo ScrollVievControlSlide 设定给nestedscrollview的滚动高度:" + (mScreenWidth - binding.zoneTitleBar.getHeight()) + ", mScreenWidth :" + mScreenWidth + ", zoneTitleBar.getHeight(): " + binding.zoneTitleBar.getHeight());
                    return false;
                }
            });
        }
        // initData reads mSingleLiveSwitch, so the zone data is requested once the config is known.
        UserConfigHelper.getInstance().startSyncConfig(new UserConfigHelper.ConfigGetterListener() {
            @Override
            public void onSuccess(RespUserConfig config) {
                // zoneshowMedia == 1 turns the single-live button on, and isfree == 1 marks calls
                // as free. Any other value turns the flag off.
                if (config.mediaControl.zoneshowMedia == 1) {
                    mSingleLiveSwitch = true;
                } else {
                    mSingleLiveSwitch = false;
                }
                if (config.mediaControl.isfree == 1) {
                    mSingleLiveIsFree = true;
                } else {
                    mSingleLiveIsFree = false;
                }
                presenter.requestZoneDataV4(userUid);
            }

            @Override
            public void onFail() {
                // When the sync fails, the switch stays off, so the button is hidden whatever the
                // free flag holds.
                mSingleLiveSwitch = false;
                mSingleLiveIsFree = true;
                presenter.requestZoneDataV4(userUid);
            }
        });

    }

    /**
     * @param mVoiceBean 展示录音信息
     */
    @Override
    public void requestMediaDataSuc(RespVideoAudioEntity mVoiceBean) {
        RespVideoAudioEntity.VoicesBean mVoiceBeans = null;
        if (mVoiceBean.getVoices() != null && mVoiceBean.getVoices().size() != 0) {
            mVoiceBeans = mVoiceBean.getVoices().get(0);
            mZoneHeaderView.setmVoice(mVoiceBeans);
        }
    }

    @Override
    public void requestMediaDataFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void requestDataSuc(OtherZoneHamePageDataEntity entity) {
        // The body is checked even on a transport success. A failed business result shows the
        // server's detail text and leaves the page unfilled.
        if (entity.httpRequestSuccess()) {
            initData(entity);
            mergeData(entity, null);
        } else {
            ToastUtils.show(entity.getDetail());
        }
    }

    @Override
    public void requestDataFail(String msg) {
        // An empty message falls back to the generic network-error toast. The bottom action bar is
        // hidden so that no action can run without user data.
        if (!StringUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        } else {
            YzToastUtils.showNetWorkError();
        }
        binding.bottomInfo.setVisibility(View.GONE);
    }

    @Override
    protected void initData(ZoneHomeDataEntity entity) {
        // Returns without touching views when the fragment is detached, since the response can
        // arrive after the page has closed.
        if (getActivity() == null) {
            return;
        }
        super.initData(entity);
        userData = entity.getData();
        mFriendNickName = userData.getNickname();
        binding.bottomInfo.setVisibility(View.VISIBLE);
        mZoneChatIv.setOnClickListener(this);
        mCareAbout.setOnClickListener(this);
        mSingleLayout.setOnClickListener(this);
        if (1 == userData.getIsfriend() || 1 == userData.getIsblack()) {
            isFriend = true;
        } else {
            isFriend = false;
        }
        if (1 == userData.getIsblack()) {
            isBlack = true;
        } else {
            isBlack = false;
        }

        if (userData.getIsfollow() == 0) {
            mCareAbout.setText("关注");
        } else {
            mCareAbout.setText("已关注");
        }
        initAlbum();
        // The lambda reads isBlack and isFriend at click time, so later changes from blackSuc,
        // cancelSuc or FriendEvent are passed to the presenter.
        mYztitleBar.getRightView().setOnClickListener(view -> {
            presenter.operatedMore(this, isBlack, isFriend, mFriendNickName, userUid);
        });
        if (!isFriend) {
            binding.zoneChatIv.setText("加好友");
        }
        // Icon choice: the video icon when video is on, with or without audio, and the voice icon
        // when only audio is on. The button is hidden when both are off, when there is no
        // chat-accompany data, or when the config switch is off.
        authorityBean = userData.getChatAccompany();
        // 单聊开关默认为false，同步用户配置后再判断
        if (authorityBean != null && mSingleLiveSwitch) {
            mSingleLayout.setVisibility(View.VISIBLE);
            if (1 == authorityBean.getAudioSwitch() && 1 == authorityBean.getVideoSwitch()) {
                binding.singleLive.setImageResource(R.mipmap.icon_video_live_zone);
            } else if (1 == authorityBean.getVideoSwitch()) {
                binding.singleLive.setImageResource(R.mipmap.icon_video_live_zone);
            } else if (1 == authorityBean.getAudioSwitch()) {
                binding.singleLive.setImageResource(R.mipmap.icon_voice_live_zone);
            } else {
                mSingleLayout.setVisibility(View.GONE);
            }
        } else {
            mSingleLayout.setVisibility(View.GONE);
        }
        // Runs last, so the friend-request dialog opens only after userData and the button states
        // are in place.
        checkIsRecommendToAddFriend();
    }

    public void checkIsRecommendToAddFriend() {
        if (isRecommandToAddFriend)
            showAddFriendDialog();
    }

    /**
     * The list is cleared before the null check, so a user with no photos ends up with an empty
     * album instead of the previous user's photos. Each relative path is prefixed with
     * HttpUrls.ALI_SERVER_ADDRESS.
     */
    public void initAlbum() {
        List<String> photos = userData.getUserimgs();
        mPhotoUrls.clear();
        if (photos == null) {
            return;
        }
        for (int i = 0; i < photos.size(); i++) {
            String picUrl = photos.get(i);
            mPhotoUrls.add(HttpUrls.ALI_SERVER_ADDRESS + picUrl);
        }
    }

    @Override
    public void itemClick(int position, String url) {
        goAlbumView(position, url, false);
    }

    @Override
    public void itemLongClick(int position, String url) {

    }

    /**
     * Also reached from the FollowEvent subscriber. It updates the label and userData.isfollow, so
     * the next tap on the follow button sends the new state. The first-like preference is written
     * only once, and CareAnchorEvent tells other screens about the follow.
     */
    public void careSuc() {
        mCareAbout.setText("已关注");
        userData.setIsfollow(1);
        if (!SharedPrefUtils.readBoolean("key_fisrt_like")) {
            SharedPrefUtils.write("key_fisrt_like", true);
        }
        EventBus.get().post(new CareAnchorEvent());
    }

    @Override
    public void careFail(String msg) {
        if (StringUtils.isEmpty(msg)) {
            YzToastUtils.showNetWorkError();
        } else {
            ToastUtils.show(msg);
        }
    }

    /**
     * Resets the label and isfollow to 0, so the follow button's next tap requests a follow again.
     */
    public void unCareSuc() {
        mCareAbout.setText("关注");
        userData.setIsfollow(0);
    }

    /**
     * Marks the user as blacklisted locally, removes them from FriendManager, and posts
     * MarkBlackOperationEvent for other screens. isFriend is left as it was.
     */
    @Override
    public void blackSuc() {
        ToastUtils.show(getString(R.string.black_suc));
        isBlack = true;
        FriendManager.getInstance().defriend(userUid);
        EventBus.get().post(new MarkBlackOperationEvent());
    }

    @Override
    public void blackFail(String msg) {
        if (StringUtils.isEmpty(msg)) {
            YzToastUtils.showNetWorkError();
        } else {
            ToastUtils.show(msg);
        }
    }

    /**
     * The setid returned by the server is handed to FriendManager so that it can restore the
     * friend record.
     */
    @Override
    public void cancelSuc(RespCancelDefriend cancelDefriend) {
        isBlack = false;
        ToastUtils.show(getString(R.string.cancel_black_suc));
        FriendManager.getInstance().cancelDefriend(userUid, cancelDefriend.setid);
    }

    @Override
    public void cancelFail(String msg) {
        if (StringUtils.isEmpty(msg)) {
            YzToastUtils.showNetWorkError();
        } else {
            ToastUtils.show(msg);
        }
    }

    /**
     * Each call type is charged at its own price from authorityBean: audio price for voice and
     * video price for video.
     */
    @Override
    public void chooseSingleLive(int singleType) {
        if (authorityBean == null) {
            return;
        }
        /**
         * 1 只有语音
         * 2 只有视频
         */
        if (1 == singleType) {
            CallUtils.requsetCallVoice(authorityBean.getAudioPrice(), userUid, this);
        } else if (2 == singleType) {
            CallUtils.requsetCallVideo(authorityBean.getVideoPrice(), userUid, this);
        } else {
            LogUtils.debug("--------singlelive Type 超出范围  type 只能是1 or 2-----------");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.care_about_layout://关注
                getTakeCareedFragment(userUid);
                break;
            case R.id.care_about://关注
                //先请求成功后，在变成已关注
                presenter.switchCareAbout(userData.getIsfollow(), userData.getUid() + "");
                break;
            case R.id.fensi_layout://粉丝
                goFenSiFragment(userUid);
                break;
            case R.id.singlelive_layout:
                // The call helper gets the target's face and nickname before the presenter is
                // asked to offer the call choice along with the free flag.
                CallHelper.getInstance().setIcon(userData.getFace());
                CallHelper.getInstance().setNickName(userData.getNickname());
                presenter.singleLiveChoose(this, authorityBean, mSingleLiveIsFree);
                break;
            case R.id.zone_chat_iv://聊天
                if (isFriend) {
                    // The server may report a friendship, or a blacklist, that the local
                    // FriendManager does not hold yet. In that case the other user's info is
                    // synced first, with a loading indicator that onComplete hides. The chat opens
                    // only when the sync response succeeds.
                    if (!FriendManager.getInstance().isYourFriend(userUid)) {
                        showLoading();
                        SyncInfoUtils.syncOtherUserInfo(userUid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncOthers>() {
                            @Override
                            public void onSuccess(RespSyncOthers respSyncOthers) {
                                if (respSyncOthers.httpRequestSuccess()) {
                                    chatWithFriend();
                                } else {
                                    respSyncOthers.toastDetail();
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                hideLoading();
                            }

                            @Override
                            public void onFailed(Throwable throwable) {
                                super.onFailed(throwable);
                                YzToastUtils.showNetWorkError();
                            }
                        });
                    } else {
                        chatWithFriend();
                    }
                } else {
                    showAddFriendDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The helper is created once and reused for later requests. Its gift-dialog listener stores
     * the dialog so the lifecycle callbacks can dismiss it.
     */
    private void showAddFriendDialog() {
        if (zhaiyouApplyHelper == null)
            zhaiyouApplyHelper = new ZhaiyouApplyHelper(this);
        zhaiyouApplyHelper.startZhaiyouApply(userUid, true);
        zhaiyouApplyHelper.setOnCreateGiftDialogListener(new ZhaiyouApplyHelper.OnShowGiftDialogListener() {
            @Override
            public void showGiftDialog(Dialog dialog) {
                giftDialog = dialog;
            }
        });
    }

    /**
     * Launch flag 1 is used when the page was opened with the "friend_id" argument set, and 2
     * otherwise.
     */
    private void chatWithFriend() {
        FragmentIntent intent = new FragmentIntent(SingleChatFragment.class);
        if (isOtherFriend)
            intent.setLaunchFlag(1);
        else
            intent.setLaunchFlag(2);
        intent.putString("uid", userUid);
        startFragment(intent);
    }

    @Override
    public BaseView getBaseView() {
        return getBaseActivity();
    }

    /**
     * Closes any dialog the presenter has open when the page pauses. presenter is null-checked
     * here.
     */
    @Override
    public void onPauseInMyTask() {
        super.onPauseInMyTask();
        if (presenter != null) {
            presenter.dimissDialog();
        }
    }

    /**
     * Fills the child page list in a fixed order: the new profile page first, then the album page
     * for userUid.
     */
    @Override
    protected void initFragment() {
        mOtherZoneNewPageFragment = new OtherZoneNewPageFragment();
        zoneInfoEditAlbumNewFragment = ZoneInfoEditAlbumNewFragment.newInstance(userUid);
        mFragmentList.add(mOtherZoneNewPageFragment);
        mFragmentList.add(zoneInfoEditAlbumNewFragment);
    }

    /**
     * The gift dialog is dismissed only when the page becomes hidden, while the presenter's popup
     * is dismissed on every visibility change.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && giftDialog != null) {
            giftDialog.dismiss();
        }
        presenter.dismissPopwindow();
    }

    @Override
    public void onDestroyInMyTask() {
        super.onDestroyInMyTask();
        if (giftDialog != null) {
            giftDialog.dismiss();
        }
    }

    /**
     * Recomputes friendship from FriendManager alone, so unlike initData a blacklisted non-friend
     * counts as not a friend here. The chat button label changes to match.
     */
    @Subscribe
    public void onEvent(FriendEvent event) {
        isFriend = FriendManager.getInstance().isYourFriend(userUid);
        if (isFriend) {
            binding.zoneChatIv.setText("聊天");
        } else {
            binding.zoneChatIv.setText("加好友");
        }
    }

    /**
     * The inner scroll view scrolls only while the outer scroll view is not in control.
     */
    @Override
    public void setContralScrollview(boolean isContral) {
        super.setContralScrollview(isContral);
        internalScrollView.setNeedScroll(!isContral);
    }

    /**
     * The event's uid is compared as a string with userUid, so follow changes for other users are
     * ignored.
     */
    @Subscribe
    public void onEvent(FollowEvent event) {
        if (StringUtils.equals(event.uid + "", userUid)) {
            if (event.state == FollowEvent.STATE_FOLLOWED) careSuc();
            else if (event.state == FollowEvent.STATE_NON_FOLLOW) unCareSuc();
        }
    }

    /**
     * Closes this profile page when that event arrives.
     */
    @Subscribe
    public void onEvent(ZoneGoHotTipsClickEvent event) {
        this.finish();
    }
}
