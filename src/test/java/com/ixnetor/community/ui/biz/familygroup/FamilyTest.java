/*
 * Tests the family pages under Robolectric against the server's WalletRoutes, whose families
 * family() writes directly, along with the matching familyId, familyLeader and familyCheck entries
 * in each user's extra map. openMyFamily signs in through MePage and taps the family item; the
 * tests expect the join or create page for a user without a family and the family zone for a
 * leader. open() clicks a view and waits for a fragment class, and row() scrolls a list until a
 * row shows the given text. request() matches the camera and crop requests for results by activity
 * class, so each result can be handed back. Assertions read the server records: members,
 * salaryApplied, diamonds, extra entries and the submitted form.
 */
package com.ixnetor.community.ui.biz.familygroup;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.familygroup.fragment.CreateFamilyGroupFragment;
import com.ixnetor.community.ui.biz.familygroup.fragment.CreateFamilySuccessFragment;
import com.ixnetor.community.ui.biz.familygroup.fragment.FamilyGroupListFragment;
import com.ixnetor.community.ui.biz.familygroup.fragment.FamilyZoneFragment;
import com.ixnetor.community.ui.biz.familygroup.fragment.JoinOrCreateFamilyGroupFragment;
import com.ixnetor.community.ui.biz.familygroup.fragment.MyFamilyGroupMemberListFragment;
import com.ixnetor.community.ui.biz.familygroup.fragment.SearchFamilyGroupFragment;
import com.ixnetor.community.ui.biz.myinfo.adapter.MyInfoItemAdapter;
import com.ixnetor.community.ui.biz.myinfo.fragment.MePage;
import com.ixnetor.community.ui.biz.photo.activity.CropActivity;
import com.ixnetor.community.ui.biz.photo.activity.TakePhotoActivity;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.stub.camera.CaptureActivity;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.WalletRoutes;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Families: joining from the list, the family zone, the leader's member list, transfer invitations. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {

    private AppDriver d;
    private AccountRoutes.User me;

    /** A family on the server, led by the first user, with the others as members. */
    private static WalletRoutes.Family family(String id, String name, AccountRoutes.User... people) throws Exception {
        // people[0] becomes the leader, so at least one user is required; an empty call throws
        // ArrayIndexOutOfBoundsException.
        WalletRoutes.Family f = new WalletRoutes.Family();
        f.id = id;
        f.name = name;
        f.leader = people[0].uid;
        f.created = System.currentTimeMillis();
        for (AccountRoutes.User u : people) {
            f.members.add(u.uid);
            u.extra.put("familyId", id);
            // Only the first user gets familyLeader 1; every other member gets 0.
            u.extra.put("familyLeader", u == people[0] ? 1 : 0);
            u.extra.put("familyCheck", 0);
        }
        // Stored by id, so a second family with the same id replaces the first.
        AppDriver.server().routes(WalletRoutes.class).families.put(id, f);
        return f;
    }

    /** Signs in, opens the me page and taps its family item. */
    private void openMyFamily(String account, String nickname) throws Exception {
        // A new driver for each call, so each test starts the app fresh.
        d = new AppDriver();
        // home signs in with the account and nickname and returns the server's user, which is kept
        // in me.
        me = MePage.home(d, account, nickname);
        MePage.open(d).itemClick(MyInfoItemAdapter.ItemType.MY_FAMILY);
        d.run(300);
    }

    private void open(View v, Class<?> page) throws Exception {
        // Clicks, waits up to 5000 ms for a fragment of the class, then runs 300 ms more to let
        // the page settle.
        v.performClick();
        d.runUntil(() -> page.isInstance(d.topFragment()), 5000);
        d.run(300);
    }

    /** The row of the list that shows the text in the view of textId (scrolling down to it). */
    private View row(int textId, String text) throws Exception {
        // A one-element array, because the lambda cannot assign a local variable.
        View[] found = new View[1];
        d.runUntil(() -> {
            RecyclerView list = (RecyclerView) d.view(R.id.recycler_view);
            // Only the children currently laid out are checked, which is why a miss scrolls
            // further.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(textId);
                if (t != null && text.equals(t.getText().toString())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            // Scrolls half a list height each round, at least 1 pixel, so a list with zero height
            // still moves.
            list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            return false;
        }, 5000);
        return found[0];
    }

    @Test
    public void searchFindsNobodyThenJoiningFromTheListMakesAMember() throws Exception {
        AccountRoutes.User boss = AppDriver.user("13800000031", "Boss");
        // Boss leads Moonlight alone; the joiner has no family, so the join or create page opens.
        WalletRoutes.Family f = family("5001", "Moonlight", boss);
        openMyFamily("13800000032", "Joiner");
        d.runUntil(() -> d.topFragment() instanceof JoinOrCreateFamilyGroupFragment, 5000);
        open(d.view(R.id.enter_family_group), FamilyGroupListFragment.class);

        // The right view of the title bar opens the search page.
        open(((YZTitleBar) d.view(R.id.title_bar)).getRightView(), SearchFamilyGroupFragment.class);
        ((EditText) d.view(R.id.et_search)).setText("Nobody like this");
        d.view(R.id.tv_search).performClick();
        d.run(500);
        // A search that matches nothing shows the search_nothing_found toast.
        assertEquals(d.top().getString(R.string.search_nothing_found), ShadowToast.getTextOfLatestToast());
        d.top().onBackPressed();
        d.runUntil(() -> d.topFragment() instanceof FamilyGroupListFragment, 5000);

        // Joins through the row's join button; the server must then list the user as a member and
        // set familyId "5001".
        row(R.id.tv_family_name, "Moonlight").findViewById(R.id.tv_family_join).performClick();
        d.run(500);
        assertTrue(f.members.contains(me.uid));
        assertEquals("5001", me.extra.get("familyId"));
    }

    @Test
    public void leaderSeesTheZoneAppliesASalaryAndRemovesAMember() throws Exception {
        AccountRoutes.User member = AppDriver.user("13800000034", "Mia");
        AccountRoutes.User leader = AppDriver.user("13800000033", "Lead");
        // Lead is passed first, so Lead leads Sunrise and Mia is a member.
        WalletRoutes.Family f = family("5002", "Sunrise", leader, member);
        openMyFamily("13800000033", "Lead");
        d.runUntil(() -> d.topFragment() instanceof FamilyZoneFragment
                && "Sunrise".equals(((TextView) d.view(R.id.yztv_family_name)).getText().toString()), 5000);

        open(d.view(R.id.view_family_anchor_num), MyFamilyGroupMemberListFragment.class);
        // A dialog may show over the member list; it is closed if so.
        Dialog notes = ShadowDialog.getLatestDialog();
        if (notes != null && notes.isShowing()) {
            notes.dismiss();
        }
        // The row's action button applies a salary for Mia, recorded in salaryApplied.
        row(R.id.tv_member_name, "Mia").findViewById(R.id.tv_member_action).performClick();
        d.run(500);
        assertTrue(f.salaryApplied.contains(member.uid));

        View manage = ((YZTitleBar) d.view(R.id.yzTitleBar)).getRightView();
        // The first tap on manage enters selection mode, Mia's row is selected, the second tap
        // removes her, and the dialog confirms it.
        manage.performClick();
        d.run(200);
        row(R.id.tv_member_name, "Mia").performClick();
        manage.performClick();
        d.run(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_family_dialog_continue).performClick();
        d.run(500);
        assertFalse(f.members.contains(member.uid));
        // Removing a member also clears her familyId.
        assertFalse(member.extra.containsKey("familyId"));
    }

    @Test
    public void invitingAnAnchorOfAnotherFamilyToTransferCostsDiamonds() throws Exception {
        AccountRoutes.User otherBoss = AppDriver.user("13800000035", "Rival");
        AccountRoutes.User anchor = AppDriver.user("13800000036", "Star");
        family("5003", "Rivals", otherBoss, anchor);
        AccountRoutes.User leader = AppDriver.user("13800000037", "Head");
        family("5004", "Heads", leader);
        d = new AppDriver();
        me = MePage.home(d, "13800000037", "Head");
        // Opens the zone of the other family "5003" directly, not the leader's own.
        FamilyZoneFragment.start((com.ixnetor.common.base.BaseView) d.topFragment(), 0, "5003");
        d.runUntil(() -> d.topFragment() instanceof FamilyZoneFragment, 5000);
        d.run(300);
        open(d.view(R.id.view_family_anchor_num), OtherFamilyGroupMemberListFragment.class);

        row(R.id.tv_member_name, "Star").findViewById(R.id.tv_member_action).performClick();
        d.run(200);
        // With 0 diamonds, continuing leaves a dialog showing the diamond_insufficient text and
        // sends no invite.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_family_dialog_continue).performClick();
        d.run(500);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(d.top().getString(R.string.diamond_insufficient),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertFalse(anchor.extra.containsKey("transferInvite"));

        leader.diamonds = 100;
        ShadowDialog.getLatestDialog().dismiss();
        row(R.id.tv_member_name, "Star").findViewById(R.id.tv_member_action).performClick();
        d.run(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_family_dialog_continue).performClick();
        d.run(500);
        // With 100 diamonds the invite succeeds and spends all 100, leaving 0.
        assertEquals(0, leader.diamonds);
        // The invite records the inviting family's id, "5004".
        assertEquals("5004", anchor.extra.get("transferInvite"));
    }

    /**
     * Requests already taken from an activity but not yet matched, kept so that later calls can
     * still find them.
     */
    private final List<ShadowActivity.IntentForResult> requests = new ArrayList<>();

    /** The request for a result that resolves to the activity class (taken once). */
    private ShadowActivity.IntentForResult request(Activity caller, Class<?> target) {
        // Moves every pending request of the caller into the pool, since a request can be taken
        // from the shadow only once.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
            requests.add(r);
        }
        for (ShadowActivity.IntentForResult r : requests) {
            ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(r.intent, 0);
            // The package manager resolves each intent, and the request is matched on the class
            // name of the resolved activity.
            if (resolved != null && resolved.activityInfo.name.equals(target.getName())) {
                // Removing during the loop is safe here because the method returns at once, with
                // no further iteration.
                requests.remove(r);
                return r;
            }
        }
        throw new AssertionError("no request for " + target.getSimpleName());
    }

    @Test
    public void creatingAFamilyWithTheFormAndACameraPicture() throws Exception {
        AccountRoutes.User founder = AppDriver.user("13800000038", "Founder");
        // The founder is marked with realnameauth "1" before signing in; the test then waits for
        // the dialog's continue button to be enabled.
        founder.extra.put("realnameauth", "1");
        openMyFamily("13800000038", "Founder");
        d.runUntil(() -> d.topFragment() instanceof JoinOrCreateFamilyGroupFragment, 5000);
        d.view(R.id.create_family_group).performClick();
        d.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_family_dialog_continue).isEnabled(), 5000);
        open(ShadowDialog.getLatestDialog().findViewById(R.id.tv_family_dialog_continue), CreateFamilyGroupFragment.class);

        // The fields and values are paired by index, so both arrays need the same length.
        int[] fields = {R.id.edt_family_group_name, R.id.edt_family_name, R.id.edt_receipt_account, R.id.edt_receipt_account_name,
                R.id.edt_bank_branch, R.id.edt_identity_card};
        String[] values = {"Starlight", "Anna Lee", "6222000011112222", "Anna Lee", "Main street", "110101199001011234"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) d.view(fields[i])).setText(values[i]);
        }
        // the bank and the city: the first of each list
        AppDriver.tap(d.view(R.id.rl_bank));
        d.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        AppDriver.tap(d.view(R.id.rl_city));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Marks the family as private.
        d.view(R.id.rb_private).performClick();

        // the family picture: camera, then the square crop
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Storage is marked mounted before the camera path is used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The main activity is kept, because it receives the results of both TakePhotoActivity and
        // CropActivity.
        Activity main = d.top();
        AppDriver.tap(d.view(R.id.rl_user_face));
        d.run(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photograph).performClick();
        d.runUntil(() -> d.top() instanceof TakePhotoActivity, 5000);
        Activity takePhoto = d.top();
        ShadowActivity.IntentForResult shot = request(takePhoto, CaptureActivity.class);
        // The request to CaptureActivity is answered with the result of a CaptureActivity built
        // from its own intent.
        AppDriver.answer(takePhoto, shot, Robolectric.buildActivity(CaptureActivity.class, shot.intent).setup().get());
        d.runUntil(takePhoto::isFinishing, 5000);
        // TakePhotoActivity must finish with result code 100; the latest toast is put in the
        // message to help explain a failure.
        assertEquals("the picture: " + ShadowToast.getTextOfLatestToast(), 100, shadowOf(takePhoto).getResultCode());
        // The finished TakePhotoActivity's result is passed on to the main activity, which then
        // opens the crop.
        AppDriver.answer(main, request(main, TakePhotoActivity.class), takePhoto);
        d.runUntil(() -> d.top() instanceof CropActivity, 5000);
        Activity crop = d.top();
        crop.findViewById(R.id.tv_crop_done).performClick();
        AppDriver.answer(main, request(main, CropActivity.class), crop);
        d.run(300);
        // The picture counts as chosen once img_face carries the tag "hasSelectedPhoto".
        assertEquals("hasSelectedPhoto", d.view(R.id.img_face).getTag());

        AppDriver.tap(d.view(R.id.btn_finish));
        d.runUntil(() -> d.topFragment() instanceof CreateFamilySuccessFragment, 5000);
        // Finds the new family by its name; get() throws if the server has no family with that
        // name.
        WalletRoutes.Family created = AppDriver.server().routes(WalletRoutes.class).families.values().stream()
                .filter(f -> f.name.equals("Starlight")).findFirst().get();
        assertEquals(founder.uid, created.leader);
        assertEquals("110101199001011234", created.form.get("idcard"));
        // The bank value joins the first bank of the list and the branch with a dash: "Bank of
        // China" plus "Main street".
        assertEquals("Bank of China-Main street", created.form.get("bank"));
        // The address is the first city of the list, chosen above.
        assertEquals("北京", created.form.get("addr"));
        // A non-empty logo shows the cropped picture was sent with the form.
        assertTrue(created.logo.length() > 0);
    }
}
