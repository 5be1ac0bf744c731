/*
 * Covers the paid voice call, the header's garage, followings and live icon, the video album, the
 * level entry and the id copy button. A custom shadow gives every SurfaceView a holder with a real
 * Surface so the recorder and player screens can run. A class-level teardown stops the room
 * routes' socket once all tests have run. openBobsZone runs the application's onCreate again
 * before opening the zone. The video and level tests sign in and open their own pages instead.
 * gridItem finds a me-page grid cell by its name after forcing layout and pending bindings.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatCallFragment;
import com.ixnetor.community.ui.biz.live.fragment.ViewerFragment;
import com.ixnetor.community.ui.biz.zone.activity.ZoneVideoPlayActivity;
import com.ixnetor.community.ui.biz.zone.activity.ZoneVideoRecorderActivity;
import com.ixnetor.community.ui.biz.zuojiawarehouse.fragment.ZuojiaWarehouseFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ChatRoutes;
import com.ixnetor.server.routes.RoomRoutes;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.ixnetor.community.ui.biz.zone.fragment.ZonePages.layOut;
import static com.ixnetor.community.ui.biz.zone.fragment.ZonePages.shows;
import static com.ixnetor.community.ui.biz.zone.fragment.ZonePages.zone;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Another user's zone (opened from the charm board): the paid call, the header's actions, the followings. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = ZoneMoreTest.SurfaceViewWithSurface.class)
public class ZoneMoreTest {

    /** Robolectric's surface holder has no Surface; a device's always has one (the video pages release it). */
    @org.robolectric.annotation.Implements(android.view.SurfaceView.class)
    public static class SurfaceViewWithSurface extends org.robolectric.shadows.ShadowSurfaceView {
        /**
         * One holder per shadow, whose getSurface always returns the same Surface built on
         * SurfaceTexture 0.
         */
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            private final android.view.Surface surface = new android.view.Surface(new android.graphics.SurfaceTexture(0));

            @Override
            public android.view.Surface getSurface() {
                return surface;
            }
        };

        /**
         * Robolectric calls this in place of SurfaceView.getHolder.
         */
        @Override
        @org.robolectric.annotation.Implementation
        protected android.view.SurfaceHolder getHolder() {
            return holder;
        }
    }

    private AppDriver d;
    private AccountRoutes.User me;
    private AccountRoutes.User bob;

    /**
     * Runs once, after every test in the class.
     */
    @AfterClass
    public static void stopSocket() throws Exception {
        AppDriver.server().routes(RoomRoutes.class).socket().stop();
    }

    /** Anna signs in, opens the charm board from the live list and taps Bob's row. */
    private OtherZonePageFragment openBobsZone() throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        me = ZonePages.annaGaveBobARose(d, false);
        bob = AppDriver.user("13800000002", "Bob");
        // Calls the application's onCreate again on each open.
        RuntimeEnvironment.getApplication().onCreate();
        return ZonePages.openBobsZone(d);
    }

    @Test
    public void paidVoiceCallWithEnoughDiamondsOpensTheCallScreen() throws Exception {
        // Runs before the zone opens, so the page loads with paid calls on.
        ZonePages.bobTakesPaidCalls();
        OtherZonePageFragment page = openBobsZone();
        // 100 diamonds, enough for the voice call to go ahead.
        me.diamonds = 100;
        // RECORD_AUDIO is granted before the tap so the call screen can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        d.runUntil(() -> page.getView().findViewById(R.id.singlelive_layout).getVisibility() == View.VISIBLE, 5000);
        page.getView().findViewById(R.id.singlelive_layout).performClick();
        d.run(100);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_voice_live).performClick();
        d.runUntil(() -> d.topFragment() instanceof SingleChatCallFragment, 5000);
        // Keeps the last call in the map's iteration order; with a single call that is it, and
        // with none call stays null and the assertion throws.
        ChatRoutes.Call call = null;
        for (ChatRoutes.Call c : AppDriver.server().routes(ChatRoutes.class).calls.values()) {
            call = c;
        }
        assertEquals(me.uid, call.from);
    }

    @Test
    public void headerOpensTheGarageWithTheirVehicleAndTheirFollowings() throws Exception {
        AccountRoutes.User b = AppDriver.user("13800000002", "Bob");
        // One vehicle with id 7, a name and an empty resource; setting vehicle to 7 picks it.
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("id", 7);
        car.put("name", "Red roadster");
        car.put("resource", "");
        List<Map<String, Object>> cars = new ArrayList<>();
        cars.add(car);
        b.extra.put("vehicles", cars);
        b.extra.put("vehicle", 7);
        AccountRoutes.User cara = AppDriver.user("13800000003", "Cara");
        // The zone owner follows a third user before the zone opens, so the followings list has an
        // entry.
        zone().follow(b.uid, cara.uid);
        OtherZonePageFragment page = openBobsZone();
        View header = page.getView().getRootView();
        d.runUntil(() -> header.findViewById(R.id.ll_zone_motoring).getVisibility() == View.VISIBLE, 5000);
        header.findViewById(R.id.ll_zone_motoring).performClick();
        d.runUntil(() -> d.topFragment() instanceof ZuojiaWarehouseFragment && shows(d.topFragment().getView(), "Red roadster"), 5000);

        // Back to the zone first, because care_num is on its header.
        d.top().onBackPressed();
        d.runUntil(() -> d.topFragment() == page, 5000);
        header.findViewById(R.id.care_num).performClick();
        d.runUntil(() -> d.topFragment() instanceof TakeCareContainerFragment && shows(d.topFragment().getView(), "Cara"), 5000);
    }

    @Test
    public void liveIconInTheHeaderEntersTheirRoom() throws Exception {
        AccountRoutes.User b = AppDriver.user("13800000002", "Bob");
        // The room is opened before the zone, so the live icon can appear.
        AppDriver.server().routes(RoomRoutes.class).openRoom(b.uid, "Bob's live");
        OtherZonePageFragment page = openBobsZone();
        View icon = page.getView().getRootView().findViewById(R.id.zone_display_icon);
        d.runUntil(() -> icon.getVisibility() == View.VISIBLE, 5000);
        icon.performClick();
        d.runUntil(() -> d.topFragment() instanceof ViewerFragment, 5000);
        d.runUntil(() -> {
            try {
                // Rooms are keyed by the owner's uid as an int. The lambda cannot throw checked
                // exceptions, so any failure is rethrown unchecked.
                return AppDriver.server().routes(RoomRoutes.class).room(Integer.parseInt(b.uid)).viewers.contains(me.uid);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 5000);
    }

    @Test
    public void recordedVideoIsUploadedPlayedAndDeleted() throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        me = d.signedIn("13800000001", "Anna");
        MyZonePageFragment page = ZonePages.openMyZone(d);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        page.onPageSelected(1);
        page.ll_publish.performClick();
        d.run(100);
        // tv_two in the chooser dialog leads to ZoneVideoRecorderActivity.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_two).performClick();
        d.runUntil(() -> d.top() instanceof ZoneVideoRecorderActivity, 5000);
        android.app.Activity recorder = d.top();
        // Start, 1500 of run time, then the same button again to stop.
        recorder.findViewById(R.id.start_recorder_btn).performClick();
        d.run(1500);
        recorder.findViewById(R.id.start_recorder_btn).performClick();
        d.run(100);
        // what the camera wrote (the device is not there): a 3 s clip
        java.io.File clip = new java.io.File(recorder.getExternalFilesDir(null), "zone_video.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[2048]);
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        recorder.findViewById(R.id.confirm_btn).performClick();
        d.run(100);
        // The recorder's result code and intent are passed to the zone's activity, which adds the
        // clip to the album.
        shadowOf(page.getActivity()).receiveResult(recorder.getIntent(), shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        RecyclerView album = d.find(ZoneInfoEditAlbumNewFragment.class).getRecycle();
        d.runUntil(() -> {
            layOut(album);
            return album.getChildCount() == 1;
        }, 5000);

        album.getChildAt(0).performClick();
        d.runUntil(() -> d.top() instanceof ZoneVideoPlayActivity, 5000);
        android.app.Activity player = d.top();
        // Gives the player screen time to settle before the delete tap.
        d.run(300);
        // Delete takes three taps: delete_btn, tv_video_delete in the popup and the confirm
        // button; the player then finishes and shows the success toast.
        player.findViewById(R.id.delete_btn).performClick();
        d.run(100);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_video_delete).performClick();
        d.run(100);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button).performClick();
        d.runUntil(() -> player.isFinishing(), 5000);
        assertEquals(player.getString(R.string.video_delete_suc), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myLevelEntryShowsTheWealthLevelAndOpensTheOnlineLevelRanking() throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        me = d.signedIn("13800000001", "Anna");
        View mePage = ZonePages.openMePage(d).getView();
        // The grid fills asynchronously, so the cell is searched for until it appears.
        d.runUntil(() -> gridItem(mePage, "My level") != null, 5000);
        gridItem(mePage, "My level").performClick();
        // The level screen must be on top, and its wealth-level part must be found.
        d.runUntil(() -> d.topFragment() instanceof MyLevelFragment && d.find(RichLevelFragment.class) != null, 5000);
        ((MyLevelFragment) d.topFragment()).binding.yzTitleBar.getRightView().performClick();
        d.runUntil(() -> d.topFragment() instanceof MyLevelRankFragment, 5000);
    }

    /** The me page's grid item with this name. */
    private static View gridItem(View mePage, String name) {
        // A forced layout makes the grid create the child views searched below.
        RecyclerView grid = mePage.findViewById(R.id.recyclerview);
        layOut(grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // what the next frame does: the row's binding shows the text of the position it now holds
            android.databinding.DataBindingUtil.getBinding(grid.getChildAt(i)).executePendingBindings();
            TextView t = grid.getChildAt(i).findViewById(R.id.item_name);
            if (t != null && name.contentEquals(t.getText())) {
                // Returns the row's container as the click target if it has one, else the whole
                // row.
                return grid.getChildAt(i).findViewById(R.id.container) != null ? grid.getChildAt(i).findViewById(R.id.container) : grid.getChildAt(i);
            }
        }
        // null lets the caller's runUntil try again on a later pass.
        return null;
    }

    @Test
    public void idRowCopiesTheirIdToTheClipboard() throws Exception {
        OtherZonePageFragment page = openBobsZone();
        d.runUntil(() -> {
            // Lays the page out on each try until the copy button exists.
            layOut(page.getView());
            return page.getView().findViewById(R.id.copy_btn) != null;
        }, 5000);
        page.getView().findViewById(R.id.copy_btn).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold the zone owner's uid.
        assertEquals(bob.uid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(page.getString(R.string.copy_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
