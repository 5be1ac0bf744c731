package com.ixnetor.community.ui.biz.ranklist.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.live.fragment.ViewerFragment;
import com.ixnetor.community.ui.biz.livelist.fragment.HotLiveFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.RoomRoutes;
import com.ixnetor.server.routes.ZoneRoutes;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertTrue;

/** The live room's heat ranking and share-spread ranking, opened from the room a viewer entered from the hot list. */
@RunWith(RobolectricTestRunner.class)
public class RankMoreTest {

    private AppDriver d;

    @AfterClass
    public static void stopSocket() throws Exception {
        rooms().socket().stop();
    }

    private static RoomRoutes rooms() throws Exception {
        return AppDriver.server().routes(RoomRoutes.class);
    }

    private static ZoneRoutes zone() throws Exception {
        return AppDriver.server().routes(ZoneRoutes.class);
    }

    private static AccountRoutes.User user(String account, String nickname) throws Exception {
        AccountRoutes.User u = AppDriver.server().accounts().byAccount(account);
        return u != null ? u : AppDriver.server().accounts().register(account, "secret1", nickname, 1);
    }

    /** Bella is live; Anna enters her room from the hot list. */
    private ViewerFragment enterBellasRoom(AccountRoutes.User bella) throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        rooms().openRoom(bella.uid, "Bella's live");
        d.signedIn("13800000001", "Anna");
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        d.runUntil(() -> hotList() != null && hotList().getChildCount() > 0, 5000);
        clickable(hotList().getChildAt(0).findViewById(R.id.item_layout)).performClick();
        d.runUntil(() -> {
            try {
                return d.topFragment() instanceof ViewerFragment && !rooms().socket().members(Integer.parseInt(bella.uid)).isEmpty();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 5000);
        return (ViewerFragment) d.topFragment();
    }

    private RecyclerView hotList() {
        Fragment hot = find(d.topFragment(), HotLiveFragment.class);
        return hot == null || hot.getView() == null ? null : first(hot.getView(), RecyclerView.class);
    }

    @Test
    public void heatNumberOpensTodaysRoomRankingWithTheRoomsTopGivers() throws Exception {
        AccountRoutes.User bella = user("13800000101", "Bella");
        AccountRoutes.User dora = user("13800000102", "Dora");
        AccountRoutes.User carl = user("13800000103", "Carl");
        zone().gifts.clear();
        zone().recordGift(carl.uid, dora.uid, "rose", 1, 50, System.currentTimeMillis());
        zone().recordGift(carl.uid, bella.uid, "rose", 1, 30, System.currentTimeMillis());
        ViewerFragment room = enterBellasRoom(bella);
        d.run(300);
        room.getView().findViewById(R.id.heat_num_view).performClick();
        d.run(100);
        HeatDegreeDialogFragment heat = (HeatDegreeDialogFragment) room.getChildFragmentManager().findFragmentByTag("HeatDegreeDialogFragment");
        d.runUntil(() -> shows(heat.getView(), "Dora") && shows(heat.getView(), "Bella"), 5000);
        // Bella's own line: second, 20 behind Dora
        assertTrue(shows(heat.getView(), "Behind No. 1 by") && shows(heat.getView(), "20"));
    }

    @Test
    public void sharePopupCountsTheRoomsSharesAndOpensItsSpreadRanking() throws Exception {
        AccountRoutes.User bella = user("13800000101", "Bella");
        AccountRoutes.User carl = user("13800000103", "Carl");
        zone().recordShare(bella.uid, carl.uid);
        zone().recordShare(bella.uid, carl.uid);
        ViewerFragment room = enterBellasRoom(bella);
        room.getView().findViewById(R.id.img_share).performClick();
        d.run(300);
        com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow popup = (com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow)
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View footer = first(popup.getContentView(), com.ixnetor.community.ui.widget.LiveShareBottomView.class);
        d.runUntil(() -> shows(footer, "2"), 5000);
        footer.performClick();
        d.run(100);
        ShareSpreadDialogFragment spread = (ShareSpreadDialogFragment) room.getChildFragmentManager().findFragmentByTag("ShareSpreadDialogFragment");
        d.runUntil(() -> shows(spread.getView(), "Carl"), 5000);
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T r = first(((ViewGroup) v).getChildAt(i), cls);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(Fragment f, Class<T> cls) {
        if (f == null) {
            return null;
        }
        if (cls.isInstance(f)) {
            return (T) f;
        }
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
            T r = find(c, cls);
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /** Lays the tree out and tells whether a shown TextView has this text in it. */
    private static boolean shows(View root, String text) {
        if (root == null) {
            return false;
        }
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return showsLaidOut(root, text);
    }

    private static boolean showsLaidOut(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsLaidOut(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
