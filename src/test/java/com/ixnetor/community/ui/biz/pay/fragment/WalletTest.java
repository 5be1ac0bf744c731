/*
 * Exercises the wallet screens reached from the me page and the side menu against a test server,
 * with d and me set anew by home at the start of each test. Buying goes through buyThrough, which
 * picks the first recharge item and a payment row and waits for the result page. No payment
 * completes, so orders stay unpaid and the diamond count stays 0. The bond test puts 150 bonds
 * straight into the server user and checks both the refusal and the exchange through the confirm
 * helper. Withdrawing leads first to the real-name page.
 */
package com.ixnetor.community.ui.biz.pay.fragment;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.myinfo.fragment.MePage;
import com.ixnetor.community.ui.biz.startlive.userverify.fragment.UserVerifyFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.WalletRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wallet: diamonds from the me page, buying them (unpaid), bonds to diamonds, withdrawing. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private AppDriver d;
    private AccountRoutes.User me;

    private MainFragment home(String account) throws Exception {
        d = new AppDriver();
        me = MePage.home(d, account, "Wally");
        // MePage.home leaves the main fragment on top, which the cast relies on.
        return (MainFragment) d.topFragment();
    }

    private void click(int id) throws Exception {
        d.view(id).performClick();
        // The fixed 300 ms lets the click's follow-up work run before the next lookup.
        d.run(300);
    }

    private String text(int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) d.view(id)).getText().toString();
    }

    private void openDiamondsFromMePage(String account) throws Exception {
        home(account);
        MePage.open(d).getView().findViewById(R.id.yz_yue_count).performClick();
        d.runUntil(() -> d.topFragment() instanceof MyDiamondFragment, 5000);
    }

    /** Picks the first recharge item and pays through the row of the given id. */
    private void buyThrough(int payRow) throws Exception {
        click(R.id.CommonListItem_buy_diamond);
        d.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
        AlertDialog items = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 picks the first recharge item; the null view and 0 id are only filler for the
        // call.
        items.getListView().performItemClick(null, 0, 0);
        d.runUntil(() -> d.topFragment() instanceof DiamondRechargeFragment, 5000);
        click(payRow);
        d.runUntil(() -> d.topFragment() instanceof PayResultFragment, 5000);
    }

    @Test
    public void buyingDiamondsWithAlipayStaysUnpaid() throws Exception {
        openDiamondsFromMePage("13800000011");
        buyThrough(R.id.rl_ali_pay);
        assertEquals(View.VISIBLE, d.view(R.id.ll_pay_fail).getVisibility());
        assertEquals(View.GONE, d.view(R.id.tv_pay_success).getVisibility());
        WalletRoutes wallet = AppDriver.server().routes(WalletRoutes.class);
        // Takes the first order on the server that belongs to this user; get throws if the
        // purchase made no order.
        WalletRoutes.Order order = wallet.orders.values().stream().filter(o -> o.uid.equals(me.uid)).findFirst().get();
        assertFalse(order.paid);
        assertEquals(0, me.diamonds);
    }

    @Test
    public void payAgainAfterAFailedPaymentGoesBackToTheRechargeScreen() throws Exception {
        openDiamondsFromMePage("13800000018");
        buyThrough(R.id.rl_ali_pay);
        assertFalse(text(R.id.tv_pay_fail_reason).isEmpty());
        click(R.id.tv_pay_again);
        assertTrue("the recharge screen is on top, not " + d.topFragment(), d.topFragment() instanceof DiamondRechargeFragment);
    }

    @Test
    public void channelPaymentShowsTheServersOrderStateOnRefresh() throws Exception {
        openDiamondsFromMePage("13800000012");
        buyThrough(R.id.rl_wechat_pay);
        // The WeChat route first shows a processing state; only the refresh in the title bar asks
        // the server for the order's state.
        assertEquals(View.VISIBLE, d.view(R.id.tv_pay_process).getVisibility());
        TextView refresh = (TextView) ((PayResultFragment) d.topFragment()).yzTitleBar.getRightView();
        refresh.performClick();
        d.runUntil(() -> d.view(R.id.ll_pay_fail).getVisibility() == View.VISIBLE, 5000);
        assertEquals("The order is not paid", text(R.id.tv_pay_fail_reason));
        assertEquals(0, me.diamonds);
    }

    @Test
    public void bondsExchangeForDiamondsOnlyWhenThereAreEnough() throws Exception {
        MainFragment main = home("13800000013");
        // Stored as a Long so the equality checks below compare against 150L and 50L, not int
        // values.
        me.extra.put("bonds", 150L);
        // The income entry sits in the sliding menu, which must be opened before its row is
        // clicked.
        main.showOrHideSlidingMenu();
        d.run(300);
        main.getView().findViewById(R.id.ll_my_earn).performClick();
        d.runUntil(() -> d.topFragment() instanceof MyIncomeFragment, 5000);
        click(R.id.yztv_exchange_diamond);
        d.runUntil(() -> d.topFragment() instanceof MyZhaiQuanExchangeFragment, 5000);

        // 60 diamonds cost 600 bonds: refused with -104
        ViewGroup items = (ViewGroup) d.view(R.id.linear_exchange_diamond_list);
        // Child 1 of the list is the 60-diamond item and child 0 the 10-diamond item, as the two
        // cases show.
        items.getChildAt(1).findViewById(R.id.tv_exchange_button).performClick();
        confirm();
        Dialog notEnough = ShadowDialog.getLatestDialog();
        assertTrue(notEnough.isShowing());
        // The refused exchange leaves the bonds untouched.
        assertEquals(150L, me.extra.get("bonds"));
        // Closing the refusal first keeps confirm from taking it for the next question.
        notEnough.findViewById(R.id.tv_left_button).performClick();

        // 10 diamonds for 100 bonds
        items.getChildAt(0).findViewById(R.id.tv_exchange_button).performClick();
        confirm();
        assertEquals(10, me.diamonds);
        // 150 bonds less 100 leaves 50, and the page's diamond count shows the new 10.
        assertEquals(50L, me.extra.get("bonds"));
        assertEquals("10", text(R.id.yztv_my_orange_diamond_num));
    }

    private void confirm() throws Exception {
        // The 200 ms lets the confirmation dialog open, so it is the latest dialog when read.
        d.run(200);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_right_button).performClick();
        // Waits for a different dialog to become the latest one, such as the not-enough dialog in
        // the refused case.
        d.runUntil(() -> ShadowDialog.getLatestDialog() != ask, 5000);
    }

    @Test
    public void withdrawAsksForRealNameFirst() throws Exception {
        MainFragment main = home("13800000014");
        main.showOrHideSlidingMenu();
        d.run(300);
        main.getView().findViewById(R.id.ll_my_earn).performClick();
        d.runUntil(() -> d.topFragment() instanceof MyIncomeFragment, 5000);
        AppDriver.tap(d.view(R.id.withdraw_to_weichat));
        // The wait needs a showing dialog with a right button, which is the real-name prompt the
        // test then accepts.
        d.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button) != null, 5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button).performClick();
        d.runUntil(() -> d.topFragment() instanceof UserVerifyFragment, 5000);
    }
}
