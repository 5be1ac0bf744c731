package com.ixnetor.community.ui.biz.live.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.live.widget.ChatGiftLiveRechargeDialog;
import com.ixnetor.community.ui.biz.live.widget.GlobalGiftAnimationView;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.RoomRoutes;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.ixnetor.community.ui.biz.live.fragment.ViewerRooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** More of the live room, viewer side: whole-site gift broadcasts, the bag and the wish list. */
@RunWith(RobolectricTestRunner.class)
public class ViewerMoreTest {

    @AfterClass
    public static void stopSocket() throws Exception {
        rooms().socket().stop();
    }

    @Before
    public void noRoomLive() throws Exception {
        for (RoomRoutes.Room r : rooms().rooms.values()) {
            rooms().closeRoom(String.valueOf(r.roomId), 0, "");
        }
    }

    @Test
    public void bigGiftInAnotherRoomIsBroadcastToThisRoom() throws Exception {
        int roomId = liveAnchor("13800000301", "Wendy");
        AccountRoutes.User me = user("13800000021", "Xaver");
        AppDriver d = atHome(me);
        ViewerFragment room = enterFromHotList(d, roomId);
        // the broadcast runs across the room and leaves it again: note what it showed
        List<String> shown = new ArrayList<>();
        ((ViewGroup) room.getView().findViewById(R.id.live_content_center_view)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof GlobalGiftAnimationView) {
                    shown.add(String.valueOf(((TextView) child.findViewById(R.id.tv_global_gift_msg)).getText()));
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });

        int otherRoom = liveAnchor("13800000302", "Yann");
        AccountRoutes.User rich = user("13800000303", "Zora");
        rich.diamonds = RoomRoutes.GLOBAL_GIFT_VALUE;
        post(rich, "/gift/send/v3.html", "roomid", String.valueOf(otherRoom), "gid", "4", "num", "1");
        d.runUntil(() -> !shown.isEmpty(), 5000);
        assertTrue(shown.get(0).contains("Zora sent Yann"));
    }

    @Test
    public void giftFromTheBagCostsNoDiamondsAndLeavesTheBag() throws Exception {
        int roomId = liveAnchor("13800000304", "Alma");
        AccountRoutes.User me = user("13800000022", "Bert");
        me.diamonds = 0;
        Map<String, Number> bag = new LinkedHashMap<>();
        bag.put("3", 2);
        me.extra.put("bag", bag);
        AppDriver d = atHome(me);
        ViewerFragment room = enterFromHotList(d, roomId);

        room.getView().findViewById(R.id.img_gift_or_camera_menu).performClick();
        d.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ChatGiftLiveRechargeDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
        Dialog panel = ShadowDialog.getLatestDialog();
        ViewGroup tabs = panel.findViewById(R.id.ll_category);
        View bagTab = null;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            bagTab = shows(tabs.getChildAt(i), RuntimeEnvironment.getApplication().getString(R.string.gift_tab_bag)) ? tabs.getChildAt(i) : bagTab;
        }
        bagTab.performClick();
        panel.findViewById(R.id.tv_chat_give).performClick();
        d.runUntil(check(() -> bag.get("3").intValue() == 1), 5000);
        assertEquals(0, me.diamonds);
        assertEquals(rooms().gift(3).price, rooms().room(roomId).income);
    }
}
