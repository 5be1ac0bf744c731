/*
 * Takes a signed-in user who has already gone live once from the live list's open-room button to
 * the anchor page, where starting a live brings up a dialog whose first button opens
 * UserVerifyFragment on its details step. One test fills the details with the SMS code read back
 * from the server, moves to the ID photo step, checks that all photos are required, picks three
 * album pictures and expects the review state on the server and on screen; the other enters a code
 * nobody sent and stays on the details. verifyFromGoingLive sets the shared fields d and me, so
 * each test calls it first.
 */
package com.ixnetor.community.ui.biz.startlive.userverify.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.live.fragment.AnchorFragment;
import com.ixnetor.community.ui.biz.livelist.fragment.LiveListContainerFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.RoomRoutes;
import com.ixnetor.server.routes.ShellRoutes;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real-name verification, reached from going live unverified: details, phone code, ID card photos uploaded. */
@RunWith(RobolectricTestRunner.class)
public class RealNameVerifyTest {

    /**
     * Set by verifyFromGoingLive and then used by pickPhoto and the tests; null before that call.
     */
    private AppDriver d;
    private AccountRoutes.User me;

    /**
     * Runs once after the last test of the class, stopping the room routes' socket so it does not
     * stay open.
     */
    @AfterClass
    public static void stopSocket() throws Exception {
        AppDriver.server().routes(RoomRoutes.class).socket().stop();
    }

    /** The step of the verification of this class, if it shows. */
    private static <T extends Fragment> T shown(Fragment verify, Class<T> cls) {
        // Searches under the verification fragment and returns the step only while it is visible,
        // so a hidden step counts as absent and runUntil can wait for the step to change.
        T step = AppDriver.find(verify, cls);
        return step != null && step.isVisible() ? step : null;
    }

    /**
     * Looks only at the latest dialog, and is true only while it shows and holds the view id,
     * which tells apart the different dialogs the flow opens.
     */
    private static boolean dialogWith(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
    }

    /** A second live without a verified real name: "verify now" opens the verification. */
    private UserVerifyFragment verifyFromGoingLive(String account) throws Exception {
        // Camera, audio and storage are granted up front, so neither the anchor page nor the album
        // pick has to wait on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        d = new AppDriver().withServer().agreedPrivacy();
        // The nickname takes the account from index 9 on, so "13800000031" gives "Verify31".
        me = d.signedIn(account, "Verify" + account.substring(9));
        me.face = "http://127.0.0.1/face/" + me.uid + ".png";
        // One earlier live recorded on the server user makes this the second live, which needs a
        // verified real name.
        me.extra.put("lives", 1);
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        d.find(LiveListContainerFragment.class).getView().findViewById(R.id.iv_open_room).performClick();
        d.runUntil(() -> d.topFragment() instanceof AnchorFragment, 5000);
        d.topFragment().getView().findViewById(R.id.tv_start_live).performClick();
        d.runUntil(() -> dialogWith(R.id.yztv_first_btn), 5000);
        // The first button is the "verify now" choice; waiting for it first avoids clicking a
        // dialog that is not yet shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.yztv_first_btn).performClick();
        // Both conditions are needed: the verification fragment must be on top and its details
        // step visible before the tests fill it.
        d.runUntil(() -> d.topFragment() instanceof UserVerifyFragment
                && shown(d.topFragment(), RealNameApproveSubmitInfoFragment.class) != null, 5000);
        return (UserVerifyFragment) d.topFragment();
    }

    /**
     * Writes a fixed name and ID number plus the given code; the phone field is filled by each
     * test itself.
     */
    private void fillDetails(View info, String code) {
        ((EditText) info.findViewById(R.id.et_name)).setText("Li Lei");
        ((EditText) info.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        ((EditText) info.findViewById(R.id.et_code)).setText(code);
    }

    /** Picks a picture from the album for one ID card slot. */
    private void pickPhoto(View photos, int slot, File picture) throws Exception {
        // The slot click opens a chooser dialog, and its bottom option starts the pick for a
        // result.
        photos.findViewById(slot).performClick();
        d.runUntil(() -> dialogWith(R.id.tv_content_bottom), 5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_content_bottom).performClick();
        d.run(200);
        ShadowActivity activity = shadowOf(d.top());
        // Taking the next started activity for result both checks that a pick was started and
        // gives the intent to answer.
        Intent pick = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answering with RESULT_OK and a file Uri of the picture stands for the album's reply, and
        // run(100) lets the slot take it.
        activity.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        d.run(100);
    }

    @Test
    public void detailsAndIdCardPhotosGoToReview() throws Exception {
        UserVerifyFragment verify = verifyFromGoingLive("13800000031");
        View info = shown(verify, RealNameApproveSubmitInfoFragment.class).getView();
        ((EditText) info.findViewById(R.id.et_phone)).setText("13800000031");
        // Requesting a code makes the server record one for the number; runUntil waits until
        // lastSmsCode returns it, and that code fills the form.
        info.findViewById(R.id.tv_get_code).performClick();
        AccountRoutes accounts = AppDriver.server().accounts();
        d.runUntil(() -> accounts.lastSmsCode("13800000031") != null, 5000);
        fillDetails(info, accounts.lastSmsCode("13800000031"));
        info.findViewById(R.id.tv_next).performClick();
        d.runUntil(() -> shown(verify, RealNameApproveUploadIdPhotoFragment.class) != null, 5000);

        View photos = shown(verify, RealNameApproveUploadIdPhotoFragment.class).getView();
        // all three photos are needed
        AppDriver.tap(photos.findViewById(R.id.yztv_approve_id_photo_submit));
        // With no photos picked, submit shows the full-pictures message and stays on this step.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.real_name_input_upload_full_pic), ShadowToast.getTextOfLatestToast());

        // One four-byte file in the app's cache dir serves as the picture for all three slots.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "idcard.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        }
        pickPhoto(photos, R.id.yziv_id_card_front, picture);
        pickPhoto(photos, R.id.yziv_id_card_verso, picture);
        pickPhoto(photos, R.id.yziv_id_card_hand, picture);
        AppDriver.tap(photos.findViewById(R.id.yztv_approve_id_photo_submit));
        d.runUntil(() -> shown(verify, RealNameApproveSuccessFragment.class) != null, 5000);
        // After submitting all three photos the server user's identity state is expected to be
        // review, and the success step shows the underway text.
        assertEquals(ShellRoutes.IDENTITY_REVIEW, ShellRoutes.identityState(me));
        View result = shown(verify, RealNameApproveSuccessFragment.class).getView();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.live_approve_state_underway),
                ((TextView) result.findViewById(R.id.yztv_approve_state)).getText().toString());
    }

    @Test
    public void wrongPhoneCodeStaysOnTheDetails() throws Exception {
        UserVerifyFragment verify = verifyFromGoingLive("13800000032");
        View info = shown(verify, RealNameApproveSubmitInfoFragment.class).getView();
        ((EditText) info.findViewById(R.id.et_phone)).setText("13800000032");
        // No code was requested for this number, so "000000" is expected to be refused with the
        // "Wrong code" toast.
        fillDetails(info, "000000");
        info.findViewById(R.id.tv_next).performClick();
        d.runUntil(() -> "Wrong code".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(shown(verify, RealNameApproveSubmitInfoFragment.class) != null);
        // The details step stays visible and the server's identity state is still none, so nothing
        // was submitted.
        assertEquals(ShellRoutes.IDENTITY_NONE, ShellRoutes.identityState(me));
    }
}
