package com.ixnetor.community.ui.biz.zone.fragment;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatCallFragment;
import com.ixnetor.community.ui.biz.live.fragment.ViewerFragment;
import com.ixnetor.community.ui.biz.livelist.fragment.LiveListContainerFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.ranklist.fragment.RankListMainFragment;
import com.ixnetor.community.ui.biz.zone.activity.ZoneVideoPlayActivity;
import com.ixnetor.community.ui.biz.zone.activity.ZoneVideoRecorderActivity;
import com.ixnetor.community.ui.biz.zuojiawarehouse.fragment.ZuojiaWarehouseFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ChatRoutes;
import com.ixnetor.server.routes.RoomRoutes;
import com.ixnetor.server.routes.ZoneRoutes;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Another user's zone (opened from the charm board): the paid call, the header's actions, the followings. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = ZoneMoreTest.SurfaceViewWithSurface.class)
public class ZoneMoreTest {

    /** Robolectric's surface holder has no Surface; a device's always has one (the video pages release it). */
    @org.robolectric.annotation.Implements(android.view.SurfaceView.class)
    public static class SurfaceViewWithSurface extends org.robolectric.shadows.ShadowSurfaceView {
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            private final android.view.Surface surface = new android.view.Surface(new android.graphics.SurfaceTexture(0));

            @Override
            public android.view.Surface getSurface() {
                return surface;
            }
        };

