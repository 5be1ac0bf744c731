/*
 * Covers rankings reached from inside a live room and from rank notices in the inbox, against a
 * test server whose zone routes hold the gifts and shares. Room tests open a room on the server,
 * sign in, enter it from the first row of the hot list and wait until the room socket lists a
 * member, then open the heat dialog or the share popup. Notice tests record gifts around today's
 * midnight, start the app signed in, and find the notice in the notifications page. They check its
 * rank, change and value, then follow its tip to the board. shows lays a view tree out and
 * searches its texts, and almost every wait here relies on it.
 */
package com.ixnetor.community.ui.biz.ranklist.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.friend.fragment.ZhaixinFragment;
import com.ixnetor.community.ui.biz.live.fragment.ViewerFragment;
import com.ixnetor.community.ui.biz.livelist.fragment.HotLiveFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.yzmsg.fragment.YzNotificationFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.RoomRoutes;
import com.ixnetor.server.routes.ZoneRoutes;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static com.ixnetor.community.AppDriver.clickable;
import static com.ixnetor.community.AppDriver.find;
import static com.ixnetor.community.AppDriver.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The live room's heat ranking and share-spread ranking, opened from the room a viewer entered from the hot list;
 * yesterday's charm board and the wealth board, opened from the rank notices in the inbox.
 */
@RunWith(RobolectricTestRunner.class)
public class RankMoreTest {

    private AppDriver d;

    /**
     * The room socket belongs to the server shared by this class's tests, so it is stopped once,
     * after all of them.
     */
    @AfterClass
    public static void stopSocket() throws Exception {
        rooms().socket().stop();
    }

    private static RoomRoutes rooms() throws Exception {
        return AppDriver.server().routes(RoomRoutes.class);
    }

    private static ZoneRoutes zone() throws Exception {
        return AppDriver.server().routes(ZoneRoutes.class);
    }

