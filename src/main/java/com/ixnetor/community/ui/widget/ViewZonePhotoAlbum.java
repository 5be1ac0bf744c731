/*
 * Shows a user's photos in a four-column staggered grid, with a note in place of the grid when
 * there are none and an optional add-photo button. The item-click listener is stored first and
 * handed to a new adapter each time notifyRecycleViewData rebuilds the list, so it must be set
 * before that call to take effect.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.livelist.adapter.GridDecoration;
import com.ixnetor.community.ui.biz.zone.adapter.ZonePhotoRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewZonePhotoAlbum extends LinearLayout {

    private RecyclerView mZonePhotoRv;
    private TextView mNoPhotoNote;
    /**
     * After a list of more than 16 URLs this field points to a 16-item subList view, which later
     * calls clear and refill.
     */
    private List<String> mPhotoUrl = new ArrayList<String>();
    private ZonePhotoRvAdapter mAdapter = null;
    private YzImageView mAddPhotoBtn;
    private ZonePhotoRvAdapter.ItemClickListener mItemClickListener;

    public void setmPhotoRvItemClickListener(ZonePhotoRvAdapter.ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public ViewZonePhotoAlbum(Context context) {
        this(context, null);
    }

    public ViewZonePhotoAlbum(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.view_zone_album, this, true);

        mZonePhotoRv = (RecyclerView) view.findViewById(R.id.zone_photo_rv);
        mNoPhotoNote = (TextView) view.findViewById(R.id.no_photo_note_tv);
        mAddPhotoBtn = (YzImageView) view.findViewById(R.id.add_photo);
        StaggeredGridLayoutManager rm = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mZonePhotoRv.setLayoutManager(rm);
        mZonePhotoRv.addItemDecoration(new GridDecoration(4 , context));
        // Nested scrolling is off so the grid does not scroll on its own inside a scrolling
        // parent.
        mZonePhotoRv.setNestedScrollingEnabled(false);
    }

    /**
     * A null list is ignored. An empty list shows the no-photo note; photos show the list and
     * hide the note. At most 16 photos are kept, so 20 URLs become the first 16, which is four rows
     * of four.
     */
    public void notifyRecycleViewData(List<String> listData) {
        if (listData == null) {
            return;
        }
        // An empty list shows the note but leaves the grid's visibility unchanged.
        if (listData.size() == 0) {
            mNoPhotoNote.setVisibility(VISIBLE);
        } else {
            setPhotoRecycleViewVisiable(true);
        }
        mPhotoUrl.clear();
        mPhotoUrl.addAll(listData);
        if (listData.size() > 16) {
            mPhotoUrl = mPhotoUrl.subList(0, 16);
        }

        // A fresh adapter and layout manager replace the old ones on every call, picking up the
        // current click listener.
        mAdapter = new ZonePhotoRvAdapter(mPhotoUrl, getContext());
        mAdapter.setmItemClickListener(mItemClickListener);
        StaggeredGridLayoutManager rm = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mZonePhotoRv.setLayoutManager(rm);
        mZonePhotoRv.setAdapter(mAdapter);
    }

    public void setPhotoRecycleViewVisiable(boolean visiable) {
        if (visiable) {
            mZonePhotoRv.setVisibility(VISIBLE);
            mNoPhotoNote.setVisibility(GONE);
        } else {
            // False hides the whole album view, not just the grid.
            setVisibility(GONE);
        }
    }

    public void setAddPhotoClickListener(OnClickListener onClickListener) {
        // A null listener is ignored and the button keeps its current visibility.
        if (onClickListener != null) {
            mAddPhotoBtn.setOnClickListener(onClickListener);
            mAddPhotoBtn.setVisibility(VISIBLE);
        }
    }

}
