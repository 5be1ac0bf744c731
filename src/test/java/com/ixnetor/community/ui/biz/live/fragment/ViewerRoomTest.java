/*
 * Covers a viewer's path through live rooms: entering from the hot list or a link, chatting,
 * barrage and likes, sliding to the next room, leaving, the end page, the guardian list order and
 * vehicle entry effects. Each test opens anchors on the test server, signs the viewer in with
 * atHome and enters a room, then acts on views and waits with runUntil until the server's
 * RoomRoutes state, its room socket members or the room's views agree. OtherViewer reads raw
 * frames from the room socket to see what another viewer receives, and post sends other users'
 * requests. Rooms are found by the server's state, because the hot list's order is not fixed when
 * two are live.
 */
package com.ixnetor.community.ui.biz.live.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.im.room.RoomUser;
import com.ixnetor.community.entity.net.room.RespRoomViewerListEntity;
import com.ixnetor.community.helper.live.player.PlayerManager;
import com.ixnetor.community.ui.biz.live.adapter.ViewerAdapter;
import com.ixnetor.community.ui.biz.live.view.ViewerViewImpl;
import com.ixnetor.community.ui.biz.live.widget.LiveContentCenterView;
import com.ixnetor.community.ui.biz.live.widget.LiveContentTopView;
import com.ixnetor.community.ui.biz.live.widget.OverBroadcastLiveLookerView;
import com.ixnetor.community.ui.biz.splash.activity.SplashActivity;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.widget.RoomVerticalViewPager;
import com.ixnetor.community.ui.widget.ZuojiaEnterView;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.RoomRoutes;
import com.ixnetor.server.routes.ZoneRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import static com.ixnetor.community.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A viewer enters a live room (hot list, MainActivity's enter_room), chats and likes through the room socket, slides, leaves, sees the end. */
@RunWith(RobolectricTestRunner.class)
public class ViewerRoomTest extends ViewerRooms {

    @Test
    public void enterFromHotListJoinsAndChatReachesTheOtherViewers() throws Exception {
        int roomId = liveAnchor("13800000101", "Bella");
        AccountRoutes.User me = user("13800000001", "Anna");
        AppDriver d = atHome(me);
        ViewerFragment room = enterFromHotList(d, roomId);
        assertTrue(rooms().room(roomId).viewers.contains(me.uid));
        assertTrue(rooms().socket().members(roomId).contains(Long.parseLong(me.uid)));
        // The player is reached through the fragment's view implementation.
        PlayerManager player = ((ViewerViewImpl) room.view).getPlayerManager();
        d.runUntil(player::isPlaying, 5000);
        assertEquals("rtmp://127.0.0.1/live/" + roomId, player.getUrl());

        AccountRoutes.User other = user("13800000102", "Carl");
        // try-with-resources closes Carl's socket even when an assertion fails.
        try (OtherViewer carl = new OtherViewer(other, roomId)) {
            d.runUntil(check(() -> rooms().socket().members(roomId).contains(Long.parseLong(other.uid))), 5000);
            View root = room.getView();
            root.findViewById(R.id.img_chat).performClick();
            ((EditText) root.findViewById(R.id.edt_content)).setText("hello room");
            root.findViewById(R.id.iv_send).performClick();
            // The short run lets the app send the line before Carl's reader blocks; that read
            // gives up after the socket's 5 s timeout.
            d.run(300);
            // next skips frames of other cids until a chat push arrives.
            String line = carl.next(RoomRoutes.CID_CHAT);
            assertTrue(line, line.contains("hello room") && line.contains("Anna"));

            // a barrage costs a diamond and flies to the others too
            long diamonds = me.diamonds = 5;
            // The toggle turns the next send into a barrage, marked "danmu":1 in the pushed line.
            root.findViewById(R.id.iv_toggle).performClick();
            ((EditText) root.findViewById(R.id.edt_content)).setText("flying words");
            root.findViewById(R.id.iv_send).performClick();
            d.run(300);
            String barrage = carl.next(RoomRoutes.CID_CHAT);
            assertTrue(barrage, barrage.contains("flying words") && barrage.contains("\"danmu\":1"));
            // A barrage costs BARRAGE_PRICE[0]; with a price of 1, 5 becomes 4.
            assertEquals(diamonds - RoomRoutes.BARRAGE_PRICE[0], me.diamonds);
        }
    }

    @Test
    public void othersLinesAndLikesShowThenTheAnchorEndsTheLiveAndTheEndPageLeadsOn() throws Exception {
        int roomId = liveAnchor("13800000103", "Dora");
        AccountRoutes.User me = user("13800000002", "Emil");
        AppDriver d = atHome(me);
        ViewerFragment room = enterFromHotList(d, roomId);
        // The second anchor goes live only after the viewer has entered, so it serves as the
        // recommended room on the end page.
        int recommended = liveAnchor("13800000109", "Nora");

        post(user("13800000104", "Fred"), "/live/sendSpeak.html", "roomid", String.valueOf(roomId), "content", "hi from Fred");
        d.runUntil(() -> shows(room.getView(), "hi from Fred"), 5000);

        // A tap on the centre view sends one like; the server counts exactly 1.
        first(room.getView(), LiveContentCenterView.class).performClick();
        d.runUntil(check(() -> rooms().room(roomId).likes == 1), 5000);

        // Closing the room on the server ends the live for every viewer, and the viewer is removed
        // from its list.
        rooms().closeRoom(String.valueOf(roomId), 0, "");
        d.runUntil(() -> first(room.getView(), OverBroadcastLiveLookerView.class) != null, 5000);
        assertFalse(rooms().room(roomId).viewers.contains(me.uid));

        // the end page: follow the anchor, then go to a recommended live
        OverBroadcastLiveLookerView end = first(room.getView(), OverBroadcastLiveLookerView.class);
        end.findViewById(R.id.yztv_concern).performClick();
        // Following is checked on the server's ZoneRoutes, not in the app.
        d.runUntil(check(() -> AppDriver.server().routes(ZoneRoutes.class).isFollowing(me.uid, String.valueOf(roomId))), 5000);
        RecyclerView others = end.findViewById(R.id.anchor_recyclerview);
        d.runUntil(() -> others.getChildCount() > 0, 5000);
        // With this room closed, the recommended room is the only other live one, so the first
        // card leads to it.
        others.getChildAt(0).performClick();
        d.runUntil(check(() -> rooms().room(recommended).viewers.contains(me.uid)), 5000);
    }

    @Test
    public void closeLeavesTheRoom() throws Exception {
        int roomId = liveAnchor("13800000105", "Gina");
        AccountRoutes.User me = user("13800000003", "Hugo");
        AppDriver d = atHome(me);
        ViewerFragment room = enterFromHotList(d, roomId);

        PlayerManager player = ((ViewerViewImpl) room.view).getPlayerManager();
        // Close must stop the player, return to the home page and take the viewer out of the room
        // on the server and on the socket.
        room.getView().findViewById(R.id.iv_close).performClick();
        d.runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        assertFalse(player.isPlaying());
        d.runUntil(check(() -> !rooms().socket().members(roomId).contains(Long.parseLong(me.uid))), 5000);
        assertFalse(rooms().room(roomId).viewers.contains(me.uid));
    }

    @Test
    public void roomLinkOpensTheRoomThroughMainActivitysEnterRoom() throws Exception {
        int roomId = liveAnchor("13800000106", "Ida");
        AccountRoutes.User me = user("13800000004", "Jon");
        AppDriver d = atHome(me);
        // a browser link while the app runs: the splash hands it to MainActivity's enter_room
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ixnetor://open?action_type=2&fid=" + roomId))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // setIsTaskRoot(false) makes the splash act as if the app is already running, so it hands
        // the link on instead of starting the app anew.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, link);
        shadowOf(splash.get()).setIsTaskRoot(false);
        splash.setup();
        d.runUntil(() -> d.topFragment() instanceof ViewerFragment, 5000);
        // The link's fid is the room id, so the socket must join that room.
        waitInRoom(d, roomId);
        assertTrue(rooms().room(roomId).viewers.contains(me.uid));
    }

    @Test
    public void slideToTheNextRoomJoinsIt() throws Exception {
        int first = liveAnchor("13800000107", "Kai");
        int second = liveAnchor("13800000108", "Lea");
        AccountRoutes.User me = user("13800000005", "Max");
        AppDriver d = atHome(me);
        ViewerFragment room = enterFromHotList(d, first);
        d.runUntil(check(() -> rooms().room(first).viewers.contains(me.uid) || rooms().room(second).viewers.contains(me.uid)), 5000);
        // now is the room entered from the hot list; next is the other one.
        int now = rooms().room(first).viewers.contains(me.uid) ? first : second;
        int next = now == first ? second : first;

        RoomVerticalViewPager pager = first(room.getView(), RoomVerticalViewPager.class);
        // One page on in the vertical pager is the other live room.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        d.runUntil(check(() -> rooms().room(next).viewers.contains(me.uid)), 5000);
        // Joining the next room also leaves the one slid away from.
        assertFalse(rooms().room(now).viewers.contains(me.uid));
        d.runUntil(check(() -> rooms().socket().members(next).contains(Long.parseLong(me.uid))), 5000);
    }

    @Test
    public void aPageOfManyGuardiansIsListedHighestLevelFirst() throws Exception {
        int roomId = liveAnchor("13800000113", "Quin");
        AppDriver d = atHome(user("13800000007", "Rita"));
        ViewerFragment room = enterFromHotList(d, roomId);
        RecyclerView viewers = room.getView().findViewById(R.id.recycler_view_viewer);
        d.runUntil(() -> viewers.getAdapter().getItemCount() > 0, 5000);

        // a page of 64 guardians of the same rank, levels 1, 2, 3 in turn (the page the viewer list asks for)
        RespRoomViewerListEntity page = new RespRoomViewerListEntity();
        // 64 guardians of the same rank with levels 1 + i % 3: i = 0, 1, 2 give 1, 2, 3, so 22
        // have level 1 and 21 each levels 2 and 3.
        page.users = new ArrayList<>();
        for (int i = 0; i < 64; i++) {
            RoomUser u = new RoomUser();
            u.uid = u.realuid = 900000 + i;
            u.nickname = "Guard" + i;
            u.face = "";
            u.guardian = 1;
            u.level = 1 + i % 3;
            page.users.add(u);
        }
        // The page is fed straight into the top view, as if the viewer list had returned it.
        first(room.getView(), LiveContentTopView.class).fillOnlineMember(page);
        d.run(200);
        List<RoomUser> listed = ((ViewerAdapter) viewers.getAdapter()).users;
        // Highest level first: index 0 is level 3 and index 63, the last guardian, is level 1.
        assertEquals(3, listed.get(0).level);
        assertEquals(1, listed.get(63).level);
        // Index 64 exists because the list already held entries before the page; that next entry
        // is not a guardian.
        assertEquals(0, listed.get(64).guardian);
    }

    @Test
    public void viewersWithCarsDriveInOneAfterTheOther() throws Exception {
        int roomId = liveAnchor("13800000110", "Olga");
        AppDriver d = atHome(user("13800000006", "Pia"));
        ViewerFragment room = enterFromHotList(d, roomId);
        AccountRoutes.User quinn = user("13800000111", "Quinn");
        // Each joining user carries a vehicle in extra, which makes their join play an entry
        // effect.
        quinn.extra.put("vehicle", 1);
        AccountRoutes.User rosa = user("13800000112", "Rosa");
        rosa.extra.put("vehicle", 2);
        // frames come with the clock, so the effects play over time as on a device
        ShadowChoreographer.setPaused(true);
        // Both users join back to back, so the second entry arrives while the first is still
        // playing.
        post(quinn, "/live/room/join.html", "roomid", String.valueOf(roomId));
        post(rosa, "/live/room/join.html", "roomid", String.valueOf(roomId));

        ZuojiaEnterView car = first(room.getView(), ZuojiaEnterView.class);
        // The second entry gets 8 s because it waits for the first to finish.
        d.runUntil(() -> shows(car, "Quinn drove in"), 5000);
        // the second entry waits for the first to end, then plays
        d.runUntil(() -> shows(car, "Rosa drove in"), 8000);
    }
}
