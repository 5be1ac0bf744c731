/*
 * Opens another user's zone through the charm board and checks its actions against the test
 * server's zone store: follow, block, report, chat, header counts, the contributor list, paid
 * calls, the profile tab and the voice intro. openBobsZone builds a new driver on every call, so
 * one test may open the zone twice. Its friends flag goes to ZonePages.annaGaveBobARose, and the
 * tests expect the chat button and the block menu to act as between friends when it is true.
 * Server state is set through zone() or the user records, and text() and more() reach the page's
 * views and title-bar menu.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.Manifest;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.util.FileDirManager;
import com.ixnetor.server.routes.AccountRoutes;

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

import static com.ixnetor.community.ui.biz.zone.fragment.ZonePages.shows;
import static com.ixnetor.community.ui.biz.zone.fragment.ZonePages.zone;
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

    /** Signs in, opens the charm board from the live list and taps Bob's row. */
    private OtherZonePageFragment openBobsZone() throws Exception {
        // Opens the zone without the friends setup.
        return openBobsZone(false);
    }

    private OtherZonePageFragment openBobsZone(boolean friends) throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        me = ZonePages.annaGaveBobARose(d, friends);
        // The zone owner's record, used to compare uids with the server's entries.
        bob = AppDriver.user("13800000002", "Bob");
        return ZonePages.openBobsZone(d);
    }

    private TextView text(OtherZonePageFragment page, int id) {
        return page.getView().findViewById(id);
    }

    @Test
    public void followThenUnfollowFromTheZone() throws Exception {
        OtherZonePageFragment page = openBobsZone();
        // The follow button's label is compared by its literal text; contentEquals is used because
        // getText returns a CharSequence.
        assertEquals("关注", text(page, R.id.care_about).getText().toString());
        text(page, R.id.care_about).performClick();
        d.runUntil(() -> "已关注".contentEquals(text(page, R.id.care_about).getText()), 5000);
        // The server store must record the follow from the signed-in user to the zone owner.
        assertTrue(zone().isFollowing(me.uid, bob.uid));

        text(page, R.id.care_about).performClick();
        d.runUntil(() -> "关注".contentEquals(text(page, R.id.care_about).getText()), 5000);
        assertFalse(zone().isFollowing(me.uid, bob.uid));
    }

    /** Opens the title bar's "more" menu and taps the item with this text. */
    private void more(OtherZonePageFragment page, String item) throws Exception {
        page.mYztitleBar.getRightView().performClick();
        d.run(100);
        // The latest popup the application shadow recorded, cast to the app's own ListPopupWindow
        // class.
        com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow popup =
                (com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getListView();
        // Walks the adapter and matches RoundCornerItemBean entries by text, skipping other item
        // types; i is used as both position and id because this list has no header offset.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object bean = list.getAdapter().getItem(i);
            if (bean instanceof com.ixnetor.community.entity.zone.RoundCornerItemBean
                    && item.equals(((com.ixnetor.community.entity.zone.RoundCornerItemBean) bean).getText())) {
                list.performItemClick(null, i, i);
                d.run(100);
                return;
            }
        }
        // Fails the test and names the menu item when none matches.
        throw new AssertionError("no menu item " + item);
    }

    @Test
    public void blockThenUnblockAFriend() throws Exception {
        OtherZonePageFragment page = openBobsZone(true);
        more(page, page.getString(R.string.black_mark));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Blocking needs the confirm dialog's right button.
        confirm.findViewById(R.id.tv_right_button).performClick();
        d.runUntil(() -> zone().isBlocked(me.uid, bob.uid), 5000);
        // Gives the success toast time to appear after the server has answered.
        d.run(200);
        assertEquals(page.getString(R.string.black_suc), ShadowToast.getTextOfLatestToast());

        // The same menu now offers cancel_black, which needs no confirm dialog.
        more(page, page.getString(R.string.cancel_black));
        d.runUntil(() -> !zone().isBlocked(me.uid, bob.uid), 5000);
        d.run(200);
        assertEquals(page.getString(R.string.cancel_black_suc), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportWithReasonReachesTheServer() throws Exception {
        OtherZonePageFragment page = openBobsZone();
        // Cleared so that a size of 1 means exactly this report.
        zone().reports.clear();
        more(page, page.getString(R.string.report));
        d.runUntil(() -> d.topFragment() instanceof ReportFragment, 5000);
        ReportFragment report = (ReportFragment) d.topFragment();
        ((TextView) report.getView().findViewById(R.id.room_report_reason_et)).setText("spam");
        // The typed reason and the zone owner's uid must both reach the server's report record.
        report.binding.reportTitleBar.getRightView().performClick();
        d.runUntil(() -> zone().reports.size() == 1, 5000);
        assertEquals("spam", zone().reports.get(0).reason);
        assertEquals(bob.uid, zone().reports.get(0).to);
    }

    @Test
    public void chatButtonAsksAStrangerForFriendshipAndOpensAFriendsChat() throws Exception {
        OtherZonePageFragment page = openBobsZone();
        // A stranger sees the add-friend label, and the tap opens AddFriendVerifyInfoFragment.
        assertEquals("加好友", text(page, R.id.zone_chat_iv).getText().toString());
        text(page, R.id.zone_chat_iv).performClick();
        d.runUntil(() -> d.topFragment() instanceof com.ixnetor.community.ui.biz.friend.fragment.AddFriendVerifyInfoFragment, 5000);

        // A new driver and new page; as friends, the same button opens SingleChatFragment.
        page = openBobsZone(true);
        text(page, R.id.zone_chat_iv).performClick();
        d.runUntil(() -> d.topFragment() instanceof com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment, 5000);
    }

    @Test
    public void headerFansCountOpensTheFollowers() throws Exception {
        OtherZonePageFragment page = openBobsZone();
        AccountRoutes.User c = AppDriver.user("13800000003", "Cara");
        // The follow is added after the page has opened; the followers list still has to show the
        // third user.
        zone().follow(c.uid, bob.uid);
        // fens_num sits in the header, reached through the root view rather than the fragment's
        // own view.
        page.getView().getRootView().findViewById(R.id.fens_num).performClick();
        d.runUntil(() -> d.topFragment() instanceof ZoneFenSiListFragment && shows(d.topFragment().getView(), "Cara"), 5000);
    }

    @Test
    public void charmRowOpensContributorsWhereOneCanHideOneselfFromOthers() throws Exception {
        OtherZonePageFragment page = openBobsZone();
        // The charm row exists only after the zone's data has loaded.
        d.runUntil(() -> page.getView().findViewById(R.id.meili_continar) != null, 5000);
        page.getView().findViewById(R.id.meili_continar).performClick();
        d.run(300);
        com.ixnetor.community.ui.biz.ranklist.fragment.GuirenDialogFragment guiren =
                (com.ixnetor.community.ui.biz.ranklist.fragment.GuirenDialogFragment) ((FragmentActivity) d.top()).getSupportFragmentManager().findFragmentByTag("GuirenDialogFragment");
        d.runUntil(() -> shows(guiren.getView(), "Anna"), 5000);
        TextView hide = guiren.getView().findViewById(R.id.rank_hide);
        assertEquals(guiren.getString(R.string.rank_hide), hide.getText().toString());
        // Hiding flips the button's text to the already-hidden string.
        hide.performClick();
        d.runUntil(() -> guiren.getString(R.string.rank_alread_hide).contentEquals(hide.getText()), 5000);

        // the hidden top giver on Bob's wealth row: that zone is not opened
        OtherZonePageFragment again = openBobsZone();
        d.runUntil(() -> again.getView().findViewById(R.id.fuhao_continar) != null, 5000);
        again.getView().findViewById(R.id.fuhao_continar).performClick();
        assertEquals("该用户已隐榜，无法查看", ShadowToast.getTextOfLatestToast());
        // An identity check, so no new zone was pushed on top.
        assertTrue(d.topFragment() == again);
    }

    @Test
    public void paidCallPopupShowsPricesAndRefusesWithoutDiamonds() throws Exception {
        // Runs before the zone opens, so the page loads with paid calls on.
        ZonePages.bobTakesPaidCalls();
        OtherZonePageFragment page = openBobsZone();
        // Set after opening but before the tap, so the call is attempted with 0 diamonds.
        me.diamonds = 0;
        d.runUntil(() -> page.getView().findViewById(R.id.singlelive_layout).getVisibility() == View.VISIBLE, 5000);
        page.getView().findViewById(R.id.singlelive_layout).performClick();
        d.run(100);
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The popup must show the price format filled with 20.
        assertTrue(shows(popup.getContentView(), page.getString(R.string.zone_single_live_price_format, 20)));
        popup.getContentView().findViewById(R.id.ll_voice_live).performClick();
        // The refusal leaves the zone on top.
        d.runUntil(() -> "not enough diamonds".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(d.topFragment() instanceof OtherZonePageFragment);

    }

    @Test
    public void profileTabShowsTheUsersHeight() throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        AccountRoutes.User hugo = AppDriver.user("13800000402", "Hugo");
        // Stored as 175 in extra and expected on screen as 175cm.
        hugo.extra.put("height", 175);
        me = d.signedIn("13800000401", "Ivy");
        zone().gifts.clear();
        zone().recordGift(me.uid, hugo.uid, "rose", 1, 30, System.currentTimeMillis());
        OtherZonePageFragment page = ZonePages.openZone(d, "Hugo");
        // the profile tab's rows, scrolled to the end
        android.support.v7.widget.RecyclerView rows = d.find(OtherZoneNewPageFragment.class).getView().findViewById(R.id.recycler_view);
        d.runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 5000);
        // Scrolls to the last row so the height row is bound before the text check.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue(shows(page.getView(), "175cm"));
    }

    @Test
    public void headerPlaysTheUsersVoiceIntro() throws Exception {
        AccountRoutes accounts = AppDriver.server().accounts();
        AccountRoutes.User b = AppDriver.user("13800000002", "Bob");
        // Bob uploaded a 3 s voice intro
        byte[] intro = "#!AMR\nBob's voice intro".getBytes("UTF-8");
        // Uses the record's token, or logs in for one if it has none; duration=3 is what the
        // header later shows as 3''.
        String upload = AppDriver.server().baseUrl() + "/upload/voice.html?duration=3&uid=" + b.uid + "&token=" + (b.token != null ? b.token : accounts.login(b));
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("voice", "intro.amr", okhttp3.RequestBody.create(okhttp3.MediaType.parse("audio/amr"), intro)).build();
        // The response is closed so the connection is released.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(upload).post(body).build()).execute().close();
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of each MediaPlayer the app creates.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Every data source reports a 3000 ms duration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        View header = openBobsZone().getView().getRootView();
        View voice = header.findViewById(R.id.voice_view);
        d.runUntil(() -> voice.getVisibility() == View.VISIBLE, 5000);
        assertEquals("3''", ((TextView) header.findViewById(R.id.time_count_tv)).getText().toString());
        // Before playing, the play icon is not an animation.
        assertFalse(((ImageView) header.findViewById(R.id.icon_play)).getDrawable() instanceof AnimationDrawable);
        voice.performClick();
        // The first player created must reach STARTED.
        d.runUntil(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED, 5000);
        // the player reads the downloaded copy of Bob's intro; the play icon turns to its animation
        File copy = null;
        // Finds the temp file whose bytes equal the upload; if none matches, copy stays null and
        // the next line throws.
        for (File f : new File(FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_MSG_AUDIO_TEMP)).listFiles()) {
            if (Arrays.equals(intro, Files.readAllBytes(f.toPath()))) {
                copy = f;
            }
        }
        // The player's data source must be that file's path.
        assertEquals(DataSource.toDataSource(copy.getAbsolutePath()), players.get(0).getDataSource());
        assertTrue(((ImageView) header.findViewById(R.id.icon_play)).getDrawable() instanceof AnimationDrawable);
    }
}
