/*
 * Tests the anchor's path from the home page's open-room button into AnchorFragment and on to
 * going live, using the routes of AppDriver.server(). anchorAtHome must run first in each test: it
 * grants camera and audio, builds the driver, signs in a user with an avatar and a verified
 * identity, sets the fields d and rooms, and waits for MainFragment. goLive opens the anchor
 * screen and presses start. Tests then poll the server's live list through listed, dialogs through
 * dialogWith and clickInDialog, and popup windows through onScreen and menu. call lets other users
 * hit endpoints over HTTP, and the room socket is stopped once after all tests.
 */
package com.ixnetor.community.ui.biz.live.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.helper.live.filter.FilterManager;
import com.ixnetor.community.ui.biz.live.adapter.ViewerAdapter;
import com.ixnetor.community.ui.biz.livelist.fragment.LiveListContainerFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.startlive.userverify.fragment.UserVerifyFragment;
import com.ixnetor.community.ui.biz.webview.fragment.WebViewFragment;
import com.ixnetor.community.ui.biz.zone.fragment.ZoneInfoEditFragment;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.RoomRoutes;
import com.ixnetor.server.routes.ShellRoutes;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The anchor side of a live room from the home page's "open room" button: going live (the room is listed
 * while live and leaves the list at the end), the create-room refusals, the camera menu and the room managers.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorGoLiveTest {

    /**
     * Driver and room routes for the current test, both set by anchorAtHome.
     */
    private AppDriver d;
    private RoomRoutes rooms;

    /**
     * Runs once, after every test of the class has run.
     */
    @AfterClass
    public static void stopSocket() throws Exception {
        AppDriver.server().routes(RoomRoutes.class).socket().stop();
    }

    /** Signed in with an avatar, a phone and a verified real name, the home page on screen. */
    private AccountRoutes.User anchorAtHome(String account, String nickname) throws Exception {
        // Granted before the driver is built, so the anchor screen's camera and audio use meet no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        d = new AppDriver().withServer().agreedPrivacy();
        rooms = AppDriver.server().routes(RoomRoutes.class);
        AccountRoutes.User me = d.signedIn(account, nickname);
        // Avatar and identity are set on the returned account object. Later steps change these
        // same fields to trigger each create-room refusal.
        me.face = "http://127.0.0.1/face/" + me.uid + ".png";
        me.extra.put(ShellRoutes.KEY_IDENTITY_STATE, ShellRoutes.IDENTITY_VERIFIED);
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        return me;
    }

    private void openRoomFromHome() throws Exception {
        d.find(LiveListContainerFragment.class).getView().findViewById(R.id.iv_open_room).performClick();
        d.runUntil(() -> d.topFragment() instanceof AnchorFragment, 5000);
    }

    /**
     * A room counts when either its roomid or its uid equals the user's uid. Both are compared as
     * strings through String.valueOf, so a numeric 13 matches "13", and a missing key becomes
     * "null".
     */
    private boolean listed(String uid) {
        for (Map<String, Object> r : rooms.liveRooms()) {
            if (String.valueOf(r.get("roomid")).equals(uid) || String.valueOf(r.get("uid")).equals(uid)) {
                return true;
            }
        }
        return false;
    }

    private void goLive() throws Exception {
        openRoomFromHome();
        d.topFragment().getView().findViewById(R.id.tv_start_live).performClick();
    }

    /**
     * True only while the latest dialog is showing and contains the view, so a dismissed or
     * unrelated dialog is not taken for the expected one.
     */
    private static boolean dialogWith(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
    }

    private void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test rather than clicking into a dismissed dialog; a missing id throws a
        // NullPointerException instead.
        assertTrue(dialog != null && dialog.isShowing());
        dialog.findViewById(id).performClick();
    }

    /**
     * Start adds the room to the list, and the PK button showing marks the live as running. Close
     * and confirm then take the room off the list and leave the anchor screen.
     */
    @Test
    public void openRoomGoesLiveAndEndingLeavesTheList() throws Exception {
        AccountRoutes.User me = anchorAtHome("13800000011", "Anchor");
        goLive();
        d.runUntil(() -> listed(me.uid), 5000);
        View root = d.topFragment().getView();
        // the countdown ends, the stream is pushed and the server knows the live started: the PK button shows
        d.runUntil(() -> root.findViewById(R.id.iv_pk).getVisibility() == View.VISIBLE, 5000);
        // isShown is false once the button or any parent is hidden.
        assertFalse(root.findViewById(R.id.tv_start_live).isShown());

        root.findViewById(R.id.iv_close).performClick();
        clickInDialog(R.id.tv_right_button);
        d.runUntil(() -> !listed(me.uid), 5000);
        d.runUntil(() -> !(d.topFragment() instanceof AnchorFragment), 5000);
    }

    /**
     * One anchor meets each refusal in turn: change the account, press back to the anchor screen,
     * and tap start again. After each refusal the room must not be listed.
     */
    @Test
    public void createRoomRefusalsGoWhereTheCodeSends() throws Exception {
        // -11013: no avatar -> the profile editor
        AccountRoutes.User me = anchorAtHome("13800000012", "NoFace");
        me.face = null;
        goLive();
        d.runUntil(() -> d.topFragment() instanceof ZoneInfoEditFragment, 5000);
        assertFalse(listed(me.uid));

        // -60: no phone bound -> the bind-phone web page
        me.face = "http://127.0.0.1/face/" + me.uid + ".png";
        me.phone = null;
        // Back leaves the refusal's screen so start can be pressed again.
        d.topFragment().getActivity().onBackPressed();
        d.runUntil(() -> d.topFragment() instanceof AnchorFragment, 5000);
        d.topFragment().getView().findViewById(R.id.tv_start_live).performClick();
        d.runUntil(() -> d.topFragment() instanceof WebViewFragment, 5000);
        assertFalse(listed(me.uid));

        // -62: real name under review -> the verification screen
        me.phone = "13800000012";
        me.extra.put(ShellRoutes.KEY_IDENTITY_STATE, ShellRoutes.IDENTITY_REVIEW);
        d.topFragment().getActivity().onBackPressed();
        d.runUntil(() -> d.topFragment() instanceof AnchorFragment, 5000);
        d.topFragment().getView().findViewById(R.id.tv_start_live).performClick();
        d.runUntil(() -> d.topFragment() instanceof UserVerifyFragment, 5000);
        assertFalse(listed(me.uid));
    }

    /**
     * The birthday is today's month and day in 2000, so the age must be today's year minus 2000.
     * On a 29th of February, withYear(2000) keeps the day because 2000 is a leap year; a non-leap
     * year would clamp it to the 28th.
     */
    @Test
    public void profileEditorOpenedForTheMissingAvatarShowsTheFullAgeOnTheBirthday() throws Exception {
        // born on this day in the leap year 2000
        LocalDate today = LocalDate.now();
        AppDriver.user("13800000019", "Birthday").extra.put("birth", today.withYear(2000).toString());
        AccountRoutes.User me = anchorAtHome("13800000019", "Birthday");
        me.face = null;
        goLive();
        d.runUntil(() -> d.topFragment() instanceof ZoneInfoEditFragment, 5000);
        TextView age = d.topFragment().getView().findViewById(R.id.item_age).findViewById(R.id.tv_right_text);
        assertEquals(String.valueOf(today.getYear() - 2000), age.getText().toString());
    }

    /**
     * On the first try with no identity, a two-button dialog appears and the second button lets
     * the live start. After that live ends, the next try shows only the first button, and it leads
     * to verification.
     */
    @Test
    public void unverifiedAnchorMayGoLiveOnceThenMustVerify() throws Exception {
        AccountRoutes.User me = anchorAtHome("13800000013", "Newbie");
        me.extra.put(ShellRoutes.KEY_IDENTITY_STATE, ShellRoutes.IDENTITY_NONE);
        // -65 on the first live: "verify later" goes live
        goLive();
        d.runUntil(() -> dialogWith(R.id.yztv_first_btn), 5000);
        clickInDialog(R.id.yztv_second_btn);
        d.runUntil(() -> listed(me.uid), 5000);
        View root = d.topFragment().getView();
        d.runUntil(() -> root.findViewById(R.id.iv_pk).getVisibility() == View.VISIBLE, 5000);
        root.findViewById(R.id.iv_close).performClick();
        clickInDialog(R.id.tv_right_button);
        // Both in one wait: the room is off the list and home is back, ready for the next goLive.
        d.runUntil(() -> !listed(me.uid) && d.topFragment() instanceof MainFragment, 5000);

        // -61 the next time: only "verify now", which opens the verification screen
        goLive();
        d.runUntil(() -> dialogWith(R.id.yztv_first_btn), 5000);
        // With the second button GONE there is no way to go live without verifying.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.yztv_second_btn).getVisibility());
        clickInDialog(R.id.yztv_first_btn);
        d.runUntil(() -> d.topFragment() instanceof UserVerifyFragment, 5000);
        assertFalse(listed(me.uid));
    }

    /** A view of any window on screen (popup menus have their own window). */
    private static View onScreen(int id) {
        // Checks the root view of every window WindowManagerGlobal knows and returns the first
        // match that is shown. Hidden copies are skipped; null means no window shows it yet.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View v = windows.getRootView(name).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    /**
     * The camera menu sits in a popup window. Flash is refused on the front camera with a toast
     * and works after a switch. Beauty level 0 turns the filter off and is saved to shared
     * preferences.
     */
    @Test
    public void cameraMenuSwitchesFlashCameraAndBeauty() throws Exception {
        anchorAtHome("13800000014", "Flash");
        goLive();
        View root = d.topFragment().getView();
        d.runUntil(() -> root.findViewById(R.id.iv_pk).getVisibility() == View.VISIBLE, 5000);

        root.findViewById(R.id.img_gift_or_camera_menu).performClick();
        d.runUntil(() -> onScreen(R.id.tv_menu_flash) != null, 5000);
        // the front camera has no flash light
        onScreen(R.id.tv_menu_flash).performClick();
        // Still unselected: the tap only raised the toast.
        assertFalse(onScreen(R.id.tv_menu_flash).isSelected());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.plz_switch_camera), ShadowToast.getTextOfLatestToast());
        onScreen(R.id.tv_menu_switch_camera).performClick();
        onScreen(R.id.tv_menu_flash).performClick();
        assertTrue(onScreen(R.id.tv_menu_flash).isSelected());

        // beauty: level 0 turns it off, and the setting is kept for the next live
        assertTrue(FilterManager.getInstance().getCurrentFilterConfig().beautyFilterLevel != 0);
        onScreen(R.id.tv_menu_beauty).performClick();
        d.runUntil(() -> onScreen(R.id.tv_leve0) != null, 5000);
        onScreen(R.id.tv_leve0).performClick();
        assertEquals(0, FilterManager.getInstance().getCurrentFilterConfig().beautyFilterLevel);
        // The saved value is JSON text, so the test looks for the level field written as 0.
        assertTrue(SharedPrefUtils.readString("SHARE_KEY_LIVE_BEAUTY_FILTER_ENTITY").contains("\"beautyFilterLevel\":0"));
    }

    /** Another user calls a server endpoint (as their app would). */
    private static String call(AccountRoutes.User u, String path, String... kv) throws Exception {
        // Builds the query by hand: uid and token first, then the kv pairs two at a time. The
        // condition i + 1 < kv.length drops a trailing key with no value, so three arguments give
        // one pair. Token and values are URL-encoded; keys are not.
        StringBuilder q = new StringBuilder("uid=" + u.uid + "&token=" + URLEncoder.encode(u.token, "UTF-8"));
        for (int i = 0; i + 1 < kv.length; i += 2) {
            q.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + path + "?" + q).openConnection();
        try (InputStream in = c.getInputStream(); Scanner sc = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes next() return the whole body; an empty body gives "" because
            // hasNext is false.
            return sc.useDelimiter("\\A").hasNext() ? sc.next() : "";
        }
    }

    /** Opens the viewer's card from that viewer's row of the viewer list and picks an entry of the manager menu. */
    private void manage(View root, AccountRoutes.User viewer, String entry) throws Exception {
        // The row is matched by the adapter's uid at each child's position, so list order does not
        // matter. The one-slot array lets the lambda hand the row out.
        RecyclerView viewers = root.findViewById(R.id.recycler_view_viewer);
        View[] row = new View[1];
        d.runUntil(() -> {
            for (int i = 0; i < viewers.getChildCount(); i++) {
                View v = viewers.getChildAt(i);
                if (String.valueOf(((ViewerAdapter) viewers.getAdapter()).users.get(viewers.getChildAdapterPosition(v)).uid).equals(viewer.uid)) {
                    row[0] = v;
                    return true;
                }
            }
            return false;
        }, 5000);
        // a second tap right after the last one counts as a double tap
        d.run(600);
        row[0].performClick();
        d.runUntil(() -> dialogWith(R.id.yztv_manager), 5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.yztv_manager).performClick();
        // The manager menu is a ListView in its own window, found through menu().
        d.runUntil(() -> menu() != null, 5000);
        ListView menu = menu();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (entry.equals(String.valueOf(menu.getAdapter().getItem(i)))) {
                // Items are matched by their string value. The click passes a null view, with the
                // index as both position and id.
                menu.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }

    /**
     * Returns the first shown ListView in any window. listIn stops at the first ListView of each
     * tree, so if that list is hidden, a later list in the same window is never found.
     */
    private static ListView menu() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            ListView l = listIn(windows.getRootView(name));
            if (l != null && l.isShown()) {
                return l;
            }
        }
        return null;
    }

    /**
     * Depth-first: the view itself, then each child in order. A view that is neither a ListView
     * nor a ViewGroup gives null, since the loop condition fails at once.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = listIn(((ViewGroup) v).getChildAt(i));
            if (l != null) {
                return l;
            }
        }
        return null;
    }

    /**
     * Two users are signed in server-side before the anchor goes live. The test then covers a
     * refused mute, two joins, setting and unsetting a manager, a mute, one viewer leaving, and
     * the other being removed.
     */
    @Test
    public void anchorSetsManagerMutesAndRemovesAViewer() throws Exception {
        AccountRoutes.User me = anchorAtHome("13800000015", "Boss");
        AccountRoutes.User viewer = AppDriver.server().accounts().register("13800000016", "secret1", "Guest", 1);
        AppDriver.server().accounts().login(viewer);
        AccountRoutes.User later = AppDriver.server().accounts().register("13800000017", "secret1", "Latecomer", 1);
        AppDriver.server().accounts().login(later);
        goLive();
        View root = d.topFragment().getView();
        d.runUntil(() -> root.findViewById(R.id.iv_pk).getVisibility() == View.VISIBLE, 5000);
        // The room is looked up by the anchor's numeric uid, so room id and anchor uid are the
        // same number. Later checks read managers, gagged, kicked and viewers from it.
        RoomRoutes.Room room = rooms.room(Integer.parseInt(me.uid));
        // a viewer who is not a manager cannot mute anyone
        assertTrue(call(viewer, "/live/forbidSpeak.html", "roomid", me.uid, "touid", me.uid).contains(String.valueOf(RoomRoutes.CODE_NO_RIGHT)));
        call(viewer, "/live/room/join.html", "roomid", me.uid);
        // a second viewer joins: each is listed once and the first stays reachable
        call(later, "/live/room/join.html", "roomid", me.uid);
        RecyclerView viewers = root.findViewById(R.id.recycler_view_viewer);
        // Two rows, one per viewer, with no duplicate of the first after the second joins.
        d.runUntil(() -> viewers.getChildCount() == 2, 5000);

        android.content.Context c = RuntimeEnvironment.getApplication();
        manage(root, viewer, c.getString(R.string.set_be_manager));
        d.runUntil(() -> room.managers.contains(viewer.uid), 5000);

        // the manager list: unmark the manager
        manage(root, viewer, c.getString(R.string.manager_settting));
        d.runUntil(() -> d.topFragment() instanceof LiveManagerFragment, 5000);
        RecyclerView managers = d.topFragment().getView().findViewById(R.id.recycler_view);
        d.runUntil(() -> managers.getChildCount() == 1, 5000);
        // Tapping the only manager row and then the title bar's right view removes the mark.
        managers.getChildAt(0).performClick();
        ((YZTitleBar) d.topFragment().getView().findViewById(R.id.title_bar)).getRightView().performClick();
        d.runUntil(() -> room.managers.isEmpty(), 5000);
        d.runUntil(() -> d.topFragment() instanceof AnchorFragment, 5000);

        manage(root, viewer, c.getString(R.string.limit_speak));
        d.runUntil(() -> room.gagged.contains(viewer.uid), 5000);
        // the second viewer leaves: that row goes, the first viewer's stays
        call(later, "/live/exitRoom.html", "roomid", me.uid);
        d.runUntil(() -> viewers.getChildCount() == 1, 5000);
        // The adapter holds uid as an int, so the string uid is parsed before comparing.
        assertEquals(Integer.parseInt(viewer.uid), ((ViewerAdapter) viewers.getAdapter()).users.get(0).uid);
        manage(root, viewer, c.getString(R.string.remove_live));
        d.runUntil(() -> dialogWith(R.id.tv_right_button), 5000);
        clickInDialog(R.id.tv_right_button);
        // Removal must both record the kick and drop the viewer from the room's viewers.
        d.runUntil(() -> room.kicked.contains(viewer.uid) && !room.viewers.contains(viewer.uid), 5000);
        // the room hears that the removed viewer left: the row goes
        d.runUntil(() -> ((ViewerAdapter) viewers.getAdapter()).users.isEmpty() && viewers.getChildCount() == 0, 5000);
    }
}
