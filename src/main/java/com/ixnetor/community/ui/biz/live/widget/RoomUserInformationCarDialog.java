/*
 * Shows a room user's profile card (id, fan, charm, follow and rich counts, rich-level icon,
 * vehicle image) with actions to chat or send a friend request, follow or unfollow, open their
 * zone, report them, @ them, or use a manager action. One of the setData overloads must run before
 * the first show, because onCreate calls init, which reads userInfo and the flags and builds the
 * shared ClickListener. show creates the RxManage that tracks follow requests, and dismiss
 * unsubscribes it. isSingleCall picks the view passed to ClickListener, hides the zone and @TA
 * entries, and changes which follow event is posted.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.rx.RxManage;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.common.util.UnitUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.eventbus.SingleCallFollowEvent;
import com.ixnetor.community.entity.eventbus.room.FollowEvent;
import com.ixnetor.community.entity.net.room.RespRoomUserInfo;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.ui.biz.zone.fragment.ReportFragment;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.ExtendUtilKt;
import com.ixnetor.community.util.LevelManagerUtils;
import com.ixnetor.community.util.UiTool;
import com.ixnetor.community.util.YzToastUtils;
import com.ixnetor.community.util.ZhaiyouApplyHelper;

/**
 * Also acts as ZhaiyouApplyHelper's gift-dialog listener and forwards the dialog to the live view.
 */
public class RoomUserInformationCarDialog extends CustomDialog implements ZhaiyouApplyHelper.OnShowGiftDialogListener {
    /**
     * Used in live-room mode and by showGiftDialog; only the first setData overload sets it.
     */
    private BaseLiveContract.BaseLiveView baseView;
    /**
     * Used in single-call mode; only the second setData overload sets it.
     */
    private BaseView baseView_singleChatCall;
    /**
     * The same object given to setData. Follow clicks flip its user.isfollow in place.
     */
    private RespRoomUserInfo userInfo;


    private FrameLayout atTaContainer;
    private YzImageView headerIv,ivLevel;
    private YzTextView nickName, tvUserId, careAboutTv, fensiCountTv, renqiCountTv, richCountTv;
    private YzTextView privateMsgTv;
    private YzTextView careAboutBtn;
    private YzTextView zoneTv;
    private YzImageView yiv_motoring_icon;
    private YzTextView yztv_manager;
    private View.OnClickListener atTaListener;
    /**
     * Supplied through setData and attached to the manager button directly, not routed through
     * ClickListener.
     */
    private View.OnClickListener managerClickListener;
    private YzTextView yztv_at_ta;
    private YzTextView reportTv;
    /**
     * Recreated on every show and on every follow click. It holds at most the latest follow
     * request.
     */
    private RxManage mRxManage;
    private ClickListener clickListener;
    private boolean isAnchor;
    private int roomId;
    private boolean isPrivate;
    private int managerLevel;
    /**
     * Defaults to false. The live-room setData overload never assigns it.
     */
    private boolean isSingleCall = false;

    public RoomUserInformationCarDialog(Context context) {
        // Uses the white info-card layout with an enter animation from the top.
        super(R.layout.dialog_house_info_card_white, context, R.style.dialog_enter_animtion_from_top);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init needs userInfo, so setData has to come before the first show triggers onCreate.
        init();
    }

    public void setOnAtTaListener(View.OnClickListener atTaListener) {
        this.atTaListener = atTaListener;
    }

