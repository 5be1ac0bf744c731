package com.ixnetor.community.ui.biz.other.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.myinfo.fragment.MyInfoFragment;
import com.ixnetor.community.ui.biz.zone.fragment.TakeCareContainerFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ZoneRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Recommended anchors: a user who follows nobody follows the recommended ones at once. */
@RunWith(RobolectricTestRunner.class)
public class RecommendAnchorTest {

    private static MyInfoFragment mePage(MainFragment main) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof MyInfoFragment && f.getView() != null) {
                return (MyInfoFragment) f;
            }
        }
        return null;
    }

    private static AnchorRecommendFragment recommended(Fragment host) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof AnchorRecommendFragment && f.getView() != null) {
                return (AnchorRecommendFragment) f;
            }
            AnchorRecommendFragment inner = f.isAdded() ? recommended(f) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void followingNobodyShowsRecommendedAnchorsToFollowAtOnce() throws Exception {
        AccountRoutes.User star = AppDriver.server().accounts().register("13800000051", "secret1", "Star", 2);
        AccountRoutes.User moon = AppDriver.server().accounts().register("13800000052", "secret1", "Moon", 2);
        AppDriver d = new AppDriver().withServer().agreedPrivacy();
        AccountRoutes.User me = d.signedIn("13800000053", "Fan");
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        MainFragment main = (MainFragment) d.topFragment();
        main.getView().findViewById(R.id.tab_me).performClick();
        d.runUntil(() -> mePage(main) != null, 5000);
        mePage(main).getView().findViewById(R.id.tv_care_count).performClick();
        d.runUntil(() -> d.topFragment() instanceof TakeCareContainerFragment, 5000);

        d.runUntil(() -> recommended(d.topFragment()) != null, 5000);
        AnchorRecommendFragment page = recommended(d.topFragment());
        RecyclerView grid = page.getView().findViewById(R.id.anchor_grideview);
        d.runUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 2, 5000);
        page.getView().findViewById(R.id.care_btn).performClick();
        ZoneRoutes zone = AppDriver.server().routes(ZoneRoutes.class);
        d.runUntil(() -> zone.isFollowing(me.uid, star.uid) && zone.isFollowing(me.uid, moon.uid), 5000);
        d.runUntil(() -> recommended(d.topFragment()) == null, 5000);
        assertTrue(zone.followings(me.uid).size() >= 2);
    }
}
