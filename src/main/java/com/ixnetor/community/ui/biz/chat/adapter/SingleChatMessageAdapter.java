/*
 * Backs a RecyclerView of one-to-one chat messages. It keeps a synchronized list of
 * BaseSingleMessage rows and encodes each row's view type as msgType times 100, plus 0 when
 * isFromMe() is true or 1 otherwise. From that number it picks a layout, then fills data-binding
 * variable slots according to the message type. Writers add, merge or remove rows while holding
 * the list's lock. A row that is already present has its read and send state copied onto the
 * stored row, and a new row from the other side marks delivered-but-unread rows as read and saves
 * them through SingleChatMessageManager. The add and remove methods do not call notify themselves;
 * notifyDataSetChanged2 and notifyItemChanged2 first cancel the owning SingleChatFragment's
 * pending delayed notify, and full refreshes and removals also resize the RecyclerView.
 */
package com.ixnetor.community.ui.biz.chat.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.db.manager.SingleChatMessageManager;
import com.ixnetor.community.entity.biz.Friend;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCallVideoMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCallVoiceMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleHongBaoMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleInviteCallMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleNoticeMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePrivateLiveMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTipsMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleVoiceMessage;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述: 单人聊天的adapter;包括adapter 与ViewModel
 **/
public class SingleChatMessageAdapter extends BaseBindingAdapter {
    //对应的baseview
    private BaseView baseView;
    /**
     * Used for the notice rows' binding slot 20, and its uid is the key under which read-state
     * changes are saved.
     */
    private Friend friend;
    /**
     * One view model shared by every row, built once from baseView.
     */
    private SingleChatMessageAdapterViewModel viewModel;
    /**
     * Row order depends on the writer: addMessage(message) inserts at index 0, while addMessages
     * appends at the end.
     */
    private List<BaseSingleMessage> mMessages;
    private RecyclerView recyclerView;  //调整 recycleview的长度

    public SingleChatMessageAdapter(BaseView baseView, Friend friend, RecyclerView recyclerView) {
        // The synchronized wrapper guards single calls only, so compound steps and iteration below
        // also hold the list's own lock.
        this.mMessages = Collections.synchronizedList(new ArrayList<BaseSingleMessage>());
        this.friend = friend;
        this.baseView = baseView;
        this.recyclerView = recyclerView;
        viewModel = new SingleChatMessageAdapterViewModel(baseView);
    }


