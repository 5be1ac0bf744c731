package com.ixnetor.community.ui.biz.splash;

import android.app.Dialog;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.AccountManager;
import com.ixnetor.community.ui.biz.login.fragment.UserGuideFragment;
import com.ixnetor.community.ui.biz.main.activity.MainActivity;
import com.ixnetor.community.ui.biz.main.fragment.HomePageMainFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.settings.fragment.SettingFragment;
import com.ixnetor.community.ui.widget.dialog.ServiceDialogActivity;
import com.ixnetor.server.routes.AccountRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A saved account at the start: synced and on to the home, or signed out when the server no longer knows it; log out. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    /**
     * A new install: no account from an earlier test of this JVM is still in memory (the profile
     * sync that an earlier test's home started ends first).
     */
    @Before
    public void freshStart() throws Exception {
        Thread.sleep(500);
        AccountManager.getInstance().logout();
    }

    @Test
    public void accountSavedByOlderVersionIsSyncedBeforeHome() throws Exception {
        AppDriver d = new AppDriver().withServer().agreedPrivacy();
        AccountRoutes.User jo = d.signedIn("13800000301", "Jo");
        savedByOlderVersion();
        jo.nickname = "Joan";
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        assertEquals("Joan", AccountInfoUtils.getCurrentUser().nickname);
        assertEquals(2, AccountInfoUtils.getCurrentAccount().accountVersion);
    }

    @Test
    public void staleTokenOfOlderVersionFallsBackToUserGuide() throws Exception {
        AppDriver d = new AppDriver().withServer().agreedPrivacy();
        AccountRoutes.User kim = d.signedIn("13800000302", "Kim");
        savedByOlderVersion();
        AppDriver.server().accounts().login(kim);
        d.launch().runUntil(() -> d.topFragment() instanceof UserGuideFragment, 5000);
        assertEquals("Please log in again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sessionEndedElsewhereIsSignedOutFromHome() throws Exception {
        AppDriver d = new AppDriver().withServer().agreedPrivacy();
        AccountRoutes.User lou = d.signedIn("13800000303", "Lou");
        AppDriver.server().accounts().login(lou);
        RuntimeEnvironment.getApplication().onCreate(); // the app starts again with the saved account
        MainActivity.instance = null; // an earlier test's home
        // MainActivity's check runs 5 s (wall clock) after its start, on a slow machine before the
        // home is built: the prompt is answered once the home's page is there
        d.launch().runUntil(() -> MainActivity.instance != null && homePage(MainActivity.instance.getSupportFragmentManager()), 5000);
        d.runUntil(() -> d.top() instanceof ServiceDialogActivity, 5000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_confirm).performClick();
        d.runUntil(() -> d.topFragment() instanceof UserGuideFragment, 5000);
        assertEquals("", AccountInfoUtils.getCurrentUid());
    }

    @Test
    public void logOutInSettingsEndsTheSession() throws Exception {
        AppDriver d = new AppDriver().withServer().agreedPrivacy();
        AccountRoutes.User max = d.signedIn("13800000304", "Max");
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        MainFragment main = (MainFragment) d.topFragment();
        main.showOrHideSlidingMenu();
        d.run(100);
        main.getView().findViewById(R.id.tv_setting).performClick();
        d.runUntil(() -> d.topFragment() instanceof SettingFragment, 5000);

        d.topFragment().getView().findViewById(R.id.view_exit_login).performClick();
        d.run(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button).performClick();
        d.runUntil(() -> d.topFragment() instanceof UserGuideFragment && max.token == null, 5000);
        assertEquals("", AccountInfoUtils.getCurrentUid());
    }

    private static boolean homePage(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof HomePageMainFragment && f.getView() != null || homePage(f.getChildFragmentManager())) return true;
        }
        return false;
    }

    /** The saved account was written by an app version before the current account format. */
    private static void savedByOlderVersion() {
        AccountInfoUtils.getCurrentAccount().accountVersion = 1;
        AccountManager.getInstance().save();
    }
}