    /** Bella is live; Anna enters her room from the hot list. */
    private ViewerFragment enterBellasRoom(AccountRoutes.User bella) throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        // The room opens before the app launches, so the hot list already holds it; its first row
        // is taken to be this room.
        rooms().openRoom(bella.uid, "Bella's live");
        d.signedIn("13800000001", "Anna");
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        d.runUntil(() -> hotList() != null && hotList().getChildCount() > 0, 5000);
        // clickable gives the view that takes the tap for the row's item layout.
        clickable(hotList().getChildAt(0).findViewById(R.id.item_layout)).performClick();
        d.runUntil(() -> {
            try {
                // members takes a number, so the uid must parse as an int; the room counts as
                // entered only when the socket lists someone in it.
                return d.topFragment() instanceof ViewerFragment && !rooms().socket().members(Integer.parseInt(bella.uid)).isEmpty();
            } catch (Exception e) {
                // rooms throws a checked exception that the lambda cannot pass on, so it is
                // wrapped.
                throw new RuntimeException(e);
            }
        }, 5000);
        return (ViewerFragment) d.topFragment();
    }

    private RecyclerView hotList() {
        Fragment hot = find(d.topFragment(), HotLiveFragment.class);
        // Null until the hot live fragment exists, so callers can poll it.
        return hot == null ? null : first(hot.getView(), RecyclerView.class);
    }

    @Test
    public void heatNumberOpensTodaysRoomRankingWithTheRoomsTopGivers() throws Exception {
        AccountRoutes.User bella = AppDriver.user("13800000101", "Bella");
        AccountRoutes.User dora = AppDriver.user("13800000102", "Dora");
        AccountRoutes.User carl = AppDriver.user("13800000103", "Carl");
        zone().gifts.clear();
        // Both gifts are today's: Dora received 50 and Bella 30, so Bella is second, 50 - 30 = 20
        // behind.
        zone().recordGift(carl.uid, dora.uid, "rose", 1, 50, System.currentTimeMillis());
        zone().recordGift(carl.uid, bella.uid, "rose", 1, 30, System.currentTimeMillis());
        ViewerFragment room = enterBellasRoom(bella);
        d.run(300);
        room.getView().findViewById(R.id.heat_num_view).performClick();
        d.run(100);
        // The heat dialog is a child fragment of the room, found by its tag.
        HeatDegreeDialogFragment heat = (HeatDegreeDialogFragment) room.getChildFragmentManager().findFragmentByTag("HeatDegreeDialogFragment");
        d.runUntil(() -> shows(heat.getView(), "Dora") && shows(heat.getView(), "Bella"), 5000);
        // Bella's own line: second, 20 behind Dora
        assertTrue(shows(heat.getView(), "Behind No. 1 by") && shows(heat.getView(), "20"));
    }

    @Test
    public void sharePopupCountsTheRoomsSharesAndOpensItsSpreadRanking() throws Exception {
        AccountRoutes.User bella = AppDriver.user("13800000101", "Bella");
        AccountRoutes.User carl = AppDriver.user("13800000103", "Carl");
        // Two shares of Bella's room, so the popup's footer shows 2 and the spread ranking lists
        // Carl.
        zone().recordShare(bella.uid, carl.uid);
        zone().recordShare(bella.uid, carl.uid);
        ViewerFragment room = enterBellasRoom(bella);
        room.getView().findViewById(R.id.img_share).performClick();
        d.run(300);
        com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow popup = (com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow)
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View footer = first(popup.getContentView(), com.ixnetor.community.ui.widget.LiveShareBottomView.class);
        d.runUntil(() -> shows(footer, "2"), 5000);
        footer.performClick();
        d.run(100);
        ShareSpreadDialogFragment spread = (ShareSpreadDialogFragment) room.getChildFragmentManager().findFragmentByTag("ShareSpreadDialogFragment");
        d.runUntil(() -> shows(spread.getView(), "Carl"), 5000);
    }

    @Test
    public void yesterdaysCharmNoticeOpensYesterdaysCharmBoard() throws Exception {
        AccountRoutes.User anna = AppDriver.user("13800000001", "Anna");
        AccountRoutes.User dora = AppDriver.user("13800000102", "Dora");
        AccountRoutes.User carl = AppDriver.user("13800000103", "Carl");
        AccountRoutes.User eve = AppDriver.user("13800000104", "Eve");
        zone().gifts.clear();
        long today = startOfToday();
        // Yesterday Anna alone received 40, and the day before Eve's 70 beat Anna's 30, so Anna
        // rises one place to first with 40 as the notice must read.
        zone().recordGift(carl.uid, anna.uid, "rose", 1, 40, today - 1);
        zone().recordGift(carl.uid, eve.uid, "rose", 1, 70, today - 24 * 60 * 60 * 1000L - 1);
        zone().recordGift(carl.uid, anna.uid, "rose", 1, 30, today - 24 * 60 * 60 * 1000L - 1);
        // Dora's 90 lands on today's first millisecond and so belongs to today.
        zone().recordGift(carl.uid, dora.uid, "rose", 1, 90, today);
        startSignedIn();
        View notice = openNotice("Yesterday's charm board");
        // The three texts are joined with single spaces, so each view's text must match exactly.
        assertEquals("No. 1 Up 1 40", text(notice, R.id.tv_rank) + " " + text(notice, R.id.tv_changed) + " " + text(notice, R.id.tv_value));
        notice.findViewById(R.id.tv_tips).performClick();
        d.runUntil(() -> d.topFragment() instanceof CharmYesterdayFragment && shows(d.topFragment().getView(), "Anna"), 5000);
        // the last millisecond of yesterday counts, the first of today and the last of the day before (Anna second) don't
        assertFalse(shows(d.topFragment().getView(), "Dora") || shows(d.topFragment().getView(), "Eve"));
    }

    @Test
    public void yesterdaysWealthNoticeOpensTheWealthBoard() throws Exception {
        AccountRoutes.User anna = AppDriver.user("13800000001", "Anna");
        AccountRoutes.User bella = AppDriver.user("13800000101", "Bella");
        AccountRoutes.User dora = AppDriver.user("13800000102", "Dora");
        AccountRoutes.User carl = AppDriver.user("13800000103", "Carl");
        zone().gifts.clear();
        // Dora's 100 and Anna's 60 both fall yesterday, making Anna second with 60 and New, since
        // she gave nothing the day before; Carl's 500 is today's.
        zone().recordGift(dora.uid, bella.uid, "rose", 1, 100, startOfToday() - 2);
        zone().recordGift(anna.uid, bella.uid, "rose", 1, 60, startOfToday() - 1);
        zone().recordGift(carl.uid, bella.uid, "rose", 1, 500, startOfToday());
        startSignedIn();
        View notice = openNotice("Yesterday's wealth board");
        assertEquals("No. 2 New 60", text(notice, R.id.tv_rank) + " " + text(notice, R.id.tv_changed) + " " + text(notice, R.id.tv_value));
        notice.findViewById(R.id.tv_tips).performClick();
        // The board opens on today, where Carl's gift leads and Anna's is absent.
        d.runUntil(() -> d.topFragment() instanceof ZoneRichRankFragment && shows(d.topFragment().getView(), "Carl"), 5000);
        assertFalse(shows(d.topFragment().getView(), "Anna"));
        // its yesterday tab shows the notice's board
        RichRankFragment board = find(d.topFragment(), RichRankFragment.class);
        ((ViewGroup) board.richCharmTopThreeView.findViewById(R.id.rank_list_tab_view)).getChildAt(1).performClick();
        // The yesterday tab must show yesterday's two givers and not today's.
        d.runUntil(() -> shows(board.getView(), "Dora") && shows(board.getView(), "Anna"), 5000);
        assertFalse(shows(board.getView(), "Carl"));
    }

    private static long startOfToday() {
        // Midnight of the current day in the default time zone; the gift times above are offsets
        // from it.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Anna's app starts signed in (its friend sync brings the day's notices) and shows the home page. */
    private void startSignedIn() throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        d.signedIn("13800000001", "Anna");
        // Called after signedIn so the application's start-up sees the stored sign-in.
        RuntimeEnvironment.getApplication().onCreate();
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
    }

    /** Opens the inbox, then its notifications row once the notice with the title is its last line; gives that notice. */
    private View openNotice(String title) throws Exception {
        MainFragment main = (MainFragment) d.topFragment();
        main.getView().findViewById(R.id.tab_message).performClick();
        // Friends are synced while polling because the notices arrive through that sync; a row
        // matches when its content line equals the title.
        d.runSyncingFriendsUntil(() -> inboxRow(find(main, ZhaixinFragment.class), title) != null, 5000);
        inboxRow(find(main, ZhaixinFragment.class), title).performClick();
        d.runUntil(() -> d.topFragment() instanceof YzNotificationFragment && shows(d.topFragment().getView(), title), 5000);
        RecyclerView notes = first(d.topFragment().getView(), RecyclerView.class);
        // Returns the first laid-out row showing the title, so with several such notices the
        // topmost one is used.
        for (int i = 0; i < notes.getChildCount(); i++) {
            if (shows(notes.getChildAt(i), title)) {
                return notes.getChildAt(i);
            }
        }
        // Fails the test when no row shows the title.
        throw new AssertionError("no notice " + title);
    }

    private static String text(View v, int id) {
        // String.valueOf turns the CharSequence into plain text, dropping any spans.
        return String.valueOf(((TextView) v.findViewById(id)).getText());
    }

    private static View inboxRow(ZhaixinFragment inbox, String content) {
        if (inbox == null || inbox.getView() == null) {
            return null;
        }
        RecyclerView list = inbox.getView().findViewById(R.id.recycler_view);
        // Called only for its layout step, which creates the rows searched below; its result is
        // not used.
        shows(list, content);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView line = list.getChildAt(i).findViewById(R.id.tv_recent_content);
            if (line != null && content.equals(String.valueOf(line.getText()))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Lays the tree out and tells whether a shown TextView has this text in it. */
    private static boolean shows(View root, String text) {
        // A null root, as before a fragment has its view, gives false, so waits keep polling.
        if (root == null) {
            return false;
        }
        // An exact 1080 by 1920 measure and layout places the children before the text search
        // runs.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return AppDriver.shows(root, text);
    }
}
