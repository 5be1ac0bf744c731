/*
 * Drives the recommended-anchor flows against a test server. One test signs in a user who follows
 * nobody, taps the follow count on the me page and follows every recommended anchor with one
 * button. The other launches the app signed in, opens the inbox's recommended notice, swipes the
 * top card away and follows the next one. Both check the follow list stored on the server rather
 * than the screen. Two other accounts are made first, so there are at least two anchors to offer.
 */
package com.ixnetor.community.ui.biz.other.fragment;

import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.friend.fragment.ZhaixinFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.myinfo.fragment.MePage;
import com.ixnetor.community.ui.biz.zone.fragment.TakeCareContainerFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ZoneRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Recommended anchors: a user who follows nobody follows the recommended ones at once, or, from the inbox's
 * recommended-anchors notice, swipes through their cards and follows one.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendAnchorTest {

    /** The top card: the last child of the stack. */
    private static View top(ViewGroup cards) {
        // Later children of a ViewGroup are drawn over earlier ones, so the last child is the card
        // the user sees and touches.
        return cards.getChildAt(cards.getChildCount() - 1);
    }

    @Test
    public void recommendedAnchorsNoticeOpensCardsToSwipeAndFollow() throws Exception {
        // These accounts exist before the app starts, so the server can recommend them.
        AppDriver.user("13800000051", "Star");
        AppDriver.user("13800000052", "Moon");
        AppDriver d = new AppDriver().withServer().agreedPrivacy();
        AccountRoutes.User me = d.signedIn("13800000054", "Newbie");
        // the app starts signed in: its friend sync brings the day's notices
        RuntimeEnvironment.getApplication().onCreate();
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        MainFragment main = (MainFragment) d.topFragment();
        main.getView().findViewById(R.id.tab_message).performClick();
        d.runSyncingFriendsUntil(() -> inboxRow(main, "Anchors for you") != null, 5000);
        inboxRow(main, "Anchors for you").performClick();
        d.runUntil(() -> d.topFragment() instanceof RecommendAnchorFragment, 5000);

        ViewGroup cards = d.topFragment().getView().findViewById(R.id.card_container);
        // At least two cards are needed, so that once the top one is swiped off another is left to
        // follow.
        d.runUntil(() -> cards.getChildCount() >= 2, 5000);
        // The skipped card's name view is kept so its text can be compared after it leaves the
        // top.
        TextView skipped = top(cards).findViewById(R.id.tv_card_name);
        long t = SystemClock.uptimeMillis();
        // One drag from x 900 to x 100 at a fixed height, 800 px leftward in 20 ms, made of down,
        // move and up events that share the same down time.
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 500, 0));
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 500, 0));
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 500, 0));
        String followed = ((TextView) top(cards).findViewById(R.id.tv_card_name)).getText().toString();
        assertFalse(skipped.getText().toString().equals(followed));
        top(cards).findViewById(R.id.tv_card_follow).performClick();
        ZoneRoutes zone = AppDriver.server().routes(ZoneRoutes.class);
        // Waiting for exactly one following shows that the swipe followed nobody and the tap
        // followed one.
        d.runUntil(() -> zone.followings(me.uid).size() == 1, 5000);
        assertEquals(followed, AppDriver.server().accounts().user(zone.followings(me.uid).get(0)).nickname);
    }

    private static View inboxRow(MainFragment main, String title) {
        ZhaixinFragment inbox = AppDriver.find(main, ZhaixinFragment.class);
        // Returns null until the inbox fragment exists, which lets callers poll it.
        if (inbox == null) {
            return null;
        }
        RecyclerView list = inbox.getView().findViewById(R.id.recycler_view);
        // A RecyclerView only creates rows during layout, so it is measured and laid out at a
        // fixed 1080 by 1920 before its children are searched; only rows that fit are found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_recent_title);
            if (name != null && title.equals(String.valueOf(name.getText()))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void followingNobodyShowsRecommendedAnchorsToFollowAtOnce() throws Exception {
        AccountRoutes.User star = AppDriver.user("13800000051", "Star");
        AccountRoutes.User moon = AppDriver.user("13800000052", "Moon");
        AppDriver d = new AppDriver();
        AccountRoutes.User me = MePage.home(d, "13800000053", "Fan");
        MePage.open(d).getView().findViewById(R.id.tv_care_count).performClick();
        d.runUntil(() -> d.topFragment() instanceof TakeCareContainerFragment, 5000);

        d.runUntil(() -> AppDriver.find(d.topFragment(), AnchorRecommendFragment.class) != null, 5000);
        AnchorRecommendFragment page = AppDriver.find(d.topFragment(), AnchorRecommendFragment.class);
        RecyclerView grid = page.getView().findViewById(R.id.anchor_grideview);
        // Waits until the grid holds at least the two accounts made above.
        d.runUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 2, 5000);
        page.getView().findViewById(R.id.care_btn).performClick();
        ZoneRoutes zone = AppDriver.server().routes(ZoneRoutes.class);
        d.runUntil(() -> zone.isFollowing(me.uid, star.uid) && zone.isFollowing(me.uid, moon.uid), 5000);
        // The recommendation closes once its follows are done; at least two followings then hold,
        // more if the server recommends others.
        d.runUntil(() -> AppDriver.find(d.topFragment(), AnchorRecommendFragment.class) == null, 5000);
        assertTrue(zone.followings(me.uid).size() >= 2);
    }
}
