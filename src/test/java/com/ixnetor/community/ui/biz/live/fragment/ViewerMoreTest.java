/*
 * Checks three viewer-side room features against the test server: a gift broadcast from another
 * room, sending a gift from the bag, and the anchor's wish list. Each test sets server state first
 * (a second live room, a bag in the user's extra map, a wish on the room), signs the viewer in and
 * enters through the hot list, then lets other users act through post and waits until the room's
 * views show the result. The bag test reads the same map it stored on the server user, so it sees
 * the server's change without a request.
 */
package com.ixnetor.community.ui.biz.live.fragment;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RespGiftList;
import com.ixnetor.community.helper.ResourceListUpdateHelper;
import com.ixnetor.community.ui.biz.live.widget.GlobalGiftAnimationView;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.RoomRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.ixnetor.community.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** More of the live room, viewer side: whole-site gift broadcasts, the bag and the wish list. */
@RunWith(RobolectricTestRunner.class)
public class ViewerMoreTest extends ViewerRooms {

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
                    // The message text is read when the view is added, before it leaves the
                    // layout.
                    shown.add(String.valueOf(((TextView) child.findViewById(R.id.tv_global_gift_msg)).getText()));
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });

        // The second room opens after the viewer has entered, so the hot list click has already
        // gone to the first room.
        int otherRoom = liveAnchor("13800000302", "Yann");
        AccountRoutes.User rich = user("13800000303", "Zora");
        // The sender's balance is exactly RoomRoutes.GLOBAL_GIFT_VALUE, spent on one gift 4 in the
        // other room.
        rich.diamonds = RoomRoutes.GLOBAL_GIFT_VALUE;
        post(rich, "/gift/send/v3.html", "roomid", String.valueOf(otherRoom), "gid", "4", "num", "1");
        d.runUntil(() -> !shown.isEmpty(), 5000);
        // The broadcast names the sender and the other room's anchor.
        assertTrue(shown.get(0).contains("Zora sent Yann"));
    }

    @Test
    public void giftFromTheBagCostsNoDiamondsAndLeavesTheBag() throws Exception {
        int roomId = liveAnchor("13800000304", "Alma");
        AccountRoutes.User me = user("13800000022", "Bert");
        me.diamonds = 0;
        // The bag maps gift id "3" to a count of 2; the server changes this same map, which the
        // wait below reads directly.
        Map<String, Number> bag = new LinkedHashMap<>();
        bag.put("3", 2);
        me.extra.put("bag", bag);
        AppDriver d = atHome(me);
        ViewerFragment room = enterFromHotList(d, roomId);
        // the panel shows the bag that joining the room fetched (an earlier test's bag may still be there)
        d.runUntil(() -> {
            // Key 6 of resourceListMap holds the bag list; the wait needs an entry for gift 3 with
            // a positive count, so a bag left by another test does not end it.
            Object got = ResourceListUpdateHelper.getInstance().resourceListMap.get(6);
            return got instanceof RespGiftList && ((RespGiftList) got).data != null
                    && ((RespGiftList) got).data.stream().anyMatch(g -> g.gid == 3 && g.num > 0);
        }, 5000);

        Dialog panel = openGiftPanel(d, room);
        ViewGroup tabs = panel.findViewById(R.id.ll_category);
        // A one-element array lets the lambda store the tab it finds.
        View[] bagTab = {null};
        d.runUntil(() -> { // the tabs come with the gift list
            for (int i = 0; i < tabs.getChildCount(); i++) {
                // Keeps the last child whose text is the bag tab's label; it stays null until the
                // tabs have been built.
                bagTab[0] = shows(tabs.getChildAt(i), text(R.string.gift_tab_bag)) ? tabs.getChildAt(i) : bagTab[0];
            }
            return bagTab[0] != null;
        }, 5000);
        bagTab[0].performClick();
        panel.findViewById(R.id.tv_chat_give).performClick();
        // One gift from the bag takes the count from 2 to 1.
        d.runUntil(check(() -> bag.get("3").intValue() == 1), 5000);
        // Zero diamonds before and after: the bag gift is free.
        assertEquals(0, me.diamonds);
        // The room's income still rises by the gift's table price.
        assertEquals(rooms().gift(3).price, rooms().room(roomId).income);
    }

    @Test
    public void wishListShowsTheAnchorsWishesAndFillsWithGifts() throws Exception {
        int roomId = liveAnchor("13800000305", "Cleo");
        // The wish for 5 of gift 2 is added before the viewer enters, so joining the room shows
        // "0/5".
        RoomRoutes.Wish wish = new RoomRoutes.Wish();
        wish.gid = 2;
        wish.num = 5;
        rooms().room(roomId).wishes.add(wish);
        AccountRoutes.User me = user("13800000023", "Dora");
        AppDriver d = atHome(me);
        ViewerFragment room = enterFromHotList(d, roomId);
        View wishes = room.getView().findViewById(R.id.live_wish_list);
        d.runUntil(() -> shows(wishes, "0/5"), 5000);

        // another viewer's gift is counted on the wish, pushed to the room
        AccountRoutes.User giver = user("13800000306", "Emil");
        giver.diamonds = 100;
        // One gift 2 from another viewer moves the count to "1/5".
        post(giver, "/gift/send/v3.html", "roomid", String.valueOf(roomId), "gid", "2", "num", "1");
        d.runUntil(() -> shows(wishes, "1/5"), 5000);

        // a tap opens the whole wish list
        long t = SystemClock.uptimeMillis();
        // The tap is sent as a down and an up at the same point 50 ms apart.
        wishes.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wishes.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // The dialog fragment is found by its tag in the activity's fragment manager.
        d.runUntil(() -> room.getActivity().getSupportFragmentManager().findFragmentByTag("WishListShowDialogFragment") != null, 5000);
        DialogFragment list = (DialogFragment) room.getActivity().getSupportFragmentManager().findFragmentByTag("WishListShowDialogFragment");
        // The opened list shows the same "1/5" as the room's wish view.
        d.runUntil(() -> list.getDialog() != null && shows(list.getDialog().getWindow().getDecorView(), "1/5"), 5000);
    }
}
