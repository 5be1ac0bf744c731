/*
 * Drives a signed-in viewer through gift and red-envelope flows in a live room, against the test
 * server whose RoomRoutes state (user diamonds, room income, envelopes, gift table) the tests read
 * and set directly. Each test opens an anchor's room with liveAnchor, signs the viewer in with
 * atHome, enters through the hot list, then clicks views and waits with runUntil until the server
 * state or the room's views change. Other users act through post, which sends the form requests
 * their own app would send. The last test changes the shared gift table and puts it back in
 * finally.
 */
package com.ixnetor.community.ui.biz.live.fragment;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RespGiftList;
import com.ixnetor.community.helper.ResourceListUpdateHelper;
import com.ixnetor.community.ui.biz.live.widget.ChatGiftLiveRechargeDialog;
import com.ixnetor.community.ui.biz.verify.fragment.VerifyMobileFragment;
import com.ixnetor.community.ui.widget.RoomVerticalViewPager;
import com.ixnetor.community.ui.widget.diamondhongbao.HongbaoIndicateView;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.RoomRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Base64;

import static com.ixnetor.community.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Gifts and red envelopes in a live room: diamonds move on the server, the room sees it, refusals lead on. */
@RunWith(RobolectricTestRunner.class)
public class ViewerGiftsTest extends ViewerRooms {

    @Test
    public void giftFromThePanelCostsDiamondsAndShowsInTheRoom() throws Exception {
        // noRoomLive closes every room before each test, so this anchor's room is the only live
        // one and the hot list's first card leads to it.
        int roomId = liveAnchor("13800000201", "Nina");
        AccountRoutes.User me = user("13800000011", "Otto");
        // The balance is set on the server user before atHome, so the app's sign-in sync already
        // sees 100 diamonds.
        me.diamonds = 100;
        AppDriver d = atHome(me);
        ViewerFragment room = enterFromHotList(d, roomId);

        ChatGiftLiveRechargeDialog panel = openGiftPanel(d, room);
        // The expected cost is the first entry of the server's gift table, so the assertions below
        // hold only if the give button sends that gift with a count of one.
        long price = rooms().gifts.values().iterator().next().price;
        panel.findViewById(R.id.tv_chat_give).performClick();
        // check wraps the throwing lambda for runUntil; with a price of 10 the wait ends once the
        // server balance reaches 90.
        d.runUntil(check(() -> me.diamonds == 100 - price), 5000);
        // Income grows by exactly one price because this viewer is the room's only sender.
        assertEquals(price, rooms().room(roomId).income);
        // the room's income counter (pushed through the room socket) shows it
        d.runUntil(() -> shows(room.getView().findViewById(R.id.tv_zhai_quan_count), String.valueOf(price)), 5000);
    }

    @Test
    public void giftWithoutEnoughDiamondsLeadsToTheRecharge() throws Exception {
        int roomId = liveAnchor("13800000202", "Paul");
        AccountRoutes.User me = user("13800000012", "Quin");
        // With a zero balance the give click has to be refused before anything is charged.
        me.diamonds = 0;
        AppDriver d = atHome(me);
        ViewerFragment room = enterFromHotList(d, roomId);

        openGiftPanel(d, room).findViewById(R.id.tv_chat_give).performClick();
        // The refusal dialog is recognised by its text, because dialogShowing only returns the
        // latest dialog when it shows that string.
        d.runUntil(() -> dialogShowing(text(R.string.diamond_insufficient_cannot_gift)) != null, 5000);
        // The refusal is checked on the server too: the room's income stays at 0.
        assertEquals(0, rooms().room(roomId).income);
        // The right button leads on to recharging; the wait only checks that an AlertDialog is the
        // latest dialog and is showing, not what it says.
        dialogShowing(text(R.string.diamond_insufficient_cannot_gift)).findViewById(R.id.tv_right_button).performClick();
        d.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
    }

