/*
 * Drives the app's me page and 1:1 video screens through an AppDriver run by Robolectric. It
 * checks that the level tile opens the level page and that the call settings, reached from an
 * empty hot video list, write their choices to the signed-in user on the test server. Each test
 * first builds a fresh driver and signs in through home, which sets the shared fields d and me
 * that every later helper reads. The settings tests call singleLiveTab before openCallSettings,
 * because openCallSettings looks up the hot video fragment that only the 1:1 tab creates.
 * Recursive helpers find and tap a link or a labelled text inside a view tree or a dialog.
 */
package com.ixnetor.community.ui.biz.myinfo.fragment;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.myinfo.adapter.MyInfoItemAdapter;
import com.ixnetor.community.ui.biz.singlelive.videolive.fragment.HotVideoLiveFragment;
import com.ixnetor.community.ui.biz.webview.fragment.WebViewFragment;
import com.ixnetor.community.ui.biz.zone.fragment.MyLevelFragment;
import com.ixnetor.community.ui.widget.SingleLiveSettingItem;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.dialog.SingleLivePriceChooserDialog;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ShellRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The me page's level tile, and the video call settings (random matching, price) reached from the 1:1 video list. */
@RunWith(RobolectricTestRunner.class)
public class OfficialHostTest {

    /**
     * Replaced by each home call, so one test's driver never reaches the next; null until home
     * runs.
     */
    private AppDriver d;
    /**
     * The signed-in user as the server keeps it; tests read its extra map to see what the app
     * saved.
     */
    private AccountRoutes.User me;

    /**
     * Makes a new driver and signs the account in up to the me page, replacing both d and me.
     */
    private void home(String account) throws Exception {
        d = new AppDriver();
        me = MePage.home(d, account, "Anna");
    }