    @Override
    public int getItemLayoutId(int viewType) {
        // Decodes the value built by getViewTypeFrom or getViewTypeTo: the hundreds give msgType
        // and the remainder gives the side, so 601 means msgType 6 with remainder 1 and yields the
        // voice _to layout.
        int tempType = viewType / 100;


        //纯tips
        if (tempType == 3) {  //展示小黑条
            // Type 3 gets the same layout on both sides, so both 300 and 301 land here.
            return R.layout.item_singlechat_message_black;
        }

        // Remainder 0 is produced only for rows whose isFromMe() is true, and this branch hands
        // those rows the _from layouts.
        if (viewType % 100 == 0) {  //收到的

            if (tempType == 1) {  //文本
                return R.layout.item_singlechat_message_text_from;
            }

            if (tempType == 6) {  //语音
                return R.layout.item_singlechat_message_voice_from;
            }

            if (tempType == 7) {  //视频通话
                return R.layout.item_singlechat_message_video_call_from;
            }

            if (tempType == 11) {  //语音通话
                return R.layout.item_singlechat_message_voice_call_from;
            }


            if (tempType == 2) {  //图片
                return R.layout.item_singlechat_message_picture_from;
            }

            if (tempType == 10) {  //位置
                return R.layout.item_singlechat_message_location_from;
            }

            if (tempType == 8) {  //名片
                return R.layout.item_singlechat_message_card_from;
            }

            if (tempType == 12) {  //礼物
                return R.layout.item_singlechat_message_gift_from;
            }

            if (tempType == 9) {  //红包
                return R.layout.item_singlechat_message_hongbao_from;
            }

            // Type 13 is listed only in this branch, so 1301 falls through to the default layout
            // at the end.
            if (tempType == 13) {  //tips展示灰色
                return R.layout.item_singlechat_message_tips_from;
            }

            // Here, where the remainder is 0, type 17 returns the private_live_to layout; the
            // other branch returns private_live_from.
            if (tempType == 17) {  //私人直播约请
                return R.layout.item_singlechat_message_private_live_to;
            }

        } else {      //自己发的

            // Remainder 1 rows, where isFromMe() is false, take the _to layouts. Type 14 is listed
            // only here, so 1400 falls through to the default.
            if (tempType == 1) {    //1
                return R.layout.item_singlechat_message_text_to;
            }

            if (tempType == 6) {   //6
                return R.layout.item_singlechat_message_voice_to;
            }
            if (tempType == 7) {   //7
                return R.layout.item_singlechat_message_video_call_to;
            }
            if (tempType == 11) {   //11
                return R.layout.item_singlechat_message_voice_call_to;
            }
            if (tempType == 2) {   //2
                return R.layout.item_singlechat_message_picture_to;
            }

            if (tempType == 10) {   //10
                return R.layout.item_singlechat_message_location_to;
            }

            if (tempType == 8) {   //8
                return R.layout.item_singlechat_message_card_to;
            }

            if (tempType == 12) {   //12
                return R.layout.item_singlechat_message_gift_to;
            }

            if (tempType == 9) {   //9
                return R.layout.item_singlechat_message_hongbao_to;
            }

            if (tempType == 14) {   //14
                return R.layout.item_singlechat_message_invite_call_to;
            }

            if (tempType == 17) {  //私人直播约请
                return R.layout.item_singlechat_message_private_live_from;
            }
        }

        // Any unmatched pair, for example msgType 5 or 1301, is drawn with the text _to layout.
        return R.layout.item_singlechat_message_text_to;
    }

    @Override
    public void onViewBindingCreated(ViewDataBinding binding, int viewType) {
        // Runs once when the binding is created, not on every bind, so each recycled row keeps the
        // shared view model in slot 55.
        binding.setVariable(55, viewModel);
        int tempType = viewType / 100;

        //图片消息需要adapter
        if (tempType == 2) {
            // Only picture rows, view type 200 or 201, also receive the adapter itself in slot 2.
            binding.setVariable(2, this);
        }
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        // Each cast below depends on msgType matching the message subclass. A mismatch throws
        // ClassCastException during binding.
        BaseSingleMessage message = mMessages.get(position);
        switch (message.msgType) {
            case 1:
                bindTextView(binding, (SingleTextMessage) message, position);
                break;
            case 2:
                bindPictureView(binding, (SinglePictureMessage) message, position);
                break;
            case 8:
                bindCardView(binding, (SingleCardMessage) message, position);
                break;
            case 12:
                bindGiftView(binding, (SingleGiftMessage) message, position);
                break;
            case 9:
                bindHongBaoView(binding, (SingleHongBaoMessage) message, position);
                break;
            case 10:
                bindLocationView(binding, (SingleLocationMessage) message, position);
                break;
            case 6:
                bindVoiceView(binding, (SingleVoiceMessage) message, position);
                break;
            case 3:   //小黑条
                bindNoticeView(binding, (SingleNoticeMessage) message, position);
                break;
            case 13:   //灰色tips(cell提示)
                bindTipsView(binding, (SingleTipsMessage) message, position);
                break;
            case 11: //语音通话结果展示
                bindVoiceCallView(binding, (SingleCallVoiceMessage) message, position);
                break;
            case 7://视频通话结果展示
                bindVideoCallView(binding, (SingleCallVideoMessage) message, position);
                break;
            case 17:
                bindPrivateLive(binding, (SinglePrivateLiveMessage) message, position);
                break;
            case 14://在线 邀请通话
                bindInviteCallView(binding, (SingleInviteCallMessage) message, position);
                break;
            // A type with no case, such as 5, leaves slots 28 and 37 untouched by this call.
            default:
                break;
        }
    }

