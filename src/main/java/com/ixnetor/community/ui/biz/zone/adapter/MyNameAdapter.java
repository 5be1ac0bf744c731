/*
 * Keeps its own list of titles: a refresh replaces it and a load more appends to it. Each row
 * rebuilds a MyNameView inside the frame, sets the description and sets up the use button.
 * Clicking the button of a title not worn hands that title and the whole list to
 * MyNamePresenter.selectMyName.
 */
package com.ixnetor.community.ui.biz.zone.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.zone.AchievementListBean;
import com.ixnetor.community.entity.zone.MyNameListBean;
import com.ixnetor.community.ui.biz.zone.fragment.MyNameFragment;
import com.ixnetor.community.ui.biz.zone.presenter.MyNamePresenter;
import com.ixnetor.community.ui.widget.MyNameView;

import java.util.ArrayList;
import java.util.List;

/**
 * The own honour titles; the button of a title not worn wears it.
 */
public class MyNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final MyNameFragment fragment;
    /**
     * The adapter owns this list; callers' lists are copied into it, so changing them later does
     * not change the rows.
     */
    private final List<AchievementListBean.UsertitleBean> data = new ArrayList<>();

    public MyNameAdapter(MyNameFragment fragment) {
        this.fragment = fragment;
    }

    public void setDataByRefresh(MyNameListBean bean) {
        // Refresh clears first, so the rows become exactly the new page.
        data.clear();
        data.addAll(bean.getList());
        notifyDataSetChanged();
    }

    public void setDataByLoadMore(MyNameListBean bean) {
        // A null bean or list on load more is ignored, and the rows already shown stay.
        if (bean != null && bean.getList() != null) {
            data.addAll(bean.getList());
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * True while at least one title is held.
     */
    public boolean currentHasData() {
        return !data.isEmpty();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_name, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AchievementListBean.UsertitleBean title = data.get(position);
        FrameLayout container = (FrameLayout) holder.itemView.findViewById(R.id.fl_my_name);
        // The frame is emptied before adding, so a recycled row does not stack the previous
        // title's MyNameView under the new one.
        container.removeAllViews();
        MyNameView nameView = new MyNameView(holder.itemView.getContext());
        nameView.setData(title);
        container.addView(nameView);
        ((TextView) holder.itemView.findViewById(R.id.tv_my_name_desc)).setText(title.getDesc());
        TextView use = (TextView) holder.itemView.findViewById(R.id.tv_my_name_use);
        // Only selected == 1 counts as worn; any other value shows the enabled use button.
        boolean worn = title.getSelected() == 1;
        use.setText(worn ? R.string.my_name_in_use : R.string.my_name_use);
        use.setEnabled(!worn);
        // The worn row gets a null listener, so a recycled row cannot keep an earlier title's
        // click. The cast requires the fragment's presenter to be a MyNamePresenter.
        use.setOnClickListener(worn ? null : v -> ((MyNamePresenter) fragment.getPresenter()).selectMyName(title, data));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
