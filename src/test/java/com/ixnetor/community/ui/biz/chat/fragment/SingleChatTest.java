/*
 * Runs the app's private chat end to end under Robolectric, with Anna signed in on the device and
 * Bob, and in some tests other accounts, on second IM clients from otherClient. Each test builds
 * its server state first and then calls start(), because signing in reads the friends it finds at
 * that moment. Steps either click views or call fragment methods directly, then poll with runUntil
 * until the screen or the server changes. Assertions check the views, the messages the other
 * clients received, and the server's call records, diamonds and friend maps.
 */
package com.ixnetor.community.ui.biz.chat.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.Manifest;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.db.manager.FriendManager;
import com.ixnetor.community.entity.biz.ExpressionEntity;
import com.ixnetor.community.helper.CallHelper;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage;
import com.ixnetor.community.ui.biz.friend.fragment.ZhaixinFragment;
import com.ixnetor.community.ui.biz.friend.fragment.ZhaiyouFragment;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.ui.biz.live.widget.ChatGiftLiveRechargeDialog;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.yzmsg.fragment.YzNotificationFragment;
import com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ChatRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.ixnetor.community.AppDriver.first;
import static com.ixnetor.community.ui.biz.chat.fragment.ChatPeers.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Private chat: the inbox, text, gifts, pictures, cards, history and draft, between two accounts of the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatTest {

    /**
     * Driver of the app. start() creates it, and every test uses it for runUntil, finding the top
     * fragment and pressing back.
     */
    private AppDriver d;
    private AccountRoutes.User me;
    private AccountRoutes.User bob;
    /**
     * Bob's own client, which tests use to send texts and commands to Anna as him.
     */
    private EMClient bobClient;
    /**
     * Bob's client fills this list with the messages it receives; tests wait until it is non-empty
     * or longer to know that a send from Anna reached Bob.
     */
    private final List<EMMessage> bobGot = new ArrayList<>();

    /** Anna signed in with Bob as a friend; Bob is logged in to the IM stand-in on a second client. */
    private void start() throws Exception {
        bob = bob();
        me = anna();
        d = signedIn(me, bob);
        // The result of the server's login for Bob is passed to his second client, so that client
        // acts as Bob while Anna holds the app's EMClient.getInstance().
        bobClient = otherClient(bob.uid, AppDriver.server().accounts().login(bob), bobGot);
        // Every test after start() can rely on the main page being on top, or the test fails after
        // 5000 ms.
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
    }

    /** A text message of the chat, as the app sends it, from the client to Anna. */
    private void says(EMClient from, String text, String msgid) {
        // The message is addressed to Anna's uid, so whichever client sends it, Anna's app
        // receives it.
        EMMessage m = EMMessage.createTxtSendMessage(text, me.uid);
        m.setAttribute("text_type", "1");
        // Callers pass a distinct msgid, for example "bob" plus System.nanoTime(), so that
        // messages are not treated as repeats of each other.
        m.setAttribute("msgid", msgid);
        from.chatManager().sendMessage(m);
    }

    @Test
    public void chatFromAnotherUsersZoneOverAChatIsWithThatUser() throws Exception {
        AccountRoutes.User zed = AppDriver.user("13800000003", "Zed");
        // Zed is made a friend on both sides before start(), so the sign-in loads him along with
        // Bob.
        friendsOf(anna()).put(zed.uid, "2");
        friendsOf(zed).put(anna().uid, "2");
        start();
        SingleChatFragment.start((MainFragment) d.topFragment(), bob.uid);
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
        SingleChatFragment chat = (SingleChatFragment) d.topFragment();
        // Going to Zed's zone from inside the chat with Bob puts a second chat on top of the first
        // one.
        BusinessHelper.getInstance().goOtherZone(chat, zed.uid);
        d.runUntil(() -> d.topFragment() instanceof OtherZonePageFragment, 5000);
        d.run(500);

        d.view(R.id.zone_chat_iv).performClick();
        // The check against chat ensures a new chat page opened, not the return of the one with
        // Bob.
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment && d.topFragment() != chat, 5000);
        // getUid is static and reports the peer of the chat opened last, so it must now be Zed and
        // no longer Bob.
        assertEquals(zed.uid, SingleChatFragment.getUid());
    }

    @Test
    public void inboxShowsTheChatAndTextGoesBothWays() throws Exception {
        start();
        says(bobClient, "hello Anna", "bob" + System.nanoTime());
        ZhaixinFragment inbox = inbox(d);
        RecyclerView list = inbox.getView().findViewById(R.id.recycler_view);
        d.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000);
        View row = row(list, 0);
        // One incoming message gives an unread count of "1".
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_recent_unread)).getText().toString());
        assertEquals("hello Anna", ((TextView) row.findViewById(R.id.tv_recent_content)).getText().toString());
        row.performClick();
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
        SingleChatFragment chat = (SingleChatFragment) d.topFragment();
        // Position 0 of the chat adapter holds the message that came in before the chat was
        // opened.
        assertEquals("hello Anna", ((SingleTextMessage) chat.getmAdapter().getMessage(0)).content);
        // the chat was read: its inbox row shows no unread count
        d.runUntil(() -> row(list, 0).findViewById(R.id.tv_recent_unread).getVisibility() == View.GONE, 5000);
        chat.ofEtInputText.set("hi Bob");
        // sendTextMessage sends whatever ofEtInputText holds, without any tap on the send button.
        chat.sendTextMessage();
        d.runUntil(() -> !bobGot.isEmpty(), 5000);
        assertEquals("hi Bob", textOf(bobGot.get(0)));

        View faces = chat.getView().findViewById(R.id.iv_face_normal); // the faces panel opens under the input bar
        View panel = chat.getView().findViewById(R.id.layout_panel);
        ViewPager pages = chat.getView().findViewById(R.id.viewPager);
        // The expression button stays hidden until the faces panel is open.
        assertFalse(chat.getView().findViewById(R.id.btn_expression).isShown());
        AppDriver.tap(faces);
        d.runUntil(panel::isShown, 5000);
        d.run(300);
        RecyclerView messages = chat.getView().findViewById(R.id.lv_message_record);
        RecyclerView.ViewHolder latest = messages.findViewHolderForAdapterPosition(0);
        assertTrue("the latest message stays on screen", latest != null && latest.itemView.getGlobalVisibleRect(new Rect()));
        // The panel opens on its first page of faces.
        assertEquals(0, pages.getCurrentItem());
        GridView grid = first(pages.getChildAt(0), GridView.class);
        String name = ((ExpressionEntity) grid.getAdapter().getItem(0)).name;
        // Clicking the first face puts its name followed by a space into the input, so a face
        // named "x" gives "x ".
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals(name + " ", chat.ofEtInputText.get());
        chat.sendTextMessage();
        // More than one message means the face text arrived after the earlier "hi Bob".
        d.runUntil(() -> bobGot.size() > 1, 5000);
        assertEquals(name + " ", textOf(bobGot.get(1)));
        AppDriver.tap(faces);
        d.runUntil(() -> !panel.isShown(), 5000);

        View more = chat.getView().findViewById(R.id.btn_more);
        View menu = chat.getView().findViewById(R.id.extend_menu_container);
        View items = chat.getView().findViewById(R.id.extend_menu);
        assertFalse(items.isShown());
        // The more button toggles the extend menu: the first tap shows it and the second tap hides
        // it again.
        AppDriver.tap(more);
        d.runUntil(menu::isShown, 5000);
        assertTrue(items.isShown());
        AppDriver.tap(more);
        d.runUntil(() -> !menu.isShown(), 5000);
    }

    /** The row of the list whose text view with the id has this text, or null. */
    private static View rowWith(RecyclerView list, int id, String text) {
        // Checks every adapter position through row(), not only the rows on screen; the first
        // match wins.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView tv = row(list, i).findViewById(id);
            if (tv != null && text.equals(tv.getText().toString())) return row(list, i);
        }
        return null;
    }

    @Test
    public void friendsListOpensTheChatThatKeepsHistoryAndDraft() throws Exception {
        start();
        RecyclerView friends = friends(d);
        // Bob's row is read at position 1, so the wait needs at least two items.
        d.runUntil(() -> friends.getAdapter().getItemCount() > 1, 5000);
        View bobRow = row(friends, 1);
        assertEquals("Bob", ((TextView) bobRow.findViewById(R.id.tv_friend_name)).getText().toString());
        bobRow.performClick();
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
        SingleChatFragment chat = (SingleChatFragment) d.topFragment();
        chat.ofEtInputText.set("first words");
        chat.sendTextMessage();
        d.runUntil(() -> !bobGot.isEmpty(), 5000);
        // This text is left unsent in the input when leaving the chat, so it becomes the draft.
        chat.ofEtInputText.set("not sent yet");
        d.top().onBackPressed();
        d.runUntil(() -> !(d.topFragment() instanceof SingleChatFragment), 5000);
        // Back may land on the friends page rather than the main page, and then needs a second
        // back.
        if (d.topFragment() instanceof ZhaiyouFragment) d.top().onBackPressed();
        d.runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        RecyclerView list = d.find(ZhaixinFragment.class).getView().findViewById(R.id.recycler_view);
        d.runUntil(() -> rowWith(list, R.id.tv_recent_title, "Bob") != null, 5000);
        View row = rowWith(list, R.id.tv_recent_title, "Bob");
        // The inbox row shows the draft in place of the last message sent.
        assertEquals("not sent yet", ((TextView) row.findViewById(R.id.tv_recent_content)).getText().toString());
        row.performClick();
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
        SingleChatFragment again = (SingleChatFragment) d.topFragment();
        assertEquals("not sent yet", again.ofEtInputText.get());
        // The reopened chat keeps both the draft in its input and the sent message in its history.
        assertEquals("first words", ((SingleTextMessage) again.getmAdapter().getMessage(0)).content);
    }

    @Test
    public void messageThatFailedIsSentAgainByTappingIt() throws Exception {
        start();
        SingleChatFragment chat = chatWithBob(d);
        EMClient.getInstance().logout(false); // the connection to the IM service is lost
        chat.ofEtInputText.set("are you there");
        chat.sendTextMessage();
        d.run(300);
        BaseSingleMessage failed = chat.getmAdapter().getMessage(0);
        // The test reads sendState 1 as the failed state of a message sent while logged out.
        assertEquals(1, failed.sendState);
        assertTrue(bobGot.isEmpty());
        // Logs back in with Anna's token, so the next attempt to send can succeed.
        EMClient.getInstance().login(me.uid, me.token, null);
        RecyclerView messages = chat.getView().findViewById(R.id.lv_message_record);
        // Tapping the content of the failed message is what sends it again.
        row(messages, 0).findViewById(R.id.tv_message_content).performClick();
        d.runUntil(() -> !bobGot.isEmpty(), 5000);
        assertEquals("are you there", textOf(bobGot.get(0)));
        assertTrue(chat.getmAdapter().getMessage(0).sendState != 1);
    }

    @Test
    public void voiceCallRefusedByTheOtherSideEndsTheCall() throws Exception {
        start();
        // Bob's voice price of 10 against Anna's 100 diamonds lets the call start.
        bob.extra.put("voicePrice", 10);
        me.diamonds = 100;
        // The call needs the microphone permission; without it the call page may not open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SingleChatFragment chat = chatWithBob(d);
        menu(d, chat, 14);
        d.runUntil(() -> d.topFragment() instanceof SingleChatCallFragment, 5000);
        // gotCmd waits until Bob's client has received a command with code 11.
        d.runUntil(() -> gotCmd(bobGot, 11), 5000);
        // lastCall is the server's newest call record; Anna must be its caller.
        ChatRoutes.Call call = lastCall();
        assertEquals(me.uid, call.from);
        sendCmd(bobClient, me.uid, 14); // Bob refuses (his side reports the end of the order)
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
        // A refused call bills no minutes, and Anna keeps all 100 diamonds.
        assertEquals(0, call.minutes);
        assertEquals(100, me.diamonds);
    }

    @Test
    public void callWithoutEnoughDiamondsOrToSomeoneWhoTakesNoneIsRefused() throws Exception {
        start();
        // With 5 diamonds against a price of 10, the call must not start.
        me.diamonds = 5;
        bob.extra.put("voicePrice", 10);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SingleChatFragment chat = chatWithBob(d);
        // The call records are counted first, so the later asserts can prove that no record was
        // added.
        int calls = AppDriver.server().routes(ChatRoutes.class).calls.size();
        menu(d, chat, 14);
        // A fixed wait, since nothing is expected to change and there is nothing to poll for.
        d.run(1000);
        assertTrue(d.topFragment() instanceof SingleChatFragment);
        assertEquals(calls, AppDriver.server().routes(ChatRoutes.class).calls.size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Instead of the call page, a dialog is left showing.
        assertTrue(dialog != null && dialog.isShowing());

        dialog.dismiss();
        // With a price of 0 the call goes ahead: Bob gets command 9 and the server still adds no
        // call record.
        bob.extra.put("voicePrice", 0);
        me.diamonds = 100;
        menu(d, chat, 14);
        d.runUntil(() -> gotCmd(bobGot, 9), 5000);
        assertEquals(calls, AppDriver.server().routes(ChatRoutes.class).calls.size());
    }

    @Test
    public void customerServiceChatFromTheInbox() throws Exception {
        start();
        List<EMMessage> serviceGot = new ArrayList<>();
        // A client for uid "1000"; its chat opens as a KeFuFragment rather than as a
        // SingleChatFragment.
        EMClient service = otherClient("1000", "service", serviceGot);
        says(service, "How can we help?", "kefu1");
        ZhaixinFragment inbox = inbox(d);
        RecyclerView list = inbox.getView().findViewById(R.id.recycler_view);
        d.runUntil(() -> list.getAdapter().getItemCount() > 0, 5000);
        row(list, 0).performClick();
        d.runUntil(() -> d.topFragment() instanceof KeFuFragment, 5000);
        KeFuFragment kefu = (KeFuFragment) d.topFragment();
        // KeFuFragment keeps its messages in ofAdapter, so they are read from there and not
        // through getmAdapter.
        assertEquals("How can we help?", ((SingleTextMessage) kefu.ofAdapter.get().getMessages().get(0)).content);
        d.run(300);
        View answer = AppDriver.withText(kefu.getView(), "How can we help?");
        assertTrue("the answer is on screen", answer != null && answer.getGlobalVisibleRect(new Rect()));
        kefu.ofEtInputText.set("my gift did not arrive");
        d.run(100);
        // Unlike the other chats, this message is sent with a tap on the send button.
        AppDriver.tap(kefu.getView().findViewById(R.id.btn_send));
        d.runUntil(() -> !serviceGot.isEmpty(), 5000);
        assertEquals("my gift did not arrive", textOf(serviceGot.get(0)));
    }

    @Test
    public void giftFromTheChatCostsDiamondsAndIsRefusedWithoutThem() throws Exception {
        start();
        me.diamonds = 0;
        SingleChatFragment chat = chatWithBob(d);
        // Menu item 17 opens ChatGiftLiveRechargeDialog.
        menu(d, chat, 17);
        d.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ChatGiftLiveRechargeDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_chat_give).performClick();
        // With no diamonds, giving replaces the gift dialog with another dialog, and nothing is
        // spent or sent.
        d.runUntil(() -> !(ShadowDialog.getLatestDialog() instanceof ChatGiftLiveRechargeDialog), 5000);
        assertEquals(0, me.diamonds);
        assertTrue(bobGot.isEmpty());

        me.diamonds = 1000;
        // The dialog that replaced the gift dialog is closed before the menu is used again.
        ShadowDialog.getLatestDialog().dismiss();
        menu(d, chat, 17);
        d.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ChatGiftLiveRechargeDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_chat_give).performClick();
        d.runUntil(() -> !bobGot.isEmpty(), 5000);
        // The gift arrives at Bob as a message with text_type "3", not "1" as for text.
        assertEquals("3", bobGot.get(0).ext().get("text_type"));
        assertTrue(me.diamonds < 1000);
    }

    @Test
    public void notificationOfTheSystemAccountShowsInTheInbox() throws Exception {
        start();
        EMClient system = otherClient("10000", "system", new ArrayList<>());
        // Command 30 sends the JSON under the key "notify"; its "title" becomes the inbox row text
        // and rechargeMoney's content "30" appears in the notice.
        sendCmd(system, me.uid, 30, "notify", "{\"type\":2,\"category\":20,\"title\":\"Recharge done\","
                + "\"rechargeMoney\":{\"title\":\"Amount\",\"content\":\"30\"},"
                + "\"rechargeType\":{\"title\":\"Paid by\",\"content\":\"card\"},"
                + "\"dealOrder\":{\"title\":\"Order\",\"content\":\"A1\"},"
                + "\"rechargeDiamond\":{\"title\":\"Diamonds\",\"content\":{\"num\":300,\"icon\":0}},"
                + "\"freeOfCharge\":{\"title\":\"Free\",\"content\":{\"num\":0,\"icon\":0}},"
                + "\"chargeTime\":{\"title\":\"Time\",\"content\":\"today\"},"
                + "\"kindlyReminder\":{\"title\":\"Note\",\"content\":\"thanks\"}}");
        ZhaixinFragment inbox = inbox(d);
        RecyclerView list = inbox.getView().findViewById(R.id.recycler_view);
        d.runUntil(() -> list.getAdapter().getItemCount() > 0, 5000);
        View row = row(list, 0);
        assertEquals("Recharge done", ((TextView) row.findViewById(R.id.tv_recent_content)).getText().toString());
        row.performClick();
        d.runUntil(() -> d.topFragment() instanceof YzNotificationFragment, 5000);
        RecyclerView notes = first(d.topFragment().getView(), RecyclerView.class);
        // The single notice sent gives exactly one row.
        assertEquals(1, notes.getAdapter().getItemCount());
        assertEquals("30", ((TextView) row(notes, 0).findViewById(R.id.tv_recharge_money)).getText().toString());
        // back in the inbox, the notices that were read show no unread count
        d.top().onBackPressed();
        d.runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        // After the notice was opened, the inbox row hides its unread count.
        d.runUntil(() -> row(list, 0).findViewById(R.id.tv_recent_unread).getVisibility() == View.GONE, 5000);
    }

    @Test
    public void incomingCallRefusedTellsTheCallerAndEndsTheOrder() throws Exception {
        start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // The server is given the order record first, so the app can find order 9001 when the call
        // arrives.
        ChatRoutes.Call order = new ChatRoutes.Call();
        order.preid = 9001;
        order.from = bob.uid;
        order.to = me.uid;
        order.type = 1;
        order.price = 10;
        AppDriver.server().routes(ChatRoutes.class).calls.put(order.preid, order);
        // Command 11 carries the order id "9001", matching preid, so the incoming call refers to
        // the order placed above.
        sendCmd(bobClient, me.uid, 11, "cmd_call_orderId", "9001", "cmd_call_price", "10", "cmd_other_nick", "Bob");
        d.runUntil(() -> d.topFragment() instanceof SingleChatCallFragment, 5000);
        AppDriver.tap(d.topFragment().getView().findViewById(R.id.btn_refuse_call));
        // Refusing sends command 14 to Bob and marks the order ended with 0 minutes.
        d.runUntil(() -> gotCmd(bobGot, 14), 5000);
        d.runUntil(() -> order.ended, 5000);
        assertEquals(0, order.minutes);
        d.runUntil(() -> !(d.topFragment() instanceof SingleChatCallFragment), 5000);
    }

    @Test
    public void callFromBobRingsWhenItArrivesTogetherWithACommandOfABlockedUser() throws Exception {
        AccountRoutes.User dave = AppDriver.user("13800000081", "Dave");
        start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // Dave is blocked before his call arrives.
        FriendManager.getInstance().defriend(dave.uid); // as blocking from Dave's zone does
        EMClient daveClient = otherClient(dave.uid, AppDriver.server().accounts().login(dave), new ArrayList<>());
        EMClient.getInstance().logout(false); // Anna is offline: both commands wait and arrive in one batch
        // Dave's call is queued before Bob's, so the blocked one comes first in the batch.
        sendCmd(daveClient, me.uid, 11, "cmd_call_orderId", "9002", "cmd_call_price", "10", "cmd_other_nick", "Dave");
        sendCmd(bobClient, me.uid, 11, "cmd_call_orderId", "9003", "cmd_call_price", "10", "cmd_other_nick", "Bob");
        EMClient.getInstance().login(me.uid, me.token, null);
        d.runUntil(() -> d.topFragment() instanceof SingleChatCallFragment, 5000);
        // Order 9003 is Bob's, so the call that rings is his and not Dave's.
        assertEquals(9003, CallHelper.getInstance().getPreId());
    }

    @Test
    public void friendDeletedFromTheFriendsList() throws Exception {
        AccountRoutes.User carl = AppDriver.user("13800000003", "Carl");
        AccountRoutes.User anna = anna();
        // Carl is a friend of Anna on both sides, so the friends list shows him after start().
        friendsOf(anna).put(carl.uid, "2");
        friendsOf(carl).put(anna.uid, "2");
        start();
        RecyclerView friends = friends(d);
        d.runUntil(() -> rowWith(friends, R.id.tv_friend_name, "Carl") != null, 5000);
        View carlRow = rowWith(friends, R.id.tv_friend_name, "Carl");
        // The long click reveals the delete action of the row.
        carlRow.performLongClick();
        carlRow.findViewById(R.id.tv_friend_delete).performClick();
        d.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        // Deleting only happens once the confirmation dialog is accepted with its right button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button).performClick();
        String carlUid = carl.uid;
        // Waits for the server to drop Carl from Anna's friends; the next line checks the other
        // side.
        d.runUntil(() -> !friendsOf(me).containsKey(carlUid), 5000);
        assertTrue(!friendsOf(carl).containsKey(me.uid));
        d.runUntil(() -> rowWith(friends, R.id.tv_friend_name, "Carl") == null, 5000);
    }

}
