/*
 * Drives the app in Robolectric as one live anchor while a second account on the shared in-process
 * server plays the other anchor through plain HTTP calls to the PK endpoints. bothLive must run
 * first in every test, since it fills the driver, the AnchorRoutes handle, both users and the
 * room's root view that the helpers read. The helpers open the PK menu, wait for a dialog of a
 * given class and tap rows. Each test then checks the outcome on the server's AnchorRoutes maps
 * (invites, pks, pool, settings) and in the anchor room's views.
 */
package com.ixnetor.community.ui.biz.live.widget.pk;

import android.Manifest;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.ui.UiPkBean;
import com.ixnetor.community.ui.biz.live.fragment.AnchorFragment;
import com.ixnetor.community.ui.biz.livelist.fragment.LiveListContainerFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.AnchorRoutes;
import com.ixnetor.server.routes.RoomRoutes;
import com.ixnetor.server.routes.ShellRoutes;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PK between two live anchors: the app's anchor and another anchor who answers through the server's PK endpoints. */
@RunWith(RobolectricTestRunner.class)
public class AnchorPkTest {

    /**
     * Every field below is set by bothLive and stays null until it runs.
     */
    private AppDriver d;
    private AnchorRoutes pk;
    private AccountRoutes.User me;
    private AccountRoutes.User other;
    private View root;

    /**
     * The server comes from the static AppDriver.server(), so its room socket outlives single
     * tests and is stopped once, after the last test of the class.
     */
    @AfterClass
    public static void stopSocket() throws Exception {
        AppDriver.server().routes(RoomRoutes.class).socket().stop();
    }

    /** The app's anchor is live; another anchor (account) is live too. */
    private void bothLive(String account, String otherAccount) throws Exception {
        // Camera and audio are granted before launch, so the app has both permissions when the
        // anchor room opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        d = new AppDriver().withServer().agreedPrivacy();
        pk = AppDriver.server().routes(AnchorRoutes.class);
        AccountRoutes accounts = AppDriver.server().accounts();
        // The nickname takes the account from index 9 on: "13800000022" gives "Rival22", the text
        // rowOf later looks for in the invite list.
        other = accounts.register(otherAccount, "secret1", "Rival" + otherAccount.substring(9), 0);
        other.face = "http://127.0.0.1/face/" + other.uid + ".png";
        // Logging the other anchor in and opening its room puts it among the live anchors that the
        // invite dialog lists.
        accounts.login(other);
        AppDriver.server().routes(RoomRoutes.class).openRoom(other.uid, "Rival live");
        me = d.signedIn(account, "Anchor" + account.substring(9));
        me.face = "http://127.0.0.1/face/" + me.uid + ".png";
        // The server record of the app's user is marked identity-verified before launch.
        me.extra.put(ShellRoutes.KEY_IDENTITY_STATE, ShellRoutes.IDENTITY_VERIFIED);
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        d.find(LiveListContainerFragment.class).getView().findViewById(R.id.iv_open_room).performClick();
        d.runUntil(() -> d.topFragment() instanceof AnchorFragment, 5000);
        root = d.topFragment().getView();
        root.findViewById(R.id.tv_start_live).performClick();
        // The PK button showing is the sign that the live has started; every PK action below
        // begins by tapping it.
        d.runUntil(() -> root.findViewById(R.id.iv_pk).getVisibility() == View.VISIBLE, 5000);
    }

    /** The other anchor calls a server endpoint; returns the answer's text. */
    private String otherCalls(String path, String... kv) throws Exception {
        // The other anchor's uid and token go first, then kv as key/value pairs, e.g. ("touid",
        // "7", "status", "1") gives "uid=…&token=…&touid=7&status=1"; values are URL-encoded, keys
        // are not.
        StringBuilder q = new StringBuilder("uid=" + other.uid + "&token=" + URLEncoder.encode(other.token, "UTF-8"));
        // The loop needs i + 1 < kv.length, so an odd last key without a value is dropped.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            q.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + path + "?" + q).openConnection();
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The "\A" delimiter makes the whole body one token; an empty body returns "". A
            // status of 400 or above makes getInputStream throw, which fails the test.
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    private Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while it is still showing, so one dismissed earlier isn't
        // taken for the current one.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private <T extends Dialog> T waitDialog(Class<T> cls) throws Exception {
        d.runUntil(() -> cls.isInstance(shownDialog()), 5000);
        // the dialog's window is attached (and its bindings run) on the next frame
        d.run(100);
        // The same lookup runs again after the 100 ms frame, so a dialog closed in that time gives
        // null.
        return cls.cast(shownDialog());
    }

    /** Opens the PK menu and picks the item of the given PK type (1 friend, 2 anchor, 3 random). */
    private void pickPkType(int type) throws Exception {
        root.findViewById(R.id.iv_pk).performClick();
        PkTypeSelectorDialog menu = waitDialog(PkTypeSelectorDialog.class);
        RecyclerView items = menu.findViewById(R.id.recycler_view);
        // type is 1-based: for 3 the wait is for three rows and the tap goes to child index 2.
        d.runUntil(() -> items.getChildCount() >= type, 5000);
        items.getChildAt(type - 1).performClick();
    }