    @Test
    public void richViewerSendsARedEnvelopeThatIsGrabbedInTheRoom() throws Exception {
        int roomId = liveAnchor("13800000203", "Rita");
        AccountRoutes.User me = user("13800000013", "Sven");
        // Exactly RoomRoutes.HONGBAO_LEVEL is enough to send; the fourth test leaves the viewer's
        // level unset to get the level tip instead.
        me.level = RoomRoutes.HONGBAO_LEVEL;
        me.diamonds = 100;
        AppDriver d = atHome(me);
        ViewerFragment room = enterFromHotList(d, roomId);

        room.getView().findViewById(R.id.img_hongbao).performClick();
        // The send dialog is recognised by its diamond input rather than by class, so any earlier
        // dialog does not end the wait.
        d.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_hongbao_diamond) != null, 5000);
        Dialog send = ShadowDialog.getLatestDialog();
        ((EditText) send.findViewById(R.id.et_hongbao_diamond)).setText("10");
        ((EditText) send.findViewById(R.id.et_hongbao_num)).setText("2");
        // 10 diamonds split into 2 envelopes share one send.
        send.findViewById(R.id.tv_hongbao_send).performClick();
        // The whole amount leaves the sender at once: 100 − 10 = 90, before anyone grabs.
        d.runUntil(check(() -> me.diamonds == 90), 5000);
        // The envelope map can hold other senders' envelopes, so the loop keeps the last one whose
        // from is this viewer.
        RoomRoutes.Envelope e = null;
        for (RoomRoutes.Envelope x : rooms().envelopes.values()) {
            e = me.uid.equals(x.from) ? x : e;
        }
        assertEquals(10, e.diamond);

        // the envelope reaches the room through the socket; the viewer grabs it there
        d.runUntil(() -> room.getView().findViewById(R.id.view_hongbao_available).getVisibility() == android.view.View.VISIBLE, 5000);
        // Tapping the room's envelope marker grabs a share of the envelope just sent.
        room.getView().findViewById(R.id.view_hongbao_available).performClick();
        d.runUntil(() -> dialogShowing(text(R.string.room_hongbao_got_title)) != null, 5000);
        assertTrue(e.grabbed.containsKey(me.uid));
        // The balance rises by the grabbed share; a share of 4, for example, leaves 90 + 4 = 94.
        assertEquals(90 + e.grabbed.get(me.uid), me.diamonds);

        // its notice in the chat can't be grabbed twice
        dialogShowing(text(R.string.room_hongbao_got_title)).dismiss();
        // The first HongbaoIndicateView in the room is the chat notice of the same envelope.
        first(room.getView(), HongbaoIndicateView.class).performClick();
        // String.valueOf turns a missing toast into the text "null", so the wait keeps polling
        // instead of throwing.
        d.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("already grabbed"), 5000);
        // Still one grab entry: the second tap took nothing.
        assertEquals(1, e.grabbed.size());
    }

    @Test
    public void lowLevelCannotSendAndUnboundPhoneCannotGrab() throws Exception {
        int roomId = liveAnchor("13800000204", "Tara");
        // The rich user has exactly the 10 diamonds that the one 10-diamond envelope posted below
        // costs.
        AccountRoutes.User rich = user("13800000205", "Ugo");
        rich.level = RoomRoutes.HONGBAO_LEVEL;
        rich.diamonds = 10;
        AccountRoutes.User me = user("13800000014", "Vera");
        // An empty phone is what leads to the bind-number refusal checked below.
        me.phone = "";
        me.diamonds = 100;
        AppDriver d = atHome(me);
        ViewerFragment room = enterFromHotList(d, roomId);

        // This viewer's level is left unset, so the envelope button shows the level tip instead of
        // the send dialog.
        room.getView().findViewById(R.id.img_hongbao).performClick();
        d.runUntil(() -> dialogShowing(text(R.string.room_hongbao_send_level_tips)) != null, 5000);
        // Neither refusal charges anything; the balance stays at 100 after each.
        assertEquals(100, me.diamonds);

        // The envelope comes from another user through the API, so it reaches this room only over
        // the room socket.
        post(rich, "/room/sendredpacket.html", "roomid", String.valueOf(roomId), "diamond", "10", "num", "1");
        d.runUntil(() -> room.getView().findViewById(R.id.view_hongbao_available).getVisibility() == android.view.View.VISIBLE, 5000);
        room.getView().findViewById(R.id.view_hongbao_available).performClick();
        d.runUntil(() -> dialogShowing(text(R.string.you_cant_get_hongbao_without_bind_number)) != null, 5000);
        assertEquals(100, me.diamonds);
        // The right button of the bind-number dialog leads to the phone verification page.
        dialogShowing(text(R.string.you_cant_get_hongbao_without_bind_number)).findViewById(R.id.tv_right_button).performClick();
        d.runUntil(() -> d.topFragment() instanceof VerifyMobileFragment, 5000);
    }

    @Test
    public void bigGiftInTheNextRoomPlaysItsOwnTimeNotTheLeftRoomsOne() throws Exception {
        // With two live rooms the hot list's order decides which one is entered, so the test works
        // out below which room it is in.
        int a = liveAnchor("13800000411", "Wim");
        int b = liveAnchor("13800000412", "Xia");
        AccountRoutes.User fan = user("13800000413", "Yan");
        // 1000 diamonds pay for the fan's three gifts.
        fan.diamonds = 1000;
        AccountRoutes.User me = user("13800000414", "Zoe");
        // two big gifts: an animation file to download and the seconds it plays
        byte[] gif = Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==");
        // Both effect paths return the same bytes from the test server; only the seconds differ.
        AppDriver.server().route("/gift/effect/heart.gif", req -> gif);
        AppDriver.server().route("/gift/effect/kiss.gif", req -> gif);
        rooms().gift(2).resource = AppDriver.server().baseUrl() + "/gift/effect/heart.gif";
        // extend carries the seconds an effect plays: 10 for gift 2 here and 60 for gift 3.
        rooms().gift(2).extend = "10";
        rooms().gift(3).resource = AppDriver.server().baseUrl() + "/gift/effect/kiss.gif";
        rooms().gift(3).extend = "60";
        try {
            AppDriver d = atHome(me);
            ViewerFragment room = enterFromHotList(d, a);
            d.runUntil(check(() -> rooms().room(a).viewers.contains(me.uid) || rooms().room(b).viewers.contains(me.uid)), 5000);
            // now is the room the viewer is in; next is the other one, which the slide below leads
            // to.
            int now = rooms().room(a).viewers.contains(me.uid) ? a : b;
            int next = now == a ? b : a;

            // a first gift brings the app the new gift list; it downloads the big gifts' files
            post(fan, "/gift/send/v3.html", "roomid", String.valueOf(now), "gid", "1", "num", "1");
            d.runUntil(() -> {
                // Key 1 of resourceListMap holds the gift list; the wait is 10 s because both
                // effect files must finish downloading.
                RespGiftList list = (RespGiftList) ResourceListUpdateHelper.getInstance().resourceListMap.get(1);
                return list != null && list.findResourceBeanByKey("2").isHasSuccessDownloadResource()
                        && list.findResourceBeanByKey("3").isHasSuccessDownloadResource();
            }, 10000);

            // a 10 s effect starts here; the viewer slides on before it ends
            post(fan, "/gift/send/v3.html", "roomid", String.valueOf(now), "gid", "2", "num", "1");
            d.runUntil(() -> room.getView().findViewById(R.id.fresco_view).getVisibility() == View.VISIBLE, 5000);
            // firstEnds marks on the uptime clock when the 10 s effect would end, measured from
            // the moment it appeared.
            long firstEnds = SystemClock.uptimeMillis() + 10000;
            RoomVerticalViewPager pager = first(room.getView(), RoomVerticalViewPager.class);
            // One page on in the vertical pager is the other room.
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            d.runUntil(check(() -> rooms().socket().members(next).contains(Long.parseLong(me.uid))), 5000);
            // isShown also checks the view's parents, so it is false once the left room's page is
            // out of view even if the view itself is still visible.
            assertFalse(room.getView().findViewById(R.id.fresco_view).isShown());

            // a 60 s effect in the next room still shows when the left room's 10 s are up
            post(fan, "/gift/send/v3.html", "roomid", String.valueOf(next), "gid", "3", "num", "1");
            d.runUntil(() -> room.getView().findViewById(R.id.fresco_view).getVisibility() == View.VISIBLE, 5000);
            // The next room's effect must start before firstEnds, or the check below could not
            // tell the two timers apart.
            assertTrue("the next room's effect began before the left room's one would have ended", SystemClock.uptimeMillis() < firstEnds);
            // The clock is run to one second past firstEnds; the 15 s limit covers up to 10 s left
            // plus the second.
            d.runUntil(() -> SystemClock.uptimeMillis() > firstEnds + 1000, 15000);
            // Still visible, so the 60 s effect keeps its own time and the left room's 10 s timer
            // did not hide it.
            assertEquals("the next room's big gift is still shown", View.VISIBLE, room.getView().findViewById(R.id.fresco_view).getVisibility());
        } finally {
            // the other tests' gifts have no files to play
            rooms().gift(2).resource = "";
            rooms().gift(3).resource = "";
        }
    }
}