    private void init() {
        privateMsgTv = (YzTextView) findViewById(R.id.private_msg_btn);
        careAboutBtn = (YzTextView) findViewById(R.id.care_about_btn);
        yztv_at_ta = (YzTextView) findViewById(R.id.yztv_at_ta);
        zoneTv = (YzTextView) findViewById(R.id.zone_btn);
        yiv_motoring_icon = (YzImageView) findViewById(R.id.yiv_motoring_icon);
        yztv_manager = (YzTextView) findViewById(R.id.yztv_manager);
        reportTv = (YzTextView) findViewById(R.id.report_btn);
        careAboutTv = (YzTextView) findViewById(R.id.care_count_tv);
        headerIv = (YzImageView) findViewById(R.id.iv_user_icon);

        nickName = (YzTextView) findViewById(R.id.nick_name_tv);
        tvUserId = (YzTextView) findViewById(R.id.user_id);
        ivLevel= (YzImageView) findViewById(R.id.level_iv);

        fensiCountTv = (YzTextView) findViewById(R.id.fensi_count_tv);
        renqiCountTv = (YzTextView) findViewById(R.id.renqi_count);
        richCountTv = (YzTextView) findViewById(R.id.rich_man_count);

        // Chooses the view that navigation actions start from. The listener captures userInfo as
        // it is at this moment.
        if (isSingleCall) {
            clickListener = new ClickListener(userInfo, baseView_singleChatCall);
        } else {
            clickListener = new ClickListener(userInfo, baseView);
        }

        zoneTv.setOnClickListener(clickListener);
        yztv_manager.setOnClickListener(managerClickListener);
        careAboutBtn.setOnClickListener(clickListener);
        privateMsgTv.setOnClickListener(clickListener);
        reportTv.setOnClickListener(clickListener);
        View privateContainer = findViewById(R.id.container_private);
        privateContainer.setOnClickListener(clickListener);
        View careContainer = findViewById(R.id.container_care);
        careContainer.setOnClickListener(clickListener);
        View zoneContainer = findViewById(R.id.container_zone);
        // In single-call mode the zone entry is hidden, but its click listener is still attached.
        if (isSingleCall) {
            zoneContainer.setVisibility(View.GONE);
        }
        zoneContainer.setOnClickListener(clickListener);

        tvUserId.setText(userInfo.user.uid + "");
        fensiCountTv.setText(UnitUtils.myriad(userInfo.user.fans, true));
        // charm and rich arrive as strings. They are parsed to long and narrowed to int before
        // UnitUtils.myriad formats them.
        renqiCountTv.setText(UnitUtils.myriad((int) StringUtils.toLong(userInfo.user.charm), true));
        careAboutTv.setText(UnitUtils.myriad(userInfo.user.follow, true));
        richCountTv.setText(UnitUtils.myriad((int) StringUtils.toLong(userInfo.user.rich), true));

        // A rich level of zero or below hides the level icon. Any positive level loads its icon
        // through LevelManagerUtils.
        if(userInfo.user.richlevel<=0){
            ivLevel.setVisibility(View.GONE);
        }else {
            LevelManagerUtils.getInstance().updateLevelUiIcon(userInfo.user.richlevel,ivLevel);
            ivLevel.setVisibility(View.VISIBLE);
        }


        int invlevel = userInfo.user.invlevel;
        atTaContainer = (FrameLayout) findViewById(R.id.at_ta_container);
        // @TA is hidden for single calls. Otherwise the container shares ClickListener, whose
        // at_ta_container case delegates to atTaListener.
        if (isSingleCall) {
            atTaContainer.setVisibility(View.GONE);
        } else {
            atTaContainer.setOnClickListener(clickListener);
        }

        if (userInfo.user.isfollow) {
            careAboutBtn.setText(R.string.followed);
        } else {
            careAboutBtn.setText(R.string.follow);
        }

        headerIv.setPlaceholderImage(R.mipmap.icon_placeholder_face);

        // For the anchor the manager button starts visible. For others it shows only when the card
        // is not the room owner (uid != roomId) and managerLevel is at least 1; for example,
        // managerLevel 0 hides it. The own-card and private-room checks below can still hide it.
        if (!isAnchor) {
            if (userInfo.user.uid == roomId || managerLevel < 1) {
                yztv_manager.setVisibility(View.GONE);
            } else {
                yztv_manager.setVisibility(View.VISIBLE);
            }
        } else {
            yztv_manager.setVisibility(View.VISIBLE);
        }

        nickName.setText(userInfo.user.nickname);
        ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(userInfo.user.face), headerIv, -1, -1);

        if (userInfo != null && userInfo.user != null) {
            // Non-friends get the add-friend label on the private button. Friends keep the layout
            // label, and in single-call mode the whole private container is hidden.
            if (!userInfo.user.isfriend) {//不为好友
                privateMsgTv.setText(R.string.add__friend);
            } else {
                if (isSingleCall && isSingleCall) {
                    privateContainer.setVisibility(View.GONE);
                }
            }
        }

        // On the viewer's own card, @TA, private message and follow are greyed and made
        // unclickable. Report turns INVISIBLE so it keeps its space, and the manager button is
        // removed.
        if (AccountInfoUtils.isMe(userInfo.user.uid)) {
            findViewById(R.id.at_ta_container).setClickable(false);
            yztv_at_ta.setTextColor(getContext().getResources().getColor(R.color.text_gray_version_5));

            privateMsgTv.setClickable(false);
            privateContainer.setClickable(false);
            privateMsgTv.setTextColor(getContext().getResources().getColor(R.color.text_gray_version_5));

            careAboutBtn.setClickable(false);
            careContainer.setClickable(false);
            careAboutBtn.setTextColor(getContext().getResources().getColor(R.color.text_gray_version_5));

            reportTv.setVisibility(View.INVISIBLE);
            yztv_manager.setVisibility(View.GONE);
        }

