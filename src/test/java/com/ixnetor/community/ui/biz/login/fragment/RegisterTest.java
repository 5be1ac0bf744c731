/*
 * Drives sign-up by phone under Robolectric from the user guide: code request, code and password,
 * then nickname and sex. It also covers the refusals (a wrong code, no sex chosen, an already
 * registered number), the slide captcha that appears once a phone has had too many codes, and a QQ
 * login bound to an existing phone account. askCodeFor brings a fresh AppDriver to the register
 * form and taps get-code; the tests then read the sent code and the captcha gap from AccountRoutes
 * rather than from any message. captcha finds the showing AWWDialogFragment, and slide moves its
 * SeekBar through the widget's own listener, turning a travel distance into progress.
 */
package com.ixnetor.community.ui.biz.login.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.AccountManager;
import com.ixnetor.community.ui.biz.login.AWWDialogFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.server.routes.AccountRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign up by phone from the user guide: SMS code, password, nickname and sex; its refusals; the slide captcha. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registerByPhoneThenLandsOnHome() throws Exception {
        AccountRoutes accounts = AppDriver.server().accounts();
        AppDriver d = askCodeFor("13800000201");
        // The code request is asynchronous, so the test waits until the server has recorded a code
        // for this number.
        d.runUntil(() -> accounts.lastSmsCode("13800000201") != null, 5000);
        type(d, R.id.edt_phone_code, accounts.lastSmsCode("13800000201"));
        type(d, R.id.edt_phone_psd, "secret1");
        click(d, R.id.tv_next);
        d.runUntil(() -> d.topFragment() instanceof RegisterSexNicknameFragment, 5000);

        type(d, R.id.et_nick_name, "Fay");
        click(d, R.id.rb_girl);
        click(d, R.id.btn_confirm);
        d.runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        // The account is looked up by phone because sign-up, not the test, created it.
        AccountRoutes.User fay = accounts.byAccount("13800000201");
        assertEquals("Fay", fay.nickname);
        // Tapping rb_girl is stored on the server as sex 0.
        assertEquals(0, fay.sex);
        assertEquals("secret1", fay.password);
        assertEquals(fay.uid, AccountInfoUtils.getCurrentUid());
    }

    @Test
    public void wrongSmsCodeOrNoSexIsRefused() throws Exception {
        AccountRoutes accounts = AppDriver.server().accounts();
        AppDriver d = askCodeFor("13800000202");
        d.runUntil(() -> accounts.lastSmsCode("13800000202") != null, 5000);
        String code = accounts.lastSmsCode("13800000202");
        // A code that cannot match the sent one: "111111" if it is "000000", otherwise "000000".
        type(d, R.id.edt_phone_code, code.equals("000000") ? "111111" : "000000");
        type(d, R.id.edt_phone_psd, "secret1");
        click(d, R.id.tv_next);
        d.runUntil(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // A wrong code keeps the user on the phone form.
        assertTrue(d.topFragment() instanceof RegisterInputPhoneFragment);

        // The password field still holds secret1, so only the code is corrected.
        type(d, R.id.edt_phone_code, code);
        click(d, R.id.tv_next);
        d.runUntil(() -> d.topFragment() instanceof RegisterSexNicknameFragment, 5000);
        type(d, R.id.et_nick_name, "Gus");
        // No sex radio button was tapped, so confirming must be refused.
        click(d, R.id.btn_confirm);
        // Nothing changes screen here, so a fixed run lets the refusal toast appear.
        d.run(300);
        assertEquals(d.topFragment().getString(R.string.must_select_sex), ShadowToast.getTextOfLatestToast());
        // The server has no account for the number yet; sign-up only completes at the sex step.
        assertNull(accounts.byAccount("13800000202"));
    }

    @Test
    public void registeredPhoneIsSentToLogIn() throws Exception {
        AppDriver.server().accounts().register("13800000203", "secret1", "Hal", 1);
        AppDriver d = askCodeFor("13800000203");
        // For a number that already has an account, a dialog is shown instead of sending a code.
        d.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNull(AppDriver.server().accounts().lastSmsCode("13800000203"));

        // The dialog's right button leads to the login form.
        dialog.findViewById(R.id.tv_right_button).performClick();
        d.runUntil(() -> d.topFragment() instanceof UserLoginFragment, 5000);
    }

    @Test
    public void tooManyCodesAskForTheSlideCaptcha() throws Exception {
        AccountRoutes accounts = AppDriver.server().accounts();
        // Three earlier "register" codes for the same phone make the app's request the one that
        // needs the captcha.
        for (int i = 0; i < 3; i++) {
            accounts.sendSms("13800000204", "register");
        }
        // New codes are detected by comparing against this third one.
        String third = accounts.lastSmsCode("13800000204");
        AppDriver d = askCodeFor("13800000204");
        // The dialog alone is not enough; its bean holds the captcha id and scale that slide
        // needs.
        d.runUntil(() -> captcha(d) != null && captcha(d).getBean() != null, 5000);
        AWWDialogFragment captcha = captcha(d);
        // The server tells where the gap is for this captcha id.
        int gap = accounts.captchaX(captcha.getBean().getId());

        // A position 100 off the gap: for a gap at 250 the slide goes to 150, for a gap at 120 to
        // 220.
        slide(d, captcha, gap > 200 ? gap - 100 : gap + 100);
        d.runUntil(() -> captcha.getView().findViewById(R.id.tv_error_tips).getVisibility() == View.VISIBLE, 5000);
        // A missed slide must not send a code.
        assertEquals(third, accounts.lastSmsCode("13800000204"));

        slide(d, captcha, gap);
        // A slide onto the gap sends a new code, after which the dialog closes.
        d.runUntil(() -> !third.equals(accounts.lastSmsCode("13800000204")), 5000);
        d.runUntil(() -> captcha(d) == null, 5000);
        // The get-code button stays disabled after a code is sent.
        assertTrue(!d.view(R.id.tv_getsmscode).isEnabled());
    }

    @Test
    public void forgotPasswordAfterTooManyCodesAsksForTheSlideCaptcha() throws Exception {
        AccountRoutes accounts = AppDriver.server().accounts();
        accounts.register("13800000205", "secret1", "Nia", 0);
        for (int i = 0; i < 3; i++) {
            // "password" codes are counted for the reset flow, which is why the forgot-password
            // request needs the captcha.
            accounts.sendSms("13800000205", "password");
        }
        String third = accounts.lastSmsCode("13800000205");
        AppDriver d = atUserGuide();
        click(d, R.id.tv_protocol_tips);
        click(d, R.id.btn_login);
        // Same refusal of the phone state prompt as in LoginTest, without checking which
        // permission was asked.
        Activity a = d.top();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        d.runUntil(() -> d.topFragment() instanceof UserLoginFragment, 5000);
        type(d, R.id.et_account, "13800000205");
        click(d, R.id.yztv_forget_pwd);
        d.runUntil(() -> d.topFragment() instanceof ForgetPasswordFragment, 5000);
        click(d, R.id.btn_get_sms_code);
        d.runUntil(() -> captcha(d) != null && captcha(d).getBean() != null, 5000);

        slide(d, captcha(d), accounts.captchaX(captcha(d).getBean().getId()));
        // Both the closed dialog and a new code are awaited together, since either may come first.
        d.runUntil(() -> captcha(d) == null && !third.equals(accounts.lastSmsCode("13800000205")), 5000);
        assertTrue(!d.view(R.id.btn_get_sms_code).isEnabled());
    }

    @Test
    public void qqBoundToPhoneAccountLogsInWithoutSignUp() throws Exception {
        AccountRoutes.User eve = AppDriver.server().accounts().register("13800000104", "secret1", "Eve", 0);
        // The binding map is keyed "1", with openType 1 and the open id that the QQ login returns
        // in these tests.
        Map<String, Object> qq = new HashMap<>();
        qq.put("openType", 1);
        qq.put("openId", "qq-stand-in-user");
        Map<String, Object> bound = new HashMap<>();
        bound.put("1", qq);
        // Put into the account's extra data so the server links the QQ login to this phone
        // account.
        eve.extra.put("thirdAccounts", bound);
        // The user count is taken first so the test can prove that no new account was created.
        int users = AppDriver.server().accounts().users().size();
        AppDriver d = atUserGuide();
        click(d, R.id.tv_protocol_tips);
        click(d, R.id.btn_qq_login);
        d.runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        assertEquals(eve.uid, AccountInfoUtils.getCurrentUid());
        assertEquals(users, AppDriver.server().accounts().users().size());
    }

    // ------------------------------------------------------------------ helpers

    /**
     * A new install: no account from an earlier test of this JVM is still in memory (the profile
     * sync that an earlier test's home started ends first).
     */
    @Before
    public void freshStart() throws Exception {
        // Pausing before logout lets anything an earlier test's home started end before the
        // account is cleared.
        Thread.sleep(500);
        AccountManager.getInstance().logout();
    }

    private static AppDriver atUserGuide() throws Exception {
        AppDriver d = new AppDriver().withServer().agreedPrivacy().launch();
        d.runUntil(() -> d.topFragment() instanceof UserGuideFragment, 5000);
        return d;
    }

    /** On the register form: types the phone and asks for a code. */
    private static AppDriver askCodeFor(String phone) throws Exception {
        AppDriver d = atUserGuide();
        click(d, R.id.tv_protocol_tips);
        click(d, R.id.btn_register);
        // The phone is typed only once the register form is on top, since its field does not exist
        // before.
        d.runUntil(() -> d.topFragment() instanceof RegisterInputPhoneFragment, 5000);
        type(d, R.id.edt_phone_number, phone);
        click(d, R.id.tv_getsmscode);
        return d;
    }

    /** The slide captcha dialog on screen, or null. */
    private static AWWDialogFragment captcha(AppDriver d) {
        // Searches the fragments of the top activity; only one whose dialog is showing counts, so
        // a dismissed captcha gives null.
        for (Fragment f : ((android.support.v4.app.FragmentActivity) d.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof AWWDialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (AWWDialogFragment) f;
            }
        }
        return null;
    }

    /** The user drags the captcha's slider so that the piece travels x and lets go. */
    private static void slide(AppDriver d, AWWDialogFragment captcha, int x) throws Exception {
        SeekBar bar = captcha.getView().findViewById(R.id.seek_bar);
        // SeekBar offers no getter for its listener, so it is read by reflection; calling start
        // and stop around setProgress plays out a whole drag.
        SeekBar.OnSeekBarChangeListener l = ReflectionHelpers.getField(bar, "mOnSeekBarChangeListener");
        l.onStartTrackingTouch(bar);
        float m = captcha.getBean().getM();
        // Progress for a travel of x at scale m: with m = 2 and x = 300, round(300000 / 600) gives
        // 500.
        bar.setProgress(Math.round(x * 1000f / (150 * m * m)));
        l.onStopTrackingTouch(bar);
        // Lets the captcha check its position and post any request.
        d.run(100);
    }

    private static void click(AppDriver d, int id) throws Exception {
        AppDriver.tap(d.view(id));
        d.run(100);
    }

    private static void type(AppDriver d, int id, String text) {
        ((EditText) d.view(id)).setText(text);
    }
}
