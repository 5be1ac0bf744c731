/*
 * Tests the daily sign-in flow. home opens a room on the server, signs a user in with a backdated
 * creation time and launches to MainFragment. Leaving a room through enterAndLeaveRoom brings up a
 * sign-in dialog, which dialog finds by its class name used as the fragment tag. Checks compare
 * the server record's gold and extra dates (signDate, newUserDate) with today's date as
 * yyyy-MM-dd. Users 30 days old get the daily card; a 0-day-old user gets the new-star card.
 * tearDown unregisters the home from the EventBus after each test.
 */
package com.ixnetor.community.ui.biz.sign;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.common.base.EventBus;
import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.live.fragment.ViewerFragment;
import com.ixnetor.community.ui.biz.livelist.fragment.HotLiveFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.myinfo.fragment.MyInfoFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.RoomRoutes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static com.ixnetor.community.AppDriver.clickable;
import static com.ixnetor.community.AppDriver.find;
import static com.ixnetor.community.AppDriver.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The daily sign-in: shown at home once a room is left, and from the me page's sign-in item; in a
 * user's first seven days the new-user gift (new-star card) is shown in its place.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Set by home, so tearDown and the helpers need home to have run.
     */
    private AppDriver d;

    /** The test's home stops hearing events, as when its activity ends, so the next test's home alone shows its pop-up. */
    @After
    public void tearDown() {
        // find walks from the top fragment down to the MainFragment this test's driver launched.
        EventBus.get().unregister(find(d.topFragment(), MainFragment.class));
    }

    @Test
    public void leavingARoomShowsTheDailySignInOnceADayAndItGivesTheGift() throws Exception {
        // 30 days old, past the first seven, so the plain daily card is expected and not the
        // new-star one.
        AccountRoutes.User me = home("13800000301", "Sia", "13800000302", "Tom", 30);
        // No sign-in dialog at home before any room has been left.
        assertNull(signDialog());
        enterAndLeaveRoom();
        d.runUntil(() -> signDialog() != null && signDialog().getView() != null, 5000);
        // Lets the dialog settle for 200 ms before its button is clicked.
        d.run(200);

        // The gift is checked as a difference from the gold held just before signing.
        long gold = me.gold;
        signDialog().getView().findViewById(R.id.tv_sign).performClick();
        // Signing closes the dialog, toasts a text starting "Signed in:", stores today as signDate
        // and adds 5 gold.
        d.runUntil(() -> signDialog() == null, 5000);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Signed in:"));
        assertEquals(today(), me.extra.get("signDate"));
        assertEquals(gold + 5, me.gold);

        // signed today: leaving a room again shows no sign-in
        enterAndLeaveRoom();
        // Waits a full second, since the check is that nothing appears and runUntil can only wait
        // for something.
        d.run(1000);
        assertNull(signDialog());
    }

    @Test
    public void mePageSignInItemSignsInAndThenShowsTodaySigned() throws Exception {
        AccountRoutes.User me = home("13800000303", "Uma", "13800000304", "Vic", 30);
        enterAndLeaveRoom();
        d.runUntil(() -> signDialog() != null && signDialog().getView() != null, 5000);
        // Closing without signing leaves no signDate, so the me page can still offer the sign-in.
        signDialog().getView().findViewById(R.id.close).performClick();
        d.runUntil(() -> signDialog() == null, 5000);
        assertFalse(me.extra.containsKey("signDate"));

        MainFragment main = (MainFragment) d.topFragment();
        // Switches to the me tab, whose grid holds the sign-in item.
        main.getView().findViewById(R.id.tab_me).performClick();
        d.runUntil(() -> signItem(main) != null, 5000);
        long gold = me.gold;
        // clickable gives the item's view that takes the click.
        clickable(signItem(main)).performClick();
        d.runUntil(() -> signDialog() != null && signDialog().getView() != null, 5000);
        signDialog().getView().findViewById(R.id.tv_sign).performClick();
        d.runUntil(() -> signDialog() == null, 5000);
        assertEquals(today(), me.extra.get("signDate"));
        assertEquals(gold + 5, me.gold);

        // the card opened again says signed today and takes no second sign-in
        d.run(1000);
        clickable(signItem(main)).performClick();
        d.runUntil(() -> signDialog() != null && signDialog().getView() != null, 5000);
        TextView sign = signDialog().getView().findViewById(R.id.tv_sign);
        // After signing, the reopened card's button is disabled, reads "Signed in today" and adds
        // no gold.
        assertFalse(sign.isEnabled());
        assertEquals("Signed in today", sign.getText().toString());
        assertEquals(gold + 5, me.gold);
    }

    @Test
    public void aNewUserLeavingARoomGetsTheNewStarCardAndItGivesTheGift() throws Exception {
        // Registered today, inside the first seven days, so the new-star card replaces the daily
        // one.
        AccountRoutes.User me = home("13800000305", "Wes", "13800000306", "Xia", 0);
        enterAndLeaveRoom();
        d.runUntil(() -> dialog(NewStarSignDialogFragment.class) != null && dialog(NewStarSignDialogFragment.class).getView() != null, 5000);
        d.run(200);
        // The daily card is not shown as well.
        assertNull(signDialog());

        long gold = me.gold;
        dialog(NewStarSignDialogFragment.class).getView().findViewById(R.id.tv_sign).performClick();
        // Taking the gift swaps the card for the success dialog, which lists the award.
        d.runUntil(() -> dialog(NewStarSignDialogSuccessFragment.class) != null && dialog(NewStarSignDialogSuccessFragment.class).getView() != null, 5000);
        assertNull(dialog(NewStarSignDialogFragment.class));
        TextView award = dialog(NewStarSignDialogSuccessFragment.class).getView().findViewById(R.id.tv_award_list);
        assertEquals("x20  coins", award.getText().toString());
        assertEquals(today(), me.extra.get("newUserDate"));
        // The new-user gift adds 20 gold and stores today as newUserDate.
        assertEquals(gold + 20, me.gold);

        // taken today: leaving a room again shows no new-star card
        enterAndLeaveRoom();
        d.run(1000);
        assertNull(dialog(NewStarSignDialogFragment.class));
    }

    /** A live anchor on the server; the user, registered that many days ago, signed in, at home. */
    private AccountRoutes.User home(String account, String nickname, String anchorAccount, String anchorName, int registeredDaysAgo) throws Exception {
        AccountRoutes accounts = AppDriver.server().accounts();
        // The anchor's open room gives the hot list a first entry to enter.
        AccountRoutes.User anchor = accounts.register(anchorAccount, "secret1", anchorName, 1);
        AppDriver.server().routes(RoomRoutes.class).openRoom(anchor.uid, anchorName + "'s live");
        d = new AppDriver().withServer().agreedPrivacy();
        AccountRoutes.User me = d.signedIn(account, nickname);
        // Moves creation back in milliseconds, before launch so the app sees it: 30 days is 30 *
        // 24 * 3600 = 2,592,000 as an int, then * 1000L = 2,592,000,000 as a long, past int range.
        me.created -= registeredDaysAgo * 24 * 3600 * 1000L;
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        return me;
    }

    /** Enters the hot list's first room, then closes it back to the home. */
    private void enterAndLeaveRoom() throws Exception {
        // Waits until the hot list's first row is bound and has its item layout.
        d.runUntil(() -> {
            RecyclerView list = hotList();
            return list != null && list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.item_layout) != null;
        }, 5000);
        clickable(hotList().getChildAt(0).findViewById(R.id.item_layout)).performClick();
        d.runUntil(() -> d.topFragment() instanceof ViewerFragment && d.topFragment().getView() != null, 5000);
        // Stays 500 ms in the room before closing it.
        d.run(500);
        d.topFragment().getView().findViewById(R.id.iv_close).performClick();
        // The room is left once no ViewerFragment is found under the top fragment.
        d.runUntil(() -> find(d.topFragment(), ViewerFragment.class) == null, 5000);
    }

    private SignDialogFragment signDialog() {
        return dialog(SignDialogFragment.class);
    }

    /** The shown dialog of this class, or null. */
    private <T extends Fragment> T dialog(Class<T> cls) {
        // Dialogs are tagged with their class's full name; isAdded drops ones already removed, so
        // null means not shown.
        Fragment f = ((FragmentActivity) d.top()).getSupportFragmentManager().findFragmentByTag(cls.getName());
        return f != null && f.isAdded() ? cls.cast(f) : null;
    }

    private RecyclerView hotList() {
        Fragment hot = find(d.topFragment(), HotLiveFragment.class);
        // Takes the first RecyclerView in the hot page's view as its list.
        return hot == null ? null : first(hot.getView(), RecyclerView.class);
    }

    /** The me page's grid item that shows "Sign in", or null. */
    private static View signItem(MainFragment main) {
        MyInfoFragment info = find(main, MyInfoFragment.class);
        RecyclerView grid = info == null ? null : info.getView().findViewById(R.id.recyclerview);
        // A grid with no children has not been laid out yet; measuring and laying it out makes the
        // adapter create item views to search.
        if (grid != null && grid.getChildCount() == 0) {
            // the page's grid laid out on a 1080 x 1920 screen
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        }
        // Matches each child's first TextView against "Sign in" and returns that child.
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            TextView text = first(grid.getChildAt(i), TextView.class);
            if (text != null && "Sign in".contentEquals(text.getText())) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    private static String today() {
        // Formats with the default time zone; it must match the date the server stores for the
        // equality checks to pass.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }
}
