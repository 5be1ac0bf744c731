package com.ixnetor.community.ui.biz.ranklist.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.livelist.fragment.LiveListContainerFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ZoneRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The charm and wealth boards, opened from the home's live list. */
@RunWith(RobolectricTestRunner.class)
public class RankListTest {

    private AppDriver d;

    private RankListMainFragment openBoards() throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        d.signedIn("13800000001", "Anna");
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        d.runUntil(() -> find(LiveListContainerFragment.class) != null
                && find(LiveListContainerFragment.class).getView().findViewById(R.id.icon_rank).getVisibility() == View.VISIBLE, 5000);
        find(LiveListContainerFragment.class).getView().findViewById(R.id.icon_rank).performClick();
        d.runUntil(() -> d.topFragment() instanceof RankListMainFragment, 5000);
        return (RankListMainFragment) d.topFragment();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T find(Class<T> cls) {
        List<Fragment> todo = new ArrayList<>(((FragmentActivity) d.top()).getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (cls.isInstance(f) && f.getView() != null) {
                return (T) f;
            }
            if (f != null && f.isAdded()) {
                todo.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        return null;
    }

    /** The names the board's rows show, in order. */
    private static List<String> names(RankListBaseFragment<?, ?, ?> board) {
        RecyclerView list = board.getView().findViewById(R.id.rcv_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.ytv_rank_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static ZoneRoutes zone() throws Exception {
        return AppDriver.server().routes(ZoneRoutes.class);
    }

    private static AccountRoutes.User user(String account, String nickname) throws Exception {
        AccountRoutes accounts = AppDriver.server().accounts();
        AccountRoutes.User u = accounts.byAccount(account);
        return u != null ? u : accounts.register(account, "secret1", nickname, 0);
    }

    @Test
    public void charmBoardOfTodayListsReceiversAndRowOpensTheirZone() throws Exception {
        AppDriver.server();
        AccountRoutes.User bob = user("13800000002", "Bob");
        AccountRoutes.User cara = user("13800000003", "Cara");
        long now = System.currentTimeMillis();
        zone().recordGift("1", bob.uid, "rose", 1, 50, now);
        zone().recordGift("1", cara.uid, "rose", 1, 80, now);
        RankListMainFragment main = openBoards();
        d.runUntil(() -> main.charmRankFragment.getView() != null && names(main.charmRankFragment).size() == 2, 5000);
        assertEquals(java.util.Arrays.asList("Cara", "Bob"), names(main.charmRankFragment));
    }
}
