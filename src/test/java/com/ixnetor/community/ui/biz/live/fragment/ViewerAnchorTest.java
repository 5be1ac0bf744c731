/*
 * Viewer-side tests of a live room, built on helpers inherited from ViewerRooms and statically
 * imported from AppDriver. liveAnchor gives each test a room id for a named anchor, and atHome and
 * enterFromHotList bring the viewer into that room. rooms(), post and the server routes let a test
 * act as other users and read server state. Each test polls with runUntil for the app's reaction
 * to a tap or to a message pushed to the room. It then checks views, dialogs, child fragments,
 * toasts or the server.
 */
package com.ixnetor.community.ui.biz.live.fragment;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.helper.HandlerRoomBusiness;
import com.ixnetor.community.ui.biz.live.widget.LiveContentBottomView;
import com.ixnetor.community.ui.biz.live.widget.RoomHeatNumView;
import com.ixnetor.community.ui.biz.live.widget.RoomUserInformationCarDialog;
import com.ixnetor.community.ui.biz.live.widget.pk.PkView;
import com.ixnetor.community.ui.biz.ranklist.fragment.GuirenDialogFragment;
import com.ixnetor.community.ui.biz.ranklist.fragment.HeatDegreeDialogFragment;
import com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.RoomRoutes;
import com.ixnetor.server.routes.ZoneRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static com.ixnetor.community.AppDriver.*;
import static org.junit.Assert.assertTrue;

/** The anchor's side of the room as a viewer sees it: follow, the user card, contributors and heat, share, a PK. */
@RunWith(RobolectricTestRunner.class)
public class ViewerAnchorTest extends ViewerRooms {

    /**
     * Following sets the server relation to the anchor, whose uid is the room id. The anchor view
     * opens his card. The contributor count and the heat view open dialog fragments, found by tag
     * in the room's child fragment manager.
     */
    @Test
    public void followTheAnchorAndOpenTheCardsAndBoards() throws Exception {
        int roomId = liveAnchor("13800000301", "Wanda");
        AccountRoutes.User me = user("13800000021", "Xeno");
        AppDriver d = atHome(me);
        ViewerFragment room = enterFromHotList(d, roomId);
        ZoneRoutes zone = AppDriver.server().routes(ZoneRoutes.class);

        room.getView().findViewById(R.id.tv_follow).performClick();
        d.runUntil(() -> zone.isFollowing(me.uid, String.valueOf(roomId)), 5000);

        room.getView().findViewById(R.id.anchor_view).performClick();
        d.runUntil(() -> dialogShowing("Wanda") instanceof RoomUserInformationCarDialog, 5000);
        ShadowDialog.getLatestDialog().dismiss();

        room.getView().findViewById(R.id.tv_zhai_quan_count).performClick();
        d.runUntil(() -> room.getChildFragmentManager().findFragmentByTag("GuirenDialogFragment") instanceof GuirenDialogFragment, 5000);
        ((GuirenDialogFragment) room.getChildFragmentManager().findFragmentByTag("GuirenDialogFragment")).dismiss();

        room.getView().findViewById(R.id.heat_num_view).performClick();
        d.runUntil(() -> {
            Fragment f = room.getChildFragmentManager().findFragmentByTag("HeatDegreeDialogFragment");
            // The heat dialog must be added, not merely registered under its tag.
            return f instanceof HeatDegreeDialogFragment && f.isAdded();
        }, 5000);
    }

    @Test
    public void theFollowButtonShowsToAViewerWhoDoesNotFollowAndHidesOnceHeDoes() throws Exception {
        int roomId = liveAnchor("13800000307", "Gwen");
        AppDriver d = atHome(user("13800000039", "Hans"));
        ViewerFragment room = enterFromHotList(d, roomId);
        View follow = room.getView().findViewById(R.id.tv_follow);
        // Shown only to a viewer who does not follow yet; the click must hide it.
        d.runUntil(follow::isShown, 5000);

        follow.performClick();
        d.runUntil(() -> !follow.isShown(), 5000);
    }

