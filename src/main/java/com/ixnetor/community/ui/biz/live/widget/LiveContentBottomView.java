/*
 * Drives the bottom control bar of a live room: it wires the chat, gift or camera-menu,
 * draw-prize, PK, share, red-packet and close buttons, and forwards their actions to the shared
 * presenter, view and model held by the base class. Anchors get a camera menu with flash, camera
 * switch and beauty-filter popups, while viewers get the gift panel, a like button that can carry
 * a bag gift, and share options. Tapping chat swaps the button row for the text sender, and the
 * keyboard event hides it again. The bar subscribes to the event bus in onJoinRoom and
 * unsubscribes in onExitRoom, and setLiveLikeBtn must run before room join, reset or exit, which
 * use the like button unchecked.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.xm.weidongjian.popuphelper.PopupWindowHelper;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.constant.CommonConfig;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ClickUtil;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.HandlerDelayUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.biz.ShareBean;
import com.ixnetor.community.entity.eventbus.KeyboardEvent;
import com.ixnetor.community.entity.eventbus.SendBagPropEvent;
import com.ixnetor.community.entity.eventbus.room.RoomCheckBagEvent;
import com.ixnetor.community.entity.eventbus.room.RoomShowGigtEvent;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.entity.im.room.EnterRoomResult;
import com.ixnetor.community.entity.net.RespGiftList;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.entity.net.RespUserConfig;
import com.ixnetor.community.entity.net.room.RespJoinRoom;
import com.ixnetor.community.entity.net.room.RespSendGift;
import com.ixnetor.community.entity.ranklist.ShareSpreadDialogBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.helper.ResourceListUpdateHelper;
import com.ixnetor.community.helper.ShareContentHelper;
import com.ixnetor.community.helper.UserConfigHelper;
import com.ixnetor.community.helper.live.filter.FilterManager;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.share.ShareContentWebpage;
import com.ixnetor.community.share.YzShareManager;
import com.ixnetor.community.ui.biz.live.adapter.RoomShareAdapter;
import com.ixnetor.community.ui.biz.live.contract.AnchorContract;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.ui.biz.live.contract.ViewerContract;
import com.ixnetor.community.ui.biz.live.model.ViewerModelImpl;
import com.ixnetor.community.ui.biz.live.widget.pk.MatchingPopView;
import com.ixnetor.community.ui.biz.ranklist.fragment.ShareSpreadDialogFragment;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.ui.widget.keyboardswitch.KeyboardUtil;
import com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow;
import com.ixnetor.community.util.ChatGiftRechargeDialogUtils;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.ExtendUtilKt;
import com.ixnetor.community.util.PopupWindowUtils;
import com.ixnetor.community.util.UiTool;
import com.ixnetor.community.util.YzToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SenderEditView.SendCallback so typed text and barrages go to the presenter, and
 * CameraMenuPopView.Callback so the anchor's camera menu actions land here.
 */
public class LiveContentBottomView extends BaseCustomView implements View.OnClickListener, SenderEditView.SendCallback, CameraMenuPopView.Callback {
    private ImageView img_chat, img_share, img_drawprize, iv_pk, ivCloseRoom;
    public ImageView img_gift_or_camera_menu;
    private RelativeLayout rl_faction_container;
    private BeautyFilterSettingsPopupView beautyFilterSettingsPopupView;
    private PopupWindow beautyFilterSettingsPopupWindow;
    private PopupWindow cameraPopMenu;
    private CameraMenuPopView cameraMenuPopView;
    /**
     * Custom gift button image for viewers; setBottomButtonIcon falls back to the default gift
     * icon while this is null.
     */
    protected Bitmap giftBitmapViewer;
    private LiveLikeButton live_like_btn;
    private ChatGiftRechargeDialogUtils mGiftDialogUtils;
    private boolean isKeyboardShow;
    private SenderEditView sender_view;
    private RoomShareAdapter roomShareAdapter;
    private ListPopupWindow sharePopupWindow;
    private ShareSpreadDialogFragment shareSpreadDialog;
    private ImageView img_hongbao;
    private CustomDialog shareLoadingDialog;
    private MatchingPopView matchingPopView;
    /**
     * Rebuilt by each showMatchingPopView call and stays null until the first one, which is why
     * dismissMatchingPopView checks it.
     */
    private PopupWindowHelper matchingPopViewHelper = null;
    /**
     * Last value given to setPkState, read by onClick to decide what tapping the PK button does:
     * -1 not in PK, -2 matching, 0 to 3 PK phases.
     */
    private int currentPkState;
    /**
     * Barrage mode passed to the sender view whenever the keyboard opens; starts at 4 and is
     * replaced by the type of each SendBagPropEvent.
     */
    private int defaultBarrageStatus = 4;

    /**
     * Bag resource list from the most recent fetch by checkBagGift or the bag-empty callback,
     * scanned for the first gift with proptype 1.
     */
    private List<ResourceGiftBean> lastTabLastList;
    /**
     * Set true only when a KeyboardEvent reports the soft keyboard as showing, and cleared by
     * showKeyboard before it posts checkKeyboardRunnable and when the keyboard hides.
     */
    private boolean mHasShownKeyboard;

    public LiveContentBottomView(@NonNull Context context) {
        super(context);
    }

    public LiveContentBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void ready(BaseLiveContract.BaseLiveView view, BaseLiveContract.BaseLivePresent present, BaseLiveContract.BaseLiveModel model) {
        super.ready(view, present, model);
    }

