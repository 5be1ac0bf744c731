package com.ixnetor.community.ui.biz.chat.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage;
import com.ixnetor.community.ui.biz.friend.fragment.ZhaixinFragment;
import com.ixnetor.community.ui.biz.friend.fragment.ZhaiyouFragment;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.ui.biz.live.widget.ChatGiftLiveRechargeDialog;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.yzmsg.fragment.YzNotificationFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ChatRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Private chat: the inbox, text, gifts, pictures, cards, history and draft, between two accounts of the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatTest {

    private AppDriver d;
    private AccountRoutes.User me;
    private AccountRoutes.User bob;
    private EMClient bobClient;
    private final List<EMMessage> bobGot = new ArrayList<>();

    /** Anna signed in with Bob as a friend; Bob is logged in to the IM stand-in on a second client. */
    private void start(boolean friends) throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        AccountRoutes accounts = AppDriver.server().accounts();
        bob = accounts.byAccount("13800000002");
        if (bob == null) bob = accounts.register("13800000002", "secret1", "Bob", 1);
        me = accounts.byAccount("13800000001");
        if (me == null) me = accounts.register("13800000001", "secret1", "Anna", 2);
        if (friends) {
            friendsOf(me).put(bob.uid, "2");
            friendsOf(bob).put(me.uid, "2");
        }
        d.signedIn("13800000001", "Anna");
        // Robolectric created the application before this test saved the earlier start's state: the process starts
        // again with it (the IM client is set up and the signed-in account logs in to it).
        RuntimeEnvironment.getApplication().onCreate();
        bobClient = otherClient(bob.uid, accounts.login(bob), bobGot);
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
    }

    /** A second client of the in-process IM service, logged in as another account; what it gets goes to the list. */
    private static EMClient otherClient(String uid, String token, List<EMMessage> got) throws Exception {
        Constructor<EMClient> c = EMClient.class.getDeclaredConstructor();
        c.setAccessible(true);
        EMClient client = c.newInstance();
        client.init(RuntimeEnvironment.getApplication(), new EMOptions());
        client.login(uid, token, null);
        client.chatManager().addMessageListener(new EMMessageListener() {
            @Override public void onMessageReceived(List<EMMessage> list) { got.addAll(list); }
            @Override public void onCmdMessageReceived(List<EMMessage> list) { got.addAll(list); }
            @Override public void onMessageRead(List<EMMessage> list) { }
            @Override public void onMessageDelivered(List<EMMessage> list) { }
            @Override public void onMessageRecalled(List<EMMessage> list) { }
            @Override public void onMessageChanged(EMMessage m, Object o) { }
        });
        return client;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> friendsOf(AccountRoutes.User u) {
        return (Map<String, String>) u.extra.computeIfAbsent("friends", k -> new LinkedHashMap<String, String>());
    }

    private void bobSays(String text) {
        EMMessage m = EMMessage.createTxtSendMessage(text, me.uid);
        m.setAttribute("text_type", "1");
        m.setAttribute("msgid", "bob" + System.nanoTime());
        bobClient.chatManager().sendMessage(m);
    }

    private ZhaixinFragment openInbox() throws Exception {
        MainFragment main = (MainFragment) d.topFragment();
        main.getView().findViewById(R.id.tab_message).performClick();
        d.run(300);
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof ZhaixinFragment) return (ZhaixinFragment) f;
        }
        throw new AssertionError("no inbox");
    }

    private static String textOf(EMMessage m) {
        return ((EMTextMessageBody) m.getBody()).getMessage();
    }

    @Test
    public void inboxShowsTheChatAndTextGoesBothWays() throws Exception {
        start(true);
        bobSays("hello Anna");
        ZhaixinFragment inbox = openInbox();
        RecyclerView list = inbox.getView().findViewById(R.id.recycler_view);
        d.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_recent_unread)).getText().toString());
        assertEquals("hello Anna", ((TextView) row.findViewById(R.id.tv_recent_content)).getText().toString());
        row.performClick();
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
        SingleChatFragment chat = (SingleChatFragment) d.topFragment();
        assertEquals("hello Anna", ((SingleTextMessage) chat.getmAdapter().getMessage(0)).content);
        chat.ofEtInputText.set("hi Bob");
        chat.sendTextMessage();
        d.runUntil(() -> !bobGot.isEmpty(), 5000);
        assertEquals("hi Bob", textOf(bobGot.get(0)));
    }

    /** The row of the recycler view at the position, laid out. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The inbox row with the title, or null. */
    private static View rowTitled(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_recent_title)).getText().toString())) return row;
        }
        return null;
    }

    @Test
    public void friendsListOpensTheChatThatKeepsHistoryAndDraft() throws Exception {
        start(true);
        ZhaixinFragment inbox = openInbox();
        inbox.getView().findViewById(R.id.ib_home_search_friend).performClick();
        d.runUntil(() -> d.topFragment() instanceof ZhaiyouFragment, 5000);
        RecyclerView friends = d.topFragment().getView().findViewById(R.id.lv_friends);
        d.runUntil(() -> friends.getAdapter().getItemCount() > 1, 5000);
        View bobRow = row(friends, 1);
        assertEquals("Bob", ((TextView) bobRow.findViewById(R.id.tv_friend_name)).getText().toString());
        bobRow.performClick();
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
        SingleChatFragment chat = (SingleChatFragment) d.topFragment();
        chat.ofEtInputText.set("first words");
        chat.sendTextMessage();
        d.runUntil(() -> !bobGot.isEmpty(), 5000);
        chat.ofEtInputText.set("not sent yet");
        d.top().onBackPressed(); // the first back only puts the keyboard away
        d.run(200);
        d.top().onBackPressed();
        d.runUntil(() -> !(d.topFragment() instanceof SingleChatFragment), 5000);
        if (d.topFragment() instanceof ZhaiyouFragment) d.top().onBackPressed();
        d.runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        RecyclerView list = inbox.getView().findViewById(R.id.recycler_view);
        d.runUntil(() -> rowTitled(list, "Bob") != null, 5000);
        View row = rowTitled(list, "Bob");
        assertEquals("not sent yet", ((TextView) row.findViewById(R.id.tv_recent_content)).getText().toString());
        row.performClick();
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
        SingleChatFragment again = (SingleChatFragment) d.topFragment();
        assertEquals("not sent yet", again.ofEtInputText.get());
        assertEquals("first words", ((SingleTextMessage) again.getmAdapter().getMessage(0)).content);
    }

    @Test
    public void messageThatFailedIsSentAgainByTappingIt() throws Exception {
        start(true);
        openInbox().getView().findViewById(R.id.ib_home_search_friend).performClick();
        d.runUntil(() -> d.topFragment() instanceof ZhaiyouFragment, 5000);
        RecyclerView friends = d.topFragment().getView().findViewById(R.id.lv_friends);
        d.runUntil(() -> friends.getAdapter().getItemCount() > 1, 5000);
        row(friends, 1).performClick();
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
        SingleChatFragment chat = (SingleChatFragment) d.topFragment();
        EMClient.getInstance().logout(false); // the connection to the IM service is lost
        chat.ofEtInputText.set("are you there");
        chat.sendTextMessage();
        d.run(300);
        BaseSingleMessage failed = chat.getmAdapter().getMessage(0);
        assertEquals(1, failed.sendState);
        assertTrue(bobGot.isEmpty());
        EMClient.getInstance().login(me.uid, me.token, null);
        RecyclerView messages = chat.getView().findViewById(R.id.lv_message_record);
        row(messages, 0).findViewById(R.id.tv_message_content).performClick();
        d.runUntil(() -> !bobGot.isEmpty(), 5000);
        assertEquals("are you there", textOf(bobGot.get(0)));
        assertTrue(chat.getmAdapter().getMessage(0).sendState != 1);
    }

    /** Opens the chat with Bob from the friends list. */
    private SingleChatFragment chatWithBob() throws Exception {
        openInbox().getView().findViewById(R.id.ib_home_search_friend).performClick();
        d.runUntil(() -> d.topFragment() instanceof ZhaiyouFragment, 5000);
        RecyclerView friends = d.topFragment().getView().findViewById(R.id.lv_friends);
        d.runUntil(() -> friends.getAdapter().getItemCount() > 1, 5000);
        row(friends, 1).performClick();
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
        return (SingleChatFragment) d.topFragment();
    }

    /** Taps the item of the chat's "more" menu. */
    private void menu(SingleChatFragment chat, int itemId) throws Exception {
        GridView grid = chat.getView().findViewById(R.id.extend_menu);
        d.runUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 5000);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (grid.getAdapter().getItemId(i) == itemId) {
                grid.getAdapter().getView(i, null, grid).performClick();
                return;
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    private void bobSends(int cmdType) {
        EMMessage m = EMMessage.createSendMessage(EMMessage.Type.CMD);
        m.addBody(new EMCmdMessageBody(""));
        m.setAttribute("cmd_type", String.valueOf(cmdType));
        m.setTo(me.uid);
        bobClient.chatManager().sendMessage(m);
    }

    private static String cmdOf(EMMessage m) {
        Object type = m.ext().get("cmd_type");
        return type == null ? null : type.toString();
    }

    @Test
    public void voiceCallRefusedByTheOtherSideEndsTheCall() throws Exception {
        start(true);
        bob.extra.put("voicePrice", 10);
        me.diamonds = 100;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SingleChatFragment chat = chatWithBob();
        menu(chat, 14);
        d.runUntil(() -> d.topFragment() instanceof SingleChatCallFragment, 5000);
        d.runUntil(() -> bobGot.stream().anyMatch(m -> "11".equals(cmdOf(m))), 5000);
        ChatRoutes.Call call = null;
        for (ChatRoutes.Call c : AppDriver.server().routes(ChatRoutes.class).calls.values()) call = c;
        assertEquals(me.uid, call.from);
        bobSends(14); // Bob refuses (his side reports the end of the order)
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
        assertEquals(0, call.minutes);
        assertEquals(100, me.diamonds);
    }

    @Test
    public void callWithoutEnoughDiamondsOrToSomeoneWhoTakesNoneIsRefused() throws Exception {
        start(true);
        me.diamonds = 5;
        bob.extra.put("voicePrice", 10);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SingleChatFragment chat = chatWithBob();
        int calls = AppDriver.server().routes(ChatRoutes.class).calls.size();
        menu(chat, 14);
        d.run(1000);
        assertTrue(d.topFragment() instanceof SingleChatFragment);
        assertEquals(calls, AppDriver.server().routes(ChatRoutes.class).calls.size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());

        dialog.dismiss();
        bob.extra.put("voicePrice", 0);
        me.diamonds = 100;
        menu(chat, 14);
        d.runUntil(() -> bobGot.stream().anyMatch(m -> "9".equals(cmdOf(m))), 5000);
        assertEquals(calls, AppDriver.server().routes(ChatRoutes.class).calls.size());
    }

    @Test
    public void customerServiceChatFromTheInbox() throws Exception {
        start(true);
        List<EMMessage> serviceGot = new ArrayList<>();
        EMClient service = otherClient("1000", "service", serviceGot);
        EMMessage hello = EMMessage.createTxtSendMessage("How can we help?", me.uid);
        hello.setAttribute("text_type", "1");
        hello.setAttribute("msgid", "kefu1");
        service.chatManager().sendMessage(hello);
        ZhaixinFragment inbox = openInbox();
        RecyclerView list = inbox.getView().findViewById(R.id.recycler_view);
        d.runUntil(() -> list.getAdapter().getItemCount() > 0, 5000);
        row(list, 0).performClick();
        d.runUntil(() -> d.topFragment() instanceof KeFuFragment, 5000);
        KeFuFragment kefu = (KeFuFragment) d.topFragment();
        assertEquals("How can we help?", ((SingleTextMessage) kefu.ofAdapter.get().getMessages().get(0)).content);
        kefu.ofEtInputText.set("my gift did not arrive");
        kefu.sendTextMessage();
        d.runUntil(() -> !serviceGot.isEmpty(), 5000);
        assertEquals("my gift did not arrive", textOf(serviceGot.get(0)));
    }

    @Test
    public void giftFromTheChatCostsDiamondsAndIsRefusedWithoutThem() throws Exception {
        start(true);
        me.diamonds = 0;
        SingleChatFragment chat = chatWithBob();
        menu(chat, 17);
        d.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ChatGiftLiveRechargeDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_chat_give).performClick();
        d.runUntil(() -> !(ShadowDialog.getLatestDialog() instanceof ChatGiftLiveRechargeDialog), 5000);
        assertEquals(0, me.diamonds);
        assertTrue(bobGot.isEmpty());

        me.diamonds = 1000;
        ShadowDialog.getLatestDialog().dismiss();
        menu(chat, 17);
        d.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ChatGiftLiveRechargeDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_chat_give).performClick();
        d.runUntil(() -> !bobGot.isEmpty(), 5000);
        assertEquals("3", bobGot.get(0).ext().get("text_type"));
        assertTrue(me.diamonds < 1000);
    }

    @Test
    public void notificationOfTheSystemAccountShowsInTheInbox() throws Exception {
        start(true);
        EMClient system = otherClient("10000", "system", new ArrayList<>());
        EMMessage note = EMMessage.createSendMessage(EMMessage.Type.CMD);
        note.addBody(new EMCmdMessageBody(""));
        note.setAttribute("cmd_type", "30");
        note.setAttribute("notify", "{\"type\":2,\"category\":20,\"title\":\"Recharge done\","
                + "\"rechargeMoney\":{\"title\":\"Amount\",\"content\":\"30\"},"
                + "\"rechargeType\":{\"title\":\"Paid by\",\"content\":\"card\"},"
                + "\"dealOrder\":{\"title\":\"Order\",\"content\":\"A1\"},"
                + "\"rechargeDiamond\":{\"title\":\"Diamonds\",\"content\":{\"num\":300,\"icon\":0}},"
                + "\"freeOfCharge\":{\"title\":\"Free\",\"content\":{\"num\":0,\"icon\":0}},"
                + "\"chargeTime\":{\"title\":\"Time\",\"content\":\"today\"},"
                + "\"kindlyReminder\":{\"title\":\"Note\",\"content\":\"thanks\"}}");
        note.setTo(me.uid);
        system.chatManager().sendMessage(note);
        ZhaixinFragment inbox = openInbox();
        RecyclerView list = inbox.getView().findViewById(R.id.recycler_view);
        d.runUntil(() -> list.getAdapter().getItemCount() > 0, 5000);
        View row = row(list, 0);
        assertEquals("Recharge done", ((TextView) row.findViewById(R.id.tv_recent_content)).getText().toString());
        row.performClick();
        d.runUntil(() -> d.topFragment() instanceof YzNotificationFragment, 5000);
        RecyclerView notes = first(d.topFragment().getView(), RecyclerView.class);
        assertEquals(1, notes.getAdapter().getItemCount());
        assertEquals("30", ((TextView) row(notes, 0).findViewById(R.id.tv_recharge_money)).getText().toString());
    }

    private static <T extends View> T first(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T t = first(((android.view.ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void incomingCallRefusedTellsTheCallerAndEndsTheOrder() throws Exception {
        start(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ChatRoutes.Call order = new ChatRoutes.Call();
        order.preid = 9001;
        order.from = bob.uid;
        order.to = me.uid;
        order.type = 1;
        order.price = 10;
        AppDriver.server().routes(ChatRoutes.class).calls.put(order.preid, order);
        EMMessage invite = EMMessage.createSendMessage(EMMessage.Type.CMD);
        invite.addBody(new EMCmdMessageBody(""));
        invite.setAttribute("cmd_type", "11");
        invite.setAttribute("cmd_call_orderId", "9001");
        invite.setAttribute("cmd_call_price", "10");
        invite.setAttribute("cmd_other_nick", "Bob");
        invite.setTo(me.uid);
        bobClient.chatManager().sendMessage(invite);
        d.runUntil(() -> d.topFragment() instanceof SingleChatCallFragment, 5000);
        d.topFragment().getView().findViewById(R.id.btn_refuse_call).performClick();
        d.runUntil(() -> bobGot.stream().anyMatch(m -> "14".equals(cmdOf(m))), 5000);
        d.runUntil(() -> order.ended, 5000);
        assertEquals(0, order.minutes);
        d.runUntil(() -> !(d.topFragment() instanceof SingleChatCallFragment), 5000);
    }

    @Test
    public void friendDeletedFromTheFriendsList() throws Exception {
        AccountRoutes accounts = AppDriver.server().accounts();
        AccountRoutes.User carl = accounts.byAccount("13800000003");
        if (carl == null) carl = accounts.register("13800000003", "secret1", "Carl", 1);
        AccountRoutes.User anna = accounts.byAccount("13800000001");
        if (anna == null) anna = accounts.register("13800000001", "secret1", "Anna", 2);
        friendsOf(anna).put(carl.uid, "2");
        friendsOf(carl).put(anna.uid, "2");
        start(true);
        openInbox().getView().findViewById(R.id.ib_home_search_friend).performClick();
        d.runUntil(() -> d.topFragment() instanceof ZhaiyouFragment, 5000);
        RecyclerView friends = d.topFragment().getView().findViewById(R.id.lv_friends);
        d.runUntil(() -> friendRow(friends, "Carl") != null, 5000);
        View carlRow = friendRow(friends, "Carl");
        carlRow.performLongClick();
        carlRow.findViewById(R.id.tv_friend_delete).performClick();
        d.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button).performClick();
        String carlUid = carl.uid;
        d.runUntil(() -> !friendsOf(me).containsKey(carlUid), 5000);
        assertTrue(!friendsOf(carl).containsKey(me.uid));
        d.runUntil(() -> friendRow(friends, "Carl") == null, 5000);
    }

    private static View friendRow(RecyclerView list, String name) {
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            TextView tv = row(list, i).findViewById(R.id.tv_friend_name);
            if (tv != null && name.equals(tv.getText().toString())) return row(list, i);
        }
        return null;
    }
}
