/*
 * Turns an incoming call invitation into an open call screen, unless a call is already on.
 * onInvite first checks the shared calling flag in MessageRecevieUtil. When the user is free, it
 * copies the invitation's data into the CallHelper singleton and CallUtils.orderId, then raises
 * the flag. It then wraps a SingleChatCallFragment request in a MainActivity intent, which is both
 * attached to a notification and started at once.
 */
package com.ixnetor.community.service;

import android.content.Intent;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.helper.CallHelper;
import com.ixnetor.community.helper.notification.NotificationHelper;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatCallFragment;
import com.ixnetor.community.ui.biz.chat.viewmodel.CallUtils;
import com.ixnetor.community.ui.biz.chat.viewmodel.MessageDataBeanUtils.CMDMessageDataBean;
import com.ixnetor.community.ui.biz.main.activity.MainActivity;
import com.ixnetor.community.util.MessageRecevieUtil;

import java.util.Map;

/**
 * Takes incoming call invitations: when the user is free the call's order, price and the caller's face and name
 * go to CallHelper and the call screen opens (through MainActivity, which asks for the camera and the microphone
 * first); a user already in a call answers "busy" (command 16). It also keeps where the user's own last call was
 * placed (1 chat, 2 zone page).
 */
public class CallReceiver {

    /**
     * Created on first use; getInstance is synchronized so that two threads cannot each build an
     * instance.
     */
    private static CallReceiver instance;
    /**
     * Starts at 1 and changes only through setCallPosition.
     */
    private int callPosition = 1;

    public static synchronized CallReceiver getInstance() {
        if (instance == null) {
            instance = new CallReceiver();
        }
        return instance;
    }

    private CallReceiver() {
    }

    public int getCallPosition() {
        return callPosition;
    }

    public void setCallPosition(int callPosition) {
        this.callPosition = callPosition;
    }

    public void onInvite(CMDMessageDataBean bean, String type) {
        String from = bean.getFromid();
        // Returning here keeps the running call's data in CallHelper from being overwritten by the
        // second invitation.
        if (MessageRecevieUtil.getInstance().isCalling()) {
            CallUtils.sendCmdMessage(16, from);
            return;
        }
        Map<String, Object> data = bean.getData();
        // The map values may be of any type and are turned into text first. For example, an
        // Integer 42 under "cmd_call_orderId" gives "42", so preId is 42.
        int preId = StringUtils.toInt(value(data, "cmd_call_orderId"));
        int price = StringUtils.toInt(value(data, "cmd_call_price"));
        CallHelper helper = CallHelper.getInstance();
        helper.setPreId(preId);
        // Keeps CallUtils.orderId equal to the helper's preId for the same call.
        CallUtils.orderId = preId;
        helper.setCallType(type);
        helper.setCallPrice(price);
        helper.setFeesRatio(StringUtils.toInt(value(data, "cmd_earn_ratio")));
        helper.setIcon(value(data, "cmd_other_icon"));
        helper.setNickName(value(data, "cmd_other_nick"));
        // Reset so that a follow state or zone id left over from an earlier call is not carried
        // into this one.
        helper.setFollow(0);
        helper.setToZoneId(null);
        // Raised before the screen opens, so an invitation that arrives in the meantime gets the
        // busy reply above.
        MessageRecevieUtil.getInstance().setCalling(true);

        FragmentIntent fragmentIntent = new FragmentIntent(SingleChatCallFragment.class);
        fragmentIntent.putString("uid", from);
        fragmentIntent.putString("type", type);
        // isCaller false tells the call screen that this side is answering, not dialling.
        fragmentIntent.putBoolean("isCaller", false);
        fragmentIntent.putInt("callPrice", price);
        fragmentIntent.putInt("preid", preId);
        Intent intent = new Intent(YzApplication.context, MainActivity.class);
        intent.setAction("com.ixnetor.community.ui.biz.main.activity.MainActivity.SingleChatCall");
        intent.putExtra("extra_fragment_intent", fragmentIntent);
        // NEW_TASK is required because the start comes from the application context rather than an
        // activity. SINGLE_TOP reuses a MainActivity already on top instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // "video" picks the video invitation text; any other type, including null, gets the voice
        // text.
        NotificationHelper.showCallNotification(helper.getNickName(), ResourceUtils.getString(
                "video".equals(type) ? R.string.invite_to_video_call : R.string.invite_to_voice_call), intent);
        YzApplication.context.startActivity(intent);
    }

    /**
     * Returns null for a null map, a missing key or a null value, and otherwise the value's
     * toString().
     */
    private static String value(Map<String, Object> data, String key) {
        Object v = data == null ? null : data.get(key);
        return v == null ? null : v.toString();
    }
}
