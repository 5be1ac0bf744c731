package com.ixnetor.community.ui.biz.myinfo.fragment;

import android.support.v7.widget.RecyclerView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.myinfo.adapter.MyInfoItemAdapter;
import com.ixnetor.server.routes.AccountRoutes;

/** The start that several tests share: signed in at the home, then the me page. */
public final class MePage {

    private MePage() {
    }

    /** An earlier start signed in as this account; the app launched shows the home. Returns the server's user. */
    public static AccountRoutes.User home(AppDriver d, String account, String nickname) throws Exception {
        AccountRoutes.User me = d.withServer().agreedPrivacy().signedIn(account, nickname);
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        return me;
    }

    /** Taps the home's me tab: the me page, once it has a view. */
    public static MyInfoFragment open(AppDriver d) throws Exception {
        d.view(R.id.tab_me).performClick();
        d.runUntil(() -> d.find(MyInfoFragment.class) != null, 5000);
        return d.find(MyInfoFragment.class);
    }

    /** The me page's tiles, once the server's list is in (a tile's tap: its layout binds it to itemClick). */
    public static MyInfoItemAdapter tiles(AppDriver d) throws Exception {
        RecyclerView grid = open(d).getView().findViewById(R.id.recyclerview);
        d.runUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0, 5000);
        return (MyInfoItemAdapter) grid.getAdapter();
    }
}
