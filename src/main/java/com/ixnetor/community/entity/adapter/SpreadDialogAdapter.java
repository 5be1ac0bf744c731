/*
 * Turns each ranking entry into an item_spread_rank row, filling place, name, score and avatar on
 * every bind. The list, page view and dialog are kept as passed; the row count and each bind read
 * the list live, so the caller must notify the adapter after changing it. A tap goes to a zone
 * through BusinessHelper, then closes the dialog.
 */
package com.ixnetor.community.entity.adapter;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.ranklist.RankListEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.UiTool;

import java.util.List;

/**
 * The rows of a room's share-spread ranking: place, avatar, name, users brought in; a tap opens
 * that user's zone.
 */
public class SpreadDialogAdapter<T extends RankListEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<T> dataList;
    private final BaseView baseView;
    private final DialogFragment dialog;

    /**
     * No argument is checked; a null baseView only disables the row taps, while dialog is
     * dismissed after every handled tap.
     */
    public SpreadDialogAdapter(Context context, List<T> dataList, BaseView baseView, DialogFragment dialog) {
        this.context = context;
        this.dataList = dataList;
        this.baseView = baseView;
        this.dialog = dialog;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_spread_rank, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass is made; the views are found
        // again on each bind instead of being cached.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final T entity = dataList.get(position);
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.tv_rank)).setText(String.valueOf(entity.rankId));
        ((TextView) item.findViewById(R.id.tv_name)).setText(entity.nickname);
        ((TextView) item.findViewById(R.id.tv_score)).setText(String.valueOf(entity.score));
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(entity.face), (YzImageView) item.findViewById(R.id.iv_face),
                R.mipmap.default_place_holder_circle);
        // Without a page view there is nothing to navigate from, so the tap is dropped and the
        // dialog stays open.
        item.setOnClickListener(v -> {
            if (baseView == null) {
                return;
            }
            // The own uid opens my zone; any other uid is passed on as text.
            if (AccountInfoUtils.isMe(entity.uid)) {
                BusinessHelper.getInstance().goMyZone(baseView);
            } else {
                BusinessHelper.getInstance().goOtherZone(baseView, entity.uid + "");
            }
            dialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
