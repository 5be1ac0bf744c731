/*
 * Drives the app from the me page into the help web page and checks how the app answers what the
 * page sends. Each test starts with openHelp, which sets the shared driver and user fields. page()
 * hands a JSON command straight to the Java object registered under the bridge name, as the page's
 * script would. back() returns to the help fragment, so each command starts from the same screen.
 * Commands are told apart by their cid field and links by what shouldOverrideUrlLoading returns,
 * and the last test follows one command on to the price the server stores.
 */
package com.ixnetor.community.ui.biz.webview.fragment;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;
import com.ixnetor.community.ui.biz.login.fragment.UserGuideFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.myinfo.fragment.MePage;
import com.ixnetor.community.ui.biz.myinfo.fragment.VideoSetFragment;
import com.ixnetor.community.ui.biz.pay.fragment.MyZhaiQuanExchangeFragment;
import com.ixnetor.community.ui.biz.verify.fragment.VerifyMobileFragment;
import com.ixnetor.community.ui.biz.webview.helper.WebViewRPC;
import com.ixnetor.community.ui.biz.webview.widget.YzWebView;
import com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment;
import com.ixnetor.community.ui.widget.SingleLiveSettingItem;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ShellRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page of the app (help, from the side menu) and what the page asks of the app through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {

    /**
     * Set by openHelp, and every helper below reads it, so openHelp must run before any of them.
     */
    private AppDriver d;
    /**
     * The server's record of the signed-in user; the video test reads the saved price from its
     * extra map.
     */
    private AccountRoutes.User me;

    /**
     * Builds a new driver on each call, so no screen state carries over between tests; the account
     * string picks which user MePage.home signs in.
     */
    private WebViewFragment openHelp(String account) throws Exception {
        d = new AppDriver();
        me = MePage.home(d, account, "Anna");
        d.view(R.id.ll_help).performClick();
        // The cast below needs the help fragment on top, so the test waits for it with a bound of
        // 5000.
        d.runUntil(() -> d.topFragment() instanceof WebViewFragment, 5000);
        return (WebViewFragment) d.topFragment();
    }

    /**
     * Returns the Robolectric shadow of the fragment's web_view, which records the last loaded
     * URL, the web view client and the registered JavaScript interfaces; getView() must not be
     * null when this is called.
     */
    private static ShadowWebView web(Fragment f) {
        return shadowOf((WebView) f.getView().findViewById(R.id.web_view));
    }

    /** The page calls window.ixnetor.appCollaboration(json). */
    private void page(WebViewFragment f, String json) throws Exception {
        ((WebViewRPC) web(f).getJavascriptInterface(YzWebView.JS_BRIDGE_NAME)).appCollaboration(json);
        // The command's effect may be posted rather than run at once, so the driver runs for 100
        // before the caller checks anything.
        d.run(100);
    }

    /**
     * The wait ends only when f itself is on top again, so a command that stacked two screens
     * would need two calls.
     */
    private void back(WebViewFragment f) throws Exception {
        d.top().onBackPressed();
        d.runUntil(() -> d.topFragment() == f, 5000);
    }

    @Test
    public void helpPageLoadsAndItsCommandsOpenTheirScreens() throws Exception {
        WebViewFragment f = openHelp("13800000051");
        // The loaded URL is also the failure message; startsWith still passes if a query is added
        // to the help address.
        assertTrue(web(f).getLastLoadedUrl(), web(f).getLastLoadedUrl().startsWith(HttpUrls.URL_HELP));

        // cid 11 with a titleName sets the title bar text, which is read back through the bar's
        // title view.
        page(f, "{\"cid\":11,\"data\":{\"titleName\":\"Help center\"}}");
        assertEquals("Help center", ((TextView) ((YZTitleBar) f.getView().findViewById(R.id.yz_title_bar)).getTitleView()).getText().toString());

        // cid 4 opens the KeFuFragment screen.
        page(f, "{\"cid\":4}");
        d.runUntil(() -> d.topFragment() instanceof KeFuFragment, 5000);
        back(f);

        // Indexed by jump minus one: jump 1 gives VerifyMobileFragment, 6 gives VideoSetFragment
        // and 7 gives MyZhaiQuanExchangeFragment; the loop never reads the null slots for 2 to 5.
        Class<?>[] jumps = {VerifyMobileFragment.class, null, null, null, null, VideoSetFragment.class, MyZhaiQuanExchangeFragment.class};
        for (int jump : new int[]{1, 6, 7}) {
            page(f, "{\"cid\":12,\"data\":{\"jump\":" + jump + "}}");
            // Copied into an effectively final local so that the lambda below can capture it.
            Class<?> screen = jumps[jump - 1];
            d.runUntil(() -> screen.isInstance(d.topFragment()), 5000);
            back(f);
        }

        String page2 = AppDriver.server().baseUrl() + "/activity/page2.html";
        // cid 2 opens the given url; with isShowHalf 0 it is expected in a second full
        // WebViewFragment, told apart from f by identity.
        page(f, "{\"cid\":2,\"data\":{\"url\":\"" + page2 + "\",\"isShowHalf\":0}}");
        d.runUntil(() -> d.topFragment() instanceof WebViewFragment && d.topFragment() != f, 5000);
        assertTrue(web(d.topFragment()).getLastLoadedUrl().startsWith(page2));
        back(f);

        // cid 22 leaves the UserGuideFragment on top, so no back() follows and this has to be the
        // last command.
        page(f, "{\"cid\":22}");
        d.runUntil(() -> d.topFragment() instanceof UserGuideFragment, 5000);
    }

    @Test
    public void linksOfThePageOpenAZoneOrCloseThePage() throws Exception {
        WebViewFragment f = openHelp("13800000052");
        AccountRoutes.User other = AppDriver.server().accounts().register("13800000053", "secret1", "Dora", 2);
        ShadowWebView web = web(f);
        WebView view = f.getView().findViewById(R.id.web_view);
        // A link whose path holds u_, the user's uid and _zone is taken over by the client (true)
        // and opens that user's zone, which carries the uid under the user_id argument.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "https://h5.example/u_" + other.uid + "_zone"));
        d.runUntil(() -> d.topFragment() instanceof OtherZonePageFragment, 5000);
        assertEquals(other.uid, d.topFragment().getArguments().get("user_id"));
        back(f);

        // An ordinary page link returns false, so the web view loads it itself.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(view, "https://h5.example/next.html"));
        // A link ending in _closeweb is also taken over, and it closes the page, leaving
        // MainFragment on top.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "https://h5.example/x_closeweb"));
        d.runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
    }

    @Test
    public void videoCallSettingsOpenedByThePageSaveTheSwitchAndPrice() throws Exception {
        WebViewFragment f = openHelp("13800000054");
        page(f, "{\"cid\":12,\"data\":{\"jump\":6}}");
        d.runUntil(() -> d.topFragment() instanceof VideoSetFragment, 5000);
        VideoSetFragment set = (VideoSetFragment) d.topFragment();
        SingleLiveSettingItem price = set.getView().findViewById(R.id.video_live_price);
        // The price row gets its click listener only once the settings have loaded, so the switch
        // is not tapped before then.
        d.runUntil(price::hasOnClickListeners, 5000);
        ViewGroup videoSwitch = set.getView().findViewById(R.id.video_live_item_switch);
        // Clicks the switch row's last child; after that the price row shows 10 followed by the
        // orange diamond unit string.
        videoSwitch.getChildAt(videoSwitch.getChildCount() - 1).performClick();
        assertEquals("10" + set.getString(R.string.yz_orange_diamond), price.getRightContent());
        ((YZTitleBar) set.getView().findViewById(R.id.yz_title_bar)).getRightView().performClick();
        // The title bar's right view saves. Any Number type is accepted, so the check holds
        // whether the server stores the price as an Integer, a Long or a Double.
        d.runUntil(() -> me.extra.get(ShellRoutes.KEY_VIDEO_PRICE) instanceof Number
                && ((Number) me.extra.get(ShellRoutes.KEY_VIDEO_PRICE)).intValue() == 10, 5000);
    }
}