    /** Chooses the other anchor in the anchor list of the invite dialog. */
    private void inviteOther() throws Exception {
        pickPkType(2);
        PkInviteDialog invite = waitDialog(PkInviteDialog.class);
        RecyclerView users = invite.findViewById(R.id.recycler_view_pk_list);
        // the anchor who went live last is at the end of the list: scroll there
        d.runUntil(() -> users.getAdapter().getItemCount() > 0, 5000);
        // rowOf only sees attached child views, so the list is scrolled to its last adapter item
        // before the lookup.
        users.scrollToPosition(users.getAdapter().getItemCount() - 1);
        d.runUntil(() -> rowOf(users, other.nickname) != null, 5000);
        View invitePk = rowOf(users, other.nickname).findViewById(R.id.yztv_invite);
        invitePk.performClick();
        // The server keeps a sent invitation keyed by the invited anchor's uid.
        d.runUntil(() -> pk.invites.containsKey(other.uid), 5000);
    }

    /** The row of the list that shows this nickname. */
    private static View rowOf(RecyclerView list, String nickname) {
        // Only children laid out right now are searched, not the whole adapter; null when no
        // attached row shows the nickname.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.yztv_name);
            if (name != null && nickname.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private boolean fighting() {
        // A fight is under way when the server holds a Pk keyed by the app anchor's uid with state
        // 1.
        AnchorRoutes.Pk p = pk.pks.get(me.uid);
        return p != null && p.state == 1;
    }

    @Test
    public void invitedAnchorAcceptsAndTheFightStarts() throws Exception {
        bothLive("13800000021", "13800000022");
        inviteOther();
        // Status 1 in the reply accepts the invitation; the server answers with "code":1.
        assertTrue(otherCalls("/pk/pkreply.html", "touid", me.uid, "status", "1").contains("\"code\":1"));
        // the co-stream joins, the app starts the round on the server: the PK view shows
        d.runUntil(this::fighting, 5000);
        d.runUntil(() -> root.findViewById(R.id.fl_pk_video_anchor_local) != null
                && root.findViewById(R.id.fl_pk_video_anchor_local).isShown(), 5000);

        // the app's round has started too (its start answer came): stopping now is confirmed, the PK ends on the server and the view goes
        d.runUntil(() -> AppDriver.first(root, PkView.class).getUiPkBean().getState() == UiPkBean.STATE_PK, 5000);
        root.findViewById(R.id.iv_pk).performClick();
        Dialog warn = waitDialog(CustomDialog.class);
        // The right button of the warning confirms the stop; the server then removes the Pk, and
        // the PK video frame goes.
        warn.findViewById(R.id.tv_right_button).performClick();
        d.runUntil(() -> !pk.pks.containsKey(me.uid), 5000);
        d.runUntil(() -> root.findViewById(R.id.fl_pk_video_anchor_local) == null
                || !root.findViewById(R.id.fl_pk_video_anchor_local).isShown(), 5000);

        // the records: this PK is listed (once the end of the PK has reached both rooms)
        d.run(1000);
        root.findViewById(R.id.iv_pk).performClick();
        waitDialog(PkTypeSelectorDialog.class).findViewById(R.id.tv_pk_recorders).performClick();
        RecyclerView records = waitDialog(PkRecorderDialog.class).findViewById(R.id.recycler_view_recorder);
        // Exactly one record is expected: the PK that just ended.
        d.runUntil(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 1, 5000);
    }

    @Test
    public void refusedInvitationIsShown() throws Exception {
        bothLive("13800000023", "13800000024");
        inviteOther();
        // Status 2 refuses; the answer isn't checked, only the dialog the app shows for it.
        otherCalls("/pk/pkreply.html", "touid", me.uid, "status", "2");
        waitDialog(PkSomeoneRefuseYourInvitationDialog.class);
        // A refusal must leave no Pk on the server for the app's anchor.
        assertFalse(pk.pks.containsKey(me.uid));
    }

    @Test
    public void acceptingAnInvitationStartsThePk() throws Exception {
        bothLive("13800000025", "13800000026");
        // Here the other anchor is the inviter, with type 2 as in the anchor invite the app sends.
        otherCalls("/pk/invite.html", "touid", me.uid, "type", "2");
        PkReceivedSomeonePkInvitationDialog invitation = waitDialog(PkReceivedSomeonePkInvitationDialog.class);
        invitation.findViewById(R.id.tv_accept).performClick();
        d.runUntil(this::fighting, 5000);
        AnchorRoutes.Pk p = pk.pks.get(me.uid);
        // The pair is stored as a and b; the check takes the other anchor in either slot.
        assertTrue(other.uid.equals(p.a) || other.uid.equals(p.b));
    }

    @Test
    public void randomMatchPairsTwoMatchingAnchors() throws Exception {
        bothLive("13800000027", "13800000028");
        pickPkType(3);
        PkRandomOrActDialog random = waitDialog(PkRandomOrActDialog.class);
        random.findViewById(R.id.tv_start_matching).performClick();
        // The app's anchor waits in the server's matching pool until a second anchor asks for the
        // same type.
        d.runUntil(() -> pk.pool.containsKey(me.uid), 5000);
        // The other anchor joins the pool with type 3, so the server pairs the two.
        otherCalls("/pk/pondpk.html", "type", "3");
        d.runUntil(this::fighting, 5000);
    }

    @Test
    public void matchingCanBeCancelledFromThePkButton() throws Exception {
        bothLive("13800000035", "13800000036");
        pickPkType(3);
        PkRandomOrActDialog random = waitDialog(PkRandomOrActDialog.class);
        random.findViewById(R.id.tv_start_matching).performClick();
        d.runUntil(() -> pk.pool.containsKey(me.uid), 5000);
        // the app is matching once the server's answer has come (and closed the dialog): now the PK button cancels
        d.runUntil(() -> !random.isShowing(), 5000);
        root.findViewById(R.id.iv_pk).performClick();
        // Tapping the PK button while matching must take the app's anchor out of the pool.
        d.runUntil(() -> !pk.pool.containsKey(me.uid), 5000);
        otherCalls("/pk/pondpk.html", "type", "3");
        // The other anchor is now alone in the pool; 1.5 s gives any wrong pairing time to show
        // before the check.
        d.run(1500);
        assertFalse(pk.pks.containsKey(me.uid));
    }

    @Test
    public void settingsAndRecordsOpenFromTheMenu() throws Exception {
        bothLive("13800000029", "13800000030");
        root.findViewById(R.id.iv_pk).performClick();
        PkTypeSelectorDialog menu = waitDialog(PkTypeSelectorDialog.class);
        menu.findViewById(R.id.tv_pk_settings).performClick();
        PkSettingsDialog settings = waitDialog(PkSettingsDialog.class);
        RecyclerView choices = settings.findViewById(R.id.recycler_view);
        // The list has three choices; the 100 ms after lets their click bindings run.
        d.runUntil(() -> choices.getChildCount() == 3, 5000);
        d.run(100);
        // SETTING_NONE is used as the child index, so the choice's position in the list must equal
        // the constant.
        choices.getChildAt(AnchorRoutes.SETTING_NONE).performClick();
        settings.findViewById(R.id.btn_save).performClick();
        // The map holds boxed values, so the constant is boxed for equals.
        d.runUntil(() -> Integer.valueOf(AnchorRoutes.SETTING_NONE).equals(pk.settings.get(me.uid)), 5000);
        // the other anchor's invitation is refused by the server now
        assertTrue(otherCalls("/pk/invite.html", "touid", me.uid, "type", "2").contains(String.valueOf(AnchorRoutes.CODE_PK_NOT_ACCEPTED)));
    }

    /** A tap where the anchor sees the view (the PK view takes taps through the room's touch handling). */
    private void tap(View target) {
        // The tap lands at the view's center in screen coordinates, e.g. a 100×40 view at (20,
        // 300) is tapped at (70, 320).
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events go to the activity's dispatch, not to the view, so the room's own touch
        // handling decides who gets them; the up follows the down by 50 ms at the same point.
        d.top().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        d.top().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void onceMoreAfterTheResultStartsANewRound() throws Exception {
        bothLive("13800000033", "13800000034");
        // The fight is cut to 2 s so its result and the "once more" view come within the 5 s
        // waits; finally restores 180 because the server is shared by all tests.
        pk.fightSeconds = 2;
        try {
            otherCalls("/pk/invite.html", "touid", me.uid, "type", "2");
            waitDialog(PkReceivedSomeonePkInvitationDialog.class).findViewById(R.id.tv_accept).performClick();
            d.runUntil(this::fighting, 5000);
            // the fight's time is up: the result, then the punishment with "once more"
            View onceMore = root.findViewById(R.id.tv_once_again);
            d.runUntil(() -> onceMore.isShown(), 5000);
            AnchorRoutes.Pk p = pk.pks.get(me.uid);
            // The round number is read before the tap so the new round can be checked as exactly
            // one more.
            int round = p.round;
            tap(onceMore);
            // "Once more" sends a new invitation to the other anchor, flagged onceMore.
            d.runUntil(() -> pk.invites.containsKey(other.uid) && pk.invites.get(other.uid).onceMore, 5000);
            // Accepting with oncemore=1 answers that flagged invitation.
            otherCalls("/pk/pkreply.html", "touid", me.uid, "status", "1", "oncemore", "1");
            d.runUntil(() -> fighting() && pk.pks.get(me.uid).round == round + 1, 5000);
        } finally {
            pk.fightSeconds = 180;
        }
    }
}
