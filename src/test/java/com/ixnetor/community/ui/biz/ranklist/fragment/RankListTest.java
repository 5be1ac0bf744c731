/*
 * Checks the charm and wealth boards against gifts written straight into the server's zone routes.
 * Each test clears the stored gifts, creates users, records gifts with chosen amounts and times,
 * then opens the boards from the rank icon of the home live list. names reads the names of a
 * board's laid-out rows. period switches between the today, yesterday, week and month tabs.
 * startOf gives the start of the current day, week or month, so gifts can be placed just inside or
 * just outside a period. The province test also drives the area chooser dialog and the empty
 * state.
 */
package com.ixnetor.community.ui.biz.ranklist.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.livelist.fragment.LiveListContainerFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ZoneRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The charm and wealth boards, opened from the home's live list. */
@RunWith(RobolectricTestRunner.class)
public class RankListTest {

    /**
     * Created afresh by openBoards, which every test calls.
     */
    private AppDriver d;

    private RankListMainFragment openBoards() throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        d.signedIn("13800000001", "Anna");
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        // The rank icon is only tapped once the live list container exists and the icon is
        // visible.
        d.runUntil(() -> d.find(LiveListContainerFragment.class) != null
                && d.find(LiveListContainerFragment.class).getView().findViewById(R.id.icon_rank).getVisibility() == View.VISIBLE, 5000);
        d.find(LiveListContainerFragment.class).getView().findViewById(R.id.icon_rank).performClick();
        d.runUntil(() -> d.topFragment() instanceof RankListMainFragment, 5000);
        return (RankListMainFragment) d.topFragment();
    }

    /** The names the board's rows show, in order. */
    private static List<String> names(RankListBaseFragment<?, ?, ?> board) {
        RecyclerView list = board.getView().findViewById(R.id.rcv_list);
        // A height of at most 8000 lets the list lay out many rows at once, since a RecyclerView
        // only has children for rows placed in its bounds.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.ytv_rank_name);
            // Children without a rank name view are left out, so the result holds only the ranked
            // names.
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static ZoneRoutes zone() throws Exception {
        return AppDriver.server().routes(ZoneRoutes.class);
    }

    /** Taps the board's period tab: 0 today, 1 yesterday, 2 week, 3 month. */
    private void period(RankListBaseFragment<?, ?, ?> board, int tab) throws Exception {
        ((ViewGroup) board.richCharmTopThreeView.findViewById(R.id.rank_list_tab_view)).getChildAt(tab).performClick();
        // 300 ms for the tab's reload to start before callers poll names.
        d.run(300);
    }

    private static long startOf(int field) {
        // Starts from now with the clock set to midnight, which gives the start of today for any
        // field other than week or month.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (field == Calendar.WEEK_OF_YEAR) {
            // For a week it steps back a day at a time to Monday: from a Wednesday it steps twice,
            // on a Monday not at all, so that week starts today.
            while (c.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                c.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else if (field == Calendar.MONTH) {
            // For a month the day becomes the 1st, keeping the midnight set above.
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        return c.getTimeInMillis();
    }

    @Test
    public void charmBoardOfTodayListsReceiversAndRowOpensTheirZone() throws Exception {
        zone().gifts.clear();
        AccountRoutes.User bob = AppDriver.user("13800000002", "Bob");
        AccountRoutes.User cara = AppDriver.user("13800000003", "Cara");
        long now = System.currentTimeMillis();
        // Both gifts come from sender 1; Cara's 80 outranks Bob's 50, so the charm board lists
        // Cara first.
        zone().recordGift("1", bob.uid, "rose", 1, 50, now);
        zone().recordGift("1", cara.uid, "rose", 1, 80, now);
        RankListMainFragment main = openBoards();
        d.runUntil(() -> main.charmRankFragment.getView() != null && names(main.charmRankFragment).size() == 2, 5000);
        assertEquals(Arrays.asList("Cara", "Bob"), names(main.charmRankFragment));
        RecyclerView list = main.charmRankFragment.getView().findViewById(R.id.rcv_list);
        // names finds only two names, yet child 2 is taken as Bob's row, so one child without a
        // rank name comes before the ranked rows.
        list.getChildAt(2).performClick();
        d.runUntil(() -> d.topFragment() instanceof OtherZonePageFragment
                && bob.uid.equals(d.topFragment().getArguments().getString("user_id")), 5000);
    }

    @Test
    public void wealthBoardPeriodsEndAtTheirBoundaries() throws Exception {
        zone().gifts.clear();
        AccountRoutes.User bob = AppDriver.user("13800000002", "Bob");
        AccountRoutes.User cara = AppDriver.user("13800000003", "Cara");
        AccountRoutes.User dan = AppDriver.user("13800000004", "Dan");
        AccountRoutes.User eve = AppDriver.user("13800000005", "Eve");
        AccountRoutes.User target = AppDriver.user("13800000006", "Fay");
        // Each gift sits at a boundary or 1 ms before it: Bob's at today's start, Cara's on
        // yesterday's last millisecond, Dan's just before the week's start and Eve's just before
        // the month's.
        zone().recordGift(bob.uid, target.uid, "rose", 1, 10, startOf(Calendar.DAY_OF_MONTH));
        zone().recordGift(cara.uid, target.uid, "rose", 1, 20, startOf(Calendar.DAY_OF_MONTH) - 1);
        zone().recordGift(dan.uid, target.uid, "rose", 1, 30, startOf(Calendar.WEEK_OF_YEAR) - 1);
        zone().recordGift(eve.uid, target.uid, "rose", 1, 40, startOf(Calendar.MONTH) - 1);
        RankListMainFragment main = openBoards();
        // Tab 1 of the main page is the wealth board, which opens on today.
        main.tabArrowIndicatorView.selectTab(1);
        d.runUntil(() -> main.richRankFragment.getView() != null && names(main.richRankFragment).contains("Bob"), 5000);
        RichRankFragment board = main.richRankFragment;
        assertEquals(Arrays.asList("Bob"), names(board));

        // Yesterday holds Cara but not Bob, since Bob's gift falls on today's first millisecond.
        period(board, 1);
        d.runUntil(() -> names(board).contains("Cara"), 5000);
        assertFalse(names(board).contains("Bob"));

        // The week includes today but not Dan's gift from just before Monday midnight.
        period(board, 2);
        d.runUntil(() -> names(board).contains("Bob"), 5000);
        assertFalse(names(board).contains("Dan"));

        // The month includes today but not Eve's gift from the month before.
        period(board, 3);
        d.runUntil(() -> names(board).contains("Bob"), 5000);
        assertFalse(names(board).contains("Eve"));
    }

    @Test
    public void provinceFilterKeepsThatProvincesUsersAndAnEmptyBoardSaysSo() throws Exception {
        zone().gifts.clear();
        AccountRoutes.User bob = AppDriver.user("13800000002", "Bob");
        AccountRoutes.User cara = AppDriver.user("13800000003", "Cara");
        // After Guangdong is chosen the board keeps Bob, whose address begins with that province,
        // and drops Cara.
        bob.extra.put("addr", "Guangdong Shenzhen");
        cara.extra.put("addr", "Beijing");
        zone().recordGift("1", bob.uid, "rose", 1, 50, System.currentTimeMillis());
        zone().recordGift("1", cara.uid, "rose", 1, 80, System.currentTimeMillis());
        RankListMainFragment main = openBoards();
        d.runUntil(() -> main.charmRankFragment.getView() != null && names(main.charmRankFragment).size() == 2, 5000);

        main.getView().findViewById(R.id.ytv_area).performClick();
        d.runUntil(() -> areaDialog() != null, 5000);
        RecyclerView areas = areaDialog().getView().findViewById(R.id.rcv_list);
        areas.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        areas.layout(0, 0, 1080, 8000);
        // Every laid-out area row named Guangdong is clicked, so the row must fit within the 8000
        // px layout.
        for (int i = 0; i < areas.getChildCount(); i++) {
            TextView t = areas.getChildAt(i).findViewById(R.id.tv_area_name);
            if ("Guangdong".contentEquals(t.getText())) {
                areas.getChildAt(i).performClick();
            }
        }
        areaDialog().getView().findViewById(R.id.ytv_confirm).performClick();
        d.runUntil(() -> names(main.charmRankFragment).equals(Arrays.asList("Bob")), 5000);
        assertEquals("Guangdong", ((TextView) main.getView().findViewById(R.id.ytv_area)).getText().toString());

        // Swapping addresses and clearing the gifts leaves nothing for the province, so reloading
        // the area board must show the empty state.
        cara.extra.put("addr", "Guangdong");
        bob.extra.put("addr", "Hunan");
        zone().gifts.clear();
        main.charmRankFragment.switchArea();
        View empty = main.charmRankFragment.getView().findViewById(R.id.layout_empty);
        d.runUntil(() -> empty.getVisibility() == View.VISIBLE, 5000);
        assertEquals(main.getString(R.string.area_rank_list_empty_tips),
                ((TextView) main.charmRankFragment.getView().findViewById(R.id.ytv_empty_tips)).getText().toString());
        assertTrue(names(main.charmRankFragment).isEmpty());
    }

    private RankListAreaChooseDialogFragment areaDialog() {
        Fragment f = ((FragmentActivity) d.top()).getSupportFragmentManager().findFragmentByTag("RankListAreaChooseDialogFragment");
        // The fragment is returned only once its view exists, so callers can go straight to
        // getView.
        return f != null && f.getView() != null ? (RankListAreaChooseDialogFragment) f : null;
    }
}