    /** Taps the first link shown in a text under v. */
    private static boolean clickLink(View v) {
        // Only a shown TextView whose text carries spans is searched, so hidden or plain texts are
        // passed over.
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned && v.isShown()) {
            Spanned text = (Spanned) ((TextView) v).getText();
            ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
            if (links.length > 0) {
                // Only the first ClickableSpan is fired; any later link in the same text is never
                // reached.
                links[0].onClick(v);
                return true;
            }
        }
        // Depth-first: children are searched in index order and the search stops at the first text
        // whose link fired, so an earlier sibling's link wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickLink(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void myLevelTileOpensTheLevelPage() throws Exception {
        home("13800000061");
        // The grid adapter's item data is searched by label rather than by a fixed position.
        MyInfoItemAdapter adapter = MePage.tiles(d);
        int level = -1;
        // The loop keeps the last position labelled My level; if none matches, level stays -1 and
        // the holder lookup below gives no tile.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if ("My level".equals(adapter.getItemtData().get(i).itemString)) {
                level = i;
            }
        }
        // findViewHolderForAdapterPosition only returns a holder for a row that is laid out, so
        // the tile must be among the grid's current children.
        RecyclerView grid = d.find(MyInfoFragment.class).getView().findViewById(R.id.recyclerview);
        AppDriver.tap(grid.findViewHolderForAdapterPosition(level).itemView);
        d.runUntil(() -> d.topFragment() instanceof MyLevelFragment, 5000);
        // The extra 500 ms after the level page appears lets any further navigation run, so the
        // assertions would catch a web page pushed on top of it.
        d.run(500);
        assertTrue(String.valueOf(d.topFragment()), d.topFragment() instanceof MyLevelFragment);
        assertFalse(d.topFragment() instanceof WebViewFragment);
    }

    /** From the 1:1 tab: with no video host yet, the hot list's tip links to the own call settings. */
    private VideoSetFragment openCallSettings() throws Exception {
        // Needs the 1:1 tab already opened, because the hot video fragment is looked up by class
        // and is otherwise absent.
        View empty = d.find(HotVideoLiveFragment.class).getView().findViewById(R.id.empty_layout);
        d.runUntil(() -> empty.getVisibility() == View.VISIBLE, 5000);
        assertTrue(clickLink(empty));
        d.runUntil(() -> d.topFragment() instanceof VideoSetFragment, 5000);
        VideoSetFragment set = (VideoSetFragment) d.topFragment();
        // The price row gets its click listener once the settings page has loaded, so later taps
        // do not hit a bare row.
        d.runUntil(() -> set.getView().findViewById(R.id.video_live_price).hasOnClickListeners(), 5000);
        return set;
    }

    private void singleLiveTab(String account) throws Exception {
        home(account);
        // home leaves the main page on top; this tab click is what brings up the hot video
        // fragment that openCallSettings searches.
        d.view(R.id.tab_single_live).performClick();
        d.runUntil(() -> d.find(HotVideoLiveFragment.class) != null, 5000);
    }

    private static void tapSwitch(SingleLiveSettingItem row) {
        // The switch is taken to be the row's last child; tapping the row itself is not what flips
        // it.
        row.getChildAt(row.getChildCount() - 1).performClick();
    }

    /** Turns video calls on, picks the price from the chooser and taps the title bar's back. */
    private VideoSetFragment chooseVideoPriceAndLeave(String price) throws Exception {
        VideoSetFragment set = openCallSettings();
        tapSwitch(set.getView().findViewById(R.id.video_live_item_switch));
        SingleLiveSettingItem priceRow = set.getView().findViewById(R.id.video_live_price);
        // A chooser entry reads as price, diamond unit and per-minute text joined with nothing
        // between, for example 30 followed by those two strings.
        String label = price + set.getString(R.string.yz_orange_diamond) + set.getString(R.string.per_minutes2);
        // the page asks for the price list apart from the settings; a chooser opened before it came
        // offers no prices, so it is closed and opened again
        d.runUntil(() -> {
            // Each pass taps the row again, so the latest dialog is a new chooser, checked to be
            // the price chooser before its texts are searched.
            priceRow.performClick();
            Dialog chooser = ShadowDialog.getLatestDialog();
            assertTrue(chooser instanceof SingleLivePriceChooserDialog);
            if (clickText(chooser.getWindow().getDecorView(), label)) {
                return true;
            }
            // Dismissing before returning false lets the next pass open a fresh chooser instead of
            // stacking one on another.
            chooser.dismiss();
            return false;
        }, 5000);
        // After a pick the row shows the price with its unit but without the per-minute text the
        // chooser used.
        assertEquals(price + set.getString(R.string.yz_orange_diamond), priceRow.getRightContent());
        ((YZTitleBar) set.getView().findViewById(R.id.yz_title_bar)).getLeftView().performClick();
        // Still resumed after back because leaving with an unsaved price opens a prompt instead of
        // closing the page; callers answer that prompt through its buttons.
        assertTrue(set.isResumed());
        return set;
    }

    private static boolean clickText(View v, String text) {
        // contentEquals compares the characters only, so a styled or spanned text still matches a
        // plain label.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // A matching text is clicked and its result returned: performClick gives false when no
            // click listener ran, and the caller's loop then goes on to the next sibling.
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void emptyVideoListLeadsToTheCallSettingsWhereRandomMatchingIsSwitched() throws Exception {
        singleLiveTab("13800000062");
        VideoSetFragment set = openCallSettings();
        SingleLiveSettingItem matching = set.getView().findViewById(R.id.view_matching);
        // Random matching starts off for a new account, so the first tap turns it on.
        assertFalse(matching.isSelected());
        tapSwitch(matching);
        // The server's videomatch extra becomes 1 on the first tap and 0 on the second; the row's
        // selected state follows once the change is through.
        d.runUntil(() -> Integer.valueOf(1).equals(me.extra.get("videomatch")), 5000);
        d.runUntil(matching::isSelected, 5000);
        assertEquals(set.getString(R.string.allow_matching), ShadowToast.getTextOfLatestToast());

        tapSwitch(matching);
        d.runUntil(() -> Integer.valueOf(0).equals(me.extra.get("videomatch")), 5000);
        d.runUntil(() -> !matching.isSelected(), 5000);
    }

    @Test
    public void chosenVideoPriceIsSavedOnlyWhenTheLeavePromptSaysSo() throws Exception {
        singleLiveTab("13800000063");
        // discarded: the server keeps video calls off
        chooseVideoPriceAndLeave("30");
        // The prompt's left button leaves without saving, so the price chosen above must not reach
        // the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left_button).performClick();
        d.runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        // Passes when the saved price is missing, not a number, or zero or less.
        assertFalse(me.extra.get(ShellRoutes.KEY_VIDEO_PRICE) instanceof Number
                && ((Number) me.extra.get(ShellRoutes.KEY_VIDEO_PRICE)).intValue() > 0);

        // saved: video calls on at 30 a minute
        chooseVideoPriceAndLeave("30");
        // The right button saves, so the server then holds 30 and the app shows its success toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button).performClick();
        d.runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        assertEquals(30, ((Number) me.extra.get(ShellRoutes.KEY_VIDEO_PRICE)).intValue());
        assertEquals(d.top().getString(R.string.set_suc), ShadowToast.getTextOfLatestToast());
    }
}
