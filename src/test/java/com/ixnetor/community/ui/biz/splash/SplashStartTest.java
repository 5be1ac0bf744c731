/*
 * Drives the app's start under Robolectric against the server that AppDriver brings up, one
 * scenario per test: the privacy agreement a logged-out user sees and what agreeing or refusing
 * does, the path a signed-in user takes to the home, the one-time clearing of cached gift lists
 * after an app version change, the launch ad before and after a cached image exists, and links
 * opened from another task. Each test makes its own AppDriver, sets server and preference state
 * before launching, then polls with runUntil until the expected top activity or fragment appears.
 * The refusal test swaps in a Process shadow so the exit path stops with an exception that the
 * test catches.
 */
package com.ixnetor.community.ui.biz.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.view.View;
import android.webkit.WebView;

import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.helper.AccountManager;
import com.ixnetor.community.helper.AdvertisePicHelper;
import com.ixnetor.community.ui.biz.live.fragment.BaseLiveFragment;
import com.ixnetor.community.ui.biz.login.fragment.RegisterInputPhoneFragment;
import com.ixnetor.community.ui.biz.login.fragment.UserGuideFragment;
import com.ixnetor.community.ui.biz.main.activity.MainActivity;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.splash.activity.SplashActivity;
import com.ixnetor.community.ui.biz.webview.helper.WebViewRPC;
import com.ixnetor.community.ui.biz.webview.widget.YzWebView;
import com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment;
import com.ixnetor.community.ui.widget.dialog.PrivacyAgreementDialog;
import com.ixnetor.community.ui.widget.dialog.WebViewActivity;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.RoomRoutes;
import com.ixnetor.server.routes.ShellRoutes;
import com.qiniu.pili.droid.streaming.StreamingEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The start: privacy agreement, version check, launch ad, deep links, new and signed-in users. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    /** Stops the refusing path at the process kill that precedes System.exit, and records it. */
    @Implements(Process.class)
    public static class ExitStoppingProcess extends ShadowProcess {
        /**
         * Replaces the static kill so the test process survives the refusal path while the kill is
         * still recorded.
         */
        @Implementation
        protected static void killProcess(int pid) {
            // Calling the parent first lets ShadowProcess record the pid, so wasKilled can be
            // asserted after the exception is caught.
            ShadowProcess.killProcess(pid);
            // Throwing here stops the app's code before the exit call that follows the kill, and
            // carries control back out of performClick to the test.
            throw new ProcessEnded();
        }
    }

    /**
     * Unchecked, so it can pass up through the click listener and performClick without being
     * declared; only the refusal test catches it.
     */
    static class ProcessEnded extends RuntimeException {
    }

    @Test
    public void newUserAcceptsAgreementAndReachesUserGuide() throws Exception {
        StreamingEnv.init(null);
        // With no account the start takes the new-user path, and run(300) gives the splash time to
        // show the agreement dialog before it is fetched.
        AccountManager.getInstance().logout();
        AppDriver driver = new AppDriver().withServer().launch().run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementDialog && dialog.isShowing());
        // The streaming environment must stay uninitialized while the agreement is unanswered;
        // after agreeing it is checked again and must be set up.
        assertFalse(StreamingEnv.isInitialized());

        // the agreement page's links open the policy pages in WebViewActivity
        String policy = "https://app.example/other/text/policy.html";
        ((WebViewRPC) shadowOf((WebView) dialog.findViewById(R.id.webview)).getJavascriptInterface(YzWebView.JS_BRIDGE_NAME))
                .appCollaboration("{\"cid\":2,\"data\":{\"url\":\"" + policy + "\"}}");
        // The bridge message carries cid 2 with a url, and the page it asks for is expected in
        // WebViewActivity with that url as its extra_url extra.
        driver.runUntil(() -> driver.top() instanceof WebViewActivity, 5000);
        assertEquals(policy, driver.top().getIntent().getStringExtra("extra_url"));
        // Finishing the policy page returns to the splash, where the agreement dialog is still
        // showing for the agree click.
        driver.top().finish();

        // Agreeing with no signed-in account is expected to open MainActivity on the user guide
        // rather than the home.
        dialog.findViewById(R.id.btn_agree).performClick();
        driver.runUntil(() -> driver.top() instanceof MainActivity
                && driver.topFragment() instanceof UserGuideFragment, 5000);
        assertTrue(StreamingEnv.isInitialized());
        // The flag is read with true as its default, so false proves that agreeing wrote it; the
        // refusal test expects the default to remain.
        assertFalse(SharedPrefUtils.readBoolean("isShowPrivacyAgreementKeymimi", true));

        // signing up before ticking the user agreement asks to agree first; agreeing goes on to the form
        AppDriver.tap(driver.view(R.id.btn_register));
        // The register tap comes before the user agreement is ticked, so the latest dialog is the
        // prompt to agree; its right button agrees and goes on to the phone form.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button).performClick();
        driver.runUntil(() -> driver.topFragment() instanceof RegisterInputPhoneFragment, 5000);
    }

    @Test
    @Config(shadows = ExitStoppingProcess.class)
    public void refusingTheAgreementEndsTheApp() throws Exception {
        // Logged out so the agreement dialog appears; the splash and dialog are kept to check
        // their state after the exception.
        AccountManager.getInstance().logout();
        AppDriver driver = new AppDriver().withServer().launch().run(300);
        Activity splash = driver.top();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The refusal runs synchronously inside performClick, so the shadow's exception comes out
        // of this call; reaching fail means the app never killed its process.
        try {
            dialog.findViewById(R.id.yztv_no_agree).performClick();
            fail("the app went on after the refusal");
        } catch (ProcessEnded expected) {
            // System.exit follows the kill
        }
        // After the catch: the kill was recorded for this process's own pid, the splash is
        // finishing, the dialog is dismissed, and the agreement flag is still at its default, so
        // the next start asks again.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(splash.isFinishing());
        assertFalse(dialog.isShowing());
        assertTrue(SharedPrefUtils.readBoolean("isShowPrivacyAgreementKeymimi", true));
    }

    @Test
    public void signedInUserGoesToTheHome() throws Exception {
        // agreedPrivacy skips the dialog, so a signed-in account goes straight to the home.
        AppDriver driver = new AppDriver().withServer().agreedPrivacy();
        driver.signedIn("13800000001", "Anna");
        driver.launch().runUntil(() -> driver.topFragment() instanceof MainFragment, 5000);
    }

    /**
     * A stored version of "0" differs from the running app's, which the test expects to be stored
     * as "1"; the first launch removes the gift list and stores the version, while the second
     * launch, with equal versions, leaves a newly written list in place, so the clearing happens
     * once per change.
     */
    @Test
    public void newerAppVersionClearsCachedGiftListsOnce() throws Exception {
        AppDriver driver = new AppDriver().withServer().agreedPrivacy();
        SharedPrefUtils.write("app_version", "0");
        SharedPrefUtils.write("RESOURCE_ROOM_GIFT_LIST", "[]");
        driver.launch().run(100);
        assertNull(SharedPrefUtils.readString("RESOURCE_ROOM_GIFT_LIST", null));
        assertEquals("1", SharedPrefUtils.readString("app_version"));

        SharedPrefUtils.write("RESOURCE_ROOM_GIFT_LIST", "[]");
        driver.launch().run(100);
        assertEquals("[]", SharedPrefUtils.readString("RESOURCE_ROOM_GIFT_LIST", null));
    }

    @Test
    public void launchAdIsHiddenUntilTheServiceCachedOneThenShown() throws Exception {
        // The ad route and URL are set on the server before the app starts, so any fetch of the
        // launch ad gets the generated PNG.
        AppDriver.server().route("/ad/launch.png", req -> png());
        AppDriver.server().routes(ShellRoutes.class).launchAdUrl = AppDriver.server().baseUrl() + "/ad/launch.png";
        AppDriver driver = new AppDriver().withServer().agreedPrivacy();
        driver.signedIn("13800000002", "Ben");
        // launchSplash is used instead of driver.launch so the ad view can be read from this very
        // splash; with no ad file cached yet the view stays INVISIBLE after 300 ms.
        View ad = launchSplash().findViewById(R.id.yiv_advertise);
        driver.run(300);
        assertEquals(View.INVISIBLE, ad.getVisibility());

        // the home asks the service to fetch the current launch ad into the cache
        driver.runUntil(() -> driver.topFragment() instanceof MainFragment
                && AdvertisePicHelper.getInstance().getLocalAdFile().length() > 0, 5000);
        // A second splash built once the local ad file has content is expected to show the ad.
        ad = launchSplash().findViewById(R.id.yiv_advertise);
        driver.run(300);
        assertEquals(View.VISIBLE, ad.getVisibility());
    }

    @Test
    public void browserLinkOpensTheZone() throws Exception {
        AppDriver driver = new AppDriver().withServer().agreedPrivacy();
        driver.signedIn("13800000003", "Cleo");
        AccountRoutes.User other = AppDriver.server().accounts().register("13800000004", "secret1", "Dora", 2);
        // action_type=1 with the other user's uid as fid leads to that user's zone, which receives
        // the uid under user_id.
        openLink(driver, "ixnetor://open?action_type=1&fid=" + other.uid);
        driver.runUntil(() -> driver.topFragment() instanceof OtherZonePageFragment, 5000);
        assertEquals(other.uid, driver.topFragment().getArguments().get("user_id"));
    }

    @Test
    public void browserLinkOpensTheRoom() throws Exception {
        AppDriver driver = new AppDriver().withServer().agreedPrivacy();
        driver.signedIn("13800000003", "Cleo");
        AccountRoutes.User anchor = AppDriver.server().accounts().register("13800000005", "secret1", "Eve", 2);
        // The anchor's room is opened on the server first, so the action_type=2 link has a live
        // room to lead to.
        AppDriver.server().routes(RoomRoutes.class).openRoom(anchor.uid, "Evening");
        openLink(driver, "ixnetor://open?action_type=2&fid=" + anchor.uid);
        driver.runUntil(() -> driver.topFragment() instanceof BaseLiveFragment, 5000);
    }

    /** The launcher's start of the splash, kept at hand: it may finish while it is set up. */
    private static Activity launchSplash() {
        // The package manager's launch intent gives the splash the same intent as a launcher tap;
        // setup runs create through resume and returns the activity even if it finished itself
        // meanwhile.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    /** A link opened from a browser's task: the splash is not the task root. */
    private static void openLink(AppDriver driver, String link) throws Exception {
        // The VIEW intent carries the link as its data Uri, as a browser would send it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, intent);
        // Set before setup so the state is in place when the splash's lifecycle runs.
        shadowOf(c.get()).setIsTaskRoot(false);
        c.setup();
        // The splash is expected to pass the link on and finish itself during setup; run(100) then
        // lets the resulting navigation proceed.
        assertTrue(c.get().isFinishing());
        driver.run(100);
    }

    /**
     * Fills a 40 by 60 RGB image with one colour and encodes it with ImageIO, so the ad route
     * serves a decodable PNG whose cached file has a length above zero, which the launch ad test
     * waits for.
     */
    private static byte[] png() throws Exception {
        BufferedImage image = new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 60; y++) {
                image.setRGB(x, y, 0x3366cc);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
