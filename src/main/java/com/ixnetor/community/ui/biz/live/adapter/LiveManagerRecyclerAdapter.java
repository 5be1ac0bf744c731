/*
 * Binds each manager's face, nickname and check icon into an item_live_manager row, and keeps the
 * removal marks in a uid set owned by the adapter rather than in the row views. Taps and
 * setConfirmView both end in updateConfirmView, and commitRemoveManager copies the marks out.
 */
package com.ixnetor.community.ui.biz.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.room.RespLiveManager;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The managers of a room: a tap marks one to remove; the confirm view shows while any is marked.
 */
public class LiveManagerRecyclerAdapter extends BaseRecyclerAdapter<RespLiveManager.Control> {
    /**
     * Keyed by uid, not position, so marks survive scrolling and rebinding; insertion order is
     * kept, so marks come back in the order they were made.
     */
    private final Set<Integer> marked = new LinkedHashSet<>();
    private View confirmView;

    public LiveManagerRecyclerAdapter(List<RespLiveManager.Control> controls, Context context) {
        super(context, controls);
    }

    public void setConfirmView(View confirmView) {
        this.confirmView = confirmView;
        // Runs at once so a newly attached view already matches marks made before it was set.
        updateConfirmView();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_live_manager;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, RespLiveManager.Control item, int position) {
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(item.face), (ImageView) holder.get(R.id.iv_manager_face));
        ((TextView) holder.get(R.id.tv_manager_name)).setText(item.nickname);
        View check = holder.get(R.id.iv_manager_check);
        check.setSelected(marked.contains(item.uid));
        holder.itemView.setOnClickListener(v -> {
            // remove returns true only if the uid was marked; otherwise it is added. For uid 12:
            // the first tap adds it and selects the icon, the second removes it and clears the
            // icon.
            if (!marked.remove(item.uid)) {
                marked.add(item.uid);
            }
            check.setSelected(marked.contains(item.uid));
            updateConfirmView();
        });
    }

    private void updateConfirmView() {
        if (confirmView != null) {
            confirmView.setVisibility(marked.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /** The uids of the managers marked to remove. */
    public List<Integer> commitRemoveManager() {
        // A fresh list each call; the marks themselves stay until toggled off.
        return new ArrayList<>(marked);
    }
}
