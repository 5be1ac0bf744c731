/*
 * Shows each bitmap as a square cell a quarter of the screen wide. The last bitmap in the list is
 * the add cell: only it gets the grid_view_item id and the click listener, so the caller must keep
 * its add image last.
 */
package com.ixnetor.community.ui.biz.zone.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.R;

import java.util.List;

/**
 * The report photos; the last cell is the "add" image, whose click goes to the listener.
 */
public class ReportGridAdapter extends BaseAdapter {
    /**
     * It can be replaced through setmBitmapList; that setter does not redraw the grid.
     */
    private List<Bitmap> mBitmapList;
    private final Context context;
    private View.OnClickListener listener;

    public ReportGridAdapter(List<Bitmap> bitmaps, Context context) {
        this.mBitmapList = bitmaps;
        this.context = context;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setmBitmapList(List<Bitmap> bitmaps) {
        this.mBitmapList = bitmaps;
    }

    @Override
    public int getCount() {
        return mBitmapList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBitmapList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // Integer division: a 1080 px wide screen gives 270 × 270 px cells.
        int size = ScreenUtils.getScreenWidth(context) / 4;
        iv.setLayoutParams(new AbsListView.LayoutParams(size, size));
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setImageBitmap(mBitmapList.get(position));
        // With three bitmaps only index 2 is the add cell; with a single bitmap that only cell is
        // the add cell.
        boolean isAdd = position == mBitmapList.size() - 1;
        // Other cells get NO_ID and a null listener, so a recycled view that was the add cell
        // loses both.
        iv.setId(isAdd ? R.id.grid_view_item : View.NO_ID);
        iv.setOnClickListener(isAdd ? listener : null);
        return iv;
    }
}
