/*
 * Shows one album's media as a grid of checkable cells and turns taps into select or unselect
 * requests. The owner passes in a selection list and a listener. The adapter only reads that list,
 * ticking checkboxes by matching file paths, while the listener decides whether the list changes.
 * A tap re-binds its cell only when the listener accepts, so the checkbox keeps following the
 * owner's list.
 */
package com.ixnetor.community.ui.biz.album.adapter;

import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.AlbumPhotoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures (or videos) of the chosen album as a grid; a tap selects or unselects one.
 */
public class AlbumImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnSelectListener {
        /** false refuses the selection (the maximum is reached). */
        boolean onSelect(AlbumPhotoEntity photo, boolean selected);
    }

    private final List<AlbumPhotoEntity> photos = new ArrayList<>();
    /**
     * Owned and changed by the caller; read here on each bind and each tap.
     */
    private final List<AlbumPhotoEntity> selected;
    private OnSelectListener onSelectListener;

    public AlbumImageGridAdapter(List<AlbumPhotoEntity> selected) {
        this.selected = selected;
    }

    public void setPhotos(List<AlbumPhotoEntity> list) {
        photos.clear();
        if (list != null) {
            photos.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_photo, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AlbumPhotoEntity photo = photos.get(position);
        ImageView image = holder.itemView.findViewById(R.id.iv_album_photo);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at one eighth of the width and height, so a 4000x3000 photo becomes a 500x375
        // bitmap.
        options.inSampleSize = 8;
        image.setImageBitmap(BitmapFactory.decodeFile(photo.getOriginalPath(), options));
        TextView duration = holder.itemView.findViewById(R.id.tv_album_duration);
        duration.setVisibility(photo.getDuration() > 0 ? View.VISIBLE : View.GONE);
        // The duration is in milliseconds and divided as an integer, so 15300 shows as "15s".
        duration.setText(String.valueOf(photo.getDuration() / 1000) + "s");
        CheckBox check = holder.itemView.findViewById(R.id.cb_album_photo);
        check.setChecked(contains(photo));
        holder.itemView.setOnClickListener(v -> {
            // The cell's state is read again from the shared list, not from the checkbox.
            boolean select = !contains(photo);
            if (onSelectListener == null || onSelectListener.onSelect(photo, select)) {
                // Uses the holder's current position rather than the one it was bound at, which
                // may be stale after list changes.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Matches by original path rather than identity, so a copy of an entry that comes back from
     * the preview still counts; a selected entry with a null path never matches.
     */
    private boolean contains(AlbumPhotoEntity photo) {
        for (AlbumPhotoEntity one : selected) {
            if (one.getOriginalPath() != null && one.getOriginalPath().equals(photo.getOriginalPath())) {
                return true;
            }
        }
        return false;
    }
}
