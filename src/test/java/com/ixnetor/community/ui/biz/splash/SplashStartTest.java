package com.ixnetor.community.ui.biz.splash;

import android.app.Dialog;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.login.fragment.UserGuideFragment;
import com.ixnetor.community.ui.biz.main.activity.MainActivity;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.widget.dialog.PrivacyAgreementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** The start: a new user gets the privacy agreement and then the user guide; a signed-in user the home. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void newUserAcceptsAgreementAndReachesUserGuide() throws Exception {
        AppDriver driver = new AppDriver().withServer().launch().run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementDialog && dialog.isShowing());

        dialog.findViewById(R.id.btn_agree).performClick();
        driver.runUntil(() -> driver.top() instanceof MainActivity
                && driver.topFragment() instanceof UserGuideFragment, 5000);
    }

    @Test
    public void signedInUserGoesToTheHome() throws Exception {
        AppDriver driver = new AppDriver().withServer().agreedPrivacy();
        driver.signedIn("13800000001", "Anna");
        driver.launch().runUntil(() -> driver.topFragment() instanceof MainFragment, 5000);
    }
}
