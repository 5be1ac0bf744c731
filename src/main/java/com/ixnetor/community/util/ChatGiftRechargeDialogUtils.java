/*
 * Opens a gift panel and sends what the user picks. showGiftDialog records the source (from) and
 * the list md5, builds a ChatGiftLiveRechargeDialog over a copy of the list, and registers this
 * object as its send listener. onSendGift routes each pick to the bag, secret or normal send, and
 * request sends the call. On success, request updates the stored diamond count, the panel, the
 * local bag count, the gift cooldown and the success listener. On failure, onFail shows the
 * matching notice and passes the code to the fail listener. The fields from, md5, roomId and
 * dialog are shared between these steps, so a panel must be shown before its sends are routed.
 */
package com.ixnetor.community.util;

import android.content.DialogInterface;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.entity.net.GiftTabBean;
import com.ixnetor.community.entity.net.RespGiftList;
import com.ixnetor.community.entity.net.room.RespSendGift;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.CDGiftTimeHelper;
import com.ixnetor.community.helper.ResourceListUpdateHelper;
import com.ixnetor.community.pay.helper.GoBuyDiamondHelperKt;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.live.widget.ChatGiftBaseRechargeDialog;
import com.ixnetor.community.ui.biz.live.widget.ChatGiftLiveRechargeDialog;

import java.util.ArrayList;

/**
 * 打开礼物面板并送出礼物（直播间 from 1、私聊 2、通话 3）。钻石不够时提示去充值。
 */
public class ChatGiftRechargeDialogUtils implements ChatGiftBaseRechargeDialog.OnSendGiftListener {

    /** 钻石不足 */
    public static final int CODE_DIAMOND_NOT_ENOUGH = -501;

    /**
     * bagNum is the remaining count of a bag gift, and null for the other kinds.
     * onSendBagGiftEmpty follows onSendGift once that count reaches 0.
     */
    public interface OnSendGiftSuccessListener {
        void onSendGift(ChatGiftBaseRechargeDialog dialog, long receiverId, ResourceGiftBean giftEntity, int receiverType, Integer bagNum,
                        RespSendGift respData, String md5, boolean isSuccess);

        void onSendBagGiftEmpty();
    }

    /**
     * code is the server's error code, or -1 when the request itself failed.
     */
    public interface OnSendGiftOnFailListener {
        void onSendGift(int code);
    }

    public interface ShowOpeningGuardDialogListener {
        void onShowOpeningGuardDialog();
    }

    private final BaseView baseView;
    private ChatGiftBaseRechargeDialog dialog;
    private OnSendGiftSuccessListener successListener;
    private OnSendGiftOnFailListener failListener;
    private ChatGiftBaseRechargeDialog.OnDialogChange onDialogChange;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Overwritten by each showGiftDialog. sendGift reads it to pick the room id, and request reads
     * it to pick which cooldown list to use.
     */
    private int from = 1;
    /**
     * Kept from the last direct sendGift call and reused by sends from the panel. It is 0 until
     * one is made.
     */
    private int roomId;
    /**
     * The md5 of the gift list last shown. It goes with normal and secret sends and back to the
     * success listener.
     */
    private String md5;

    public ChatGiftRechargeDialogUtils(BaseView baseView) {
        this.baseView = baseView;
    }

    public void setOnSendGiftSuccessListener(OnSendGiftSuccessListener listener) {
        this.successListener = listener;
    }

    public void setOnSendGiftFailListener(OnSendGiftOnFailListener listener) {
        this.failListener = listener;
    }

