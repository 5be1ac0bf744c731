package com.ixnetor.community.ui.biz.zone.fragment;

import android.Manifest;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.livelist.fragment.LiveListContainerFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.ranklist.fragment.RankListMainFragment;
import com.ixnetor.community.util.FileDirManager;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ZoneRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupWindow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Another user's zone, opened from a row of the charm board. */
@RunWith(RobolectricTestRunner.class)
public class OtherZonePageTest {

    private AppDriver d;
    private AccountRoutes.User me;
    private AccountRoutes.User bob;

    private static ZoneRoutes zone() {
        try {
            return AppDriver.server().routes(ZoneRoutes.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in, opens the charm board from the live list and taps Bob's row. */
    private OtherZonePageFragment openBobsZone() throws Exception {
        return openBobsZone(false);
    }

    @SuppressWarnings("unchecked")
    private OtherZonePageFragment openBobsZone(boolean friends) throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        AccountRoutes accounts = AppDriver.server().accounts();
        bob = accounts.byAccount("13800000002");
        if (bob == null) {
            bob = accounts.register("13800000002", "secret1", "Bob", 1);
        }
        me = accounts.byAccount("13800000001");
        if (me == null) {
            me = accounts.register("13800000001", "secret1", "Anna", 1);
        }
        me.extra.remove("friends");
        bob.extra.remove("friends");
        if (friends) {
            ((java.util.Map<String, String>) me.extra.computeIfAbsent("friends", k -> new java.util.LinkedHashMap<String, String>())).put(bob.uid, "1");
            ((java.util.Map<String, String>) bob.extra.computeIfAbsent("friends", k -> new java.util.LinkedHashMap<String, String>())).put(me.uid, "1");
        }
        me = d.signedIn("13800000001", "Anna");
        zone().gifts.clear();
        zone().recordGift(me.uid, bob.uid, "rose", 1, 30, System.currentTimeMillis());
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        d.runUntil(() -> find(LiveListContainerFragment.class) != null
                && find(LiveListContainerFragment.class).getView().findViewById(R.id.icon_rank).getVisibility() == View.VISIBLE, 5000);
        find(LiveListContainerFragment.class).getView().findViewById(R.id.icon_rank).performClick();
        d.runUntil(() -> d.topFragment() instanceof RankListMainFragment, 5000);
        d.runUntil(() -> row("Bob") != null, 5000);
        row("Bob").performClick();
        d.runUntil(() -> d.topFragment() instanceof OtherZonePageFragment
                && d.topFragment().getView().findViewById(R.id.bottom_info).getVisibility() == View.VISIBLE, 5000);
        return (OtherZonePageFragment) d.topFragment();
    }

    /** The board row that shows this name. */
    private View row(String name) {
        RecyclerView list = d.topFragment().getView().findViewById(R.id.rcv_list);
        if (list == null) {
            return null;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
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

    private TextView text(OtherZonePageFragment page, int id) {
        return page.getView().findViewById(id);
    }

    @Test
    public void followThenUnfollowFromTheZone() throws Exception {
        OtherZonePageFragment page = openBobsZone();
        assertEquals("关注", text(page, R.id.care_about).getText().toString());
        text(page, R.id.care_about).performClick();
        d.runUntil(() -> "已关注".contentEquals(text(page, R.id.care_about).getText()), 5000);
        assertTrue(zone().isFollowing(me.uid, bob.uid));

        text(page, R.id.care_about).performClick();
        d.runUntil(() -> "关注".contentEquals(text(page, R.id.care_about).getText()), 5000);
        assertFalse(zone().isFollowing(me.uid, bob.uid));
    }

    /** Opens the title bar's "more" menu and taps the item with this text. */
    private void more(OtherZonePageFragment page, String item) throws Exception {
        page.mYztitleBar.getRightView().performClick();
        d.run(100);
        com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow popup =
                (com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object bean = list.getAdapter().getItem(i);
            if (bean instanceof com.ixnetor.community.entity.zone.RoundCornerItemBean
                    && item.equals(((com.ixnetor.community.entity.zone.RoundCornerItemBean) bean).getText())) {
                list.performItemClick(null, i, i);
                d.run(100);
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    @Test
    public void blockThenUnblockAFriend() throws Exception {
        OtherZonePageFragment page = openBobsZone(true);
        more(page, page.getString(R.string.black_mark));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_right_button).performClick();
        d.runUntil(() -> zone().isBlocked(me.uid, bob.uid), 5000);
        d.run(200);
        assertEquals(page.getString(R.string.black_suc), ShadowToast.getTextOfLatestToast());

        more(page, page.getString(R.string.cancel_black));
        d.runUntil(() -> !zone().isBlocked(me.uid, bob.uid), 5000);
        d.run(200);
        assertEquals(page.getString(R.string.cancel_black_suc), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportWithReasonReachesTheServer() throws Exception {
        OtherZonePageFragment page = openBobsZone();
        zone().reports.clear();
        more(page, page.getString(R.string.report));
        d.runUntil(() -> d.topFragment() instanceof ReportFragment, 5000);
        ReportFragment report = (ReportFragment) d.topFragment();
        ((TextView) report.getView().findViewById(R.id.room_report_reason_et)).setText("spam");
        report.binding.reportTitleBar.getRightView().performClick();
        d.runUntil(() -> zone().reports.size() == 1, 5000);
        assertEquals("spam", zone().reports.get(0).reason);
        assertEquals(bob.uid, zone().reports.get(0).to);
    }

    @Test
    public void chatButtonAsksAStrangerForFriendshipAndOpensAFriendsChat() throws Exception {
        OtherZonePageFragment page = openBobsZone();
        assertEquals("加好友", text(page, R.id.zone_chat_iv).getText().toString());
        text(page, R.id.zone_chat_iv).performClick();
        d.runUntil(() -> d.topFragment() instanceof com.ixnetor.community.ui.biz.friend.fragment.AddFriendVerifyInfoFragment, 5000);

        page = openBobsZone(true);
        text(page, R.id.zone_chat_iv).performClick();
        d.runUntil(() -> d.topFragment() instanceof com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment, 5000);
    }

    /** Lays the tree out and tells whether a shown TextView has this text. */
    private static boolean shows(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<View> todo = new ArrayList<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.remove(0);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
                return true;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    todo.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        return false;
    }

    @Test
    public void headerFansCountOpensTheFollowers() throws Exception {
        OtherZonePageFragment page = openBobsZone();
        AccountRoutes.User c = AppDriver.server().accounts().byAccount("13800000003");
        if (c == null) {
            c = AppDriver.server().accounts().register("13800000003", "secret1", "Cara", 0);
        }
        zone().follow(c.uid, bob.uid);
        page.getView().getRootView().findViewById(R.id.fens_num).performClick();
        d.runUntil(() -> d.topFragment() instanceof ZoneFenSiListFragment && shows(d.topFragment().getView(), "Cara"), 5000);
    }

    @Test
    public void charmRowOpensContributorsWhereOneCanHideOneselfFromOthers() throws Exception {
        OtherZonePageFragment page = openBobsZone();
        d.runUntil(() -> page.getView().findViewById(R.id.meili_continar) != null, 5000);
        page.getView().findViewById(R.id.meili_continar).performClick();
        d.run(300);
        com.ixnetor.community.ui.biz.ranklist.fragment.GuirenDialogFragment guiren =
                (com.ixnetor.community.ui.biz.ranklist.fragment.GuirenDialogFragment) ((FragmentActivity) d.top()).getSupportFragmentManager().findFragmentByTag("GuirenDialogFragment");
        d.runUntil(() -> shows(guiren.getView(), "Anna"), 5000);
        TextView hide = guiren.getView().findViewById(R.id.rank_hide);
        assertEquals(guiren.getString(R.string.rank_hide), hide.getText().toString());
        hide.performClick();
        d.runUntil(() -> guiren.getString(R.string.rank_alread_hide).contentEquals(hide.getText()), 5000);

        // the hidden top giver on Bob's wealth row: that zone is not opened
        OtherZonePageFragment again = openBobsZone();
        d.runUntil(() -> again.getView().findViewById(R.id.fuhao_continar) != null, 5000);
        again.getView().findViewById(R.id.fuhao_continar).performClick();
        assertEquals("该用户已隐榜，无法查看", ShadowToast.getTextOfLatestToast());
        assertTrue(d.topFragment() == again);
    }

    @Test
    public void paidCallPopupShowsPricesAndRefusesWithoutDiamonds() throws Exception {
        AccountRoutes.User b = AppDriver.server().accounts().byAccount("13800000002");
        if (b == null) {
            b = AppDriver.server().accounts().register("13800000002", "secret1", "Bob", 1);
        }
        b.extra.put("callAudioSwitch", 1);
        b.extra.put("callVideoSwitch", 1);
        b.extra.put("callAudioPrice", 20);
        b.extra.put("callVideoPrice", 40);
        b.extra.put("voicePrice", 20);
        b.extra.put("videoPrice", 40);
        OtherZonePageFragment page = openBobsZone();
        me.diamonds = 0;
        d.runUntil(() -> page.getView().findViewById(R.id.singlelive_layout).getVisibility() == View.VISIBLE, 5000);
        page.getView().findViewById(R.id.singlelive_layout).performClick();
        d.run(100);
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(shows(popup.getContentView(), page.getString(R.string.zone_single_live_price_format, 20)));
        popup.getContentView().findViewById(R.id.ll_voice_live).performClick();
        d.runUntil(() -> "not enough diamonds".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(d.topFragment() instanceof OtherZonePageFragment);

    }

    @Test
    public void headerPlaysTheUsersVoiceIntro() throws Exception {
        AccountRoutes accounts = AppDriver.server().accounts();
        AccountRoutes.User b = accounts.byAccount("13800000002");
        if (b == null) {
            b = accounts.register("13800000002", "secret1", "Bob", 1);
        }
        // Bob uploaded a 3 s voice intro
        byte[] intro = "#!AMR\nBob's voice intro".getBytes("UTF-8");
        String upload = AppDriver.server().baseUrl() + "/upload/voice.html?duration=3&uid=" + b.uid + "&token=" + (b.token != null ? b.token : accounts.login(b));
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("voice", "intro.amr", okhttp3.RequestBody.create(okhttp3.MediaType.parse("audio/amr"), intro)).build();
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(upload).post(body).build()).execute().close();
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        View header = openBobsZone().getView().getRootView();
        View voice = header.findViewById(R.id.voice_view);
        d.runUntil(() -> voice.getVisibility() == View.VISIBLE, 5000);
        assertEquals("3''", ((TextView) header.findViewById(R.id.time_count_tv)).getText().toString());
        assertFalse(((ImageView) header.findViewById(R.id.icon_play)).getDrawable() instanceof AnimationDrawable);
        voice.performClick();
        d.runUntil(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED, 5000);
        // the player reads the downloaded copy of Bob's intro; the play icon turns to its animation
        File copy = null;
        for (File f : new File(FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_MSG_AUDIO_TEMP)).listFiles()) {
            if (Arrays.equals(intro, Files.readAllBytes(f.toPath()))) {
                copy = f;
            }
        }
        assertEquals(DataSource.toDataSource(copy.getAbsolutePath()), players.get(0).getDataSource());
        assertTrue(((ImageView) header.findViewById(R.id.icon_play)).getDrawable() instanceof AnimationDrawable);
    }
}