        @Override
        @org.robolectric.annotation.Implementation
        protected android.view.SurfaceHolder getHolder() {
            return holder;
        }
    }

    private AppDriver d;
    private AccountRoutes.User me;
    private AccountRoutes.User bob;

    @AfterClass
    public static void stopSocket() throws Exception {
        AppDriver.server().routes(RoomRoutes.class).socket().stop();
    }

    private static ZoneRoutes zone() throws Exception {
        return AppDriver.server().routes(ZoneRoutes.class);
    }

    private static AccountRoutes.User user(String account, String nickname) throws Exception {
        AccountRoutes.User u = AppDriver.server().accounts().byAccount(account);
        return u != null ? u : AppDriver.server().accounts().register(account, "secret1", nickname, 1);
    }

    /** Anna signs in, opens the charm board from the live list and taps Bob's row. */
    private OtherZonePageFragment openBobsZone() throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        bob = user("13800000002", "Bob");
        user("13800000001", "Anna");
        me = d.signedIn("13800000001", "Anna");
        RuntimeEnvironment.getApplication().onCreate();
        zone().gifts.clear();
        zone().recordGift(me.uid, bob.uid, "rose", 1, 30, System.currentTimeMillis());
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        d.runUntil(() -> find(LiveListContainerFragment.class) != null
                && find(LiveListContainerFragment.class).getView().findViewById(R.id.icon_rank).getVisibility() == View.VISIBLE, 5000);
        find(LiveListContainerFragment.class).getView().findViewById(R.id.icon_rank).performClick();
        d.runUntil(() -> d.topFragment() instanceof RankListMainFragment && row("Bob") != null, 5000);
        row("Bob").performClick();
        d.runUntil(() -> d.topFragment() instanceof OtherZonePageFragment
                && d.topFragment().getView().findViewById(R.id.bottom_info).getVisibility() == View.VISIBLE, 5000);
        return (OtherZonePageFragment) d.topFragment();
    }

    private View row(String name) {
        RecyclerView list = d.topFragment().getView().findViewById(R.id.rcv_list);
        if (list == null) {
            return null;
        }
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.ytv_rank_name);
            if (t != null && name.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T find(Class<T> cls) {
        List<Fragment> todo = new ArrayList<>(((FragmentActivity) d.top()).getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (cls.isInstance(f) && f.getView() != null) {
                return (T) f;
            }
            if (f != null && f.isAdded()) {
                todo.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        return null;
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Whether a shown TextView of the laid-out tree has this text. */
    private static boolean shows(View root, String text) {
        if (root == null) {
            return false;
        }
        layOut(root);
        List<View> todo = new ArrayList<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.remove(0);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
                return true;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    todo.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        return false;
    }

    @Test
    public void paidVoiceCallWithEnoughDiamondsOpensTheCallScreen() throws Exception {
        AccountRoutes.User b = user("13800000002", "Bob");
        b.extra.put("callAudioSwitch", 1);
        b.extra.put("callVideoSwitch", 1);
        b.extra.put("callAudioPrice", 20);
        b.extra.put("callVideoPrice", 40);
        b.extra.put("voicePrice", 20);
        b.extra.put("videoPrice", 40);
        OtherZonePageFragment page = openBobsZone();
        me.diamonds = 100;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        d.runUntil(() -> page.getView().findViewById(R.id.singlelive_layout).getVisibility() == View.VISIBLE, 5000);
        page.getView().findViewById(R.id.singlelive_layout).performClick();
        d.run(100);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_voice_live).performClick();
        d.runUntil(() -> d.topFragment() instanceof SingleChatCallFragment, 5000);
        ChatRoutes.Call call = null;
        for (ChatRoutes.Call c : AppDriver.server().routes(ChatRoutes.class).calls.values()) {
            call = c;
        }
        assertEquals(me.uid, call.from);
    }

    @Test
    public void headerOpensTheGarageWithTheirVehicleAndTheirFollowings() throws Exception {
        AccountRoutes.User b = user("13800000002", "Bob");
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("id", 7);
        car.put("name", "Red roadster");
        car.put("resource", "");
        List<Map<String, Object>> cars = new ArrayList<>();
        cars.add(car);
        b.extra.put("vehicles", cars);
        b.extra.put("vehicle", 7);
        AccountRoutes.User cara = user("13800000003", "Cara");
        zone().follow(b.uid, cara.uid);
        OtherZonePageFragment page = openBobsZone();
        View header = page.getView().getRootView();
        d.runUntil(() -> header.findViewById(R.id.ll_zone_motoring).getVisibility() == View.VISIBLE, 5000);
        header.findViewById(R.id.ll_zone_motoring).performClick();
        d.runUntil(() -> d.topFragment() instanceof ZuojiaWarehouseFragment && shows(d.topFragment().getView(), "Red roadster"), 5000);

        d.top().onBackPressed();
        d.runUntil(() -> d.topFragment() == page, 5000);
        header.findViewById(R.id.care_num).performClick();
        d.runUntil(() -> d.topFragment() instanceof TakeCareContainerFragment && shows(d.topFragment().getView(), "Cara"), 5000);
    }

    @Test
    public void liveIconInTheHeaderEntersTheirRoom() throws Exception {
        AccountRoutes.User b = user("13800000002", "Bob");
        AppDriver.server().routes(RoomRoutes.class).openRoom(b.uid, "Bob's live");
        OtherZonePageFragment page = openBobsZone();
        View icon = page.getView().getRootView().findViewById(R.id.zone_display_icon);
        d.runUntil(() -> icon.getVisibility() == View.VISIBLE, 5000);
        icon.performClick();
        d.runUntil(() -> d.topFragment() instanceof ViewerFragment, 5000);
        d.runUntil(() -> {
            try {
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
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        d.topFragment().getView().findViewById(R.id.tab_me).performClick();
        d.runUntil(() -> find(com.ixnetor.community.ui.biz.myinfo.fragment.MyInfoFragment.class) != null, 5000);
        find(com.ixnetor.community.ui.biz.myinfo.fragment.MyInfoFragment.class).getView().findViewById(R.id.layout_header).performClick();
        d.runUntil(() -> d.topFragment() instanceof MyZonePageFragment && find(ZoneInfoEditItemFragment.class) != null, 5000);
        MyZonePageFragment page = (MyZonePageFragment) d.topFragment();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        page.onPageSelected(1);
        page.ll_publish.performClick();
        d.run(100);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_two).performClick();
        d.runUntil(() -> d.top() instanceof ZoneVideoRecorderActivity, 5000);
        android.app.Activity recorder = d.top();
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
        shadowOf(page.getActivity()).receiveResult(recorder.getIntent(), shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        RecyclerView album = find(ZoneInfoEditAlbumNewFragment.class).getRecycle();
        d.runUntil(() -> {
            layOut(album);
            return album.getChildCount() == 1;
        }, 5000);

        album.getChildAt(0).performClick();
        d.runUntil(() -> d.top() instanceof ZoneVideoPlayActivity, 5000);
        android.app.Activity player = d.top();
        d.run(300);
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
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        d.topFragment().getView().findViewById(R.id.tab_me).performClick();
        d.runUntil(() -> find(com.ixnetor.community.ui.biz.myinfo.fragment.MyInfoFragment.class) != null, 5000);
        View mePage = find(com.ixnetor.community.ui.biz.myinfo.fragment.MyInfoFragment.class).getView();
        d.runUntil(() -> gridItem(mePage, "My level") != null, 5000);
        gridItem(mePage, "My level").performClick();
        d.runUntil(() -> d.topFragment() instanceof MyLevelFragment && find(RichLevelFragment.class) != null, 5000);
        ((MyLevelFragment) d.topFragment()).binding.yzTitleBar.getRightView().performClick();
        d.runUntil(() -> d.topFragment() instanceof MyLevelRankFragment, 5000);
    }

    /** The me page's grid item with this name. */
    private static View gridItem(View mePage, String name) {
        RecyclerView grid = mePage.findViewById(R.id.recyclerview);
        layOut(grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // what the next frame does: the row's binding shows the text of the position it now holds
            android.databinding.DataBindingUtil.getBinding(grid.getChildAt(i)).executePendingBindings();
            TextView t = grid.getChildAt(i).findViewById(R.id.item_name);
            if (t != null && name.contentEquals(t.getText())) {
                return grid.getChildAt(i).findViewById(R.id.container) != null ? grid.getChildAt(i).findViewById(R.id.container) : grid.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void idRowCopiesTheirIdToTheClipboard() throws Exception {
        OtherZonePageFragment page = openBobsZone();
        d.runUntil(() -> {
            layOut(page.getView());
            return page.getView().findViewById(R.id.copy_btn) != null;
        }, 5000);
        page.getView().findViewById(R.id.copy_btn).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(bob.uid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(page.getString(R.string.copy_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
