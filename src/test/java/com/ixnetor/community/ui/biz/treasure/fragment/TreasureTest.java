/*
 * Reaches the invite-to-earn treasure page through the me page and the diamonds page and checks
 * what it shows against the server's account and wallet routes. openTreasure sets the field d,
 * which open and bind then use, so each test calls it before them. One test checks the user's own
 * invite code, opens and cancels the share dialog, then binds first a bad code and then the
 * inviter's real code; the other seeds an invitee and a ten-point wallet record for the inviter
 * before the app starts, then visits each page the treasure page links to, down to the points
 * ranking.
 */
package com.ixnetor.community.ui.biz.treasure.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.myinfo.fragment.MePage;
import com.ixnetor.community.ui.biz.pay.fragment.MyDiamondFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.WalletRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Invite-to-earn: the treasure page from the diamonds page, binding an inviter, the invite pages. */
@RunWith(RobolectricTestRunner.class)
public class TreasureTest {

    private AppDriver d;

    /**
     * MePage.home signs in and reaches the home; the balance count opens the diamonds page and its
     * invite item the treasure page. The content layout being VISIBLE marks the page's data as
     * loaded, and 300 ms more lets it settle before the fragment is returned.
     */
    private TreasureHomePageFragment openTreasure(String account, String nickname) throws Exception {
        d = new AppDriver();
        MePage.home(d, account, nickname);
        MePage.open(d).getView().findViewById(R.id.yz_yue_count).performClick();
        d.runUntil(() -> d.topFragment() instanceof MyDiamondFragment, 5000);
        d.view(R.id.CommonListItem_buy_invite).performClick();
        d.runUntil(() -> d.topFragment() instanceof TreasureHomePageFragment
                && d.view(R.id.home_page_content_layout).getVisibility() == View.VISIBLE, 5000);
        d.run(300);
        return (TreasureHomePageFragment) d.topFragment();
    }

    /**
     * Taps the view, waits until the top fragment is an instance of page, then gives it 300 ms to
     * load its content.
     */
    private void open(int id, Class<?> page) throws Exception {
        AppDriver.tap(d.view(id));
        d.runUntil(() -> page.isInstance(d.topFragment()), 5000);
        d.run(300);
    }

    private void bind(TreasureHomePageFragment page, String code) throws Exception {
        AppDriver.tap(d.view(R.id.bind_invite_number_btn));
        d.run(200);
        // The bind dialog is a child fragment of the treasure page under the tag
        // BindInviteNumDialogFragment, so it is found through the page's child manager.
        View dialog = page.getChildFragmentManager().findFragmentByTag("BindInviteNumDialogFragment").getView();
        ((EditText) dialog.findViewById(R.id.et_invite_code)).setText(code);
        dialog.findViewById(R.id.tv_confirm).performClick();
        // 500 ms covers the bind request and the resulting toast or page refresh, which the
        // callers check next.
        d.run(500);
    }

    @Test
    public void bindingAnInviterCodeRefusesABadCodeAndShowsTheInviter() throws Exception {
        // The inviter is registered before the app starts, so its invite code is valid when bound.
        AccountRoutes.User inviter = AppDriver.server().accounts().register("13800000021", "secret1", "Ivy", 2);
        TreasureHomePageFragment page = openTreasure("13800000022", "Ned");
        AccountRoutes.User me = AppDriver.server().accounts().byAccount("13800000022");
        // The page shows the signed-in user's own code, the one WalletRoutes.inviteCode gives for
        // that uid.
        assertEquals(WalletRoutes.inviteCode(me.uid), ((TextView) d.view(R.id.invite_number)).getText().toString());
        AppDriver.tap(d.view(R.id.invite_number_copy_btn));
        AppDriver.tap(d.view(R.id.invite_earn_money_btn));
        d.run(200);
        ShareEranMoneyDialogFragment share = (ShareEranMoneyDialogFragment) page.getChildFragmentManager()
                .findFragmentByTag("ShareEranMoneyDialogFragment");
        share.getView().findViewById(R.id.tv_cancel).performClick();
        d.run(200);

        bind(page, "I999999");
        // The bad code is refused with a toast and no inviter is stored on the server user.
        assertEquals("The invite code is invalid", ShadowToast.getTextOfLatestToast());
        assertFalse(me.extra.containsKey("inviter"));

        bind(page, WalletRoutes.inviteCode(inviter.uid));
        // Binding the real code stores the inviter's uid, shows the inviter's nickname and hides
        // the bind button.
        d.runUntil(() -> d.view(R.id.bind_user).getVisibility() == View.VISIBLE, 5000);
        assertEquals(inviter.uid, me.extra.get("inviter"));
        assertEquals("Ivy", ((TextView) d.view(R.id.nickname_tv)).getText().toString());
        assertEquals(View.GONE, d.view(R.id.bind_invite_number_btn).getVisibility());
    }