    /**
     * Two heat broadcasts in a row: the second replaces the first's text while the view stays
     * shown.
     */
    @Test
    public void aHeatBroadcastThatInterruptsAnotherStaysOnScreen() throws Exception {
        int roomId = liveAnchor("13800000308", "Hugo");
        AppDriver d = atHome(user("13800000047", "Inge"));
        ViewerFragment room = enterFromHotList(d, roomId);
        TextView content = first(room.getView(), RoomHeatNumView.class).findViewById(R.id.tv_content);
        Map<String, Object> heat = new HashMap<>();
        heat.put("rank", 1);
        heat.put("score", 100);
        rooms().push(roomId, RoomRoutes.CID_HEAT_RANK, heat);
        // Animation frames keep to the clock, so the first broadcast still scrolls when the second comes.
        ShadowChoreographer.setPaused(true);

        rooms().push(roomId, HandlerRoomBusiness.CID_HEAT_POWER_BROADCAST, Collections.singletonMap("msg", "Hugo climbs"));
        // contentEquals compares with the CharSequence the TextView holds, with no toString
        // needed.
        d.runUntil(() -> content.isShown() && "Hugo climbs".contentEquals(content.getText()), 5000);
        rooms().push(roomId, HandlerRoomBusiness.CID_HEAT_POWER_BROADCAST, Collections.singletonMap("msg", "Hugo leads"));
        d.runUntil(() -> "Hugo leads".contentEquals(content.getText()), 5000);
        assertTrue(content.isShown());
    }

    @Test
    public void aViewerWhoComesInIsListedAndHisCardFollowsAndAtsHim() throws Exception {
        int roomId = liveAnchor("13800000305", "Dana");
        AccountRoutes.User me = user("13800000024", "Egon");
        AppDriver d = atHome(me);
        ViewerFragment room = enterFromHotList(d, roomId);

        AccountRoutes.User fay = user("13800000306", "Fay");
        post(fay, "/live/room/join.html", "roomid", String.valueOf(roomId));
        RecyclerView viewers = room.getView().findViewById(R.id.recycler_view_viewer);
        d.runUntil(() -> viewers.getChildCount() > 0, 5000);
        // Waits so this tap is not read as the second half of a double tap.
        d.run(600);
        clickable(viewers.getChildAt(0)).performClick();
        d.runUntil(() -> dialogShowing("Fay") instanceof RoomUserInformationCarDialog, 5000);
        Dialog card = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.care_about_btn).performClick();
        ZoneRoutes zone = AppDriver.server().routes(ZoneRoutes.class);
        d.runUntil(() -> zone.isFollowing(me.uid, fay.uid), 5000);
        card.findViewById(R.id.at_ta_container).performClick();
        d.runUntil(() -> !card.isShowing(), 5000);
        d.runUntil(() -> String.valueOf(((EditText) room.getView().findViewById(R.id.edt_content)).getText()).contains("@Fay"), 5000);
    }

    /**
     * Without the client installed, the share list's WeChat item ends in a toast.
     */
    @Test
    public void shareToWeChatWithoutTheClientSaysSo() throws Exception {
        int roomId = liveAnchor("13800000302", "Yara");
        AppDriver d = atHome(user("13800000022", "Zack"));
        ViewerFragment room = enterFromHotList(d, roomId);

        room.getView().findViewById(R.id.img_share).performClick();
        LiveContentBottomView bottom = first(room.getView(), LiveContentBottomView.class);
        // The popup is read from LiveContentBottomView's private sharePopupWindow field by
        // reflection.
        Field f = LiveContentBottomView.class.getDeclaredField("sharePopupWindow");
        f.setAccessible(true);
        ListPopupWindow popup = (ListPopupWindow) f.get(bottom);
        assertTrue(popup.isShowing());
        ListView list = popup.getListView();
        // WeChat is the first item after the headers, so its position equals the header count; one
        // header gives position 1.
        int wechat = list.getHeaderViewsCount();
        // The adapter builds a fresh view at that position to pass as the clicked view.
        list.performItemClick(list.getAdapter().getView(wechat, null, list), wechat, 0);
        String noClient = text(R.string.please_install_weichat_client);
        d.runUntil(() -> noClient.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    /**
     * Both anchors ask for a PK. The viewer's room must then show a PkView that names the other
     * anchor.
     */
    @Test
    public void viewersWatchThePkOfTheirAnchor() throws Exception {
        int a = liveAnchor("13800000303", "Abel");
        int b = liveAnchor("13800000304", "Bert");
        AccountRoutes.User me = user("13800000023", "Cleo");
        AppDriver d = atHome(me);
        ViewerFragment room = enterFromHotList(d, a);
        // The hot list may have opened either room, so the wait accepts a or b. other is then the
        // anchor of the room the viewer is not in.
        d.runUntil(check(() -> rooms().room(a).viewers.contains(me.uid) || rooms().room(b).viewers.contains(me.uid)), 5000);
        String other = rooms().room(a).viewers.contains(me.uid) ? "Bert" : "Abel";

        // Both anchors post to the PK endpoint with the same type.
        post(user("13800000303", "Abel"), "/pk/pondpk.html", "type", "3");
        post(user("13800000304", "Bert"), "/pk/pondpk.html", "type", "3");
        d.runUntil(() -> {
            PkView pk = first(room.getView(), PkView.class);
            return pk != null && pk.isShown() && shows(pk, other);
        }, 5000);
    }
}
