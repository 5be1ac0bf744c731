package com.ixnetor.community.ui.biz.zone.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.livelist.fragment.LiveListContainerFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.myinfo.fragment.MyInfoFragment;
import com.ixnetor.community.ui.biz.ranklist.fragment.RankListMainFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ZoneRoutes;

import java.util.LinkedHashMap;
import java.util.Map;

/** What the zone tests share: the ways to the zone pages and the laid-out screen. */
final class ZonePages {

    private ZonePages() {
    }

    static ZoneRoutes zone() {
        try {
            return AppDriver.server().routes(ZoneRoutes.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Anna signs in, Bob (her friend or not) got a rose from her today; gives Anna. */
    @SuppressWarnings("unchecked")
    static AccountRoutes.User annaGaveBobARose(AppDriver d, boolean friends) throws Exception {
        AccountRoutes.User bob = AppDriver.user("13800000002", "Bob");
        AccountRoutes.User me = AppDriver.user("13800000001", "Anna");
        me.extra.remove("friends");
        bob.extra.remove("friends");
        if (friends) {
            ((Map<String, String>) me.extra.computeIfAbsent("friends", k -> new LinkedHashMap<String, String>())).put(bob.uid, "1");
            ((Map<String, String>) bob.extra.computeIfAbsent("friends", k -> new LinkedHashMap<String, String>())).put(me.uid, "1");
        }
        me = d.signedIn("13800000001", "Anna");
        zone().gifts.clear();
        zone().recordGift(me.uid, bob.uid, "rose", 1, 30, System.currentTimeMillis());
        return me;
    }

    /** Bob takes paid voice (20 diamonds a minute) and video (40) calls; gives Bob. */
    static AccountRoutes.User bobTakesPaidCalls() throws Exception {
        AccountRoutes.User b = AppDriver.user("13800000002", "Bob");
        b.extra.put("callAudioSwitch", 1);
        b.extra.put("callVideoSwitch", 1);
        b.extra.put("callAudioPrice", 20);
        b.extra.put("callVideoPrice", 40);
        b.extra.put("voicePrice", 20);
        b.extra.put("videoPrice", 40);
        return b;
    }

    /** Starts the app, opens the charm board from the live list and taps Bob's row. */
    static OtherZonePageFragment openBobsZone(AppDriver d) throws Exception {
        return openZone(d, "Bob");
    }

    /** Starts the app, opens the charm board from the live list and taps the row of this name. */
    static OtherZonePageFragment openZone(AppDriver d, String name) throws Exception {
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        d.runUntil(() -> d.find(LiveListContainerFragment.class) != null
                && d.find(LiveListContainerFragment.class).getView().findViewById(R.id.icon_rank).getVisibility() == View.VISIBLE, 5000);
        d.find(LiveListContainerFragment.class).getView().findViewById(R.id.icon_rank).performClick();
        d.runUntil(() -> d.topFragment() instanceof RankListMainFragment && row(d, name) != null, 5000);
        row(d, name).performClick();
        d.runUntil(() -> d.topFragment() instanceof OtherZonePageFragment
                && d.view(R.id.bottom_info).getVisibility() == View.VISIBLE, 5000);
        return (OtherZonePageFragment) d.topFragment();
    }

    /** The board row that shows this name. */
    private static View row(AppDriver d, String name) {
        RecyclerView list = (RecyclerView) d.view(R.id.rcv_list);
        if (list == null) {
            return null;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.ytv_rank_name);
            if (t != null && name.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Starts the app signed in and opens the me page. */
    static MyInfoFragment openMePage(AppDriver d) throws Exception {
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        d.view(R.id.tab_me).performClick();
        d.runUntil(() -> d.find(MyInfoFragment.class) != null, 5000);
        return d.find(MyInfoFragment.class);
    }

    /** Starts the app signed in, opens the own zone from the me page's header and waits for the zone's data (its ID shown). */
    static MyZonePageFragment openMyZone(AppDriver d) throws Exception {
        openMePage(d).getView().findViewById(R.id.layout_header).performClick();
        d.runUntil(() -> d.topFragment() instanceof MyZonePageFragment && d.find(ZoneInfoEditItemFragment.class) != null
                && ((TextView) ((MyZonePageFragment) d.topFragment()).mZoneHeaderView.findViewById(R.id.zone_zhai_num_tv)).length() > 0, 5000);
        return (MyZonePageFragment) d.topFragment();
    }

    /** Lays the tree out on a 1080 x 1920 screen. */
    static View layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Lays the tree out and tells whether a shown TextView has exactly this text. */
    static boolean shows(View root, String text) {
        return root != null && exactly(layOut(root), text);
    }

    /** Whether a shown TextView in the tree has exactly this text. */
    static boolean exactly(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (exactly(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
