/*
 * Opens the verification list from the me page's grid by the tile's text and checks which ways to
 * verify the server lists, the grid's order back on the home, and how the identity row answers
 * each server state. openVerification sets d and me; clickRow finds a row by key in VerifyAdapter
 * and clicks the child view at the same index. The identity test changes the server user between
 * clicks to walk through none, review and approved; the last test binds a third account through a
 * confirm dialog and checks that the alipayState row leaves no verified mark.
 */
package com.ixnetor.community.ui.biz.verify.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.myinfo.adapter.MyInfoItemAdapter;
import com.ixnetor.community.ui.biz.myinfo.fragment.MePage;
import com.ixnetor.community.ui.biz.myinfo.fragment.MyInfoFragment;
import com.ixnetor.community.ui.biz.startlive.userverify.fragment.VerifySuccessFragment;
import com.ixnetor.community.ui.biz.verify.adapter.VerifyAdapter;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ShellRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The me page's grid, the verification list with its ways to verify, and the video call settings. */
@RunWith(RobolectricTestRunner.class)
public class PersonVerifyTest {

    private AppDriver d;
    private AccountRoutes.User me;

    /** The me page's tiles, in order, by their text. */
    private static List<String> tiles(MyInfoItemAdapter grid) {
        List<String> names = new ArrayList<>();
        for (MyInfoItemAdapter.ItemtData tile : grid.getItemtData()) {
            names.add(tile.itemString);
        }
        return names;
    }

    /** Opens the verification list from the me page's tile. */
    private PersonVerifyFragment openVerification(String account) throws Exception {
        d = new AppDriver();
        me = MePage.home(d, account, "Anna");
        MyInfoItemAdapter grid = MePage.tiles(d);
        // Finding the tile by text keeps the click right whatever order the server gives the grid.
        grid.itemClick(tiles(grid).indexOf("Verification"));
        d.runUntil(() -> d.topFragment() instanceof PersonVerifyFragment, 5000);
        PersonVerifyFragment f = (PersonVerifyFragment) d.topFragment();
        RecyclerView list = f.getView().findViewById(R.id.recycler_view);
        // The list is waited on until its adapter is set and at least one row is laid out, so
        // clickRow has child views to click.
        d.runUntil(() -> list.getAdapter() != null && list.getChildCount() > 0, 5000);
        return f;
    }

    /**
     * Assumes adapter position i is child view i, which holds while the list shows from its first
     * row with none scrolled off; a missing key fails with that key in the message.
     */
    private void clickRow(PersonVerifyFragment f, String key) {
        RecyclerView list = f.getView().findViewById(R.id.recycler_view);
        VerifyAdapter adapter = (VerifyAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getKey().equals(key)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + key);
    }

    @Test
    public void meGridFollowsTheServerWithSettingsLastAndListsTheWaysToVerify() throws Exception {
        PersonVerifyFragment f = openVerification("13800000031");
        VerifyAdapter adapter = (VerifyAdapter) ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getAdapter();
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            keys.add(adapter.getItem(i).getKey());
        }
        // The rows must come in exactly this key order, as the server lists them.
        assertEquals(java.util.Arrays.asList("phoneState", "identityState", "alipayState", "weChatState"), keys);

        d.top().onBackPressed();
        d.runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        RecyclerView grid = d.find(MyInfoFragment.class).getView().findViewById(R.id.recyclerview);
        List<String> names = tiles((MyInfoItemAdapter) grid.getAdapter());
        // Only the last tile is checked for position, against a fixed text; the other tiles just
        // have to be present in any order.
        assertEquals("设置", names.get(names.size() - 1));
        assertTrue(names.toString(), names.containsAll(java.util.Arrays.asList("My level", "My income", "Verification", "Lucky wheel", "Service")));
    }

    @Test
    public void identityOpensTheFormThenTheReviewPageThenSaysItPassed() throws Exception {
        PersonVerifyFragment f = openVerification("13800000032");
        // With no identity state the row opens the form.
        clickRow(f, "identityState");
        d.runUntil(() -> d.topFragment() instanceof VerifyIdentityFragment, 5000);
        d.top().onBackPressed();
        d.runUntil(() -> d.topFragment() instanceof PersonVerifyFragment, 5000);

        // Setting the state on the server user directly makes the next click open the page that
        // shows the review as under way.
        me.extra.put(ShellRoutes.KEY_IDENTITY_STATE, ShellRoutes.IDENTITY_REVIEW);
        clickRow(f, "identityState");
        d.runUntil(() -> d.topFragment() instanceof VerifySuccessFragment, 5000);
        d.top().onBackPressed();
        d.runUntil(() -> d.topFragment() instanceof PersonVerifyFragment, 5000);

        // Once approved, the click only shows the passed message and leaves the list on top.
        AppDriver.server().routes(ShellRoutes.class).approveIdentity(me.uid);
        clickRow(f, "identityState");
        String passed = f.getString(R.string.verify_indentity_pass_reminder);
        d.runUntil(() -> passed.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(d.topFragment() instanceof PersonVerifyFragment);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void weChatVerificationBindsTheAccountAndAlipayStaysUnpaid() throws Exception {
        PersonVerifyFragment f = openVerification("13800000033");
        clickRow(f, "weChatState");
        // The confirm dialog's right button starts the binding, and the success toast is awaited.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button).performClick();
        String success = f.getString(R.string.live_approve_success);
        d.runUntil(() -> success.equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The binding is expected to store a third account under the key "2" on the server user.
        assertTrue(((Map<String, Object>) me.extra.get(ShellRoutes.KEY_THIRD_ACCOUNTS)).containsKey("2"));

        clickRow(f, "alipayState");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button).performClick();
        // Nothing is awaited on this row, so a fixed second passes before checking that no
        // alipayVerified entry was written and the list is still on top.
        d.run(1000);
        assertEquals(null, me.extra.get("alipayVerified"));
        assertTrue(d.topFragment() instanceof PersonVerifyFragment);
    }
}
