/*
 * Lists albums for a ListView, one row per AlbumItem showing its name and its item count in
 * parentheses, e.g. "Camera (12)". setAlbums replaces the whole list and refreshes it, and rows
 * reuse convertView when one is offered.
 */
package com.ixnetor.community.ui.biz.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnetor.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The albums (folders) of the device's pictures with how many each holds.
 */
public class AlbumItemAdapter extends BaseAdapter {

    /** One album: its name, folder and number of items. */
    public static class AlbumItem {
        public final String name;
        /**
         * Absolute folder path used to filter the grid; AlbumSelectActivity gives the all-items
         * entry a null folder, which showAlbum treats as no filter.
         */
        public final String folder;
        /**
         * Left mutable so the builder can count items while it scans the media list.
         */
        public int count;

        public AlbumItem(String name, String folder) {
            this.name = name;
            this.folder = folder;
        }
    }

    private final Context context;
    private final List<AlbumItem> albums = new ArrayList<>();

    public AlbumItemAdapter(Context context) {
        this.context = context;
    }

    public void setAlbums(List<AlbumItem> list) {
        albums.clear();
        albums.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public AlbumItem getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable across setAlbums calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_album_folder, parent, false);
        AlbumItem album = albums.get(position);
        ((TextView) view.findViewById(R.id.tv_album_name)).setText(album.name + " (" + album.count + ")");
        return view;
    }
}
