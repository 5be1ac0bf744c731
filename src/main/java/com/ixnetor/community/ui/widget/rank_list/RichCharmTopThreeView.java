/*
 * Builds the head of a ranking list: a tab bar and three top slots. Each slot is bound at
 * construction to a click listener that reads its entry from topData at tap time. setData hides
 * all slots, then shows and fills one slot per entry for up to three entries. A tap on a filled
 * slot opens either the user's own zone or another user's zone through the BaseView host.
 */
package com.ixnetor.community.ui.widget.rank_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.ranklist.RankListEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.zone.fragment.MyZonePageFragment;
import com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment;
import com.ixnetor.community.ui.widget.RankListTabView;
import com.ixnetor.community.util.UiTool;

import java.util.List;

/**
 * The head of a charm or wealth board: the period tabs (today, yesterday, week, month) and the
 * first three users; a tap on one opens that user's zone. viewType: 3 yesterday's charm,
 * 4 charm, 5 wealth, 7 week star.
 */
public class RichCharmTopThreeView extends LinearLayout {
    /**
     * Kept only for getViewType; this class does not act on it.
     */
    private final int viewType;
    private final RankListTabView rankListTabView;
    /**
     * Slot 0 is first place, 1 is second and 2 is third.
     */
    private final View[] tops = new View[3];
    /**
     * Parallel to tops; a null entry makes its slot's tap do nothing.
     */
    private final RankListEntity[] topData = new RankListEntity[3];

    public RichCharmTopThreeView(int viewType, Context context) {
        super(context);
        this.viewType = viewType;
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.view_rich_charm_top_three, this, true);
        rankListTabView = (RankListTabView) findViewById(R.id.rank_list_tab_view);
        tops[0] = findViewById(R.id.ll_top1);
        tops[1] = findViewById(R.id.ll_top2);
        tops[2] = findViewById(R.id.ll_top3);
        for (int i = 0; i < 3; i++) {
            final int index = i;
            // index is copied to a final local so each lambda captures its own slot.
            tops[i].setOnClickListener(v -> goZone(topData[index]));
        }
        // Starts with every slot hidden and empty until setData runs.
        cleanHeaderView();
    }

    public int getViewType() {
        return viewType;
    }

    public void setOnTabClickListener(RankListTabView.OnTabClickListener listener) {
        rankListTabView.setOnTabClickListener(listener);
    }

    public void showChangeTab(boolean show) {
        rankListTabView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setWeekStarTabList(List<String> titles) {
        rankListTabView.outsideInitTabText(titles);
    }

    /** Shows the first three entries of the list (RankListEntity rows). */
    public void setData(List list) {
        cleanHeaderView();
        if (list == null) {
            return;
        }
        // Example: a list of two hides the third slot and leaves its entry null; a list of ten
        // shows only the first three.
        for (int i = 0; i < 3 && i < list.size(); i++) {
            // Every element read must be a RankListEntity, or the cast throws.
            RankListEntity e = (RankListEntity) list.get(i);
            topData[i] = e;
            tops[i].setVisibility(VISIBLE);
            ((TextView) tops[i].findViewWithTag("name")).setText(e.nickname);
            ((TextView) tops[i].findViewWithTag("score")).setText(e.diamonds != null ? e.diamonds : String.valueOf(e.score));
            // The avatar is the first child of each slot layout, while the name and score views
            // are found by tag.
            ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(e.face), (YzImageView) ((ViewGroup) tops[i]).getChildAt(0),
                    R.mipmap.default_place_holder_circle);
        }
    }

    public void cleanHeaderView() {
        for (int i = 0; i < 3; i++) {
            topData[i] = null;
            // INVISIBLE keeps each slot's space, so the layout holds its shape with fewer than
            // three entries.
            tops[i].setVisibility(INVISIBLE);
        }
    }

    private void goZone(RankListEntity e) {
        if (e == null || !(getContext() instanceof BaseView)) {
            return;
        }
        BaseView baseView = (BaseView) getContext();
        // The user's own entry opens MyZonePageFragment without arguments; any other entry passes
        // the uid as a string under "user_id".
        if (AccountInfoUtils.isMe(e.uid)) {
            baseView.startFragment(new FragmentIntent(MyZonePageFragment.class));
        } else {
            FragmentIntent intent = new FragmentIntent(OtherZonePageFragment.class);
            intent.putString("user_id", "" + e.uid);
            baseView.startFragment(intent);
        }
    }
}
