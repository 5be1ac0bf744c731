/*
 * Drives the friend-finding flow through the app's screens under Robolectric, using the server
 * that AppDriver.server() exposes. search builds a fresh driver and signs a user in with a chosen
 * diamond balance, then walks from the messages tab to the add-friend search and runs one query.
 * tapRow opens a result row by its shown name. askWithGift continues from that user's zone to the
 * friend-apply dialog. The fields d and me are set by search and read afterwards, so search must
 * run before anything else uses them.
 */
package com.ixnetor.community.ui.biz.friend.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.myinfo.fragment.MePage;
import com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.WalletRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Finding users from the friends page and asking them to be friends, with a gift. */
@RunWith(RobolectricTestRunner.class)
public class FriendTest {

    /**
     * Driver for the current test; each call to search replaces it.
     */
    private AppDriver d;
    /**
     * The searcher's account. Its uid picks out this user's applications on the server, and its
     * diamonds field gives the balance after a gift.
     */
    private AccountRoutes.User me;

    /** Messages tab, friends, add friend, then a search for the key. */
    private void search(String account, long diamonds, String key) throws Exception {
        d = new AppDriver();
        // The balance is set before signing in so the app starts with it; zero makes a gift
        // request fail for lack of diamonds.
        AppDriver.user(account, "Finder").diamonds = diamonds;
        me = MePage.home(d, account, "Finder");
        d.view(R.id.tab_message).performClick();
        // Each step waits, up to 5000, for the screen it needs before tapping on it; an earlier
        // tap would find no view or the wrong fragment.
        d.runUntil(() -> d.find(ZhaixinFragment.class) != null, 5000);
        d.find(ZhaixinFragment.class).getView().findViewById(R.id.ib_home_search_friend).performClick();
        d.runUntil(() -> d.topFragment() instanceof ZhaiyouFragment, 5000);
        d.runUntil(() -> d.view(R.id.tv_zhaiyou_add) != null, 5000);
        d.view(R.id.tv_zhaiyou_add).performClick();
        d.runUntil(() -> d.topFragment() instanceof AddFriendFragment, 5000);
        d.view(R.id.search_view).performClick();
        // Fixed pauses with no condition, so callers still poll for the result they expect.
        d.run(500);
        ((EditText) d.view(R.id.et_search)).setText(key);
        d.view(R.id.tv_search_go).performClick();
        d.run(500);
    }

    /**
     * A key matching no account shows the no-data view; the registered nickname then hides it, and
     * its row opens that user's zone.
     */
    @Test
    public void searchFindsNobodyThenAUserWhoseZoneOpens() throws Exception {
        AccountRoutes.User bob = AppDriver.server().accounts().register("13800000041", "secret1", "Bobby", 1);
        search("13800000042", 0, "Nobody-at-all");
        assertEquals(View.VISIBLE, d.view(R.id.tv_search_no_data).getVisibility());

        ((EditText) d.view(R.id.et_search)).setText("Bobby");
        d.view(R.id.tv_search_go).performClick();
        d.runUntil(() -> d.view(R.id.tv_search_no_data).getVisibility() == View.GONE, 5000);
        tapRow("Bobby");
        d.runUntil(() -> d.topFragment() instanceof OtherZonePageFragment, 5000);
    }

    /** Taps the found user's row. */
    private void tapRow(String name) throws Exception {
        // Polls the visible rows until one shows the name. The click uses the adapter position,
        // which is the first visible position plus the child index: child 2 under first visible 3
        // is position 5.
        d.runUntil(() -> {
            ListView list = (ListView) d.view(R.id.lv_search_result);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.tv_user_name);
                if (t != null && name.equals(t.getText().toString())) {
                    int position = list.getFirstVisiblePosition() + i;
                    list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                    return true;
                }
            }
            // No match yet, so runUntil runs on and tries again until its limit.
            return false;
        }, 5000);
    }

    /** From the found user's zone: the chat button of a stranger asks to be friends with a gift. */
    private void askWithGift(String targetAccount, String targetName, String account, long diamonds) throws Exception {
        // Gift 2 is put in the target's applygifts list; the last test expects it back as giftId
        // "2".
        AccountRoutes.User target = AppDriver.server().accounts().register(targetAccount, "secret1", targetName, 2);
        target.extra.put("applygifts", Collections.singletonList(2));
        search(account, diamonds, targetName);
        tapRow(targetName);
        d.runUntil(() -> d.topFragment() instanceof OtherZonePageFragment, 5000);
        d.run(500);
        d.view(R.id.zone_chat_iv).performClick();
        // The latest dialog must be showing and hold the apply button, since another dialog may be
        // the latest first.
        d.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.yztv_friend_apply) != null, 5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.yztv_friend_apply).performClick();
        d.run(300);
    }

    /**
     * With zero diamonds the request stops at the not-enough dialog: the zone stays on top and the
     * server records no application from this user.
     */
    @Test
    public void aGiftRequestNeedsEnoughDiamonds() throws Exception {
        askWithGift("13800000043", "Gina", "13800000044", 0);
        Dialog notEnough = ShadowDialog.getLatestDialog();
        assertTrue(notEnough.isShowing());
        assertEquals(d.top().getString(R.string.diamond_insufficient_cannot_gift),
                ((TextView) notEnough.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(d.topFragment() instanceof OtherZonePageFragment);
        assertTrue(AppDriver.server().routes(WalletRoutes.class).applies.stream().noneMatch(a -> a.from.equals(me.uid)));
    }

    /**
     * With 25 diamonds the request reaches the verify screen. After one trip back and a second
     * try, sending stores the message and the gift id and leaves 15 diamonds, so the gift costs
     * 10.
     */
    @Test
    public void aGiftRequestReachesTheUserAndCostsTheGift() throws Exception {
        askWithGift("13800000045", "Hana", "13800000046", 25);
        d.runUntil(() -> d.topFragment() instanceof AddFriendVerifyInfoFragment, 5000);
        YZTitleBar bar = AppDriver.first(d.topFragment().getView(), YZTitleBar.class);

        // the back icon of a screen with its own title-bar handler goes back
        bar.getLeftView().performClick();
        d.runUntil(() -> d.topFragment() instanceof OtherZonePageFragment, 5000);
        d.view(R.id.zone_chat_iv).performClick();
        d.runUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.yztv_friend_apply) != null, 5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.yztv_friend_apply).performClick();
        d.runUntil(() -> d.topFragment() instanceof AddFriendVerifyInfoFragment, 5000);

        ((EditText) d.view(R.id.verify_info_input_et)).setText("Hi Hana");
        AppDriver.first(d.topFragment().getView(), YZTitleBar.class).getRightView().performClick();
        d.runUntil(() -> d.topFragment() instanceof OtherZonePageFragment, 5000);
        // findFirst().get() throws if no application from me was recorded, failing the test.
        WalletRoutes.FriendApply apply = AppDriver.server().routes(WalletRoutes.class).applies.stream()
                .filter(a -> a.from.equals(me.uid)).findFirst().get();
        assertEquals("Hi Hana", apply.msg);
        assertEquals("2", apply.giftId);
        assertEquals(15, me.diamonds);
    }
}
