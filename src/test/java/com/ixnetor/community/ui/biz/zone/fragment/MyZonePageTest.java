/*
 * Exercises the edit screens reached from the user's own zone and checks each change on the
 * server's user record, not only on screen. openMyZone builds a driver with the server and privacy
 * agreement, signs in and keeps the user record in me. The tests change that record directly (sex,
 * diamonds, extra entries) to set up a case, then act through the UI. row() finds a data-tab row
 * by its label and chooseSex() picks an entry in the popup that the sex row opens. The guard test
 * builds its own driver and goes to the me page instead of the zone.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.myinfo.fragment.MyInfoFragment;
import com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow;
import com.ixnetor.server.routes.AccountRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.ixnetor.community.ui.biz.zone.fragment.ZonePages.exactly;
import static com.ixnetor.community.ui.biz.zone.fragment.ZonePages.layOut;
import static com.ixnetor.community.ui.biz.zone.fragment.ZonePages.zone;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The own zone, opened from the me page's header: the data tab's edits. */
@RunWith(RobolectricTestRunner.class)
public class MyZonePageTest {

    /**
     * Assigned by openMyZone or by the guard test; row() and openGuards read it.
     */
    private AppDriver d;
    private AccountRoutes.User me;

    /**
     * Returns the zone fragment; tests that only need the data tab's rows ignore the result.
     */
    private MyZonePageFragment openMyZone() throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        me = d.signedIn("13800000001", "Anna");
        return ZonePages.openMyZone(d);
    }

    /** The data tab's row with this label. */
    private View row(int label) {
        // The data tab's fragment holds the rows as direct children of ll_items.
        ZoneInfoEditItemFragment items = d.find(ZoneInfoEditItemFragment.class);
        ViewGroup rows = items.getView().findViewById(R.id.ll_items);
        // The label is resolved through the fragment's resources, so the match follows whatever
        // text the app shows for it.
        String text = items.getString(label);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each child is tested with exactly() against the label, and the first match is
            // returned.
            if (exactly(rows.getChildAt(i), text)) {
                return rows.getChildAt(i);
            }
        }
        // Fails the test and names the label when no row matches.
        throw new AssertionError("no row " + text);
    }

    private void chooseSex(int item) throws Exception {
        row(R.string.sex).performClick();
        d.run(100);
        // The latest popup recorded by the application shadow, cast to the app's own
        // ListPopupWindow class.
        ListPopupWindow popup = (ListPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getListView();
        // In a ListView, header rows count in positions but not in item ids, so only the position
        // is shifted: with one header, item 1 clicks position 2 with id 1.
        list.performItemClick(null, item + list.getHeaderViewsCount(), item);
    }

    @Test
    public void sexCanBeChangedOnlyOnce() throws Exception {
        openMyZone();
        // Starts from sex 1 with no sexChanged marker, so the first change is allowed.
        me.sex = 1;
        me.extra.remove("sexChanged");
        // Item 1 of the list leads to sex 0 on the server.
        chooseSex(1);
        d.runUntil(() -> me.sex == 0, 5000);
        // Lets the first change's follow-up work finish before the second attempt.
        d.run(200);

        // A second change is refused with a toast, and the stored sex stays 0.
        chooseSex(0);
        d.runUntil(() -> "The sex can be changed only once".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(0, me.sex);
    }

    @Test
    public void signatureIsSavedOnTheServer() throws Exception {
        openMyZone();
        row(R.string.zone_sign_label).performClick();
        d.runUntil(() -> d.topFragment() instanceof EditPersonalDesFragment, 5000);
        EditPersonalDesFragment edit = (EditPersonalDesFragment) d.topFragment();
        ((EditText) edit.getView().findViewById(R.id.et_edit_personal_des)).setText("Hello there");
        // The title bar's right view submits; the test then waits for the server's sign field and
        // for the zone to be on top again.
        edit.binding.yzTitleBar.getRightView().performClick();
        d.runUntil(() -> "Hello there".equals(me.sign), 5000);
        d.runUntil(() -> d.topFragment() instanceof MyZonePageFragment, 5000);
    }

    @Test
    public void nicknameChangeCostsDiamondsAndIsRefusedWithoutThem() throws Exception {
        openMyZone();
        // No diamonds, so the save below must be refused.
        me.diamonds = 0;
        row(R.string.nick_name).performClick();
        d.runUntil(() -> d.topFragment() instanceof com.ixnetor.community.ui.biz.livelist.fragment.EditNickNameOrReMarkFragment, 5000);
        com.ixnetor.community.ui.biz.livelist.fragment.EditNickNameOrReMarkFragment edit =
                (com.ixnetor.community.ui.biz.livelist.fragment.EditNickNameOrReMarkFragment) d.topFragment();
        ((EditText) edit.getView().findViewById(R.id.et_edit_name)).setText("Annabel");
        edit.binding.yzTitleBar.getRightView().performClick();
        // The refusal shows a dialog whose window matches, through exactly(), the string
        // diamond_insufficient_cannot_change_sex.
        d.runUntil(() -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && exactly(dialog.getWindow().getDecorView(),
                    edit.getString(R.string.diamond_insufficient_cannot_change_sex));
        }, 5000);
        assertEquals("Anna", me.nickname);
        // Closed so the retry starts with no dialog open.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // With 25 diamonds the same save goes through and 15 remain, so the rename costs 10.
        me.diamonds = 25;
        edit.binding.yzTitleBar.getRightView().performClick();
        d.runUntil(() -> "Annabel".equals(me.nickname), 5000);
        assertEquals(15, me.diamonds);
    }

    @Test
    public void albumPhotoFromTheCameraIsUploadedMadeTheAvatarAndDeleted() throws Exception {
        MyZonePageFragment page = openMyZone();
        // Camera and storage are granted and external storage is mounted before the publish tap,
        // so the photo path can be used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Pager position 1 is selected before ll_publish is tapped.
        page.onPageSelected(1);
        page.ll_publish.performClick();
        d.run(100);
        android.app.Dialog choose = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // tv_one in the chooser dialog leads to TakePhotoActivity.
        choose.findViewById(R.id.tv_one).performClick();
        d.runUntil(() -> d.top() instanceof com.ixnetor.community.ui.biz.photo.activity.TakePhotoActivity, 5000);
        android.app.Activity camera = d.top();
        // The intent that started the camera activity is kept so the result below can be delivered
        // as its answer.
        android.content.Intent asked = camera.getIntent();
        java.io.File shot = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.jpg");
        // A 600 by 600 bitmap saved as JPEG at quality 90 into the cache dir becomes the shot the
        // camera returns.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(600, 600, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        camera.finish();
        android.app.Activity host = page.getActivity();
        // Request code 100 and the file path under RESULT are handed to the zone's activity; the
        // upload ends with the success toast.
        shadowOf(host).receiveResult(asked, 100, new android.content.Intent().putExtra("RESULT", shot.getPath()));
        d.runUntil(() -> page.getString(R.string.upload_pic_success).equals(ShadowToast.getTextOfLatestToast()), 5000);

        // a long tap on the photo: set it as the avatar, then delete it
        android.support.v7.widget.RecyclerView album = d.find(ZoneInfoEditAlbumNewFragment.class).getRecycle();
        d.runUntil(() -> {
            // layOut forces a layout pass so the RecyclerView's child count follows its adapter.
            layOut(album);
            return album.getChildCount() == 1;
        }, 5000);
        album.getChildAt(0).performLongClick();
        d.run(100);
        // tv_content_top in the long-press dialog sets the photo as the avatar; the server's face
        // path then starts with /files/.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_content_top).performClick();
        d.runUntil(() -> me.face != null && me.face.startsWith("/files/"), 5000);
        album.getChildAt(0).performLongClick();
        d.run(100);
        // tv_content_bottom deletes the photo, leaving the album empty.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_content_bottom).performClick();
        d.runUntil(() -> {
            layOut(album);
            return album.getChildCount() == 0;
        }, 5000);
    }

    @Test
    public void honourTitleIsChosenFromTheAchievements() throws Exception {
        openMyZone();
        AccountRoutes.User fan = AppDriver.user("13800000009", "Fan");
        // A gift of value 1000 sent by the user; removing title means a match below can only come
        // from this pick, which stores rich_1000.
        zone().recordGift(me.uid, fan.uid, "car", 1, 1000, System.currentTimeMillis());
        me.extra.remove("title");
        row(R.string.zone_honor_title).performClick();
        d.runUntil(() -> d.topFragment() instanceof AchievementFragment, 5000);
        d.topFragment().getView().findViewById(R.id.my_honor_name).performClick();
        // The use button is searched after a forced layout, since findViewById cannot see it until
        // a layout pass has happened.
        d.runUntil(() -> d.topFragment() instanceof MyNameFragment && layOut(d.topFragment().getView()).findViewById(R.id.tv_my_name_use) != null, 5000);
        layOut(d.topFragment().getView()).findViewById(R.id.tv_my_name_use).performClick();
        d.runUntil(() -> "rich_1000".equals(me.extra.get("title")), 5000);
    }

    private GuardDialogFragment openGuards() throws Exception {
        // Tapping the wealth container on MyInfoFragment opens the guard dialog, which is looked
        // up by its tag.
        MyInfoFragment info = d.find(MyInfoFragment.class);
        info.binding.itemLayout.caifuContinar.performClick();
        // Ready when the dialog exists, has a view, and its tv_hide button is visible.
        d.runUntil(() -> {
            Fragment f = ((FragmentActivity) d.top()).getSupportFragmentManager().findFragmentByTag("GuardDialogFragment");
            return f != null && f.getView() != null && ((GuardDialogFragment) f).tv_hide.getVisibility() == View.VISIBLE;
        }, 5000);
        return (GuardDialogFragment) ((FragmentActivity) d.top()).getSupportFragmentManager().findFragmentByTag("GuardDialogFragment");
    }

    @Test
    public void guardsCanBeHiddenOnlyFromWealthLevelThree() throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        me = d.signedIn("13800000001", "Anna");
        AccountRoutes.User fan = AppDriver.user("13800000009", "Fan");
        // Cleared so that the single rose of value 50 is the only gift on record.
        zone().gifts.clear();
        zone().recordGift(fan.uid, me.uid, "rose", 1, 50, System.currentTimeMillis());
        // Wealth 0: tapping hide only shows the level-3 toast.
        me.rich = 0;
        ZonePages.openMePage(d);
        d.run(500);

        GuardDialogFragment guards = openGuards();
        guards.tv_hide.performClick();
        assertEquals("Wealth level 3 can hide guards", ShadowToast.getTextOfLatestToast());
        // Dismissed and settled so the next openGuards finds a newly opened dialog.
        guards.dismiss();
        d.run(200);

        // With wealth 2000 the hide tap is accepted and the button's text turns to the confirm
        // string.
        me.rich = 2000;
        guards = openGuards();
        d.run(300);
        guards.tv_hide.performClick();
        assertEquals(guards.getString(R.string.confirm), guards.tv_hide.getText().toString());
    }
}
