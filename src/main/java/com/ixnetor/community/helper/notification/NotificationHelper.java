/*
 * Builds and posts system notifications through one lazily created channel.
 * showMessageNotification turns a private message into a notification whose tap starts YzService
 * with a FragmentIntent for SingleChatFragment. showCallNotification posts under the fixed call id
 * with an activity PendingIntent. Both go through show(), which builds the notification with the
 * platform builder. Every call gets the manager through manager(), which creates the channel on
 * API 26+ before the first notify or cancel.
 */
package com.ixnetor.community.helper.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.db.manager.RecentChatManager;
import com.ixnetor.community.entity.biz.RecentChat;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.service.YzService;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;

/**
 * The app's system notifications. Id 100 is the call notification; a private message notifies under an id of
 * its sender, and tapping it opens the chat (through YzService, which hands it to MainActivity).
 */
public class NotificationHelper {

    public static final int CALL_NOTIFICATION_ID = 100;
    private static final String CHANNEL = "chat";

    /**
     * Works for both kinds of id: CALL_NOTIFICATION_ID, or the per-sender id computed in
     * showMessageNotification.
     */
    public static void removeNotifycation(int id) {
        manager().cancel(id);
    }

    public static void showMessageNotification(BaseSingleMessage message) {
        // The recent-chat row of the sender supplies the title and the last content; with no row,
        // the title falls back to the raw fromUid and the text is empty.
        RecentChat recent = RecentChatManager.getInstance().getRecentByTargetId(message.fromUid);
        String title = recent != null && recent.title != null ? recent.title : message.fromUid;
        String text = recent != null && recent.content != null ? recent.content : "";
        FragmentIntent fragmentIntent = new FragmentIntent(SingleChatFragment.class);
        fragmentIntent.putString("uid", message.fromUid);
        fragmentIntent.setLaunchFlag(2);
        Intent intent = new Intent(YzApplication.context, YzService.class);
        intent.setAction("com.ixnetor.community.service.ACTION_GO_ROOM_FROM_NOTIFICATION");
        intent.putExtra("extra_fragment_intent", fragmentIntent);
        // & binds tighter than |, so the id is (hash & 0xffff) | 0x10000, which lies in
        // 65536..131071 and can never collide with CALL_NOTIFICATION_ID (100). For a hash of
        // 0x12345678 that gives 0x15678. A null sender uses 0. The same id is the PendingIntent
        // request code, so each sender keeps its own PendingIntent, and FLAG_UPDATE_CURRENT
        // refreshes its extras on the next message.
        int id = message.fromUid == null ? 0 : message.fromUid.hashCode() & 0xffff | 0x10000;
        show(id, title, text, PendingIntent.getService(YzApplication.context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /** The ongoing-call notification; tapping it brings the app back. */
    public static void showCallNotification(String title, String text, Intent intent) {
        show(CALL_NOTIFICATION_ID, title, text, PendingIntent.getActivity(YzApplication.context, CALL_NOTIFICATION_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    private static void show(int id, String title, String text, PendingIntent contentIntent) {
        Context context = YzApplication.context;
        // Before API 26 the channel-less builder is used; from 26 on, the builder must name a
        // channel, and manager() creates that channel.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL) : new Notification.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // Notifying with an id that is already shown replaces that notification, so each sender
        // has at most one message notification.
        manager().notify(id, builder.build());
    }

    private static NotificationManager manager() {
        NotificationManager manager = (NotificationManager) YzApplication.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created only when it is not registered yet, so repeated calls cost a
        // lookup and nothing more.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    YzApplication.context.getString(R.string.zhaixin), NotificationManager.IMPORTANCE_DEFAULT));
        }
        return manager;
    }
}
