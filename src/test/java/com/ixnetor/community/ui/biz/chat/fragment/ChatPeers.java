package com.ixnetor.community.ui.biz.chat.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.db.manager.FriendManager;
import com.ixnetor.community.ui.biz.friend.fragment.ZhaixinFragment;
import com.ixnetor.community.ui.biz.friend.fragment.ZhaiyouFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ChatRoutes;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What the private chat tests share: Anna (the app) and her friend Bob, other IM clients, the way into a chat. */
final class ChatPeers {

    private ChatPeers() {
    }

    /** Anna, the app's account (sex 2). */
    static AccountRoutes.User anna() throws Exception {
        AccountRoutes accounts = AppDriver.server().accounts();
        AccountRoutes.User u = accounts.byAccount("13800000001");
        return u != null ? u : accounts.register("13800000001", "secret1", "Anna", 2);
    }

    static AccountRoutes.User bob() throws Exception {
        return AppDriver.user("13800000002", "Bob");
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> friendsOf(AccountRoutes.User u) {
        return (Map<String, String>) u.extra.computeIfAbsent("friends", k -> new LinkedHashMap<String, String>());
    }

    /**
     * Anna and Bob are friends and Anna signed in on an earlier start: the process starts again with that state
     * (Robolectric created the application before it was saved; the IM client is set up and she logs in to it).
     */
    static AppDriver signedIn(AccountRoutes.User me, AccountRoutes.User bob) throws Exception {
        friendsOf(me).put(bob.uid, "2");
        friendsOf(bob).put(me.uid, "2");
        AppDriver d = new AppDriver().withServer().agreedPrivacy();
        d.signedIn(me.account, me.nickname);
        RuntimeEnvironment.getApplication().onCreate();
        return d;
    }

    /** A second client of the in-process IM service, logged in as another account; what it gets goes to the list. */
    static EMClient otherClient(String uid, String token, List<EMMessage> got) throws Exception {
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

    /** Sends a command message (the attributes as name, value pairs) from the client to the account. */
    static void sendCmd(EMClient from, String to, int cmdType, String... attributes) {
        EMMessage m = EMMessage.createSendMessage(EMMessage.Type.CMD);
        m.addBody(new EMCmdMessageBody(""));
        m.setAttribute("cmd_type", String.valueOf(cmdType));
        for (int i = 0; i < attributes.length; i += 2) m.setAttribute(attributes[i], attributes[i + 1]);
        m.setTo(to);
        from.chatManager().sendMessage(m);
    }

    /** Whether a command message of this type is among those got. */
    static boolean gotCmd(List<EMMessage> got, int cmdType) {
        synchronized (got) {
            return got.stream().anyMatch(m -> String.valueOf(cmdType).equals(String.valueOf(m.ext().get("cmd_type"))));
        }
    }

    static String textOf(EMMessage m) {
        return ((EMTextMessageBody) m.getBody()).getMessage();
    }

    /** The call order that the server took last. */
    static ChatRoutes.Call lastCall() throws Exception {
        ChatRoutes.Call call = null;
        for (ChatRoutes.Call c : AppDriver.server().routes(ChatRoutes.class).calls.values()) call = c;
        return call;
    }

    /** The row of the recycler view at the position, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the home's message tab: the inbox. */
    static ZhaixinFragment inbox(AppDriver d) throws Exception {
        MainFragment main = (MainFragment) d.topFragment();
        main.getView().findViewById(R.id.tab_message).performClick();
        d.run(300);
        return AppDriver.find(main, ZhaixinFragment.class);
    }

    /** Opens the friends list from the inbox, once a friend sync has stored all of Anna's friends. */
    static RecyclerView friends(AppDriver d) throws Exception {
        Map<String, String> hers = friendsOf(anna());
        d.runSyncingFriendsUntil(() -> hers.keySet().stream().allMatch(FriendManager.getInstance()::isYourFriend), 5000);
        inbox(d).getView().findViewById(R.id.ib_home_search_friend).performClick();
        d.runUntil(() -> d.topFragment() instanceof ZhaiyouFragment, 5000);
        return (RecyclerView) d.view(R.id.lv_friends);
    }

    /** Opens the chat with Bob, the first friend below the friends list's header. */
    static SingleChatFragment chatWithBob(AppDriver d) throws Exception {
        RecyclerView friends = friends(d);
        d.runUntil(() -> friends.getAdapter().getItemCount() > 1, 5000);
        row(friends, 1).performClick();
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
        return (SingleChatFragment) d.topFragment();
    }

    /** Taps the item of the chat's "more" menu. */
    static void menu(AppDriver d, SingleChatFragment chat, int itemId) throws Exception {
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
}