    /**
     * The listener is stored so the next panel gets it too, and is applied at once to the panel
     * already open.
     */
    public void setOnDialogChange(ChatGiftBaseRechargeDialog.OnDialogChange onDialogChange) {
        this.onDialogChange = onDialogChange;
        if (dialog != null) {
            dialog.setOnDialogChange(onDialogChange);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    public ChatGiftBaseRechargeDialog getDialog() {
        return dialog;
    }

    public ResourceGiftBean getCurrentSelectGift() {
        return dialog == null ? null : dialog.getCurrentGift();
    }

    /**
     * isCaller is not read, and guardian is passed as 0.
     */
    public ChatGiftBaseRechargeDialog showGiftDialog(ChatGiftBaseRechargeDialog.GiftTarget target, RespGiftList giftList, int from, boolean isCaller) {
        return showGiftDialog(target, giftList, from, 0);
    }

    /**
     * @param from 1 直播间，2 私聊，3 通话
     */
    public ChatGiftBaseRechargeDialog showGiftDialog(ChatGiftBaseRechargeDialog.GiftTarget target, RespGiftList giftList, int from, int guardian) {
        this.from = from;
        this.md5 = giftList == null ? null : giftList.getMd5();
        // Only one panel is kept: an open one is closed and replaced by a new dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new ChatGiftLiveRechargeDialog(baseView, from);
        dialog.setGiftData(withBagTab(giftList, from));
        dialog.setGiftTarget(target);
        dialog.setGuardian(guardian);
        dialog.setOnSendGiftListener(this);
        if (onDialogChange != null) {
            dialog.setOnDialogChange(onDialogChange);
        }
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        dialog.show();
        return dialog;
    }

    /**
     * 直播间的面板多一个“背包”标签（背包礼物 tab 为 -1）
     */
    private RespGiftList withBagTab(RespGiftList giftList, int from) {
        // The lists are copied, so adding the bag tab never changes the caller's RespGiftList.
        RespGiftList result = new RespGiftList();
        result.code = giftList == null ? 0 : giftList.code;
        result.md5 = giftList == null ? null : giftList.md5;
        result.data = giftList == null || giftList.data == null ? new ArrayList<>() : new ArrayList<>(giftList.data);
        result.tab = giftList == null || giftList.tab == null ? new ArrayList<>() : new ArrayList<>(giftList.tab);
        // The entry under key 6 of the resource map counts as the bag list only when it is a
        // RespGiftList with gifts.
        Object bag = ResourceListUpdateHelper.getInstance().resourceListMap.get(6);
        if (from == 1 && bag instanceof RespGiftList && ((RespGiftList) bag).data != null && !((RespGiftList) bag).data.isEmpty()) {
            GiftTabBean bagTab = new GiftTabBean();
            bagTab.tid = -1;
            bagTab.name = baseView.getResString(R.string.gift_tab_bag);
            bagTab.data = new ArrayList<>();
            for (ResourceGiftBean gift : ((RespGiftList) bag).data) {
                // Every bag gift, including those with a count of 0, is marked with tab -1 on the
                // shared bag objects. onSendGift relies on this mark to route the gift to
                // sendBagGift.
                gift.tab = -1;
                if (gift.num > 0) {
                    bagTab.data.add(gift);
                }
            }
            // The bag tab is added only when there is at least one other tab and at least one bag
            // gift with a count above 0. With no tabs, it is not added.
            if (!result.tab.isEmpty() && !bagTab.data.isEmpty()) {
                result.tab.add(bagTab);
            }
        }
        return result;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSendGift(ChatGiftBaseRechargeDialog.GiftTarget target, ResourceGiftBean bean, int num, boolean isContinuousClick, String attrs) {
        // receiverType is always 1 on this path. Normal gifts reuse the roomId from an earlier
        // sendGift.
        if (bean.tab == -1) {
            sendBagGift(target.getUid(), bean.gid, num, bean, false);
        } else if (bean.gifttype == 5) {
            sendSecretGift(bean, 1, num, md5, target, false);
        } else {
            sendGift(bean, 1, num, md5, target, false, roomId, attrs);
        }
    }

    @Override
    public void onSendGiftFail(int errorCode) {
        if (failListener != null) {
            failListener.onSendGift(errorCode);
        }
    }

    @Override
    public void onSendProp(String pId, String anchorId) {
    }

    /**
     * 普通礼物
     */
    public void sendGift(final ResourceGiftBean gift, int receiverType, final int num, String md5, ChatGiftBaseRechargeDialog.GiftTarget target,
                         boolean fromLikeBtn, int roomId, String attrs) {
        this.roomId = roomId;
        // In a live room (from 1) the room id is roomId or, when roomId is 0, the target uid cast
        // to int. Example: roomId 0 and uid 12345 give 12345. Other sources send 0.
        int room = from == 1 ? (roomId != 0 ? roomId : (int) target.getUid()) : 0;
        request(HttpUtils.sendGift(from, target.getUid(), room, gift.gid, num, md5, attrs, target.getPreId()), gift, receiverType, num, target, null);
    }

    /**
     * 神秘礼物：送礼人不显示
     */
    public void sendSecretGift(ResourceGiftBean gift, int receiverType, int num, String md5, ChatGiftBaseRechargeDialog.GiftTarget target, boolean fromLikeBtn) {
        // The target uid, cast to int, is also sent as the room id.
        request(HttpUtils.sendSecretGift(target.getUid(), (int) target.getUid(), gift.gid, num, md5), gift, receiverType, num, target, null);
    }

    /**
     * 背包礼物：送完后告诉调用方还剩多少
     */
    public void sendBagGift(long uid, int gid, int num, ResourceGiftBean gift, boolean fromLikeBtn) {
        ChatGiftBaseRechargeDialog.GiftTarget target = new ChatGiftBaseRechargeDialog.GiftTarget(uid, null, null, 0);
        // The remaining count is worked out before the request and clamped at 0. Example: gift.num
        // 3 and num 2 leave 1, while num 5 leaves 0.
        request(HttpUtils.sendBagGift(uid, (int) uid, gid, num), gift, 1, num, target, Math.max(0, gift.num - num));
    }

    private void request(ObservableWrapper<RespSendGift> observable, final ResourceGiftBean gift, final int receiverType, final int num,
                         final ChatGiftBaseRechargeDialog.GiftTarget target, final Integer bagLeft) {
        observable.subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSendGift>() {
            @Override
            public void onSuccess(RespSendGift resp) {
                // A response that did not succeed goes to onFail with the server's code and
                // message.
                if (resp.httpRequestSuccess()) {
                    if (AccountInfoUtils.getCurrentUser() != null) {
                        AccountInfoUtils.getCurrentUser().diamond = String.valueOf(resp.diamond);
                    }
                    if (dialog != null) {
                        dialog.refreshDiamondAndCoin(String.valueOf(resp.diamond),
                                AccountInfoUtils.getCurrentUser() == null ? "0" : AccountInfoUtils.getCurrentUser().gold);
                        dialog.sendGiftSuccess();
                    }
                    if (bagLeft != null) {
                        // The local bag count changes only after the server confirms the send.
                        gift.num = bagLeft;
                    }
                    // cdtime is in seconds and is stored in milliseconds. Calls (from 3) keep
                    // their cooldowns apart from the other sources.
                    if (gift.cdtime > 0) {
                        if (from == 3) {
                            CDGiftTimeHelper.instance().addGift_singlecall(String.valueOf(gift.gid), gift.cdtime * 1000L);
                        } else {
                            CDGiftTimeHelper.instance().addGift(String.valueOf(gift.gid), gift.cdtime * 1000L);
                        }
                    }
                    if (successListener != null) {
                        successListener.onSendGift(dialog, target.getUid(), gift, receiverType, bagLeft, resp, md5, true);
                        if (bagLeft != null && bagLeft <= 0) {
                            successListener.onSendBagGiftEmpty();
                        }
                    }
                } else {
                    onFail(resp.code, resp.msg);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                // A transport failure has no message, so onFail shows the network error.
                onFail(-1, null);
            }
        });
    }

    private void onFail(int code, String msg) {
        // For -501, when an activity is present, a dialog offers to buy diamonds; its buy button
        // closes the dialog and the panel first. Otherwise the server message is shown, or the
        // network error for -1. Other codes with no message show nothing.
        if (code == CODE_DIAMOND_NOT_ENOUGH && baseView.getBaseActivity() != null) {
            baseView.showDialog(CustomDialogUtils.showDiamondNotEnoughDialog(baseView.getBaseActivity(),
                    v -> baseView.cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG),
                    v -> {
                        baseView.cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG);
                        dismiss();
                        GoBuyDiamondHelperKt.goBuyDiamond(baseView);
                    }, baseView.getResString(R.string.diamond_insufficient_cannot_gift)), DialogID.DIAMOND_NOT_ENOUGH_DIALOG);
        } else if (!StringUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        } else if (code == -1) {
            YzToastUtils.showNetWorkError();
        }
        // The fail listener is told in every case, after any notice is shown.
        onSendGiftFail(code);
    }
}
