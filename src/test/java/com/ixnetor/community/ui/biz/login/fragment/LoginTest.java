/*
 * Drives the app under Robolectric through the login paths that start at the user guide: phone and
 * password, refusals, an account with no profile, a password reset by SMS code, a first QQ login
 * and WeChat with no client. Most tests first seed the in-process server through AccountRoutes,
 * then build a fresh AppDriver and move it on with taps and typed text. After each step they wait
 * with runUntil for the top fragment or the latest toast to change. Assertions read both the
 * client's stored account (AccountInfoUtils) and the server's User records, so each test checks
 * both sides of a login.
 */
package com.ixnetor.community.ui.biz.login.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.AccountManager;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.server.routes.AccountRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in from the user guide: with phone and password, after a forgotten password, with QQ. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logInWithPasswordReachesHome() throws Exception {
        // The account must exist on the server before launch; its uid and token are the values the
        // client has to hold after logging in.
        AccountRoutes.User bob = AppDriver.server().accounts().register("13800000101", "secret1", "Bob", 1);
        AppDriver d = atLoginForm();
        type(d, R.id.et_account, "13800000101");
        type(d, R.id.et_password, "secret1");
        click(d, R.id.btn_login);
        // runUntil polls until the condition holds or the 5000 limit runs out, so a slow login
        // request still passes while a wrong screen fails.
        d.runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        assertEquals(bob.uid, AccountInfoUtils.getCurrentUid());
        assertEquals(bob.token, AccountInfoUtils.getCurrentToken());
        assertEquals("Bob", AccountInfoUtils.getCurrentUser().nickname);
    }

    @Test
    public void wrongPasswordOrUnknownPhoneStaysOnTheForm() throws Exception {
        AppDriver.server().accounts().register("13800000102", "secret1", "Cleo", 0);
        AppDriver d = atLoginForm();
        type(d, R.id.et_account, "13800000102");
        type(d, R.id.et_password, "secret2");
        click(d, R.id.btn_login);
        // The toast is the only visible sign of the refusal; waiting on its text lets the request
        // finish instead of guessing a delay.
        d.runUntil(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(d.topFragment() instanceof UserLoginFragment);

        // Only the account field changes, so the password field still holds "secret2"; with an
        // unregistered number the expected refusal names the missing account, not the password.
        type(d, R.id.et_account, "13800000199");
        click(d, R.id.btn_login);
        d.runUntil(() -> "No account with this phone number".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(d.topFragment() instanceof UserLoginFragment);
        // Neither failed attempt may have stored a uid on the client.
        assertEquals("", AccountInfoUtils.getCurrentUid());
    }

    @Test
    public void accountWithoutProfileGoesOnToNicknameStep() throws Exception {
        // A null nickname leaves the account without a profile, which is what sends this login on
        // to the nickname and sex step.
        AccountRoutes.User ivy = AppDriver.server().accounts().register("13800000105", "secret1", null, 0);
        AppDriver d = atLoginForm();
        type(d, R.id.et_account, "13800000105");
        type(d, R.id.et_password, "secret1");
        click(d, R.id.btn_login);
        d.runUntil(() -> d.topFragment() instanceof RegisterSexNicknameFragment, 5000);
        type(d, R.id.et_nick_name, "Ivy");
        click(d, R.id.rb_girl);
        click(d, R.id.btn_confirm);
        d.runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        // This reads the same User object that register returned, so the test relies on the server
        // updating that record in place.
        assertEquals("Ivy", ivy.nickname);
        assertEquals(ivy.uid, AccountInfoUtils.getCurrentUid());
    }

    @Test
    public void forgotPasswordSetsNewOneThatLogsIn() throws Exception {
        AccountRoutes accounts = AppDriver.server().accounts();
        AccountRoutes.User dan = accounts.register("13800000103", "secret1", "Dan", 1);
        AppDriver d = atLoginForm();
        type(d, R.id.et_account, "13800000103");
        // The phone is typed before the tap so the reset form can be checked to carry it over, as
        // the next assertion does.
        click(d, R.id.yztv_forget_pwd);
        d.runUntil(() -> d.topFragment() instanceof ForgetPasswordFragment, 5000);
        assertEquals("13800000103", text(d, R.id.edt_phone_number));

        click(d, R.id.btn_get_sms_code);
        // The server keeps the code it sent, so the test reads it instead of any real SMS.
        d.runUntil(() -> accounts.lastSmsCode("13800000103") != null, 5000);
        // A code that cannot match: if the sent code is "000000" it types "111111", otherwise
        // "000000".
        type(d, R.id.edt_sms_code, "000000".equals(accounts.lastSmsCode("13800000103")) ? "111111" : "000000");
        type(d, R.id.edt_password, "newpass1");
        type(d, R.id.edt_password_2, "newpass1");
        click(d, R.id.btn_confirm);
        d.runUntil(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The refused reset must not touch the stored password.
        assertEquals("secret1", dan.password);

        // The password fields still hold newpass1 from before; only the code is corrected.
        type(d, R.id.edt_sms_code, accounts.lastSmsCode("13800000103"));
        click(d, R.id.btn_confirm);
        d.runUntil(() -> d.topFragment() instanceof UserLoginFragment, 5000);
        assertEquals("newpass1", dan.password);

        // Only the password is typed; the login form is expected to show the phone number again
        // after the reset.
        type(d, R.id.et_password, "newpass1");
        click(d, R.id.btn_login);
        d.runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        assertEquals(dan.uid, AccountInfoUtils.getCurrentUid());
    }

    @Test
    public void correctedPhoneNumberStillGetsTheResetCode() throws Exception {
        AccountRoutes accounts = AppDriver.server().accounts();
        accounts.register("13800000121", "secret1", "Gus", 1);
        AppDriver d = atLoginForm();
        click(d, R.id.yztv_forget_pwd);
        d.runUntil(() -> d.topFragment() instanceof ForgetPasswordFragment, 5000);
        // A wrong number typed and then corrected; the get-code button must be selected for the
        // final number and the code must go to 13800000121, not 13800000120.
        type(d, R.id.edt_phone_number, "13800000120");
        type(d, R.id.edt_phone_number, "13800000121");
        assertTrue(d.view(R.id.btn_get_sms_code).isSelected());

        click(d, R.id.btn_get_sms_code);
        d.runUntil(() -> accounts.lastSmsCode("13800000121") != null, 5000);
    }

    @Test
    public void firstQqLoginSignsUpThenLogsIn() throws Exception {
        AppDriver d = atUserGuide();
        click(d, R.id.tv_protocol_tips);
        click(d, R.id.btn_qq_login);
        d.runUntil(() -> d.topFragment() instanceof RegisterSexNicknameFragment, 5000);
        // A first QQ login arrives at the nickname step with the name "QQ user" already filled in.
        assertEquals("QQ user", text(d, R.id.et_nick_name));
        type(d, R.id.et_nick_name, "Quinn");
        click(d, R.id.btn_confirm);
        d.runUntil(() -> d.topFragment() instanceof RegisterBindingPhoneFragment, 5000);
        // Open type 1 here matches the openType 1 that RegisterTest binds for QQ.
        AccountRoutes.User quinn = AppDriver.server().accounts().byOpenId("qq-stand-in-user", 1);
        assertEquals("Quinn", quinn.nickname);
        assertEquals(quinn.uid, AccountInfoUtils.getCurrentUid());

        // Skipping the phone binding still has to land on the home.
        click(d, R.id.yztv_skip);
        d.runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
    }

    @Test
    public void weChatLoginWithoutTheClientAsksToInstallIt() throws Exception {
        AppDriver d = atUserGuide();
        click(d, R.id.tv_protocol_tips);
        click(d, R.id.btn_wechat_login);
        // The WeChat button also asks for phone state first; after the refusal the toast is
        // compared through getString so it follows the resource text.
        refusePhoneStatePermission(d);
        assertEquals(d.topFragment().getString(R.string.please_install_weichat_client), ShadowToast.getTextOfLatestToast());
        assertEquals("", AccountInfoUtils.getCurrentUid());
    }

    // ------------------------------------------------------------------ helpers

    /**
     * A new install: no account from an earlier test of this JVM is still in memory (the profile
     * sync that an earlier test's home started ends first).
     */
    @Before
    public void freshStart() throws Exception {
        // The pause has to come before logout; in the other order an unfinished sync could end
        // after the account was cleared.
        Thread.sleep(500);
        AccountManager.getInstance().logout();
    }

    private static AppDriver atUserGuide() throws Exception {
        // launch comes last in the chain, so the server and the privacy consent are in place when
        // the app starts.
        AppDriver d = new AppDriver().withServer().agreedPrivacy().launch();
        d.runUntil(() -> d.topFragment() instanceof UserGuideFragment, 5000);
        return d;
    }

    private static AppDriver atLoginForm() throws Exception {
        AppDriver d = atUserGuide();
        click(d, R.id.tv_protocol_tips);
        click(d, R.id.btn_login);
        // The login button asks for READ_PHONE_STATE before the form opens; the wait below checks
        // that a refusal still leads on to the form.
        refusePhoneStatePermission(d);
        d.runUntil(() -> d.topFragment() instanceof UserLoginFragment, 5000);
        return d;
    }

    /** The user refuses the system's permission prompt that the app showed. */
    private static void refusePhoneStatePermission(AppDriver d) throws Exception {
        Activity a = d.top();
        // The shadow keeps the last permission request the activity made; its request code has to
        // be echoed back so the app matches the answer to it.
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        // Fails early if the app asked for some other permission first.
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        // One denial per requested permission; the array holds a single entry because one
        // permission is expected.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // Lets the app react to the refusal before the caller goes on.
        d.run(100);
    }

    private static void click(AppDriver d, int id) throws Exception {
        AppDriver.tap(d.view(id));
        // Runs what the tap posted so the next step sees its effect.
        d.run(100);
    }

    private static void type(AppDriver d, int id, String text) {
        ((EditText) d.view(id)).setText(text);
    }

    private static String text(AppDriver d, int id) {
        // Reads the field as shown, used to check values the app filled in itself.
        return ((EditText) d.view(id)).getText().toString();
    }
}
