/*
 * Drives the whole app against the in-process server to check three things: switching to the next
 * saved server after three failed starts, playing the launch sound only while its setting is on,
 * and the room socket's heartbeat. Each test builds its own AppDriver and signs in its own
 * account. It then launches and uses runUntil to wait, with a time limit, until a given fragment
 * or server state appears. Name order puts the a_ test ahead of the others.
 */
package com.ixnetor.community.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.community.AppDriver;
import com.ixnetor.community.LaunchSettings;
import com.ixnetor.community.R;
import com.ixnetor.community.helper.SettingManager;
import com.ixnetor.community.ui.biz.login.fragment.UserGuideFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.RoomRoutes;
import com.ixnetor.server.socket.RoomSocketServer;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The background service: the server list with its fail-over, the launch sound, and the room
 * socket's heartbeat. The fail-over test runs first: HostManager reads the saved servers once per
 * process.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class YzServiceTest {

    @Test
    public void a_afterThreeFailedRequestsTheNextSavedServerIsUsed() throws Exception {
        // The port comes from binding port 0 and closing the socket at once, so nothing listens
        // there and requests to it fail.
        int deadPort;
        try (ServerSocket s = new ServerSocket(0)) {
            deadPort = s.getLocalPort();
        }
        String dead = "http://127.0.0.1:" + deadPort;
        String live = AppDriver.server().baseUrl();
        // pointAtServer writes the dead address for every host role; that JSON is read back and
        // reused as the first entry of the available list.
        LaunchSettings.pointAtServer(dead);
        String deadEntry = SharedPrefUtils.readString("sp_server_last_key_02");
        // The second entry is the same JSON with the dead address replaced by the live one, so it
        // is the next server the app can switch to.
        SharedPrefUtils.write("sp_servers_available_key_02", "{\"servers\":[" + deadEntry + ","
                + deadEntry.replace(dead, live) + "]}");
        AppDriver d = new AppDriver().agreedPrivacy();

        // each start of the host activity asks YzService for the server list; the saved server is down
        for (int i = 0; i < 3; i++) {
            // Each start waits only for the guide screen, which needs no server; the three starts
            // make the three failed requests.
            d.launch().runUntil(() -> d.topFragment() instanceof UserGuideFragment, 5000);
        }
        // Done once the saved current server has moved to the live address.
        d.runUntil(() -> SharedPrefUtils.readString("sp_server_last_key_02").contains(live), 5000);

        // the app now reaches the next server: a signed-in start gets to the home
        d.signedIn("13800000041", "Anna");
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
    }

    @Test
    public void launchSoundPlaysAtTheStartOnlyWhileSwitchedOn() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every source reports a 300 ms duration, so any player the app creates can be prepared
        // and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        AppDriver d = new AppDriver().withServer().agreedPrivacy();
        d.signedIn("13800000042", "Ben");

        SettingManager.getInstance().setLaunchSoundNotify(true);
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        // Exactly one player means the sound played once at this start.
        assertEquals(1, players.size());
        // With a 300 ms sound, the player may already be past STARTED by the time the home shows,
        // so any later state also counts.
        assertTrue(players.get(0).getState() == ShadowMediaPlayer.State.STARTED
                || players.get(0).getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED
                || players.get(0).getState() == ShadowMediaPlayer.State.END);

        SettingManager.getInstance().setLaunchSoundNotify(false);
        d.launch().run(2000);
        // The count stays at one: with the setting off, no new player is created.
        assertEquals(1, players.size());
    }

    /** The view that takes the tap in the first card of the home's hot list, or null. */
    private static View hotCard(View v) {
        // Depth-first: the first RecyclerView whose first row holds an item_layout wins; its
        // tappable view is returned.
        if (v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0
                && ((RecyclerView) v).getChildAt(0).findViewById(R.id.item_layout) != null) {
            return tappable(((RecyclerView) v).getChildAt(0).findViewById(R.id.item_layout));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View card = hotCard(((ViewGroup) v).getChildAt(i));
            if (card != null) {
                return card;
            }
        }
        return null;
    }

    private static View tappable(View v) {
        // The loop only runs while v has no click listener, so a view with one is returned before
        // its children are searched.
        for (int i = 0; !v.hasOnClickListeners() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = tappable(((ViewGroup) v).getChildAt(i));
            if (c != null) {
                return c;
            }
        }
        // Null when neither v nor any descendant has a click listener.
        return v.hasOnClickListeners() ? v : null;
    }

    @Test
    public void roomSocketSendsAHeartbeatAfterTenQuietSeconds() throws Exception {
        AccountRoutes accounts = AppDriver.server().accounts();
        AccountRoutes.User anchor = accounts.byAccount("13800000043");
        // The anchor is registered only if the server does not already have the account.
        if (anchor == null) {
            anchor = accounts.register("13800000043", "secret1", "Cleo", 0);
        }
        RoomSocketServer socket = AppDriver.server().routes(RoomRoutes.class).socket();
        int roomId = AppDriver.server().routes(RoomRoutes.class).openRoom(anchor.uid, "Cleo's live").roomId;
        AppDriver d = new AppDriver().withServer().agreedPrivacy();
        long me = Long.parseLong(d.signedIn("13800000044", "Dan").uid);
        // Waits for both the home and a filled hot list, since hotCard needs rows laid out.
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment && hotCard(d.topFragment().getView()) != null, 5000);
        hotCard(d.topFragment().getView()).performClick();
        d.runUntil(() -> socket.members(roomId).contains(me), 5000);
        // Taken after membership is seen, so it is a little later than the real join.
        long joined = System.currentTimeMillis();
        assertEquals(0, socket.lastHeartbeat(me));

        // nothing more is written on the socket: its timer (real time) sends the heartbeat 10 s later
        d.runUntil(() -> socket.lastHeartbeat(me) > 0, 12000);
        // The lower bound of 8000 ms allows 2 s of slack below the 10 s quiet time, because joined
        // was taken late.
        assertTrue(socket.lastHeartbeat(me) - joined >= 8000);
    }
}
