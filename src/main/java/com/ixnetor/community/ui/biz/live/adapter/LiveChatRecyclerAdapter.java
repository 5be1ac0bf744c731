/*
 * Feeds a live room's chat list: chat lines, tip notices, room-entry notices and red-packet
 * notices are wrapped in BaseLiveChatMsg and routed through addMsg. Messages normally wait in
 * tempList and refreshListView moves them into data at most about once a second, using
 * noticeRunnable on the shared application handler. Messages added immediately go straight into
 * data. Before either path, overrideLastMsg may reuse the last plain entry notice in place of a
 * new row. onBindViewHolder turns each message into styled, clickable span text or a
 * HongbaoIndicateView and picks the bubble background with isSingleLineContent, while taps are
 * passed to the presenter.
 */
package com.ixnetor.community.ui.biz.live.adapter;

import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.ui.widget.ClickAdapter;
import com.ixnetor.common.util.ClickUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.constant.RoomConstants;
import com.ixnetor.community.entity.im.room.EnterRoomResult;
import com.ixnetor.community.entity.im.room.PushHongbaoAvailable;
import com.ixnetor.community.entity.im.room.PushSomeoneEnterRoom;
import com.ixnetor.community.entity.im.room.RoomUser;
import com.ixnetor.community.entity.im.room.msg.BaseLiveChatMsg;
import com.ixnetor.community.entity.im.room.msg.RoomTipsMessage;
import com.ixnetor.community.entity.im.room.msg.TextRoomMessage;
import com.ixnetor.community.entity.net.YzSpanText;
import com.ixnetor.community.helper.SpanTextUtils;
import com.ixnetor.community.helper.UserConfigHelper;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.ui.widget.YzRecyclerView;
import com.ixnetor.community.ui.widget.diamondhongbao.HongbaoIndicateView;
import com.ixnetor.community.util.ExtendUtilKt;
import com.ixnetor.community.util.LevelManagerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveChatRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Messages currently shown, in display order; every position the RecyclerView asks about
     * indexes into this list.
     */
    private List<BaseLiveChatMsg> data = new ArrayList();

    /**
     * Set through setmEnterRoomResult and cleared by reset; while it is null every nickname tap in
     * the chat is ignored.
     */
    private EnterRoomResult mEnterRoomResult;

    /**
     * Messages waiting for the next batched flush; they are not yet part of data and are not
     * visible.
     */
    private List<BaseLiveChatMsg> tempList = new ArrayList<>();

    /**
     * Time in milliseconds of the last flush; starting at 0 makes the first buffered message flush
     * at once.
     */
    private long lastAddTime = 0L;

    /**
     * Delayed flush posted on YzApplication.commonHandler when messages arrive less than a second
     * after the previous flush; reset removes it.
     */
    private Runnable noticeRunnable = new Runnable() {
        @Override
        public void run() {
            refreshListView(System.currentTimeMillis());
        }
    };

    private BaseLiveContract.BaseLivePresent present;
    /**
     * When true, chat text is bound with the anchor-mode text size instead of 14sp.
     */
    private boolean anchorMode;

    /**
     * The recycler view is kept to scroll to the newest message and to supply the width used when
     * choosing single-line or multi-line backgrounds.
     */
    public LiveChatRecyclerAdapter(BaseLiveContract.BaseLivePresent present, YzRecyclerView recyclerView) {
        this.present = present;
        this.recyclerView = recyclerView;
    }

    private YzRecyclerView recyclerView;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // View type 0 is the chat text row and 1 is the red-packet indicator, matching what
        // getItemViewType returns.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(present.getContext()).inflate(R.layout.item_live_chat, parent, false);
                TextView textView = (TextView) view.findViewById(R.id.chat_text);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // setTextDirection exists only from API 17, so older devices keep the default text
                // direction.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    textView.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
                break;
            case 1:
                view = new HongbaoIndicateView(present.getContext());
                break;
        }

        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    /**
     * Plain holder; the bind code looks up child views on itemView each time.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 一条提示通知／充值通知／中奖通知／送礼通知...
     */
    public void addTipsNotice(RoomTipsMessage tipsMessage, boolean nowAdd) {
        // Type 3 is bound as a tip notice whose text comes from RoomTipsMessage.getColorfulString.
        BaseLiveChatMsg tipsMsg = new BaseLiveChatMsg(3, tipsMessage);
        addMsg(tipsMsg, nowAdd);
    }

    public void addChatMsg(TextRoomMessage roomMessage, boolean nowAdd) {
        // Type 0 is bound as an ordinary chat line through TextRoomMessage.setChatText.
        BaseLiveChatMsg textMsg = new BaseLiveChatMsg(0, roomMessage);
        addMsg(textMsg, nowAdd);
    }

    public void setmEnterRoomResult(EnterRoomResult mEnterRoomResult) {
        this.mEnterRoomResult = mEnterRoomResult;
    }

    /**
     * Cancels any pending flush, drops buffered and displayed messages and the room result, then
     * redraws the list empty.
     */
    public void reset() {
        YzApplication.commonHandler.removeCallbacks(noticeRunnable);
        tempList.clear();
        mEnterRoomResult = null;
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * 有人进入房间
     *
     * @param pushSomeoneEnterRoom
     */
    public void addViewComingNotice(PushSomeoneEnterRoom pushSomeoneEnterRoom) {
        // Entry notices are always buffered, never added immediately, and a later message may
        // overwrite them through overrideLastMsg.
        BaseLiveChatMsg tipsMsg = new BaseLiveChatMsg(1, pushSomeoneEnterRoom);

        addMsg(tipsMsg, false);
    }

    public void addHongbaoAvailableNotice(PushHongbaoAvailable pushHongbaoAvailable) {

        LogUtils.debug("chenhj, hongbao -> addHongbaoAvailableNotice");
        // Type 4 only labels the message; the red-packet view is chosen in getItemViewType from
        // the PushHongbaoAvailable class of obj.
        BaseLiveChatMsg tipsMsg = new BaseLiveChatMsg(4, pushHongbaoAvailable);

        addMsg(tipsMsg, false);
    }

    /**
     * Returns true when the newest message, pending or shown, is a room-entry notice for a user
     * with level 0 who is not new; that notice is then turned into newMsg in place, so a run of
     * such entries keeps only one row. Example: the last pending item is an entry by a level-0
     * user, a chat arrives, and the chat takes over that slot instead of adding a row.
     */
    private boolean overrideLastMsg(BaseLiveChatMsg newMsg, boolean immediately) {
        // The pending list is checked first because its last item is the true newest message.
        BaseLiveChatMsg lastMsg = tempList.isEmpty() ? null : tempList.get(tempList.size() - 1);

        if (lastMsg == null) {
            lastMsg = data.isEmpty() ? null : data.get(data.size() - 1);
        }
        if (lastMsg == null) {
            return false;
        }

        if (lastMsg.type == 1) {

            RoomUser prevUser = ((PushSomeoneEnterRoom) lastMsg.obj).user;

            if (prevUser.level > 0 || prevUser.isnew == 1) {
                //之前进房的用户等级大于0或是新用户, 就不做替换
                return false;
            }

            lastMsg.type = newMsg.type;
            lastMsg.obj = newMsg.obj;

            // Only a row already in data needs a change notification; a pending item becomes
            // visible on the next flush.
            if (tempList.isEmpty()) {
                notifyItemChanged(data.size() - 1);
            }
            recyclerView.scrollToEnd(immediately);

            return true;
        }

        return false;
    }

    /**
     * Tries overrideLastMsg first, then either appends the message at once or buffers it for a
     * batched flush.
     */
    private void addMsg(BaseLiveChatMsg newMsg, boolean immediately) {
        if (overrideLastMsg(newMsg, immediately)) {
            return;
        }

        long now = System.currentTimeMillis();

        // Immediate messages go straight into data, so any messages still waiting in tempList
        // appear after them.
        if (immediately) {
            data.add(newMsg);
            notifyItemInserted(data.size() - 1);

            recyclerView.scrollToEnd(true);
            return;
        }

        if (newMsg == null) {
            //空消息不加进tempList, 只刷新, refreshListView 内部会先判断list是否为空
            refreshListView(now);
        } else {
            tempList.add(newMsg);

            // If a second or more has passed since the last flush, flush now; otherwise restart a
            // one-second timer, so each new message within the window pushes the flush back.
            // Example: last flush at 10000 ms, a message at 10400 is posted for 11400, and another
            // at 10900 moves it to 11900.
            if (now - lastAddTime >= 1000) {
                refreshListView(now);
            } else {
                YzApplication.commonHandler.removeCallbacks(noticeRunnable);
                YzApplication.commonHandler.postDelayed(noticeRunnable, 1000);
            }
        }
    }

    /**
     * Moves all of tempList into data in one insertion, trimming old rows first when data holds
     * more than 500, then records the flush time and scrolls to the end.
     */
    private void refreshListView(long now) {
        if (tempList.isEmpty()) {
            //没有消息, 不需要刷新
            return;
        }

        // Trimming removes as many of the oldest rows as are about to be added. Example: with 510
        // shown and 20 pending, rows 20 to 509 are kept (490 rows), then 20 are appended for 510.
        // If 500 or more are pending, the whole list is cleared instead.
        if (data.size() > 500) {
            if (tempList.size() >= 500) {
                data.clear();
                notifyDataSetChanged();
            } else {
                List temp = new ArrayList();
                int start = tempList.size();
                int end = data.size();
                LogUtils.i("subStart:" + start);
                LogUtils.i("subEnd:" + end);
                temp.addAll(data.subList(tempList.size(), data.size()));
                LogUtils.i("列表数量已经超过最大值,保留后面的" + temp.size() + "条数据");
                data.clear();
                data.addAll(temp);
                notifyDataSetChanged();
                LogUtils.i("清除了一部分数据后，列表的大小：" + data.size());
            }
        }

        // Start index of the inserted range, taken after any trimming.
        int start = data.size();

        data.addAll(tempList);
        notifyItemRangeInserted(start, data.size() - start);
        lastAddTime = now;
        tempList.clear();

        recyclerView.scrollToEnd(false);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        View parentView = holder.itemView;

        // Only view types 0 and 1 are bound; see getItemViewType.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case 0: {
                BaseLiveChatMsg liveChatMsg = data.get(position);
                TextView chatText = (TextView) parentView.findViewById(R.id.chat_text);
                //阴影展示
                chatText.setShadowLayer(2f, 0, 1.5f, ResourceUtils.getColor(R.color.transparent_70));

                // Text size is set on every bind because rows are recycled across anchor-mode
                // changes.
                if (anchorMode) {
                    chatText.setTextSize(TypedValue.COMPLEX_UNIT_PX, present.getContext().getResources().getDimensionPixelSize(R.dimen.live_chat_anchor_mode_text_size));
                } else {
                    chatText.setTextSize(TypedValue.COMPLEX_UNIT_PX, present.getContext().getResources().getDimensionPixelSize(R.dimen.size_normal_14sp));
                }

                // Within the text row, the message's own type picks the content: 3 is a tip, 1 a
                // room entry, 0 a chat line.
                switch (liveChatMsg.type) {
                    case 3: {
                        LogUtils.debug("luobo TYPE_TIPS_NOTICE liveChatMsg.obj:" + liveChatMsg.obj.toString());
                        //通知的内容分割，并设置点击事件
                        ClickAdapter adapter = new ClickAdapter() {

                            @Override
                            public void onClick(View view) {
                                super.onClick(view);
                                // Nickname taps are ignored until the room result is set, and also
                                // when ClickUtil reports a fast double click.
                                if (mEnterRoomResult == null) {
                                    return;
                                }
                                if (ClickUtil.isFastDoubleClick()) {
                                    return;
                                }
                                // The first entry of the adapter's objects is read as the
                                // ClickParam of the tapped span, which supplies uid, realuid and
                                // nickname.
                                YzSpanText.ClickParam clickParam = (YzSpanText.ClickParam) objects[0];
                                // 统计
                                TCAgent tcAgent = new TCAgent();
                                ExtendUtilKt.onEvent(tcAgent, "room_nickname_infocard");
                                present.requestRoomInfomationCard(clickParam.uid, clickParam.realuid, clickParam.nickname, present.isPrivateLive());//此处展示用户信息卡
                            }

                            @Override
                            public void onLongClick(View view) {
                                super.onLongClick(view);
                                // A long press mentions the user through present.atTa, using the
                                // span's nickname and uid.
                                YzSpanText.ClickParam clickParam = (YzSpanText.ClickParam) objects[0];
                                present.atTa(clickParam.nickname, clickParam.uid);
                            }
                        };
                        //内部点击打奖的逻辑
                        ClickAdapter clickAdapter = new ClickAdapter() {
                            @Override
                            public void onClick(View view) {
                                super.onClick(view);
                                // 统计
                                TCAgent tcAgent = new TCAgent();
                                ExtendUtilKt.onEvent(tcAgent, "room_rewardmessage_gift");
                                present.showGiftDialogFocusAwardGift();                 //礼物窗口（显示并聚焦中奖礼物）
                            }
                        };

                        // getColorfulString receives the text view and both click handlers and
                        // returns the text to show.
                        chatText.setText(((RoomTipsMessage) liveChatMsg.obj).getColorfulString(chatText, adapter, clickAdapter));
                        switchMsgContentBg(chatText, holder.itemView);
                        break;
                    }
                    case 1: {
                        LogUtils.i("欢迎消息？：" + liveChatMsg.obj.toString());

                        //进入房间的处理
                        PushSomeoneEnterRoom baseViewerMessage = (PushSomeoneEnterRoom) liveChatMsg.obj;

                        // Null fields become empty strings and newlines are stripped, writing back
                        // into the stored message, so the notice keeps its layout and later binds
                        // see the cleaned values.
                        if (baseViewerMessage.user.nickname == null) {
                            baseViewerMessage.user.nickname = "";
                        }
                        baseViewerMessage.user.nickname = baseViewerMessage.user.nickname.replace("\n", "");
                        if (baseViewerMessage.tips.msg == null) {
                            baseViewerMessage.tips.msg = "";
                        }
                        baseViewerMessage.tips.msg = baseViewerMessage.tips.msg.replace("\n", "");
                        ClickAdapter adapter = new ClickAdapter() {

                            @Override
                            public void onClick(View view) {
                                if (mEnterRoomResult == null) {
                                    return;
                                }
                                if (ClickUtil.isFastDoubleClick()) {
                                    return;
                                }
                                YzSpanText.ClickParam clickParam = (YzSpanText.ClickParam) objects[0];
                                // 统计
                                TCAgent tcAgent = new TCAgent();
                                ExtendUtilKt.onEvent(tcAgent, "room_nickname_infocard");
                                present.requestRoomInfomationCard(clickParam.uid, clickParam.realuid, clickParam.nickname, present.isPrivateLive());//此处展示用户信息卡
                            }

                            @Override
                            public void onLongClick(View view) {
                                super.onLongClick(view);
                                YzSpanText.ClickParam clickParam = (YzSpanText.ClickParam) objects[0];
                                present.atTa(clickParam.nickname, clickParam.uid);
                            }
                        };

                        View.OnClickListener openGiftDialogClick = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 统计
                                TCAgent tcAgent = new TCAgent();
                                ExtendUtilKt.onEvent(tcAgent, "room_rewardmessage_gift");
                                //显示并展示中奖礼物
                                present.showGiftDialogFocusAwardGift();//此处展示礼物对话框
                            }
                        };

                        // Builds the span text from the tips object and its cleaned msg, passing
                        // the user's showZhaiLevel setting and ZHAI_LEVEL_ICON_SIZE.
                        chatText.setText(SpanTextUtils.getSpanString(chatText, adapter, openGiftDialogClick, UserConfigHelper.getInstance().showZhaiLevel(), RoomConstants.ZHAI_LEVEL_ICON_SIZE, baseViewerMessage.tips, baseViewerMessage.tips.msg));

                        switchMsgContentBg(chatText, holder.itemView);//根据文本域的长短需要设置不同的背景
                        break;
                    }
                    case 0: {
                        LogUtils.i("文本消息？：" + liveChatMsg.obj.toString());

                        final TextRoomMessage textRoomMessage = (TextRoomMessage) liveChatMsg.obj;
                        // The same null and newline cleanup as for entry notices, applied to the
                        // nickname only.
                        if (textRoomMessage.nickname == null) {
                            textRoomMessage.nickname = "";
                        }
                        textRoomMessage.nickname = textRoomMessage.nickname.replace("\n", "");

                        textRoomMessage.setChatText(chatText, new ClickAdapter() {
                            @Override
                            public void onClick(View view) {
                                if (mEnterRoomResult == null) {
                                    return;
                                }
                                if (ClickUtil.isFastDoubleClick()) {
                                    return;
                                }
                                // 统计
                                TCAgent tcAgent = new TCAgent();
                                ExtendUtilKt.onEvent(tcAgent, "room_nickname_infocard");
                                // Uses the message's own ids, because text rows carry no
                                // ClickParam.
                                present.requestRoomInfomationCard(textRoomMessage.uid, textRoomMessage.realuid, textRoomMessage.nickname, present.isPrivateLive());//此处展示用户信息卡
                            }

                            @Override
                            public void onLongClick(View view) {
                                if (textRoomMessage.uid > 0) {//过滤掉游客等没有uid的用户，不让点击点击。
                                    present.atTa(textRoomMessage.nickname, textRoomMessage.uid);
                                }

                            }
                        });

                        switchMsgContentBg(chatText, holder.itemView);//根据文本域的长短需要设置不同的背景
                        break;
                    }
                }
                break;
            }
            case 1: {
                // A packet counts as same-room when its roomid equals the presenter's current
                // room.
                final PushHongbaoAvailable pushHongbaoAvailable = (PushHongbaoAvailable) data.get(position).obj;
                boolean sameRoom = pushHongbaoAvailable.roomid == present.getRoomId();
                HongbaoIndicateView indicateView = (HongbaoIndicateView) parentView;
                if (sameRoom) {
                    // A same-room packet shows the sender's face; a packet from another room shows
                    // the diamond amount instead.
                    indicateView.setNormalHongbaoIndicate(pushHongbaoAvailable.nickname, pushHongbaoAvailable.face);
                } else {
                    indicateView.setGlobalHongbaoIndicate(pushHongbaoAvailable.nickname, pushHongbaoAvailable.diamond);
                }
                // The click hands the same-room flag and the packet to the presenter.
                indicateView.setOnClickListener(v -> present.toGetHongbao(sameRoom, pushHongbaoAvailable));
                break;
            }
        }
    }

    /**
     * Picks the one-line or multi-line bubble background from isSingleLineContent, so it must run
     * after the text is set.
     */
    private void switchMsgContentBg(TextView chatText, View parentView) {
        if (isSingleLineContent(chatText.getText().toString(), chatText)) {
            //单行
            parentView.setBackgroundResource(R.drawable.shape_room_chat_item_signle_line_bg);
        } else {
            parentView.setBackgroundResource(R.drawable.shape_room_chat_item_bg);
        }
    }

    //判断内容是多行还是单行，需要使用不同的背景框
    private boolean isSingleLineContent(String textContent, TextView chatText) {

        // Estimates the drawn width: placeholder tokens are removed from the text and replaced by
        // their icon widths, then the rest is measured with the view's own paint.
        TextPaint paint = chatText.getPaint();
        paint.setTextSize(chatText.getTextSize());

        int iconSize = 0;
        // Each of these three tokens adds its icon width once, however many times it occurs, since
        // replace removes every copy.
        if (textContent.contains("#LEVEL")) {
            textContent = textContent.replace("#LEVEL", "");
            iconSize += RoomConstants.ZHAI_LEVEL_ICON_SIZE;
        }
        // 统计宅等级
        if (textContent.contains("#ZHAI_LEVEL")) {
            textContent = textContent.replace("#ZHAI_LEVEL", "");
            int level = LevelManagerUtils.getInstance().getZhaiLevelGift(1);
            iconSize += ResourceUtils.getDrawable(level).getIntrinsicWidth();
        }
        // 统计用户在线上级
        if (textContent.contains("#ONLINE_LEVEL")) {
            textContent = textContent.replace("#ONLINE_LEVEL", "");
            iconSize += ResourceUtils.getDrawable(R.drawable.shape_online_lev_bg).getIntrinsicWidth();
        }
        // Every #LV:n# token is cut out and counted as one ZHAI_LEVEL_ICON_SIZE. Example:
        // a#LV:3#b#LV:5#c leaves tempStr abc and two icon widths.
        Pattern pattern = Pattern.compile("#LV:(\\d+)#");
        Matcher m = pattern.matcher(textContent);

        int levelIconWidth = 0;
        String tempStr = "";
        // 等级标记之后剩余的文本
        String textcontent = textContent;
        while (m.find()) {
            tempStr += textContent.substring(0, m.start());
            LogUtils.debug("textContent = " + textContent);
            LogUtils.debug("m.end:" + m.end() + ", textcontent.length:" + textContent.length());
            textcontent = m.end() >= textContent.length() ? "" : textContent.substring(m.end());
            // A fresh matcher over the remaining text, so the next find starts after the token
            // just removed.
            m = pattern.matcher(textcontent);

            levelIconWidth += RoomConstants.ZHAI_LEVEL_ICON_SIZE;

            textContent = textcontent;
        }
        // Adds the text after the last token, or the whole text when there was no token.
        tempStr = tempStr + textcontent;
        LogUtils.debug("tempStr = " + tempStr);
        int length = (int) paint.measureText(tempStr) + iconSize + levelIconWidth;
        // Single line means the estimate is narrower than the recycler view and the text after the
        // last level token contains no newline.
        return length < recyclerView.getWidth() && !textContent.contains("\n");
    }

    public void setAnchorMode(boolean anchorMode) {
        // Rebinds every row so the new text size applies.
        this.anchorMode = anchorMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the class of obj, not from the message's type field; a null obj
        // gets the text row.
        Object obj = data.get(position).obj;
        if (obj == null) {
            return 0;
        } else if (obj instanceof PushHongbaoAvailable) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

}