        // Applied last, so in a private room the manager button and @TA are gone whatever the
        // earlier checks decided.
        if (isPrivate) {
            yztv_manager.setVisibility(View.GONE);
            findViewById(R.id.at_ta_container).setVisibility(View.GONE);
        }

        findViewById(R.id.root_view).setOnClickListener(v -> dismiss());

        if (StringUtils.isNotEmpty(userInfo.user.vehicle)) {
            // The vehicle image is loaded at a fixed 75x48 dp.
            ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(userInfo.user.vehicle), yiv_motoring_icon, DensityUtil.dip2px(75), DensityUtil.dip2px(48), -1);
            yiv_motoring_icon.setVisibility(View.VISIBLE);
        } else {
            yiv_motoring_icon.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // A fresh RxManage per showing, so a show after a dismiss does not reuse the unsubscribed
        // one.
        mRxManage = new RxManage();
        // Full screen width, anchored top-left to match the top enter animation.
        setWidth(ScreenUtils.getScreenWidth(getContext()));
        getWindow().setGravity(Gravity.TOP | Gravity.LEFT);
        super.show();
        fullScreen();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Drops any follow request still in flight, so its callback does not update the closed
        // card.
        mRxManage.unsubscribe();
    }

    /**
     * Live-room mode. The presenter parameter is not stored.
     */
    public void setData(RespRoomUserInfo userInfo, BaseLiveContract.BaseLiveView baseView, BaseLiveContract.BaseLivePresent present, boolean isAnchor, int roomId,int managerUserLevel,boolean isPrivate,View.OnClickListener managerClickListener) {
        this.userInfo = userInfo;
        this.baseView = baseView;
        this.isAnchor=isAnchor;
        this.roomId=roomId;
        this.managerLevel=managerUserLevel;
        this.isPrivate=isPrivate;
        this.managerClickListener=managerClickListener;
    }

    /**
     * Single-call mode. It sets baseView_singleChatCall and isSingleCall and leaves baseView
     * untouched.
     */
    public void setData(RespRoomUserInfo userInfo, BaseView baseView_singleChatCall, BaseLiveContract.BaseLivePresent present, boolean isAnchor, int roomId, int managerUserLevel, boolean isPrivate, View.OnClickListener managerClickListener, boolean isSingleCall) {
        this.userInfo = userInfo;
        this.baseView_singleChatCall = baseView_singleChatCall;
        this.isAnchor = isAnchor;
        this.roomId = roomId;
        this.managerLevel = managerUserLevel;
        this.isPrivate = isPrivate;
        this.managerClickListener = managerClickListener;
        this.isSingleCall = isSingleCall;
    }

    @Override
    public void showGiftDialog(Dialog giftDialog) {
        // Uses the live-room view, which only the first setData overload sets.
        baseView.setAddFriendGiftDialog(giftDialog);
    }

    /**
     * Routes clicks by view id. Each text button and its surrounding container share one case, so
     * tapping either does the same thing.
     */
    private class ClickListener implements View.OnClickListener {
        private RespRoomUserInfo userInfo;
        private BaseView baseView;


        ClickListener(RespRoomUserInfo userInfo, BaseView baseView) {
            this.userInfo = userInfo;
            this.baseView = baseView;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.private_msg_btn://私聊
                case R.id.container_private:
                    // Closes the card first. Friends open a single chat by uid string, and others
                    // start a friend application through ZhaiyouApplyHelper.
                    ExtendUtilKt.onEvent(new TCAgent(), "infocard_chat");
                    dismiss();
                    if (userInfo.user.isfriend) {
                        SingleChatFragment.start(baseView, userInfo.user.uid + "");
                    } else {
                        new ZhaiyouApplyHelper(baseView).startZhaiyouApply(String.valueOf(userInfo.user.uid), false);
                    }
                    break;
                case R.id.container_care:
                case R.id.care_about_btn://关注
                    // The current isfollow decides between cancelFollow and followRoom. Before
                    // each request the old RxManage is unsubscribed and replaced, so only the
                    // newest request's result is handled.
                    if (userInfo.user.isfollow) {//已关注
                        ExtendUtilKt.onEvent(new TCAgent(), "infocard_unfollow");
                        mRxManage.unsubscribe();
                        mRxManage = new RxManage();
                        mRxManage.add(HttpUtils.cancelFollow(userInfo.user.uid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean cancelFollowBean) {
                                // Code 1 is success. The label and the shared isfollow flag are
                                // flipped only then, so a failed request leaves the state as it
                                // was.
                                if (cancelFollowBean.getCode() == 1) {
                                    careAboutBtn.setText(RoomUserInformationCarDialog.this.getContext().getString(R.string.follow));
                                    ToastUtils.show(R.string.canceled_follow);
                                    userInfo.user.isfollow = !userInfo.user.isfollow;
                                    // An event goes out only when the card belongs to the room
                                    // owner (uid == roomId). Single calls post
                                    // SingleCallFollowEvent with no uid; live rooms post
                                    // FollowEvent with the uid.
                                    if (userInfo.user.uid == roomId) {// 房主
                                        if (isSingleCall) {
                                            EventBus.get().post(new SingleCallFollowEvent(FollowEvent.STATE_NON_FOLLOW));
                                        } else {
                                            EventBus.get().post(new FollowEvent(FollowEvent.STATE_NON_FOLLOW, userInfo.user.uid));
                                        }
                                    }
                                } else {
                                    // Any other code lets the response show its own detail
                                    // message.
                                    cancelFollowBean.toastDetail();
                                }
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                super.onFailed(e);
                                YzToastUtils.showNetWorkError();
                            }
                        }));
                    } else {//未关注
                        ExtendUtilKt.onEvent(new TCAgent(), "infocard_follow");
                        mRxManage.unsubscribe();
                        mRxManage = new RxManage();
                        mRxManage.add(HttpUtils.followRoom(userInfo.user.uid).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean baseBean) {
                                // -11022: 已经关注过
                                if (baseBean.getCode() == 1 || baseBean.code == -11022) {
                                    // Both accepted codes mark the user as followed. The flip
                                    // takes isfollow from false to true, because this branch runs
                                    // only when it was false.
                                    careAboutBtn.setText(R.string.room_end_live_to_follow_anchor_done);
                                    ToastUtils.show(R.string.flow_suc);
                                    userInfo.user.isfollow = !userInfo.user.isfollow;
                                    if (userInfo.user.uid == roomId) {// 房主
                                        if (isSingleCall) {
                                            EventBus.get().post(new SingleCallFollowEvent(FollowEvent.STATE_FOLLOWED));
                                        } else {
                                            EventBus.get().post(new FollowEvent(FollowEvent.STATE_FOLLOWED, userInfo.user.uid));
                                        }
                                    }
                                } else {
                                    baseBean.toastDetail();
                                }

                            }

                            @Override
                            public void onFailed(int code, String msg) {
                                super.onFailed(code, msg);
                                YzToastUtils.showNetWorkError();
                            }
                        }));
                    }
                    break;
                case R.id.container_zone:
                // The card closes first. The viewer's own uid goes to their own zone; any other
                // uid opens that user's zone.
                case R.id.zone_btn://他的地盘
                    ExtendUtilKt.onEvent(new TCAgent(), "infocard_enterotherhomepage");
                    dismiss();
                    if (AccountInfoUtils.isMe(userInfo.user.uid)) {
                        BusinessHelper.getInstance().goMyZone(baseView);
                    } else {
                        BusinessHelper.getInstance().goOtherZone(baseView, userInfo.user.uid + "");
                    }

                    break;
                case R.id.report_btn://举报
                    // Opens ReportFragment with a title of the report string, a space and the
                    // nickname, plus the uid as a user_id string.
                    dismiss();
                    FragmentIntent fragmentIntent = new FragmentIntent(ReportFragment.class);
                    fragmentIntent.putString("title", baseView.getContext().getString(R.string.report) + " " + userInfo.user.nickname);
                    fragmentIntent.putString("user_id", userInfo.user.uid + "");
                    baseView.startFragment(fragmentIntent);
                    break;
                case R.id.at_ta_container://@TA
                    // Delegates to atTaListener and does nothing if none is set. Unlike the other
                    // actions, it does not dismiss the card.
                    ExtendUtilKt.onEvent(new TCAgent(), "infocard_@TA");
                    if (atTaListener != null) {
                        atTaListener.onClick(v);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
