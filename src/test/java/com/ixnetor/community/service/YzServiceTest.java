package com.ixnetor.community.service;

import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.community.AppDriver;
import com.ixnetor.community.LaunchSettings;
import com.ixnetor.community.helper.SettingManager;
import com.ixnetor.community.ui.biz.login.fragment.UserGuideFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;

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
 * The background service: the server list with its fail-over, and the launch sound. The
 * fail-over test runs first: HostManager reads the saved servers once per process.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class YzServiceTest {

    @Test
    public void a_afterThreeFailedRequestsTheNextSavedServerIsUsed() throws Exception {
        int deadPort;
        try (ServerSocket s = new ServerSocket(0)) {
            deadPort = s.getLocalPort();
        }
        String dead = "http://127.0.0.1:" + deadPort;
        String live = AppDriver.server().baseUrl();
        LaunchSettings.pointAtServer(dead);
        String deadEntry = SharedPrefUtils.readString("sp_server_last_key_02");
        SharedPrefUtils.write("sp_servers_available_key_02", "{\"servers\":[" + deadEntry + ","
                + deadEntry.replace(dead, live) + "]}");
        AppDriver d = new AppDriver().agreedPrivacy();

        // each start of the host activity asks YzService for the server list; the saved server is down
        for (int i = 0; i < 3; i++) {
            d.launch().runUntil(() -> d.topFragment() instanceof UserGuideFragment, 5000);
        }
        d.runUntil(() -> SharedPrefUtils.readString("sp_server_last_key_02").contains(live), 5000);

        // the app now reaches the next server: a signed-in start gets to the home
        d.signedIn("13800000041", "Anna");
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
    }

    @Test
    public void launchSoundPlaysAtTheStartOnlyWhileSwitchedOn() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        AppDriver d = new AppDriver().withServer().agreedPrivacy();
        d.signedIn("13800000042", "Ben");

        SettingManager.getInstance().setLaunchSoundNotify(true);
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        assertEquals(1, players.size());
        assertTrue(players.get(0).getState() == ShadowMediaPlayer.State.STARTED
                || players.get(0).getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED
                || players.get(0).getState() == ShadowMediaPlayer.State.END);

        SettingManager.getInstance().setLaunchSoundNotify(false);
        d.launch().run(2000);
        assertEquals(1, players.size());
    }
}