    /**
     * 绑定语音消息
     *
     * @param binding
     * @param message
     * @param position
     */
    private void bindVoiceView(ViewDataBinding binding, SingleVoiceMessage message, int position) {
        // Like most bind methods here, the message goes into slot 28 and its adapter position into
        // slot 37.
        binding.setVariable(28, message);
        binding.setVariable(37, position);
    }


    /**
     * 绑定语音通话消息
     *
     * @param binding
     * @param message
     * @param position
     */
    private void bindVoiceCallView(ViewDataBinding binding, SingleCallVoiceMessage message, int position) {
        binding.setVariable(28, message);
        binding.setVariable(37, position);
    }


    /**
     * 绑定名片信息
     *
     * @param binding
     * @param message
     * @param position
     */
    private void bindCardView(ViewDataBinding binding, SingleCardMessage message, int position) {
        binding.setVariable(28, message);
        binding.setVariable(37, position);
    }

    /**
     * 绑定礼物信息
     *
     * @param binding
     * @param message
     * @param position
     */
    private void bindGiftView(ViewDataBinding binding, SingleGiftMessage message, int position) {
        binding.setVariable(28, message);
        binding.setVariable(37, position);
    }

    /**
     * 位置 绑定
     *
     * @param binding
     * @param message
     * @param position
     */
    private void bindLocationView(ViewDataBinding binding, SingleLocationMessage message, int position) {
        binding.setVariable(28, message);
        binding.setVariable(37, position);
    }

    /**
     * 灰色tips绑定数据
     *
     * @param binding
     * @param message
     * @param position
     */
    private void bindTipsView(ViewDataBinding binding, SingleTipsMessage message, int position) {
        binding.setVariable(28, message);
        binding.setVariable(37, position);
        // Tips rows additionally get baseView in slot 5.
        binding.setVariable(5, baseView);
    }

    /**
     * 绑定邀请响应 绑定数据
     *
     * @param binding
     * @param message
     * @param position
     */
    private void bindInviteCallView(ViewDataBinding binding, SingleInviteCallMessage message, int position) {
        binding.setVariable(28, message);
        binding.setVariable(37, position);
        // Invite-call rows also receive baseView in slot 5, the same as tips and notice rows.
        binding.setVariable(5, baseView);
    }

    /**
     * 绑定视频通话消息
     *
     * @param binding
     * @param message
     * @param position
     */
    private void bindVideoCallView(ViewDataBinding binding, SingleCallVideoMessage message, int position) {
        binding.setVariable(28, message);
        binding.setVariable(37, position);
    }

    /**
     * 绑定文本msg
     *
     * @param binding
     * @param message
     */
    private void bindTextView(ViewDataBinding binding, SingleTextMessage message, int position) {
        binding.setVariable(28, message);
        binding.setVariable(37, position);
    }

    /**
     * 绑定图片信息
     *
     * @param binding
     * @param message
     */
    private void bindPictureView(ViewDataBinding binding, SinglePictureMessage message, int position) {
        binding.setVariable(28, message);
        binding.setVariable(37, position);
    }


    /**
     * 绑定红包信息
     *
     * @param binding
     * @param message
     */
    private void bindHongBaoView(ViewDataBinding binding, SingleHongBaoMessage message, int position) {
        binding.setVariable(28, message);
        binding.setVariable(37, position);
    }


    /**
     * 绑定小黑条 position,data
     *
     * @param binding
     * @param message
     */
    private void bindNoticeView(ViewDataBinding binding, SingleNoticeMessage message, int position) {
        binding.setVariable(28, message);
        binding.setVariable(37, position);
        // Notice rows are the only rows given the friend, in slot 20, and they also get baseView
        // in slot 5.
        binding.setVariable(20, friend);
        binding.setVariable(5, baseView);
    }


    /**
     * 绑定私人直播消息约请
     */

