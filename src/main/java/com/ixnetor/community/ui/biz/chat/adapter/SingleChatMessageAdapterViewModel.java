/*
 * Backs the gestures of private chat rows and casts its BaseView to SingleChatFragment for every
 * chat action, so it must be built with that fragment. A tap first checks for a failed own message
 * to resend, then dispatches on msgType to voice playback, a call back, the friend's zone or the
 * red envelope flow. Opening an envelope asks the server, saves the new state, redraws the list
 * and, on success, sends an opened notice to the sender. A long press builds a menu whose entries
 * depend on the message.
 */
package com.ixnetor.community.ui.biz.chat.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.db.manager.SingleChatMessageManager;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleContentMessage;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleHongBaoMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleVoiceMessage;
import com.ixnetor.community.entity.eventbus.Event;
import com.ixnetor.community.entity.net.RespHongBao;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.helper.VoiceMessageHelper;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.biz.chat.viewmodel.SingleMessageSender;
import com.ixnetor.community.ui.biz.chat.widget.PromptViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * What a tap on a chat message does: a failed message of the user's is sent again, a voice message plays, a card
 * opens the friend's zone, a call record calls back, a red envelope opens (a password envelope first offers its
 * password); a long press offers copy, delete and send again; a link opens in the web page.
 */
public class SingleChatMessageAdapterViewModel {

    private final BaseView baseView;

    public SingleChatMessageAdapterViewModel(BaseView baseView) {
        this.baseView = baseView;
    }

    /**
     * The cast throws ClassCastException for any other view, so every path through chat() needs a
     * SingleChatFragment.
     */
    private SingleChatFragment chat() {
        return (SingleChatFragment) baseView;
    }

    public String MineFace() {
        // Null when there is no current user, so the layout must cope with a missing face.
        return AccountInfoUtils.getCurrentUser() == null ? null : AccountInfoUtils.getCurrentUser().face;
    }

    public String FriendFace() {
        return chat().FriendFace();
    }

    public void onItemClick(View view, BaseSingleMessage message, int position) {
        if (message == null) {
            return;
        }
        // Resend comes before the type switch: a failed own voice message is resent, not played.
        if (message.isFromMe() && message.sendState == 1) {
            chat().reSendMessage(message);
            return;
        }
        // The casts below trust msgType: 6 must be a SingleVoiceMessage, 8 a SingleCardMessage and
        // 9 a SingleHongBaoMessage, or a ClassCastException follows.
        switch (message.msgType) {
            case 6:
                chat().voiceClcik(true);
                VoiceMessageHelper.getInstance(chat().binding.mainLayout.lvMessageRecord)
                        .playOrStop((SingleVoiceMessage) message, SingleChatFragment.getUid());
                break;
            // A call record calls back by video for 7 and by voice for 11, whichever side placed
            // the original call.
            case 7:
                chat().callVideo();
                break;
            case 11:
                chat().callVoice();
                break;
            case 8:
                chat().goToZoom(((SingleCardMessage) message).friendUid);
                break;
            case 9:
                openHongBao((SingleHongBaoMessage) message);
                break;
            default:
                break;
        }
    }

    /** A received envelope that is still closed opens; a password envelope first offers its password. */
    private void openHongBao(final SingleHongBaoMessage message) {
        // Only the other side's envelopes with state 0 and type 1 or 2 go on; the user's own,
        // already handled ones and type 3 notices stop here.
        if (message.isFromMe() || message.state != 0 || (message.type != 1 && message.type != 2)) {
            return;
        }
        // The first tap only flags passwordSent and posts an Event with the message, and only a
        // later tap reaches the server. The flag is not saved to the store at this point.
        if (message.type == 2 && !message.passwordSent) {
            message.passwordSent = true;
            EventBus.get().post(new Event(message));
            return;
        }
        HttpUtils.requestReceiveHongBao(message.b_id, message.command)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespHongBao>() {
                    @Override
                    public void onSuccess(RespHongBao resp) {
                        // State becomes 1 on success and 2 when the server answers -401; any other
                        // error only shows its toast and leaves the message as it was, so it can
                        // be tapped again.
                        if (resp.httpRequestSuccess()) {
                            ToastUtils.show(ResourceUtils.getString(R.string.chat_hongbao_got, resp.diamond));
                            message.state = 1;
                        } else if (resp.code == -401) {
                            message.state = 2;
                            resp.toastDetail();
                        } else {
                            resp.toastDetail();
                            return;
                        }
                        String uid = SingleChatFragment.getUid();
                        // The new state is saved and the list redrawn, so the envelope shows it
                        // and later taps stop at the state check.
                        SingleChatMessageManager.getInstance().addOrUpdateMessage(uid, message);
                        chat().getmAdapter().notifyDataSetChanged2();
                        if (message.state == 1) {
                            // the sender's envelope shows as opened
                            SingleHongBaoMessage opened = new SingleHongBaoMessage();
                            // The id joins the envelope id and the receiver's uid, e.g. b_id 55
                            // and uid 9 give 55_open_9, one id per envelope and receiver.
                            opened.msgid = message.b_id + "_open_" + AccountInfoUtils.getCurrentUid();
                            opened.time = System.currentTimeMillis();
                            opened.fromUid = AccountInfoUtils.getCurrentUid();
                            opened.toUid = uid;
                            opened.b_id = message.b_id;
                            // Type 3 with state 1 marks a notice, which openHongBao ignores if it
                            // is tapped.
                            opened.type = 3;
                            opened.state = 1;
                            opened.nickname = AccountInfoUtils.getCurrentUser() == null ? null : AccountInfoUtils.getCurrentUser().nickname;
                            opened.content = ResourceUtils.getString(R.string.chat_hongbao_opened_by, opened.nickname);
                            SingleMessageSender.getInstance().send(opened, uid);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Every transport failure is shown as no network, and the message keeps
                        // its state.
                        ToastUtils.show(R.string.net_not_connected);
                    }
                });
    }

    public boolean onLongClick(View view, final BaseSingleMessage message, int position) {
        if (message == null) {
            return false;
        }
        // items and actions grow in step, so a menu index maps to its action: a failed own text
        // gives copy, resend and delete as 0, 1 and 2, while a received picture gives only delete
        // at index 0, still action 2.
        final List<String> items = new ArrayList<>();
        final List<Integer> actions = new ArrayList<>();
        // Copy needs a content message with msgType 1; other content messages get no copy entry.
        if (message instanceof BaseSingleContentMessage && message.msgType == 1) {
            items.add(ResourceUtils.getString(R.string.chat_copy));
            actions.add(0);
        }
        if (message.isFromMe() && message.sendState == 1) {
            items.add(ResourceUtils.getString(R.string.chat_resend));
            actions.add(1);
        }
        items.add(ResourceUtils.getString(R.string.delete));
        actions.add(2);
        PromptViewHelper helper = new PromptViewHelper(baseView.getBaseActivity());
        helper.show(view, items.toArray(new String[0]), new PromptViewHelper.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                switch (actions.get(index)) {
                    case 0:
                        ClipboardManager clipboard = (ClipboardManager) baseView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("chat", ((BaseSingleContentMessage) message).content));
                        break;
                    case 1:
                        chat().reSendMessage(message);
                        break;
                    default:
                        chat().removeMessage(message);
                        break;
                }
            }
        });
        chat().setPromptViewHelper(helper);
        return true;
    }

    public void onLinkClick(View view, String link, int position) {
        GoWebHelper.getInstance().goWebDefault(baseView, link, true);
    }
}