    /**
     * Inflates the bar layout, creates the popups and binds every button to this listener; the
     * hongbao button is found through findChildViewById, not findViewById.
     */
    @Override protected void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_content_bottom, this);
        matchingPopView = new MatchingPopView(getContext());
        sender_view = (SenderEditView) findViewById(R.id.sender_view);
        img_chat = (ImageView) findViewById(R.id.img_chat);
        img_gift_or_camera_menu = (ImageView) findViewById(R.id.img_gift_or_camera_menu);
        img_drawprize = (ImageView) findViewById(R.id.img_drawprize);
        iv_pk = (ImageView) findViewById(R.id.iv_pk);
        ivCloseRoom = (ImageView) findViewById(R.id.iv_close);
        img_share = (ImageView) findViewById(R.id.img_share);
        cameraMenuPopView = new CameraMenuPopView(getContext());
        beautyFilterSettingsPopupView = new BeautyFilterSettingsPopupView(getContext());
        cameraPopMenu = PopupWindowUtils.getPopupWindow2(getContext(), true, cameraMenuPopView, null);
        // Undoes the selected state that onClick puts on the menu button, so the anchor's icon
        // returns to normal however the popup closes.
        cameraPopMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                if (isAnchor()) {
                    LogUtils.i("cameraPopMenu onDismiss");
                    img_gift_or_camera_menu.setSelected(false);
                }
            }
        });
        beautyFilterSettingsPopupWindow = PopupWindowUtils.getPopupWindow2(getContext(), true, beautyFilterSettingsPopupView, null);

        rl_faction_container = (RelativeLayout) findViewById(R.id.rl_faction_container);
        cameraMenuPopView.setCallback(this);
        img_chat.setOnClickListener(this);
        img_gift_or_camera_menu.setOnClickListener(this);
        iv_pk.setOnClickListener(this);
        img_share.setOnClickListener(this);
        sender_view.setCallback(this);
        img_drawprize.setOnClickListener(this);
        ivCloseRoom.setOnClickListener(this);
        // The long-press quality picker is wired only in debug mode and only if the bar is already
        // in anchor mode at inflation time; a later switch to anchor gets no long press.
        if (CommonConfig.DEBUG_MODE && isAnchor()) {
            img_gift_or_camera_menu.setOnLongClickListener(new OnLongClickListener() {
                @Override public boolean onLongClick(View arg0) {
                    view.showChooseStreamingQualityDialog();
                    return true;
                }
            });
        }

        img_hongbao = (ImageView) findChildViewById(R.id.img_hongbao);
        img_hongbao.setOnClickListener(this);
        setBottomButtonIcon();
    }

    /**
     * Creates a fresh helper each call, so dismissMatchingPopView only reaches the popup opened
     * most recently; the popup cannot be closed by an outside tap and does not dim the screen.
     */
    public void showMatchingPopView() {
        matchingPopViewHelper = new PopupWindowHelper(getContext(), matchingPopView);
        matchingPopViewHelper.setCancelable(false);
        matchingPopViewHelper.setDimbackground(false);
        matchingPopView.start();
        matchingPopViewHelper.showFromViewTop(findViewById(R.id.iv_pk), 0, 0);
    }

    public void dismissMatchingPopView() {
        if (matchingPopViewHelper != null) {
            matchingPopViewHelper.dismiss();
        }
    }

    /**
     * pk按钮显示/隐藏
     */
    public void setPKButtonVisibility(int visibility) {
        iv_pk.setVisibility(visibility);
    }

    /**
     * Posts to this view's message queue so callers on any thread can change the icon; the state
     * is stored inside the runnable, so onClick sees the new value only after the post has run.
     */
    public void setPkState(final int state) {
        post(new Runnable() {
            @Override public void run() {
                currentPkState = state;
                // Values other than -2 to 3 still update currentPkState but leave the icon as it
                // was.
                switch (state) {
                    case -1:
                        iv_pk.setImageResource(R.mipmap.icon_pk);
                        break;
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        iv_pk.setImageResource(R.mipmap.icon_stop_pk);
                        break;
                    case -2:
                        iv_pk.setImageResource(R.mipmap.icon_cancel_pk_matching);
                        break;
                }
            }
        });
    }

    /**
     * Only 1 and -1 change visibility; any other mode keeps the current one, and -1 uses INVISIBLE
     * so the bar keeps its space in the layout.
     */
    public void setAnchorMode(int anchorMode) {
        switch (anchorMode) {
            case 1:
                setVisibility(VISIBLE);
                break;
            case -1:
                setVisibility(INVISIBLE);
                break;
        }
    }

    // 在输入框内显示带样式的文本
    public void spanEditText(String content) {
        sender_view.spanText(content);
    }

    public void setHongbaoExist(boolean isExist) {
        img_hongbao.setVisibility(isExist ? VISIBLE : GONE);
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Anchors get the menu selector image; viewers get giftBitmapViewer when it is set, else the
     * default gift icon.
     */
    public void setBottomButtonIcon() {
        if (isAnchor()) {
            img_gift_or_camera_menu.setImageResource(R.drawable.selector_anchor_menu);
        } else {
            if (giftBitmapViewer != null) {
                img_gift_or_camera_menu.setImageBitmap(giftBitmapViewer);
            } else {
                img_gift_or_camera_menu.setImageResource(R.mipmap.btn_live_gift1);
            }
        }
        // The share button is shown only when getLiveType() is 0.
        setShareButtonVisibility(getLiveType() != 0 ? View.GONE : View.VISIBLE);
    }

    public Boolean isKeyboardShow() {
        return isKeyboardShow;
    }

    /**
     * Needs live_like_btn, so setLiveLikeBtn must have run before a reset.
     */
    @Override public void reset() {
        super.reset();
        img_hongbao.setVisibility(GONE);
        YzApplication.commonHandler.removeCallbacksAndMessages(checkKeyboardRunnable);
        live_like_btn.release();
        sender_view.reset();
    }

    private void setShareButtonVisibility(int visibility) {
        img_share.setVisibility(visibility);

    }

    /**
     * Hides both the sender view and the button row first, then shows exactly one of them: the
     * sender when the keyboard is up, the buttons when it is down.
     */
    public void setInputMode(final boolean keyboardShow) {
        isKeyboardShow = keyboardShow;

        // For viewers the room pager stops scrolling while typing, so a sideways swipe in the
        // input cannot change rooms; the cast assumes a viewer view is paired with
        // ViewerModelImpl.
        if (view instanceof ViewerContract.ViewerView) {
            ViewerContract.ViewerView viewerView = (ViewerContract.ViewerView) view;
            if (keyboardShow && ((ViewerModelImpl) model).canListScroll()) {
                viewerView.setPagerScrollable(false);
            }
        }

        sender_view.setVisibility(GONE);
        rl_faction_container.setVisibility(GONE);
        if (keyboardShow) {
            sender_view.setVisibility(VISIBLE);
            LogUtils.i("setKeyboardShow");
            view.onKeyboardChange(true);
        } else
        {
            LogUtils.i("setKeyboardHide");
            rl_faction_container.setVisibility(VISIBLE);
            view.onKeyboardChange(false);
        }

        // Re-enables pager scrolling only on the hide path and only if the model still allows list
        // scrolling.
        if (!keyboardShow && view instanceof ViewerContract.ViewerView) {
            ViewerContract.ViewerView viewerView = (ViewerContract.ViewerView) view;
            if(!isKeyboardShow && ((ViewerModelImpl) model).canListScroll())
            {
                viewerView.setPagerScrollable(true);
            }
        }
    }

    public void sendBarrageResult(boolean success, int errorCode) {
        if (sender_view != null) {
            sender_view.sendBarrageResult(success, errorCode);
        }
    }

    /**
     * Does nothing when the input is already open, so repeated taps don't restart the timer or
     * re-send view mode 7.
     */
    public void showKeyboard() {
        if (!isKeyboardShow) {
            mHasShownKeyboard = false;
            YzApplication.commonHandler.removeCallbacksAndMessages(checkKeyboardRunnable);
            YzApplication.commonHandler.postDelayed(checkKeyboardRunnable, 3000);
            view.setViewMode(7);
            setInputMode(true);
            // The input mode is switched before the soft keyboard is requested, so the sender view
            // is visible and can take focus.
            KeyboardUtil.showKeyboard(sender_view.edt_content);
            sender_view.setDefaultBarrageStatus(defaultBarrageStatus);
        }
    }

    public void hideKeyboard() {
        // Only requests hiding; the bar restores its buttons when the resulting KeyboardEvent
        // reports the keyboard gone, not here.
        if (isKeyboardShow) {
            KeyboardUtil.hideKeyboard(sender_view.edt_content);
        }
    }

    /**
     * Opens the input with the barrage panel in the mode the event carries; the type is stored
     * first so showKeyboard hands it to the sender view, and the 70 ms delay is applied through
     * the shared handler.
     */
    @Subscribe
    public void onEvent(SendBagPropEvent event) {
        defaultBarrageStatus = event.type;
        HandlerDelayUtil.setDelayRunnable(YzApplication.commonHandler, () -> {
            showKeyboard();
            sender_view.openBarragePanel();
        }, 70);

    }

    private Runnable checkKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mHasShownKeyboard && sender_view.getVisibility() != VISIBLE) {
            }
        }
    };

    /**
     * A showing event only records that the keyboard appeared; a hiding event also returns the bar
     * to button mode through setInputMode(false).
     */
    @Subscribe
    public void onEvent(KeyboardEvent event) {
        if (event.keyboardShowing) {
            mHasShownKeyboard = true;
        } else {
            mHasShownKeyboard = false;
            setInputMode(event.keyboardShowing);
        }
        LogUtils.i("KeyboardEvent:" + event.keyboardShowing);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            // Anchors close through the view, viewers through the presenter; see closeRoom.
            case R.id.iv_close: {
                ExtendUtilKt.onEvent(new TCAgent(), "room_close");
                closeRoom();
                break;
            }
            case R.id.img_chat:
                // Ignores a tap that ClickUtil counts as a fast double click.
                if (!ClickUtil.isFastDoubleClick()) {
                    showKeyboard();
                }
                break;
            case R.id.img_drawprize: {
                ExtendUtilKt.onEvent(new TCAgent(), "room_function_luckdraw");
                showDrawPrize();
                break;
            }
            case R.id.img_gift_or_camera_menu:
                // Same button, two roles: anchors open the camera menu and mark the button
                // selected until the popup dismiss listener clears it; viewers open the gift
                // panel.
                if (isAnchor()) {
                    img_gift_or_camera_menu.setSelected(true);
                    PopupWindowUtils.showAtLocation(this, cameraPopMenu);
                } else {
                    showGift();
                }
                break;
            case R.id.img_share:
                showSharePopupWindow();
                ExtendUtilKt.onEvent(new TCAgent(), "room_function_share");
                break;
            case R.id.iv_pk:
                // The PK button acts only when the presenter is an anchor presenter; for viewers
                // the tap is ignored.
                if (present instanceof AnchorContract.AnchorPresent) {
                    switch (currentPkState) {
                        case -1: // 未在PK
                            ((AnchorContract.AnchorPresent) present).showPkDialog();
                            break;
                        case -2: // 匹配中
                            ((AnchorContract.AnchorPresent) present).cancelMatching();
                            break;
                        // States 0 and 3 stop the PK at once without a prompt.
                        case 0:
                        case 3:
                            present.stopPk(false, true, true);
                            break;
                        // In state 2 a winner is asked to confirm before stopping; a loser may
                        // stop only once the remaining time is no longer above the presenter's
                        // extend-punish time, otherwise a single-button notice is shown.
                        case 2:
                            if (view.getPkView().isMyWin()) {
                                final CustomDialog dialog = CustomDialogUtils.showTextTwoButtonDialog(getContext(), ResourceUtils.getString(R.string.sure_stop_punish), new OnClickListener() {
                                    @Override public void onClick(View v) {
                                        view.cancelDialog(DialogID.CONFIRM_DIALOG);
                                    }
                                }, new OnClickListener() {
                                    @Override public void onClick(View v) {
                                        view.cancelDialog(DialogID.CONFIRM_DIALOG);
                                        present.stopPk(false, true, true);
                                    }
                                });
                                view.showDialog(dialog, DialogID.CONFIRM_DIALOG);
                            } else {
                                // Example: with an extend-punish time of 30 and 45 remaining, 30 <
                                // 45 so the notice is shown; with 20 remaining the PK stops
                                // directly.
                                if (!view.getPkView().isMyWin() && ((AnchorContract.AnchorPresent) present).getExtendPunishTime() < view.getPkView().getRemainingTime()) {
                                    final CustomDialog dialog = CustomDialogUtils.showTextSingleButtonDialog(getContext(), ResourceUtils.getString(R.string.you_are_looser_cannot_stop),
                                            Gravity.CENTER, ResourceUtils.getString(R.string.confirm), Color.BLACK,
                                            new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    view.cancelDialog(DialogID.CONFIRM_DIALOG);
                                                }
                                            });

                                    view.showDialog(dialog, DialogID.CONFIRM_DIALOG);
                                } else {
                                    present.stopPk(false, true, true);
                                }
                            }
                            break;
                        case 1:
                            // State 1 warns that stopping now loses the PK, and confirming calls
                            // stopPk with its second flag false, unlike every other stop path
                            // here.
                            final CustomDialog dialog = CustomDialogUtils.showTextTwoButtonDialog(getContext(), ResourceUtils.getString(R.string.you_pk_stop_will_lost), new OnClickListener() {
                                        @Override public void onClick(View v) {
                                            view.cancelDialog(DialogID.FORCE_STOP_PK);
                                        }
                                    }, new OnClickListener() {
                                        @Override public void onClick(View v) {
                                            view.cancelDialog(DialogID.FORCE_STOP_PK);
                                            present.stopPk(false, false, true);
                                        }
                                    }
                            );
                            view.showDialog(dialog, DialogID.FORCE_STOP_PK);
                            break;
                    }
                }
                break;
            case R.id.img_hongbao:
                // Requires a context on the view because the dialogs below are built from it.
                if (view.getContext() == null) {
                    return;
                }
                if (!canSendHongbao()) {
                    // Users below level 3 get a dialog whose second button closes it and opens the
                    // gift panel.
                    view.showDialog(CustomDialogUtils.showCannotSendHongbaoDialog(view.getContext(), v1 -> view.cancelDialog(DialogID.ROOM_HONGBAO_CANNOT_SEND), v12 -> {
                        view.cancelDialog(DialogID.ROOM_HONGBAO_CANNOT_SEND);
                        showGift();
                    }), DialogID.ROOM_HONGBAO_CANNOT_SEND);
                } else {
                    present.goToSendHongbao();
                }
                break;
        }
    }

    /**
     * The anchor path needs only the view, the viewer path needs both the presenter and the view;
     * with the needed parts null the tap does nothing.
     */
    private void closeRoom() {
        if (isAnchor()) {
            if (view != null) {
                view.close();
            }
        } else {
            if (present != null && view != null) {
                present.close(false);
            }
        }
    }

    /**
     * Fetches the user config each time; when the turntable URL is empty the tap silently does
     * nothing, and a failed fetch shows the network error toast.
     */
    private void showDrawPrize() {
        UserConfigHelper.getInstance().getUserConfig(new UserConfigHelper.ConfigGetterListener() {
            @Override public void onSuccess(RespUserConfig configData) {
                if (StringUtils.isNotEmpty(configData.webTurnplateUrl)) {
                    GoWebHelper.getInstance().getWebFullScreenOrHalt(view, configData.webTurnplateUrl, false, true, 0, 1, getRoomId(), 1, 0, configData.webTurnplateHeightRatio);
                }
            }

            @Override public void onFail() {
                YzToastUtils.showNetWorkError();
            }
        });
    }

    public void dismissDrawPrizeDialog() {
    }

    public void setDrawPrizeDialogState(boolean hidden) {
    }

    @Subscribe
    public void onEvent(RoomShowGigtEvent event) {
        showGift();
    }

    /**
     * Returns false when no current user is known, otherwise true only for level 3 or higher.
     */
    private boolean canSendHongbao() {
        RespSyncMe.UserEntity myUserInfo = AccountInfoUtils.getCurrentUser();
        return myUserInfo == null ? false : myUserInfo.level >= 3;
    }

    public void showGift() {
        showGift(false);
    }

    /**
     * Logs the gift event on every call, but opens the panel only for a viewer whose room join
     * succeeded and whose join result has a room.
     */
    public void showGift(boolean executeGo2MyAward) {
        ExtendUtilKt.onEvent(new TCAgent(), "room_gift");
        if (present.hasSuccessJoinRoom() && getJoinRoomResult() != null && getJoinRoomResult().room != null && !isAnchor()) {
            showSendGiftDialog(getGiftTarget(), executeGo2MyAward);//请求礼物列表，显示礼物面板
        }
    }

    /**
     * Targets the room owner by room id and nickname; it dereferences the join result's room, so
     * callers must have checked it first.
     */
    private ChatGiftBaseRechargeDialog.GiftTarget getGiftTarget() {
        return new ChatGiftBaseRechargeDialog.GiftTarget(getRoomId(), null, getJoinRoomResult().room.nickname, 1);
    }

    /**
     * 展示送礼dialog
     */
    public void showSendGiftDialog(final ChatGiftBaseRechargeDialog.GiftTarget targetList, boolean executeGo2MyAward) {
        initDialogUtils();
        ResourceListUpdateHelper.getInstance().getReourceList(new ResourceListUpdateHelper.ResourceListCallBack<RespGiftList>() {
            @Override
            public void onDataInstance(RespGiftList respGiftList) {
                if (respGiftList != null && !CollectionsUtils.isEmpty(respGiftList.data)) {
                    // Guardian status stays 0 when the join result or its user info is missing,
                    // and is passed to the dialog with the list.
                    int guardian = 0;
                    if (respJoinRoom != null && respJoinRoom.userinfo != null) {
                        guardian = respJoinRoom.userinfo.getGuardian();
                    }

                    ChatGiftBaseRechargeDialog dialog = mGiftDialogUtils.showGiftDialog(targetList, respGiftList, 1, guardian);
                    mGiftDialogUtils.setOnDialogChange((isShow, giftRoomType, parseInt, parseInt1, parseInt2) -> {
                    });
                    view.autoShowFirstRechargeDialogIfNeed();


                    //礼物弹窗显示后，初始化礼物弹窗显示状态
                    LiveContentBottomView.this.view.onSendGiftDialogChange(mGiftDialogUtils.getDialog(), true);
                    // View mode 4 while the gift panel is open and 5 after it closes tell the live
                    // view which overlay state to show.
                    LiveContentBottomView.this.view.setViewMode(4);
                    // Focuses the award gift only when asked and the list has resources; otherwise
                    // the first position.
                    if (executeGo2MyAward && CollectionsUtils.isNotEmpty(respGiftList.getResourceList())) {
                        dialog.setRealFocusPosition(respGiftList.getAwardGiftPosition());
                    } else {
                        dialog.setRealFocusPosition(0);
                    }

                    // The listener is set after each show, so it always refers to the dialog
                    // opened by this call.
                    mGiftDialogUtils.setOnDismissListener(di -> {
                                LiveContentBottomView.this.view.onSendGiftDialogChange(mGiftDialogUtils.getDialog(), false);
                                LiveContentBottomView.this.view.setViewMode(5);
                                final ResourceGiftBean currentSelectGift = mGiftDialogUtils.getCurrentSelectGift();
                                // After closing, the like button takes over the last selected gift
                                // only if it has proptype up to 1, level 5 or 6 and currency 3,
                                // and its tab allows it.
                                if (di instanceof ChatGiftBaseRechargeDialog && currentSelectGift != null && currentSelectGift.proptype <= 1 &&
                                        currentSelectGift.getLevel() >= 5 && currentSelectGift.getLevel() <= 6 && currentSelectGift.getCurrency() == 3) {
                                    ChatGiftBaseRechargeDialog abDialog = (ChatGiftBaseRechargeDialog) di;
                                    // Tabs 3 and -1 never qualify, and tab 2 qualifies only for
                                    // guardian 1; example: a level 5, currency 3 gift picked on
                                    // tab 2 by a user with guardian 0 is not shown on the like
                                    // button.
                                    if (abDialog.getTabTid() == 3 || abDialog.getTabTid() == -1 ||
                                            (abDialog.getTabTid() == 2 && respJoinRoom.userinfo.getGuardian() != 1)) {

                                    } else {

                                        live_like_btn.showGiftButton(currentSelectGift, dialog.getContinueNums());

                                    }
                                }
                            }
                    );

                } else {
                    YzToastUtils.showNetWorkError();
                }

            }

            @Override
            public void onDataError() {
                YzToastUtils.showNetWorkError();
            }
        }, false, 1, RespGiftList.class);
    }

    /**
     * Creates the dialog helper and its listeners once; later calls keep the same helper and
     * listeners.
     */
    private void initDialogUtils() {
        if (mGiftDialogUtils == null) {
            mGiftDialogUtils = new ChatGiftRechargeDialogUtils(view);
            mGiftDialogUtils.setOnSendGiftSuccessListener(new ChatGiftRechargeDialogUtils.OnSendGiftSuccessListener() {
                @Override public void onSendGift(ChatGiftBaseRechargeDialog dialog, long receiver_id, ResourceGiftBean giftEntity, int receiver_type, Integer bagNum, RespSendGift respData, String md5, boolean isSuccess) {
                    // A gift with no cooldown gets the continuous-send button when the dialog
                    // allows it to auto dismiss.
                    if (giftEntity.cdtime == 0) {
                        showContineSendButtonIfNeed(dialog);
                    }
                    if (giftEntity != null && isSuccess) {
                        // On success a bag gift whose count dropped to 0 puts the like button in
                        // state 2, and any other gift puts it in state 3; bag gifts also refresh
                        // the count shown on the button.
                        if (giftEntity.tab == -1 && giftEntity.num == 0) {
                            live_like_btn.setState(2, true);
                        } else {
                            live_like_btn.setState(3, true);
                        }
                        if (giftEntity.tab == -1) {
                            //背包礼物更新显示数量
                            live_like_btn.updateBagGiftNum(bagNum);
                        }
                    }

                    // Refreshes the button's count whenever the sent bag gift is the same gid as
                    // the one the like button carries, on success or not.
                    if (giftEntity != null && giftEntity.tab == -1 && live_like_btn != null && live_like_btn.getLastBagGift() != null) {
                        if (live_like_btn.getLastBagGift().gid == giftEntity.gid) {
                            live_like_btn.updateBagGiftNum(bagNum);
                        }
                    }

                }

                // When the bag runs out, re-reads the bag list and moves the like button to the
                // next gift with proptype 1, or back to state 2 with no bag gift if none exists.
                @Override public void onSendBagGiftEmpty() {
                    ResourceListUpdateHelper.getInstance().getReourceList(new ResourceListUpdateHelper.ResourceListCallBack<RespGiftList>() {
                        @Override
                        public void onDataInstance(RespGiftList respGiftList) {
                            lastTabLastList = respGiftList.getResourceList();
                            boolean isContainNewLikeGift = false;
                            if (lastTabLastList != null) {
                                for (ResourceGiftBean gift : lastTabLastList) {
                                    if (gift.proptype == 1 && live_like_btn != null) {
                                        isContainNewLikeGift = true;
                                        live_like_btn.showGiftButton(gift, gift.num);
                                        break;
                                    }
                                }
                            }
                            if (!isContainNewLikeGift) {
                                live_like_btn.setState(2, true);
                                live_like_btn.setLastBagGift(null);
                            }
                        }

                        @Override public void onDataError() {

                        }
                    }, true, 6, RespGiftList.class);
                }
            });

            // Starts with a failure listener that does nothing; sendGift replaces it for sends
            // from the like button.
            mGiftDialogUtils.setOnSendGiftFailListener(code -> {
            });
        }
    }

    /**
     * Shows the continuous-send button only when the dialog exists and its
     * autoDismissContinueSendButton flag is set.
     */
    protected void showContineSendButtonIfNeed(ChatGiftBaseRechargeDialog dialog) {
        if (dialog != null && dialog.autoDismissContinueSendButton) {
            dialog.showContinousSendButton();
        }
    }

    /**
     * Closes the gift dialog when asked to show it as not hidden, that is when hidden is false;
     * hidden true leaves it alone.
     */
    public void manualSetGiftDialogState(boolean hidden) {
        if (mGiftDialogUtils != null && !hidden) {
            mGiftDialogUtils.dismiss();
        }
    }

    /**
     * Needs a join result; builds a new popup each time but reuses the two-entry share adapter,
     * where share type 1 is one platform and 2 the other.
     */
    private void showSharePopupWindow() {
        if (respJoinRoom == null) return;
        sharePopupWindow = new ListPopupWindow(getContext(), 0);
        if (roomShareAdapter == null) {
            List<ShareBean> shareBeanList = new ArrayList<>();
            shareBeanList.add(new ShareBean(view.getResString(R.string.string_wechat), R.drawable.icon_live_share_wechat, 1));
            shareBeanList.add(new ShareBean(view.getResString(R.string.string_pyq), R.drawable.icon_live_share_wechat_moments, 2));
            roomShareAdapter = new RoomShareAdapter(getContext(), shareBeanList);
        }

        sharePopupWindow.setAdapter(roomShareAdapter);
        sharePopupWindow.setBackgroundResource(R.drawable.shape_share_dialog_white_bg);
        sharePopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The cast requires this view to live in a FragmentActivity.
                shareLoadingDialog = CustomDialogUtils.showCommonLoadingDialog((FragmentActivity) getContext());
                shareLoadingDialog.show();
                sharePopupWindow.dismiss();
                UserConfigHelper.getInstance().getUserConfig(new UserConfigHelper.ConfigGetterListener() {
                    @Override public void onSuccess(RespUserConfig configData) {
                        shareLoadingDialog.dismiss();
                        ShareContentWebpage webPage = null;
                        List<RespUserConfig.LiveshareEntity> liveshare = configData.liveshare;
                        // Picks the share entry by role, stype 1 for anchors and 2 for viewers; if
                        // several entries match, the last one wins, and no match ends in the
                        // network error toast.
                        for (int i = 0; i < liveshare.size(); i++) {
                            if (isAnchor()) {
                                if (liveshare.get(i).stype == 1) {
                                    webPage = ShareContentHelper.getAnchorShareContent(liveshare.get(i));
                                }
                            } else {
                                if (liveshare.get(i).stype == 2) {
                                    webPage = ShareContentHelper.getViewerShareContent(liveshare.get(i), UiTool.getMiddleSizePic(respJoinRoom.room.face), getRoomId() + "", respJoinRoom.room.nickname);
                                }
                            }
                        }
                        if (webPage != null) {
                            if (1 == roomShareAdapter.getItem(position).shareType) {
                                ExtendUtilKt.onEvent(new TCAgent(), "room_function_share_wechat");
                            } else {
                                ExtendUtilKt.onEvent(new TCAgent(), "room_function_share_moments");
                            }
                            // The share type comes from the tapped adapter row, so the chosen
                            // platform matches the row the user picked.
                            YzShareManager.getInstance().share(webPage, roomShareAdapter.getItem(position).shareType, respJoinRoom.room.owner + "", 2);
                        } else {
                            YzToastUtils.showNetWorkError();
                        }
                    }

                    @Override public void onFail() {
                        shareLoadingDialog.dismiss();
                        YzToastUtils.showNetWorkError();
                    }
                });
            }
        });

        // Builds a header row of a centered title between two 250 by 1 pixel lines, each with a 10
        // dp gap to the text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtil.dip2px(YzApplication.context, 12);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setLayoutParams(params);

        ImageView left_line = new ImageView(getContext());
        LinearLayout.LayoutParams left_params = new LinearLayout.LayoutParams(250, 1);
        left_params.gravity = Gravity.CENTER_VERTICAL;
        left_params.rightMargin = DensityUtil.dip2px(YzApplication.context, 10);
        left_line.setBackgroundResource(R.color.white);
        left_line.setLayoutParams(left_params);

        TextView shareToImprove = new TextView(getContext());
        shareToImprove.setText(R.string.share_anchor_title);
        shareToImprove.setTextColor(ResourceUtils.getColor(R.color.white));
        shareToImprove.setTextSize(15);
        LinearLayout.LayoutParams text_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        text_params.gravity = Gravity.CENTER_VERTICAL;
        shareToImprove.setLayoutParams(text_params);

        ImageView right_line = new ImageView(getContext());
        LinearLayout.LayoutParams right_params = new LinearLayout.LayoutParams(250, 1);
        right_params.gravity = Gravity.CENTER_VERTICAL;
        right_params.leftMargin = DensityUtil.dip2px(YzApplication.context, 10);
        right_line.setBackgroundResource(R.color.white);
        right_line.setLayoutParams(right_params);

        linearLayout.addView(left_line);
        linearLayout.addView(shareToImprove);
        linearLayout.addView(right_line);

        // Must run after sharePopupWindow is assigned, since it adds its footer to that popup.
        showShareSpreadNum();
        // The bar is hidden while the share popup is open and shown again on dismiss, so the popup
        // does not overlap the bottom buttons.
        sharePopupWindow.setOnDismissListener(() -> LiveContentBottomView.this.setVisibility(VISIBLE));
        sharePopupWindow.addHeadView(linearLayout);
        LiveContentBottomView.this.setVisibility(INVISIBLE);

        sharePopupWindow.setPadding(DensityUtil.dip2px(getContext(), 70), 0, DensityUtil.dip2px(getContext(), 70), 0);
        sharePopupWindow.show();
        // Installs the share result listener only when the popup opens.
        listenShareAndStat();
    }

    /**
     * Must be called before room join, reset or exit, which use the like button without a null
     * check; it stays hidden for anchors and in private rooms.
     */
    public void setLiveLikeBtn(LiveLikeButton live_like_btn) {
        this.live_like_btn = live_like_btn;
        live_like_btn.setVisibility(isAnchor() ? View.GONE : View.VISIBLE);
        live_like_btn.setLiveContentBottomView(this);
        // 如果是私密直播间，就隐藏真爱按钮。
        if (present.isPrivateLive()) {
            live_like_btn.setVisibility(GONE);
        }
    }

    /**
     * Replaces any earlier listener on the share manager; a successful share reports the room
     * share to the server, tied to the room's subscriptions, and a failed share is ignored.
     */
    public void listenShareAndStat() {
        YzShareManager.getInstance().setThirdShareListener(new YzShareManager.IThirdSharePlatformListener() {
            @Override public void success(int type) {
                if(respJoinRoom==null)return;
                present.addSubscriptionInRoom(model.requestStatRoomShareData(getRoomId())
                        .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                            @Override public void onSuccess(BaseBean respData) {
                                // A response without data shows its own error detail.
                                if (!respData.httpRequestHasData()) {
                                    respData.toastDetail();
                                }
                            }

                            @Override
                            public void onFailed(Throwable throwable) {
                                super.onFailed(throwable);
                                YzToastUtils.showNetWorkError();
                            }
                        }));
            }

            @Override public void fail(String description) {

            }
        });
    }

    /**
     * Adds a footer that shows the share spread count for the room; it starts in a loading state,
     * and onComplete ends the loading for both success and failure.
     */
    public void showShareSpreadNum() {
        if (respJoinRoom == null) return;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        com.ixnetor.community.ui.widget.LiveShareBottomView liveShareBottomView = new com.ixnetor.community.ui.widget.LiveShareBottomView(getContext());
        liveShareBottomView.setLayoutParams(params);
        liveShareBottomView.showLoadingProgress(true);
        // Tapping the footer closes the popup and opens the spread dialog in the child fragment
        // manager of the fragment behind the view, so that object must be a Fragment.
        liveShareBottomView.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                sharePopupWindow.dismiss();
                shareSpreadDialog = ShareSpreadDialogFragment.newInstance(getRoomId() + "", view.getBaseViewImplByFragment());
                shareSpreadDialog.show(((Fragment) view.getBaseViewImplByFragment()).getChildFragmentManager(), "ShareSpreadDialogFragment");
            }
        });
        HttpUtils.getShareSpreadNum(getRoomId()).subscribeUiHttpRequest(new RxCallbackSubscriber<ShareSpreadDialogBean>() {
            @Override public void onSuccess(ShareSpreadDialogBean respData) {
                if (respData.httpRequestHasData()) {
                    if (liveShareBottomView != null) {
                        liveShareBottomView.setData(respData);
                    }
                } else {
                    respData.toastDetail();
                }
            }

            @Override public void onFailed(int code, String message) {
                super.onFailed(code, message);
                liveShareBottomView.showNetworkErrorTip();
            }

            @Override public void onComplete() {
                super.onComplete();
                liveShareBottomView.showLoadingProgress(false);
            }
        });
        sharePopupWindow.addFootView(liveShareBottomView);
    }

    /**
     * Sender callbacks forward straight to the presenter, which decides whether barrages of a
     * level may be sent.
     */
    @Override public void send(String text, int lyricsType) {
        ExtendUtilKt.onEvent(new TCAgent(), "room_comment_send");
        present.sendText(text, lyricsType);
    }

    @Override
    public void sendBarrage(String text, int level) {
        present.sendBarrage(text, level);
    }

    @Override
    public boolean canSendBarrage(int level) {
        return present.canSendDanmu(level);
    }

    /**
     * Clears the big gift animation only while one is playing.
     */
    @Override public void clickClearGift() {
        if (view.isGiftAnimationPlaying()) {
            view.clearBigGiftAnimation();
        }
    }

    /**
     * A false result from the presenter means the flash could not be set, and the user is told to
     * switch camera.
     */
    @Override public void clickFlashLight(boolean open) {
        if (!present.setFlashLight(open)) {
            ToastUtils.show(R.string.plz_switch_camera);
        }
    }

    @Override public void clickSwitchCamera() {
        present.switchCamera();
    }

    /**
     * Loads the current filter settings into the popup before showing it above the button row,
     * then closes the camera menu so the two popups don't stack.
     */
    @Override public void clickBeautyFilter(boolean open) {
        beautyFilterSettingsPopupView.initPresetFilterSettings(FilterManager.getInstance().getCurrentFilterConfig());
        PopupWindowUtils.showAtLocation(findViewById(R.id.rl_faction_container), beautyFilterSettingsPopupWindow);
        cameraPopMenu.dismiss();
    }

    @Override public boolean isFlashLightOn() {
        return present.isFlashLightOn();
    }

    @Override public boolean isBeautyFilterOn() {
        return present.isBeautyFilterOn();
    }

    /**
     * The like button starts in state 1 when the room's praiseSec is 0 or less and in state 2
     * otherwise, with praiseSec passed along; only viewers check their bag.
     */
    @Override public void joinRoomSuccess(RespJoinRoom respJoinRoom) {
        super.joinRoomSuccess(respJoinRoom);
        LogUtils.debug("dev, praise -> STATE_LIKE_DISABLE");
        live_like_btn.setState((respJoinRoom.room.praiseSec <= 0) ? 1 : 2, true, respJoinRoom.room.praiseSec);
        if (!isAnchor()) {
            checkBagGift();
        }
        // The share button is hidden when the room's gifttabtype is 2, overriding what
        // setBottomButtonIcon chose.
        findChildViewById(R.id.img_share).setVisibility(respJoinRoom.gifttabtype == 2 ? GONE : VISIBLE);
    }

    /**
     * A ResourceGiftBean posted on the bus is put on the like button with its own count.
     */
    @Subscribe
    public void onEvent(ResourceGiftBean bean) {
        if (live_like_btn != null) {
            live_like_btn.showGiftButton(bean, bean.num);
        }
    }

    /**
     * Reads the bag list with the same arguments as the bag-empty callback and shows the first
     * gift with proptype 1 on the like button; with none it clears the last bag gift but, unlike
     * that callback, keeps the button state.
     */
    private void checkBagGift() {
        ResourceListUpdateHelper.getInstance().getReourceList(new ResourceListUpdateHelper.ResourceListCallBack<RespGiftList>() {
            @Override
            public void onDataInstance(RespGiftList respGiftList) {
                lastTabLastList = respGiftList.getResourceList();
                boolean isContainNewLikeGift = false;
                if (lastTabLastList != null) {
                    for (ResourceGiftBean gift : lastTabLastList) {
                        if (gift.proptype == 1 && live_like_btn != null) {
                            isContainNewLikeGift = true;
                            live_like_btn.showGiftButton(gift, gift.num);
                            break;
                        }
                    }
                }
                if (!isContainNewLikeGift && live_like_btn != null) {
                    live_like_btn.setLastBagGift(null);
                }
            }

            @Override public void onDataError() {

            }
        }, true, 6, RespGiftList.class);
    }

    /**
     * Lets other components ask for a bag recheck through the event bus.
     */
    @Subscribe
    public void onEvent(RoomCheckBagEvent event) {
        checkBagGift();
    }

    /**
     * True when no join result exists or it has no room.
     */
    public boolean isEnterRoomResultNull() {
        boolean isEnterRoomResultNull = respJoinRoom == null || respJoinRoom.room == null;
        return isEnterRoomResultNull;
    }

    public EnterRoomResult getEnterRoomResult() {
        return respJoinRoom == null ? null : respJoinRoom.room;
    }

    /**
     * Sends a gift outside the gift panel, as the like button does; without a joined room the call
     * does nothing, and a failed list load is ignored.
     */
    public void sendGift(final ResourceGiftBean dataEntity, final int giftNums, final boolean fromLikeBtn) {

        if (respJoinRoom != null && respJoinRoom.room != null) {
            ResourceListUpdateHelper.getInstance().getReourceList(new ResourceListUpdateHelper.ResourceListCallBack<RespGiftList>() {
                @Override
                public void onDataInstance(RespGiftList respGiftList) {
                    initDialogUtils();
                    if (mGiftDialogUtils != null) {
                        // For like-button sends, code -501 puts the button in state 3 without the
                        // true flag, and -517 shows a toast saying that only members may send this
                        // gift.
                        if (fromLikeBtn) {
                            mGiftDialogUtils.setOnSendGiftFailListener(code -> {
                                if (-501 == code) {
                                    live_like_btn.setState(3, false);
                                } else if (-517 == code) {
                                    ToastUtils.show("非团员不能送真爱礼物");
                                }
                            });
                        }
                        // Bag gifts (tab -1) go by gid and count; other gifts need the list's md5,
                        // with gifttype 5 sent as a secret gift and the rest as normal room gifts.
                        if (dataEntity.tab == -1) {
                            mGiftDialogUtils.sendBagGift(getGiftTarget().getUid(), dataEntity.gid, giftNums, dataEntity, fromLikeBtn);//赠送礼物
                        } else {
                            if (dataEntity.gifttype == 5) {
                                mGiftDialogUtils.sendSecretGift(dataEntity, 1, giftNums, respGiftList.getMd5(), getGiftTarget(), fromLikeBtn);
                            } else {
                                mGiftDialogUtils.sendGift(dataEntity, 1, giftNums, respGiftList.getMd5(), getGiftTarget(), fromLikeBtn, getRoomId(), "");//赠送礼物
                            }
                        }
                    }

                }

                @Override
                public void onDataError() {

                }
            }, false, 1, RespGiftList.class);
        }
    }


    /**
     * Only acts once the spread dialog has been created; showing it (hidden false) also closes the
     * share popup, which must then exist.
     */
    public void setShareSpreadDialogState(boolean hidden) {
        if (shareSpreadDialog != null) {
            shareSpreadDialog.manualSetDiaLogState(hidden);
            if (!hidden) {
                sharePopupWindow.dismiss();
            }
        }
    }

    public void dismissShareSpreadDialogIfExist() {
        if (shareSpreadDialog != null) {
            shareSpreadDialog.dismiss();
        }
        if (sharePopupWindow != null) {
            sharePopupWindow.dismiss();
        }
    }

    /**
     * From touch down until up or cancel the parent is asked not to intercept, so a parent such as
     * the room pager cannot take over a gesture that starts on this bar.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Resets the PK button to the not-in-PK state and starts receiving bus events for this room.
     */
    @Override public void onJoinRoom(int errorCode) {
        setPkState(-1);
        EventBus.get().register(this);
    }

    /**
     * Stops bus events first, cancels the pending keyboard check, releases the like button and
     * returns the bar to button mode.
     */
    @Override public void onExitRoom() {
        EventBus.get().unregister(this);
        YzApplication.commonHandler.removeCallbacks(checkKeyboardRunnable);
        live_like_btn.release();
        setInputMode(false);
    }
}