    @Test
    public void inviterSeesTheInviteeThePointsTheLevelAndTheRanking() throws Exception {
        AccountRoutes.User invitee = AppDriver.server().accounts().register("13800000023", "secret1", "Kid", 1);
        AppDriver.server().accounts().register("13800000024", "secret1", "Boss", 1);
        // Fetched again by account after register, so the uid used below is the one the server
        // holds.
        AccountRoutes.User boss = AppDriver.server().accounts().byAccount("13800000024");
        invitee.extra.put("inviter", boss.uid);
        invitee.extra.put("invtime", System.currentTimeMillis());
        WalletRoutes.Record r = new WalletRoutes.Record();
        r.uid = boss.uid;
        r.fromUid = invitee.uid;
        // One record of 10 points from the invitee to the boss, added before the app opens; the
        // level page is expected to show "10" and an invite count of "1".
        r.point = 10;
        r.time = System.currentTimeMillis();
        AppDriver.server().routes(WalletRoutes.class).records.add(r);

        openTreasure("13800000024", "Boss");
        open(R.id.item_total_invite, TotalInviteFragment.class);
        RecyclerView invited = (RecyclerView) d.view(R.id.income_recyclerview);
        // Each list is created before its items arrive, so runUntil waits for exactly one row: the
        // invitee, then the points record.
        d.runUntil(() -> invited.getAdapter().getItemCount() == 1, 5000);
        // Each back press returns to the treasure page, which is awaited before the next item is
        // tapped.
        d.top().onBackPressed();
        d.runUntil(() -> d.topFragment() instanceof TreasureHomePageFragment, 5000);

        open(R.id.item_total_count, TotalIcomeFragment.class);
        RecyclerView points = (RecyclerView) d.view(R.id.income_recyclerview);
        d.runUntil(() -> points.getAdapter().getItemCount() == 1, 5000);
        d.top().onBackPressed();
        d.runUntil(() -> d.topFragment() instanceof TreasureHomePageFragment, 5000);

        open(R.id.item_anchor_invite, InvitationIncomeAnchorFragment.class);
        d.top().onBackPressed();
        d.runUntil(() -> d.topFragment() instanceof TreasureHomePageFragment, 5000);

        open(R.id.diamond_store, MyDiamondFragment.class);
        d.top().onBackPressed();
        d.runUntil(() -> d.topFragment() instanceof TreasureHomePageFragment, 5000);

        open(R.id.item_ixnetor_level, MyIxneTorLevelFragment.class);
        d.runUntil(() -> "1".equals(((TextView) d.view(R.id.invite_count)).getText().toString()), 5000);
        assertEquals("10", ((TextView) d.view(R.id.current_level_tickets)).getText().toString());

        ((com.ixnetor.community.ui.widget.YZTitleBar) d.view(R.id.yzTitleBar)).getRightView().performClick();
        // The level page's title bar right view opens the points ranking.
        d.runUntil(() -> d.topFragment() instanceof InvitationIntegralRankListFragment, 5000);
        RecyclerView ranks = (RecyclerView) d.view(R.id.rcv_list);
        // The ranking's adapter can still be null when the page appears, so it is checked before
        // its count.
        d.runUntil(() -> ranks.getAdapter() != null && ranks.getAdapter().getItemCount() >= 1, 5000);
        assertTrue(d.view(R.id.view_integral_item).getVisibility() == View.VISIBLE);
    }
}
