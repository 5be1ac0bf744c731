/*
 * Binds each verification row: a title and a state label, where a state of 1 counts as verified.
 */
package com.ixnetor.community.ui.biz.verify.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.VerifyBean;

/**
 * The rows of the verification page: the kind and whether it is verified.
 */
public class VerifyAdapter extends BaseRecyclerAdapter<VerifyBean.ResultBean> {

    public VerifyAdapter(Context context, RecyclerView recyclerView) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same layout id as its view type, so there is only one kind of
        // row.
        return R.layout.item_s_verify;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, VerifyBean.ResultBean item, int position) {
        ((TextView) holder.get(R.id.verify_title)).setText(item.getTitle());
        TextView state = (TextView) holder.get(R.id.verify_state);
        // Only state 1 counts as verified. It shows the s_verified text and marks the label as
        // selected for its styling. Any other value shows the s_go_verify text and leaves the
        // label unselected.
        boolean verified = item.getState() == 1;
        state.setText(verified ? R.string.s_verified : R.string.s_go_verify);
        state.setSelected(verified);
    }
}
