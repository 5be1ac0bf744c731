/*
 * Runs the signed-in home screen's live-list pages against the in-process server and follows each
 * list to where a tap leads. Before each test every room on the server is set not live and the
 * nearby positions and banners are cleared; accounts stay, so each test registers its own. The
 * helpers register anchors (rookies, or back-dated by thirty days), open their rooms, launch the
 * app signed in, switch the container's pager to a page and let its scroll settle, then scroll a
 * row into view and tap it. Each test reads the page fragment's mRoomList and views and checks
 * which fragment ends on top.
 */
package com.ixnetor.community.ui.biz.livelist.fragment;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.ui.biz.live.fragment.ViewerFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.LiveListRoutes;
import com.ixnetor.server.routes.RoomRoutes;
import com.ixnetor.server.routes.ZoneRoutes;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.ui.biz.friend.fragment.SearchFriendFragment;
import com.ixnetor.community.ui.biz.live.fragment.AnchorFragment;
import com.ixnetor.community.ui.biz.ranklist.fragment.RankListMainFragment;
import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.ixnetor.community.ui.biz.webview.fragment.WebViewFragment;
import com.ixnetor.community.ui.widget.HomePageBannerDotLayoutView;
import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import com.ixnetor.community.ui.biz.myinfo.fragment.MyInfoFragment;
import com.ixnetor.community.ui.biz.other.fragment.AnchorRecommendFragment;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The home's live lists (LiveListContainerFragment's pages): from the start to a room. */
@RunWith(RobolectricTestRunner.class)
public class LiveListsTest {

    /**
     * Created anew by home(); every test calls home() before using it.
     */
    private AppDriver d;

    /** The server stand-in lives as long as the JVM: no rooms live, no positions, no banners. */
    @Before
    public void noLives() throws Exception {
        // Rooms of earlier tests stay in the server's map; only their live flag is reset.
        for (RoomRoutes.Room room : AppDriver.server().routes(RoomRoutes.class).rooms.values()) {
            room.live = false;
        }
        AppDriver.server().routes(LiveListRoutes.class).positions.clear();
        AppDriver.server().routes(LiveListRoutes.class).banners.clear();
    }

    private AccountRoutes.User anchor(String account, String nickname, int sex, boolean rookie) throws Exception {
        AccountRoutes.User u = AppDriver.server().accounts().register(account, "secret1", nickname, sex);
        if (!rookie) {
            // Non-rookies get their creation time moved back 30 days: 30 × 24 × 3600 × 1000 =
            // 2,592,000,000 ms. The L keeps the product in long, as it is above the int maximum of
            // 2,147,483,647.
            u.created -= 30L * 24 * 3600 * 1000;
        }
        return u;
    }

    private RoomRoutes.Room live(AccountRoutes.User u, String title) throws Exception {
        return AppDriver.server().routes(RoomRoutes.class).openRoom(u.uid, title);
    }