    private void bindPrivateLive(ViewDataBinding binding, SinglePrivateLiveMessage message, int position) {
        binding.setVariable(28, message);
        binding.setVariable(37, position);
    }

    @Override
    public int getItemViewType(int position) {

        if (mMessages == null) {
            return 0;
        }

        // Logs on every view-type lookup, which RecyclerView performs for each bound position.
        LogUtils.debug("chatlog" + position + ":" + mMessages.get(position).msgid + ":--" + mMessages.get(position).sendState);
        // isFromMe() true selects remainder 0, for example msgType 1 becomes 100. Otherwise it
        // becomes 101.
        if (mMessages.get(position).isFromMe()) {
            return getViewTypeFrom(mMessages.get(position));
        }
        return getViewTypeTo(mMessages.get(position));
    }

    /**
     * 添加历史消息
     *
     * @param messages
     */

    public void addMessages(List<BaseSingleMessage> messages) {
        //清除 执行原先的 runnable
        ((SingleChatFragment) baseView).removeDelayNotifyRunnable();

        // Appends the whole batch at the end, with no duplicate check and no read-state change,
        // unlike addMessage(message, pos). The cast of baseView above throws unless the view is a
        // SingleChatFragment.
        synchronized (mMessages) {
            mMessages.addAll(messages);
        }
    }

    /**
     * 添加消息
     *
     * @param message
     */
    public void addMessage(BaseSingleMessage message) {
        //清除 执行原先的 runnable
        ((SingleChatFragment) baseView).removeDelayNotifyRunnable();

        // A single new message is always placed at index 0.
        addMessage(message, 0);
    }


    /**
     * @param message
     * @param pos
     * @return boolean;false  说明消息已经存在；true 添加消息成功；
     */
    public boolean addMessage(BaseSingleMessage message, int pos) {
        // Stays true only when the message was not already present. Presence is decided by
        // BaseSingleMessage equality through contains.
        boolean flag = true;
        synchronized (mMessages) {

            //已经在就直接改变他的发送状态
            if (mMessages.contains(message)) {

                //已经读取过了,那么我们就把原来的消息都设置为已读吧
                if (message.readState == 1) {
                    // contains has just succeeded, so modifyExistMessageToRead finds a valid index
                    // for this message.
                    modifyExistMessageToRead(message);
                }
                // Duplicates are never inserted twice. Instead the stored copy is updated from the
                // incoming one.
                flag = false;
                //修改消息发送状态,如收到电话后,该消息状态改为已读
                modifyMessageState(message);
            }

            //先set,然后再add,防止adapter bind数据无法获取的情况
            else {
                // pos must lie between 0 and the current size, otherwise List.add throws
                // IndexOutOfBoundsException.
                mMessages.add(pos, message);
                //如果 不是自己发的,就把所有的消息都设置为已读
                if (!message.isFromMe()) {
                    // Any row from the other side triggers a pass over the whole list, including
                    // the row just inserted.
                    modifyMessageToRead();
                }
                LogUtils.debug("chatlog:add:" + message.msgid);
            }
        }
        // Callers still have to notify the view; this method changes data only.
        return flag;
    }


    /**
     * 调整 RecyclerView长度问题
     */

