/*
 * Builds a page in code: a title, an empty notice and a list, placed in the layout's root view. It
 * fills the list from NotifyMessageManager for category() and then clears that category's unread
 * count in RecentChatManager. Every RecentEvent reloads the list. Subclasses change only
 * category() and titleRes() to list other inbox rows with the same behaviour.
 */
package com.ixnetor.community.ui.biz.yzmsg.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentYzSystemMessageBinding;
import com.ixnetor.community.db.manager.NotifyMessageManager;
import com.ixnetor.community.db.manager.RecentChatManager;
import com.ixnetor.community.entity.eventbus.RecentEvent;
import com.ixnetor.community.ui.biz.yzmsg.adapter.YzNotificationAdapter;

/**
 * The system notifications (inbox row 20), newest first; new ones show as they arrive.
 */
public class YzNotificationFragment extends YzBaseFragment<FragmentYzSystemMessageBinding, NullModel, NullPresenter> {

    private YzNotificationAdapter adapter;
    private TextView emptyView;

    /** The category listed here (see NotifyMessage). */
    protected int category() {
        return 20;
    }

    protected int titleRes() {
        return R.string.notify_system;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yz_system_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration comes before the adapter exists, so an event that arrives in between
        // reaches onEvent while adapter is still null, and the guard there drops it.
        registerEventBus();
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(titleRes());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // 12 dp turned into pixels. At density 2.0 this gives 24 px, and the empty notice's top
        // padding of 4 × pad becomes 96 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        page.addView(title);
        emptyView = new TextView(getContext());
        emptyView.setText(R.string.not_receive_msg);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setPadding(pad, 4 * pad, pad, pad);
        page.addView(emptyView);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new YzNotificationAdapter(getContext(), this);
        list.setAdapter(adapter);
        // A height of 0 with weight 1 lets the list take all the height left below the title and
        // the empty notice.
        page.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        ((ViewGroup) binding.getRoot()).addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        load();
    }

    private void load() {
        // Each load swaps in the whole list for the category and redraws every row, rather than
        // adding only new entries.
        adapter.setData(NotifyMessageManager.getInstance().getNotifications(category()));
        adapter.notifyDataSetChanged();
        // The empty notice shows only when the reloaded list has no rows, and it hides again as
        // soon as one arrives.
        emptyView.setVisibility(adapter.getItemCount() == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        // Unread is cleared on every load, so notifications that arrive while the page is open are
        // counted as read at once.
        RecentChatManager.getInstance().clearUnread(category(), "");
    }

    @Subscribe
    public void onEvent(RecentEvent event) {
        // The adapter is null until initView runs; events before that are ignored, because
        // initView loads anyway.
        if (adapter != null) {
            load();
        }
    }
}
