/*
 * Tests the 1:1 host lists under MainFragment's third tab. host registers server users whose extra
 * call switches (callAudioSwitch, callVideoSwitch) decide which lists they can appear in;
 * singleLiveTab signs in, launches and opens the tab. openList taps a tab title and waits for its
 * page to be resumed, and uids reads a page's loaded hosts in order. Tests seed the server's
 * calls, banners, addresses, creation times and follows, then assert which hosts each list holds,
 * in what order, and how paging and the empty view behave.
 */
package com.ixnetor.community.ui.biz.singlelive.base.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RespSingleLiveBean;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.singlelive.videolive.fragment.HotVideoLiveFragment;
import com.ixnetor.community.ui.biz.singlelive.voicelive.fragment.CareVoiceLiveFragment;
import com.ixnetor.community.ui.biz.singlelive.voicelive.fragment.NewestVoiceLiveFragment;
import com.ixnetor.community.ui.biz.singlelive.voicelive.fragment.SameCityVoiceLiveFragment;
import com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ZoneRoutes;
import com.ixnetor.server.routes.ChatRoutes;
import com.ixnetor.server.routes.LiveListRoutes;
import com.ixnetor.community.ui.biz.livelist.adapter.HeaderAndFooterWrapper;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;


import com.ixnetor.community.ui.biz.singlelive.videolive.fragment.CareVideoLiveFragment;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

/** The 1:1 host lists: MainFragment's third tab, video and voice, and a tapped host. */
@RunWith(RobolectricTestRunner.class)
public class SingleLiveListsTest {

    /**
     * Set by singleLiveTab, which each test must call before using the list helpers.
     */
    private AppDriver d;
    /**
     * The signed-in viewer; tests set its address and follows on the server.
     */
    private AccountRoutes.User me;

    /**
     * The call switches are stored as 1 for on and 0 for off.
     */
    private static AccountRoutes.User host(String account, String nickname, boolean voice, boolean video) throws Exception {
        AccountRoutes.User u = AppDriver.server().accounts().register(account, "secret1", nickname, 0);
        u.extra.put("callAudioSwitch", voice ? 1 : 0);
        u.extra.put("callVideoSwitch", video ? 1 : 0);
        return u;
    }