    private void setRecyclerLayoutParameter() {

        //判断是否超过设置的显示条数，超过就设置RecyclerView为MATCH_PARENT，不然设置为WRAP_CONTENT
        final ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();

        // Counts rows in the list itself, so the result reflects the list after an add or remove.
        int itemCount = getItemCount();

        // For example, 13 rows give MATCH_PARENT and 12 rows give WRAP_CONTENT.
        if (itemCount > 12) {
            // setLayoutParams is called only when the height actually changes, which avoids a
            // layout request on every refresh.
            if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                recyclerView.setLayoutParams(layoutParams);
            }
        } else {
            if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerView.setLayoutParams(layoutParams);
            }
        }

    }


    /**
     * 获取当前 位置的信息
     *
     * @param position
     * @return
     */
    public BaseSingleMessage getMessage(int position) {
        if (mMessages == null) {
            return null;
        }
        // An out-of-range position throws IndexOutOfBoundsException from List.get.
        return mMessages.get(position);
    }


    /**
     * 获取消息对应的下标
     *
     * @param message
     * @return
     */
    public int getPositionByMessage(BaseSingleMessage message) {
        if (mMessages == null) {
            return -1;
        }
        // Returns -1 when no row equals the message.
        return mMessages.indexOf(message);
    }

    /**
     * 如果该消息已送达但未读,就把它设置为已读,发送状态改为0 正常,并保存
     *
     * @param message
     */
    public void modifyExistMessageToRead(BaseSingleMessage message) {
        // Walks from the last row down to this message's row, inclusive. Inside addMessage it runs
        // only after contains succeeded, so the index is found.
        int index = mMessages.indexOf(message);
        for (int i = mMessages.size() - 1; i >= index; i--) {
            message = mMessages.get(i);

            // Voice rows whose isReal is false are skipped. The cast holds because msgType 6 is a
            // SingleVoiceMessage, as in onBindView.
            if (message.msgType == 6 && !((SingleVoiceMessage) message).isReal) {
                continue;
            }

            // Only sendState 2 changes: it becomes 0 with readState 1. States 1, 3, 4 and any
            // others stay as they are.
            switch (message.sendState) {
                case 4:
                    break;
                case 1:
                    break;
                case 3:
                    break;
                case 2:
                    message.sendState = 0;
                    message.readState = 1;
                    // Each changed row is saved individually under friend.uid, so one pass can
                    // write many rows.
                    SingleChatMessageManager.getInstance().addOrUpdateMessage(friend.uid, message);
                    LogUtils.debug("chatlog:modifyMessageToRead" + message.msgid);
                    break;
            }
        }
    }


    /**
     * 把所有已送达未读的消息都设置为已读,发送状态改为0
     */
    public void modifyMessageToRead() {
        // addMessage calls this while holding the list's lock. Any other caller iterating the list
        // must hold it too, as Collections.synchronizedList requires for iteration.
        for (BaseSingleMessage message : mMessages) {

            if (message.msgType == 6 && !((SingleVoiceMessage) message).isReal) {
                continue;
            }

            switch (message.sendState) {
                case 4:
                    break;
                case 1:
                    break;
                case 3:
                    break;
                case 2:
                    message.sendState = 0;
                    message.readState = 1;
                    SingleChatMessageManager.getInstance().addOrUpdateMessage(friend.uid, message);
                    LogUtils.debug("chatlog:modifyMessageToRead" + message.msgid);
                    break;
            }
        }
    }


    /**
     * 修改消息状态
     *
     * @param message
     */
    public void modifyMessageState(BaseSingleMessage message) {

        // contains uses equality, but the search below matches on msgid, and only the first row
        // with that msgid is updated.
        if (!mMessages.contains(message)) {
            return;
        }
        for (BaseSingleMessage tempMessage : mMessages) {
            if (tempMessage.msgid.equals(message.msgid)) {

                // An incoming sendState of 3 leaves the stored row completely unchanged.
                if (message.sendState == 3) {  //发送中的消息无处理
                    break;
                }
                // For voice rows, five fields are copied. Each cast of the incoming message
                // assumes it is the same subclass as the stored row with the same msgid.
                if (tempMessage.msgType == 6) {
                    ((SingleVoiceMessage) tempMessage).isReal = ((SingleVoiceMessage) message).isReal;
                    ((SingleVoiceMessage) tempMessage).length = ((SingleVoiceMessage) message).length;
                    ((SingleVoiceMessage) tempMessage).voicePath = ((SingleVoiceMessage) message).voicePath;
                    ((SingleVoiceMessage) tempMessage).time = ((SingleVoiceMessage) message).time;
                    ((SingleVoiceMessage) tempMessage).isClick = ((SingleVoiceMessage) message).isClick;
                }

                if (tempMessage.msgType == 7) {
                    ((SingleCallVideoMessage) tempMessage).isClick = ((SingleCallVideoMessage) message).isClick;
                }

                if (tempMessage.msgType == 11) {
                    ((SingleCallVoiceMessage) tempMessage).isClick = ((SingleCallVoiceMessage) message).isClick;
                }
                // Read and send state are copied last, for every type that reaches this point.
                tempMessage.readState = message.readState;
                tempMessage.sendState = message.sendState;
                LogUtils.debug("chatlog:modifyMessageState" + tempMessage.msgid);
                break;
            }
        }
    }


    /**
     * 删除消息
     *
     * @param message
     */
    public void removeMessage(BaseSingleMessage message) {
        //清除 执行原先的 runnable
        ((SingleChatFragment) baseView).removeDelayNotifyRunnable();

        synchronized (mMessages) {
            if (mMessages.contains(message)) {
                // The equality check and the removal happen under one lock, so no other writer can
                // change the list between them.
                mMessages.remove(message);
                // Resizes while still holding the lock. No notify is sent here, so the caller must
                // refresh the view.
                setRecyclerLayoutParameter();
            }
        }

    }


    /**
     * The pending delayed notify is cancelled first, so a full refresh is not followed by that
     * queued one.
     */
    public void notifyDataSetChanged2() {
        //清除 执行原先的 runnable
        ((SingleChatFragment) baseView).removeDelayNotifyRunnable();
        LogUtils.i("notifyDataSetChanged2");
        notifyDataSetChanged();
        LogUtils.debug("chatlognotifyDataSetChanged2");
        // Resizes after the refresh, using the current row count.
        setRecyclerLayoutParameter();
    }

    /**
     * Refreshes a single row and, unlike notifyDataSetChanged2, leaves the RecyclerView height
     * unchanged.
     */
    public void notifyItemChanged2(int position) {
        //清除 执行原先的 runnable
        ((SingleChatFragment) baseView).removeDelayNotifyRunnable();
        LogUtils.i("1notifyItemChanged2:" + position);
        LogUtils.debug("chatlog1notifyItemChanged2");
        notifyItemChanged(position);
    }


    /**
     * 获取数据
     *
     * @return
     */
    public List<BaseSingleMessage> getmMessages() {
        // Returns the adapter's live list, so changes made by the caller alter the rows directly
        // and bypass the locking above.
        return mMessages;
    }


    /**
     * 更改红包状态
     *
     * @param b_id id
     */
    public void updateHongBaoMessageState(String b_id, int state) {
        // The search and the refresh both run under the list's lock.
        synchronized (mMessages) {
            for (BaseSingleMessage message : mMessages) {
                if (message instanceof SingleHongBaoMessage) {
                    SingleHongBaoMessage hongBaoMessage = (SingleHongBaoMessage) message;
                    // Calls equals on the stored b_id, so a stored red-packet row with a null b_id
                    // throws here.
                    if (hongBaoMessage.b_id.equals(b_id)) {
                        hongBaoMessage.state = state;
                        LogUtils.debug("红包状态改变了");
                        // Only the first matching red packet is updated, and it triggers a full
                        // refresh plus a possible resize.
                        notifyDataSetChanged2();
                        break;
                    }
                }
            }
        }
    }


    //------------------------- private method start ------------------------------

    private int getViewTypeFrom(BaseSingleMessage message) {
        // For example, msgType 6 becomes 600, which getItemLayoutId reads as tempType 6 with
        // remainder 0.
        return message.msgType * 100;
    }

    private int getViewTypeTo(BaseSingleMessage message) {
        // For example, msgType 6 becomes 601, so the remainder 1 marks the side.
        return message.msgType * 100 + 1;
    }

    //------------------------- private method end ------------------------------

    @Override
    public int getItemCount() {
        // The count is read from the list itself, and a null list counts as 0 rows.
        return mMessages == null ? 0 : mMessages.size();
    }
}