    private void home() throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        // The app's user is signed in before launch, so home opens straight on MainFragment.
        d.signedIn("13800000001", "Anna");
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
    }

    /** Taps the container's page title (the pages of LiveListContainerFragment). */
    private <F extends LiveListPageItemBaseFragment<?, ?, ?>> F openPage(int title, Class<F> cls) throws Exception {
        LiveListContainerFragment container = d.find(LiveListContainerFragment.class);
        // The page title is found by its shown text, the string resource of the requested page.
        AppDriver.withText(container.getView(), d.top().getString(title)).performClick();
        d.runUntil(() -> d.find(cls) != null && d.find(cls).isResumed(), 3000);
        // no frame is drawn here: the pager's scroll to the page runs on as frames would run it
        ViewPager pager = container.getView().findViewById(R.id.module_live_viewPager);
        d.runUntil(() -> {
            // computeScroll advances the pager's scroller by hand; the loop ends when the scroll
            // reaches the page's offset, e.g. item 2 in a 480-pixel-wide pager settles at scrollX
            // 960.
            pager.computeScroll();
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        }, 3000);
        return d.find(cls);
    }

    private static List<Integer> uids(List<RoomEntity> list) {
        // The uids keep the list's order, so equality checks against them also check the sort.
        List<Integer> uids = new java.util.ArrayList<>();
        for (RoomEntity e : list) {
            uids.add(e.getUid());
        }
        return uids;
    }

    private static int indexOfRoom(List<RoomEntity> list, int uid) {
        for (int i = 0; i < list.size(); i++) {
            // Entries with itemType 400 or 100 are skipped (the hot-list test reads the banners
            // and the rookie list from those), so only a room row can match; -1 when none does.
            if (list.get(i).itemType != 400 && list.get(i).itemType != 100 && list.get(i).getUid() == uid) {
                return i;
            }
        }
        return -1;
    }

    /** The list's row at this position, scrolled into view. */
    private View shownRow(RecyclerView rv, int position) throws Exception {
        // The holder for the position exists only after the scroll has laid it out, so the wait
        // comes before reading itemView.
        rv.scrollToPosition(position);
        d.runUntil(() -> rv.findViewHolderForAdapterPosition(position) != null, 3000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tapRoom(LiveListPageItemBaseFragment<?, ?, ?> page, int position) throws Exception {
        // The tap goes to the row's clickable view as AppDriver finds it, not to the row itself.
        AppDriver.tap(AppDriver.clickable(shownRow(page.mRecyclerView, position)));
    }

    @Test
    public void hotListShowsBannerRookieRowAndRoomsAndTapEntersTheRoom() throws Exception {
        AccountRoutes.User old = anchor("13800000011", "Olga", 0, false);
        AccountRoutes.User rookie = anchor("13800000012", "Rita", 0, true);
        live(old, "Old show");
        live(rookie, "First show");
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("imgurl", "banner.png");
        banner.put("url", "http://127.0.0.1/event.html");
        banner.put("type", 1);
        banner.put("title", "Event");
        AppDriver.server().routes(LiveListRoutes.class).banners.add(banner);
        // The second banner is a copy of the first with only its title changed.
        banner = new LinkedHashMap<>(banner);
        banner.put("title", "Event 2");
        AppDriver.server().routes(LiveListRoutes.class).banners.add(banner);
        home();

        HotLiveFragment hot = d.find(HotLiveFragment.class);
        // The list counts as loaded once its first entry is the banner entry (type 400).
        d.runUntil(() -> hot.mRoomList.size() > 0 && hot.mRoomList.get(0).itemType == 400, 5000);
        assertEquals(2, hot.mRoomList.get(0).mBannerData.size());
        RoomEntity row = null;
        // row ends as the last entry of type 100 in the list, the one carrying the rookie list.
        for (RoomEntity e : hot.mRoomList) {
            row = e.itemType == 100 ? e : row;
        }
        assertEquals(Integer.parseInt(rookie.uid), row.rookieList.get(0).getUid());
        int oldAt = indexOfRoom(hot.mRoomList, Integer.parseInt(old.uid));
        // Position 0 holds the banner entry, so the old anchor's room must come after it.
        assertTrue(oldAt > 0);
        tapRoom(hot, oldAt);
        d.runUntil(() -> d.topFragment() instanceof ViewerFragment, 5000);
    }

    @Test
    public void newestListRefreshesAndPagesToTheEnd() throws Exception {
        // 101 live rooms: the list's pages hold 100
        AccountRoutes.User first = null;
        // The accounts run from "13900001000" to "13900001100"; the 1 ms pause separates the
        // rooms' opening times, and first keeps the earliest one.
        for (int i = 0; i < 101; i++) {
            AccountRoutes.User u = anchor("1390000" + (1000 + i), "Anchor" + i, 1, false);
            live(u, "Show " + i);
            first = first == null ? u : first;
            Thread.sleep(1);
        }
        home();
        NewestLiveFragment newest = openPage(R.string.newest, NewestLiveFragment.class);
        // The first page holds 100 of the 101 rooms; the earliest one is left for the next page.
        d.runUntil(() -> newest.mRoomList.size() == 100, 5000);
        assertFalse(uids(newest.mRoomList).contains(Integer.parseInt(first.uid)));

        // pulled down: a room that went live since is on top
        AccountRoutes.User late = anchor("13900009999", "Late", 1, false);
        live(late, "Late show");
        newest.mRefreshLayout.startRefresh();
        // After the refresh the room opened last, Late's, is at index 0.
        d.runUntil(() -> newest.mRoomList.get(0).getUid() == Integer.parseInt(late.uid), 5000);

        // pulled up: the second page (2 rooms), then the end
        TwinklingRefreshLayout refresh = newest.mRefreshLayout;
        refresh.startLoadMore();
        // 101 rooms plus Late's make 102: 100 came in the first page, the second adds 2.
        d.runUntil(() -> newest.mRoomList.size() == 102, 5000);
        assertTrue(uids(newest.mRoomList).contains(Integer.parseInt(first.uid)));
        d.run(1000);
        // A third load, after a 1 s pause, finds no more rooms: the footer shows its no-more text
        // and the count stays 102.
        refresh.startLoadMore();
        String noMore = d.top().getString(R.string.f1b_footer_no_more);
        d.runUntil(() -> AppDriver.withText(refresh, noMore) != null, 5000);
        assertEquals(102, newest.mRoomList.size());
    }

    @Test
    public void nearbyListSortsByDistanceFiltersBySexAndOpensAZone() throws Exception {
        LiveListRoutes lists = AppDriver.server().routes(LiveListRoutes.class);
        AccountRoutes.User far = anchor("13800000031", "Fiona", 0, false);
        AccountRoutes.User near = anchor("13800000032", "Nina", 0, false);
        AccountRoutes.User man = anchor("13800000033", "Max", 1, false);
        // Positions are latitude and longitude.
        lists.positions.put(far.uid, new double[]{31.30, 121.60});
        lists.positions.put(near.uid, new double[]{31.231, 121.471});
        // From the device at (31.23, 121.47): Nina is 0.001 off on both axes, Max 0.002, Fiona
        // 0.07 and 0.13, which gives the expected near, man, far order.
        lists.positions.put(man.uid, new double[]{31.232, 121.472});
        // the device's position
        LocationManager lm = (LocationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider must be enabled, as well as given a last known fix, before home()
        // launches the app.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        home();

        NearByLiveFragment nearby = openPage(R.string.nearby, NearByLiveFragment.class);
        d.runUntil(() -> nearby.mRoomList.size() == 3, 5000);
        assertEquals(java.util.Arrays.asList(Integer.parseInt(near.uid), Integer.parseInt(man.uid), Integer.parseInt(far.uid)),
                uids(nearby.mRoomList));

        // the filter: women only
        LiveListContainerFragment container = d.find(LiveListContainerFragment.class);
        container.getView().findViewById(R.id.filter_layout).performClick();
        d.run(200);
        // The filter dialog is looked up by its tag after the 200 ms run lets the fragment
        // transaction finish.
        FilterNearByDialogFragment dialog = (FilterNearByDialogFragment) ((FragmentActivity) d.top())
                .getSupportFragmentManager().findFragmentByTag("FilterNearByDialogFragment");
        dialog.getView().findViewById(R.id.item_filter_women).performClick();
        dialog.getView().findViewById(R.id.bt_confirm).performClick();
        d.runUntil(() -> nearby.mRoomList.size() == 2, 5000);
        // Max, the sex-1 anchor, drops out; the two sex-0 anchors keep their order by distance.
        assertEquals(java.util.Arrays.asList(Integer.parseInt(near.uid), Integer.parseInt(far.uid)), uids(nearby.mRoomList));
        assertEquals(d.top().getString(R.string.beauty),
                ((TextView) container.getView().findViewById(R.id.tv_near_result)).getText().toString());

        // not live: the tap opens the user's zone
        tapRoom(nearby, 0);
        d.runUntil(() -> d.topFragment() instanceof OtherZonePageFragment, 5000);
    }

    @Test
    public void followedListRecommendsAnchorsThenShowsTheFollowedLiveFirst() throws Exception {
        AccountRoutes.User lily = anchor("13800000041", "Lily", 0, false);
        live(lily, "Lily live");
        home();
        ZoneRoutes zone = AppDriver.server().routes(ZoneRoutes.class);
        String me = com.ixnetor.community.helper.AccountInfoUtils.getCurrentUid();
        // The followings are copied first, so unfollow doesn't change the collection being
        // iterated.
        for (String uid : new java.util.ArrayList<>(zone.followings(me))) {
            zone.unfollow(me, uid);
        }
        MainFragment main = (MainFragment) d.topFragment();
        // The followed list is reached through the Me tab and its tv_care entry.
        main.getView().findViewById(R.id.tab_me).performClick();
        d.runUntil(() -> d.find(MyInfoFragment.class) != null, 3000);
        d.find(MyInfoFragment.class).getView().findViewById(R.id.tv_care).performClick();

        // follows nobody: anchors to follow, the live one among them
        d.runUntil(() -> d.find(AnchorRecommendFragment.class) != null, 5000);
        CareAboutLiveFragment care = d.find(CareAboutLiveFragment.class);
        // Following nobody, the page shows its empty view and the recommended anchors.
        assertEquals(View.VISIBLE, care.mCommonEmptyView.getVisibility());
        // The first care button in the recommend fragment follows Lily, the only live anchor in
        // this test.
        d.find(AnchorRecommendFragment.class).getView().findViewById(R.id.care_btn).performClick();
        d.runUntil(() -> zone.isFollowing(me, lily.uid) && !care.mRoomList.isEmpty(), 5000);
        assertEquals(Integer.parseInt(lily.uid), care.mRoomList.get(0).getUid());
        // Once the followed list has a room, the recommend container is hidden.
        assertEquals(View.GONE, care.mFragmentContainer.getVisibility());

        tapRoom(care, 0);
        d.runUntil(() -> d.topFragment() instanceof ViewerFragment, 5000);
    }

    @Test
    public void newShowListHoldsRookieRoomsAndItsEmptyTipLeadsToTheHotList() throws Exception {
        // Only a back-dated anchor is live, so the new-show page has no room to list.
        live(anchor("13800000051", "Oona", 0, false), "Old");
        home();
        NewShowLiveFragment newShow = openPage(R.string.new_show, NewShowLiveFragment.class);
        d.runUntil(() -> newShow.mCommonEmptyView.getVisibility() == View.VISIBLE, 5000);
        assertTrue(newShow.mRoomList.isEmpty());
        // the tip's link
        TextView tip = (TextView) AppDriver.withText(newShow.mCommonEmptyView, d.top().getString(R.string.home_page_no_new_show));
        ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class)[0].onClick(tip);
        ViewPager pager = d.find(LiveListContainerFragment.class).getView().findViewById(R.id.module_live_viewPager);
        d.runUntil(() -> pager.getCurrentItem() == 0, 3000);

        AccountRoutes.User rookie = anchor("13800000052", "Ruby", 0, true);
        live(rookie, "New here");
        // Going back to the page doesn't reload it; the refresh brings in the rookie opened after
        // the first load.
        openPage(R.string.new_show, NewShowLiveFragment.class);
        newShow.mRefreshLayout.startRefresh();
        d.runUntil(() -> newShow.mRoomList.size() == 1, 5000);
        assertEquals(Integer.parseInt(rookie.uid), newShow.mRoomList.get(0).getUid());
        assertEquals(View.GONE, newShow.mCommonEmptyView.getVisibility());
        tapRoom(newShow, 0);
        d.runUntil(() -> d.topFragment() instanceof ViewerFragment, 5000);
    }

    @Test
    public void containerEntriesOpenSearchRankListsAndGoLive() throws Exception {
        home();
        LiveListContainerFragment container = d.find(LiveListContainerFragment.class);
        container.getView().findViewById(R.id.ib_home_search_friend).performClick();
        d.runUntil(() -> d.topFragment() instanceof SearchFriendFragment, 3000);
        ((YzBaseFragment<?, ?, ?>) d.topFragment()).finish();
        d.runUntil(() -> d.topFragment() instanceof MainFragment, 3000);

        View rank = container.getView().findViewById(R.id.icon_rank);
        d.runUntil(() -> rank.getVisibility() == View.VISIBLE, 3000);
        rank.performClick();
        d.runUntil(() -> d.topFragment() instanceof RankListMainFragment, 3000);
        ((YzBaseFragment<?, ?, ?>) d.topFragment()).finish();
        d.runUntil(() -> d.topFragment() instanceof MainFragment, 3000);

        shadowOf(d.top().getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        container.getView().findViewById(R.id.iv_open_room).performClick();
        d.runUntil(() -> d.topFragment() instanceof AnchorFragment, 5000);
    }

    @Test
    public void hotBannerLoopsThroughItsPagesAndTapOpensTheBannersPage() throws Exception {
        live(anchor("13800000061", "Bea", 0, false), "Show");
        for (String page : new String[]{"first", "second"}) {
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("imgurl", page + ".png");
            banner.put("url", "http://127.0.0.1/" + page + ".html");
            banner.put("type", 1);
            // Both banners have type 1 and differ in image and url.
            AppDriver.server().routes(LiveListRoutes.class).banners.add(banner);
        }
        home();
        HotLiveFragment hot = d.find(HotLiveFragment.class);
        d.runUntil(() -> hot.mRoomList.size() > 0 && hot.mRoomList.get(0).itemType == 400, 5000);
        View header = shownRow(hot.mRecyclerView, 0);
        AutoScrollViewPager pager = header.findViewById(R.id.adver_viewpager);
        HomePageBannerDotLayoutView dots = header.findViewById(R.id.select_dot_layout);
        // One dot per banner.
        assertEquals(2, dots.getChildCount());
        assertEquals(0, pager.getCurrentItem());

        // past the last page: the copy of the first, then the first itself
        pager.stopAutoScroll();
        // With two banners, asking for item 2 leaves the pager on item 1 with the second dot
        // selected; asking for 3 brings it to item 0 with the first dot.
        pager.setCurrentItem(2, false);
        d.run(100);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(dots.getChildAt(1).isSelected());
        pager.setCurrentItem(3, false);
        d.run(100);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(dots.getChildAt(0).isSelected());

        // Item 2 leaves the second banner showing, so the tap at (5, 5) opens that banner's url.
        pager.setCurrentItem(2, false);
        d.run(100);
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        d.runUntil(() -> d.topFragment() instanceof WebViewFragment, 3000);
        // The WebViewFragment's arguments must name the second banner's page.
        assertTrue(String.valueOf(d.topFragment().getArguments()).contains("second.html"));
    }

    @Test
    public void hotRookieRowChangesToTheNextBatchAndTapEntersARookiesRoom() throws Exception {
        // five rookies live: a batch of the four who went live last, then the first
        AccountRoutes.User first = null;
        // Accounts "13800000070" to "13800000074"; the 2 ms pause separates their opening times,
        // and first keeps the earliest.
        for (int i = 0; i < 5; i++) {
            AccountRoutes.User u = anchor("1380000007" + i, "Rookie" + i, 0, true);
            live(u, "Debut " + i);
            first = first == null ? u : first;
            Thread.sleep(2);
        }
        home();
        HotLiveFragment hot = d.find(HotLiveFragment.class);
        d.runUntil(() -> indexOfType(hot.mRoomList, 100) >= 0, 5000);
        int rowAt = indexOfType(hot.mRoomList, 100);
        View row = shownRow(hot.mRecyclerView, rowAt);
        RecyclerView rookies = row.findViewById(R.id.recyclerview);
        // The row shows a batch of 4 rookies; the earliest is left for the next batch.
        assertEquals(4, rookies.getAdapter().getItemCount());
        View change = row.findViewById(R.id.icon_change_others);
        assertEquals(View.VISIBLE, change.getVisibility());

        change.performClick();
        // The adapter's count drops to 1 before the row is laid out again, so both are waited for.
        d.runUntil(() -> rookies.getAdapter().getItemCount() == 1, 5000);
        d.runUntil(() -> rookies.getChildCount() == 1, 3000);
        assertTrue(AppDriver.withText(rookies, first.nickname) != null);
        assertTrue(AppDriver.clickable(rookies.getChildAt(0)).performClick());
        d.runUntil(() -> d.topFragment() instanceof ViewerFragment, 5000);
    }

    /**
     * Returns the first position with this itemType, or -1 when the list has none.
     */
    private static int indexOfType(List<RoomEntity> list, int itemType) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).itemType == itemType) {
                return i;
            }
        }
        return -1;
    }
}