    private MainFragment singleLiveTab() throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        me = d.signedIn("13800000001", "Anna");
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        MainFragment main = (MainFragment) d.topFragment();
        main.getView().findViewById(R.id.tab_single_live).performClick();
        // The tab has opened once SingleLiveHomePageFragment can be found.
        d.runUntil(() -> d.find(SingleLiveHomePageFragment.class) != null, 3000);
        return main;
    }

    private static List<Integer> uids(SingleLiveBaseFragment<?, ?, ?> page) {
        List<Integer> uids = new ArrayList<>();
        // Keeps the list's order, so indexOf gives a host's position in the list.
        for (RespSingleLiveBean.ResultsBean b : page.mDataList) {
            uids.add(b.getUid());
        }
        return uids;
    }

    /** Taps the list's tab title on the 1:1 page and waits for its page. */
    private <F extends SingleLiveBaseFragment<?, ?, ?>> F openList(int title, Class<F> cls) throws Exception {
        // Finds the tab by its title text as the app's resources give it.
        AppDriver.withText(d.find(SingleLiveHomePageFragment.class).getView(), d.top().getString(title)).performClick();
        d.runUntil(() -> d.find(cls) != null && d.find(cls).isResumed(), 3000);
        return d.find(cls);
    }


    @Test
    public void videoHotListShowsVideoHostsAndTapOpensTheHostsZone() throws Exception {
        AccountRoutes.User video = host("13800000021", "Vera", false, true);
        AccountRoutes.User voiceOnly = host("13800000022", "Vicky", true, false);
        // the hot list goes by call minutes
        ChatRoutes.Call call = new ChatRoutes.Call();
        call.to = video.uid;
        call.minutes = 30;
        AppDriver.server().routes(ChatRoutes.class).calls.put(-21, call);
        // Two banners are added; the list shows them as one header.
        for (String page : new String[]{"one", "two"}) {
            java.util.Map<String, Object> banner = new java.util.LinkedHashMap<>();
            banner.put("imgurl", page + ".png");
            banner.put("url", "http://127.0.0.1/" + page + ".html");
            banner.put("type", 1);
            AppDriver.server().routes(LiveListRoutes.class).banners.add(banner);
        }
        singleLiveTab();
        HotVideoLiveFragment hot = d.find(HotVideoLiveFragment.class);
        d.runUntil(() -> hot != null && !hot.mDataList.isEmpty(), 5000);
        // The video host comes first and the voice-only host is left out.
        assertEquals(0, uids(hot).indexOf(Integer.parseInt(video.uid)));
        assertFalse(uids(hot).contains(Integer.parseInt(voiceOnly.uid)));
        // the banner heads the list
        d.runUntil(() -> ((HeaderAndFooterWrapper) hot.mAdapter).getHeadersCount() == 1, 3000);
        // The first host row, just after the banner header.
        int at = 1;

        RecyclerView rv = hot.recyclerView;
        // Scrolling makes the row's view holder exist before it is read.
        rv.scrollToPosition(at);
        d.runUntil(() -> rv.findViewHolderForAdapterPosition(at) != null, 3000);
        // performClick returns true only if a click listener handled it.
        assertTrue(AppDriver.clickable(rv.findViewHolderForAdapterPosition(at).itemView).performClick());
        d.runUntil(() -> d.topFragment() instanceof OtherZonePageFragment, 5000);
    }

    @Test
    public void voiceListsShowSameCityNewestAndFollowedHosts() throws Exception {
        AccountRoutes.User here = host("13800000023", "Hana", true, false);
        here.extra.put("addr", "Lakeside");
        AccountRoutes.User there = host("13800000024", "Tess", true, false);
        // Created 1000 ms later, so this host is the newer one.
        there.created += 1000;
        there.extra.put("addr", "Hilltop");
        singleLiveTab();
        // The address is set after sign-in, so the same-city list is refreshed below to load again
        // with it.
        me.extra.put("addr", "Lakeside");
        AppDriver.server().routes(ZoneRoutes.class).follow(me.uid, there.uid);

        // Switches the page from video to voice.
        d.find(SingleLiveHomePageFragment.class).getView().findViewById(R.id.tv_voice_live).performClick();
        SameCityVoiceLiveFragment sameCity = openList(R.string.same_city, SameCityVoiceLiveFragment.class);
        sameCity.refreshLayout.startRefresh();
        d.runUntil(() -> uids(sameCity).contains(Integer.parseInt(here.uid)), 5000);
        // Only the host with the viewer's address is in the same-city list.
        assertTrue(!uids(sameCity).contains(Integer.parseInt(there.uid)));

        NewestVoiceLiveFragment newest = openList(R.string.newest, NewestVoiceLiveFragment.class);
        d.runUntil(() -> uids(newest).contains(Integer.parseInt(here.uid)), 5000);
        // Newest first: the later-created host comes before the earlier one.
        assertTrue(uids(newest).indexOf(Integer.parseInt(there.uid)) < uids(newest).indexOf(Integer.parseInt(here.uid)));

        CareVoiceLiveFragment care = openList(R.string.care_about, CareVoiceLiveFragment.class);
        d.runUntil(() -> !care.mDataList.isEmpty(), 5000);
        // The followed list holds only the host the viewer follows.
        assertEquals(java.util.Collections.singletonList(Integer.parseInt(there.uid)), uids(care));
    }

    @Test
    public void emptyFollowedListShowsItsTipAndHotListPagesToTheEnd() throws Exception {
        // One host more than a page: with a page size of n, n + 1 hosts leave one for the second
        // page.
        for (int i = 0; i < SingleLiveContract.PAGE_SIZE + 1; i++) {
            // Gives distinct account numbers 13910001000 upward.
            host("1391000" + (1000 + i), "Host" + i, false, true);
        }
        singleLiveTab();
        HotVideoLiveFragment hot = d.find(HotVideoLiveFragment.class);
        // The first load fills exactly one page.
        d.runUntil(() -> hot != null && hot.mDataList.size() == SingleLiveContract.PAGE_SIZE, 5000);
        TwinklingRefreshLayout refresh = hot.refreshLayout;
        refresh.startLoadMore();
        // Loading more adds the remaining host, so the list grows past one page.
        d.runUntil(() -> hot.mDataList.size() > SingleLiveContract.PAGE_SIZE, 5000);
        d.run(1000);
        // A further load finds nothing, and the footer shows the no-more text.
        refresh.startLoadMore();
        String noMore = d.top().getString(R.string.f1b_footer_no_more);
        d.runUntil(() -> AppDriver.withText(refresh, noMore) != null, 5000);

        // follows no video host: the empty view
        CareVideoLiveFragment care = openList(R.string.care_about, CareVideoLiveFragment.class);
        // The viewer follows no video host, so the followed list shows its empty view.
        d.runUntil(() -> care.mEmptyView.getVisibility() == View.VISIBLE, 5000);
        assertTrue(care.mDataList.isEmpty());
    }
}
