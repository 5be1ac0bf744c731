/*
 * Drives the settings page end to end under Robolectric. Each test signs its own account in, opens
 * the me page, taps the grid's last tile and waits for SettingFragment to be on top. It then works
 * the page's rows and dialogs and checks the outcome on screen and in the server's user record:
 * the password, token, uid and extra map. Work that finishes later is checked inside d.runUntil,
 * which waits up to the given milliseconds for a condition. Every test uses a distinct account
 * number.
 */
package com.ixnetor.community.ui.biz.settings.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.helper.SettingManager;
import com.ixnetor.community.ui.biz.myinfo.adapter.MyInfoItemAdapter;
import com.ixnetor.community.ui.biz.myinfo.fragment.MePage;
import com.ixnetor.community.ui.biz.login.fragment.UserGuideFragment;
import com.ixnetor.community.ui.biz.webview.fragment.WebViewFragment;
import com.ixnetor.community.ui.biz.youthmodel.fragment.OpenYouthModelResoultFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ShellRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings, opened from the me page's grid: each job and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * Set by openSettings, which each test calls first, so type and the assertions on d only work
     * after it.
     */
    private AppDriver d;
    /**
     * The signed-in user's server record; tests read it to see what the app sent, not what the
     * page shows.
     */
    private AccountRoutes.User me;

    /** Signs in, opens the me page and taps the grid's last tile (settings). */
    private SettingFragment openSettings(String account) throws Exception {
        // A fresh driver for every test, so no page or dialog from an earlier test is on the
        // stack.
        d = new AppDriver();
        // The returned record is the live server object, so later changes by the app show up in it
        // without a reload.
        me = MePage.home(d, account, "Anna");
        MyInfoItemAdapter tiles = MePage.tiles(d);
        // Settings is taken to be the final tile: with 8 tiles the tap goes to index 7.
        tiles.itemClick(tiles.getItemCount() - 1);
        d.runUntil(() -> d.topFragment() instanceof SettingFragment, 5000);
        SettingFragment settings = (SettingFragment) d.topFragment();
        // Gives the page 300 ms to finish opening before its rows are read.
        d.run(300);
        return settings;
    }

    /**
     * Looks the id up only inside this fragment's view, so it cannot hit a same-id view on a
     * dialog or a later page.
     */
    private static void click(SettingFragment f, int id) {
        AppDriver.tap(f.getView().findViewById(id));
    }

    /**
     * Asserts the newest dialog is showing before the click, so a missing dialog fails here and
     * not as a click on a dismissed one.
     */
    private static void clickInLatestDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
    }

    /**
     * Goes through the driver rather than a fragment, so it reaches the page on top, such as the
     * password or youth page.
     */
    private void type(int id, String text) {
        ((EditText) d.view(id)).setText(text);
    }

    /**
     * Matches the latest toast's text exactly; an earlier toast with the same text would also
     * satisfy it.
     */
    private void waitForToast(String text) throws Exception {
        d.runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    @Test
    public void soundSwitchesAreStored() throws Exception {
        SettingFragment settings = openSettings("13800000021");
        // The row's right-hand view is the switch, and its selected state mirrors the stored
        // setting.
        View launchSound = ((com.ixnetor.community.ui.widget.SettingItem) settings.getView().findViewById(R.id.view_launch_sound)).getItemRightView();
        boolean before = SettingManager.getInstance().isLaunchSoundNotify();
        // Starting from whatever is stored, one tap must flip both the view and SettingManager's
        // value, so the test holds either way round.
        assertEquals(before, launchSound.isSelected());
        AppDriver.tap(launchSound);
        assertEquals(!before, launchSound.isSelected());
        assertEquals(!before, SettingManager.getInstance().isLaunchSoundNotify());
    }

    @Test
    public void wrongOldPasswordIsRefusedThenThePasswordChanges() throws Exception {
        SettingFragment settings = openSettings("13800000022");
        click(settings, R.id.view_modify_pwd);
        d.runUntil(() -> d.topFragment() instanceof ModifyPasswordFragment, 5000);
        type(R.id.edt_old_pwd, "wrong99");
        type(R.id.edt_new_pwd, "newpass1");
        type(R.id.edt_confirm_pwd, "newpass1");
        d.view(R.id.btn_confirm).performClick();
        // Waits for any toast, not a set text, then checks that the password was not changed and
        // the page stayed open.
        d.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals("secret1", me.password);
        assertTrue(d.topFragment() instanceof ModifyPasswordFragment);

        // Only the old password is retyped; both new-password fields still hold newpass1 from the
        // first attempt.
        type(R.id.edt_old_pwd, "secret1");
        d.view(R.id.btn_confirm).performClick();
        // A successful change closes the password page and returns to settings.
        d.runUntil(() -> d.topFragment() instanceof SettingFragment, 5000);
        assertEquals("newpass1", me.password);
    }

    @Test
    public void updateCheckSaysLatestThenOffersTheNewerVersionWhoseForeignApkIsRefused() throws Exception {
        SettingFragment settings = openSettings("13800000023");
        click(settings, R.id.view_check_version_update);
        // With the server's starting version values the check reports the app as up to date.
        waitForToast(settings.getString(R.string.current_latest_versions));

        ShellRoutes shell = AppDriver.server().routes(ShellRoutes.class);
        // The next check now sees version code 2, named 2.0, and offers it in a dialog.
        shell.latestVersionCode = 2;
        shell.latestVersionName = "2.0";
        click(settings, R.id.view_check_version_update);
        d.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button) != null, 5000);
        // The right-hand button accepts the update and starts the download.
        clickInLatestDialog(R.id.tv_right_button);
        // the service downloads the file; it is not signed as this app, so it is deleted
        ShadowNotificationManager notifications = shadowOf((android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE));
        // Waits for the notification with id 101 to carry the failure text; its extras hold the
        // text under android.text.
        d.runUntil(() -> notifications.getNotification(101) != null
                && "下载失败".equals(notifications.getNotification(101).extras.getString("android.text")), 5000);
        // The server is reached through a static accessor, so the version code is set back to 1
        // for the checks that follow.
        shell.latestVersionCode = 1;
    }

    @Test
    public void clearCacheEmptiesTheCacheFolders() throws Exception {
        SettingFragment settings = openSettings("13800000024");
        // Puts a 4096-byte file in the app's cache folder for the clear to remove.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        click(settings, R.id.view_clear_cache);
        // Done only when the file is gone and the progress view is hidden again.
        d.runUntil(() -> !junk.exists() && settings.getView().findViewById(R.id.progress_clear_cache).getVisibility() == View.GONE, 5000);
    }

    @Test
    public void youthModeNeedsFourDigitsAndOnClosesTheSettings() throws Exception {
        SettingFragment settings = openSettings("13800000025");
        click(settings, R.id.youth_model_item);
        d.runUntil(() -> d.topFragment() instanceof OpenYouthModelResoultFragment, 5000);
        // Two digits are too few: after the tap the server must still have no youthPassword.
        type(R.id.edt_youth_pwd, "12");
        d.view(R.id.btn_youth_switch).performClick();
        // Checked straight away, with no wait, since a refused input sends no request.
        assertNull(me.extra.get("youthPassword"));

        type(R.id.edt_youth_pwd, "1234");
        d.view(R.id.btn_youth_switch).performClick();
        // With four digits the password is saved on the server and the settings page is removed
        // from its activity.
        d.runUntil(() -> "1234".equals(me.extra.get("youthPassword")) && !settings.isAdded(), 5000);
    }

    @Test
    public void logOutDropsTheTokenAndShowsTheUserGuide() throws Exception {
        SettingFragment settings = openSettings("13800000026");
        // Kept before logging out, since the check afterwards asks the server about this token.
        String token = me.token;
        click(settings, R.id.view_exit_login);
        // Log-out needs the confirm dialog's right-hand button.
        clickInLatestDialog(R.id.tv_right_button);
        d.runUntil(() -> d.topFragment() instanceof UserGuideFragment, 5000);
        AccountRoutes accounts = AppDriver.server().accounts();
        // auth returns null for this uid and token once the server has dropped the token.
        d.runUntil(() -> accounts.auth(me.uid, token) == null, 5000);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void qqIsBoundThenUnboundAfterConfirming() throws Exception {
        SettingFragment settings = openSettings("13800000027");
        ViewGroup qq = settings.getView().findViewById(R.id.view_third_qq);
        // The row's last child is its bind/unbind control.
        AppDriver.tap(qq.getChildAt(qq.getChildCount() - 1));
        // Bound means the record's third-account map has key "1" and the row itself reports bound.
        d.runUntil(() -> {
            Object bound = me.extra.get(ShellRoutes.KEY_THIRD_ACCOUNTS);
            return bound != null && ((Map<String, Object>) bound).containsKey("1")
                    && ((com.ixnetor.community.ui.widget.SettingThirdBindingItem) qq).isBinded();
        }, 5000);

        AppDriver.tap(qq.getChildAt(qq.getChildCount() - 1));
        // Unbinding asks for confirmation first; only then is key "1" removed from the map.
        clickInLatestDialog(R.id.tv_right_button);
        d.runUntil(() -> !((Map<String, Object>) me.extra.get(ShellRoutes.KEY_THIRD_ACCOUNTS)).containsKey("1"), 5000);
    }

    @Test
    public void phoneRowOpensTheChangePhonePageWithTheBoundNumber() throws Exception {
        SettingFragment settings = openSettings("13800000028");
        // Waits for the row to show the signed-in number before tapping it.
        d.runUntil(() -> "13800000028".equals(((com.ixnetor.community.ui.widget.SettingItem)
                settings.getView().findViewById(R.id.view_phone_item)).getItemRightText()), 5000);
        click(settings, R.id.view_phone_item);
        d.runUntil(() -> d.topFragment() instanceof WebViewFragment, 5000);
        // The number must reach the change-phone page as phone=13800000028 in the URL the WebView
        // loaded.
        String url = shadowOf((android.webkit.WebView) d.view(R.id.web_view)).getLastLoadedUrl();
        assertNotNull(url);
        assertTrue(url, url.contains("phone=13800000028"));
    }
}
