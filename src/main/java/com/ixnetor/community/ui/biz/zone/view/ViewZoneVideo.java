/*
 * Inflates a vertical layout holding an add button and a three-column grid of video covers, fed
 * from mVideos through ZoneVideAdapter. notifyDataChange replaces the grid's contents and records
 * whether the zone is the user's own. A tap or long press starts ZoneVideoPlayActivity through the
 * BaseView given earlier, passing a copy of the list and the tapped position. Taps do nothing
 * until setmBaseView or setAddVideoBtnClick has supplied a BaseView.
 */
package com.ixnetor.community.ui.biz.zone.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity;
import com.ixnetor.community.ui.biz.zone.activity.ZoneVideoPlayActivity;
import com.ixnetor.community.ui.biz.zone.adapter.ZoneVideAdapter;
import com.ixnetor.community.ui.biz.zone.fragment.ZoneInfoEditAlbumFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The zone videos as a grid of covers, with an "add video" button; a tap plays the videos from
 * that one (request code 18).
 */
public class ViewZoneVideo extends LinearLayout implements ZoneVideAdapter.ViewItemClickListener {
    /**
     * Request code passed when the player is started, so the caller can recognise the result it
     * returns.
     */
    public static final int REQUEST_PLAY_VIDEO = 18;
    private final View mAddVideoIcon;
    private final ZoneVideAdapter mAdapter;
    /**
     * The same list object is handed to the adapter and to refreshData; it is refilled in place
     * and never replaced.
     */
    private final ArrayList<RespVideoAudioEntity.VideosBean> mVideos = new ArrayList<>();
    private BaseView mBaseView;
    private boolean mIsMyZone;

    public ViewZoneVideo(Context context) {
        this(context, null);
    }

    public ViewZoneVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_zone_video, this, true);
        mAddVideoIcon = findViewById(R.id.icon_add_video);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_zone_video);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Turned off so the grid does not run nested scrolling of its own.
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new ZoneVideAdapter(mVideos, context);
        mAdapter.setViewItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    public void setmBaseView(BaseView baseView) {
        mBaseView = baseView;
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setAddVideoIconVisiable(int visibility) {
        mAddVideoIcon.setVisibility(visibility);
    }

    /** Shows the add button, whose click goes to listener. */
    public void setAddVideoBtnClick(BaseView baseView, View.OnClickListener listener) {
        // Also stores baseView, so this call alone is enough for taps on videos to open the
        // player.
        mBaseView = baseView;
        mAddVideoIcon.setOnClickListener(listener);
        mAddVideoIcon.setVisibility(VISIBLE);
    }

    public void setOnClickStateListener(ZoneInfoEditAlbumFragment.OnClickStateListener listener) {
        mAdapter.setOnClickStateListener(listener);
    }

    public void notifyDataChange(List<RespVideoAudioEntity.VideosBean> videos, boolean isMyZone) {
        mIsMyZone = isMyZone;
        // A null list simply leaves the grid empty.
        mVideos.clear();
        if (videos != null) {
            mVideos.addAll(videos);
        }
        mAdapter.refreshData(mVideos);
    }

    @Override
    public void videoItemonClick(int position) {
        if (mBaseView != null) {
            // A copy is passed, so later notifyDataChange calls do not alter the list the player
            // received.
            ZoneVideoPlayActivity.startVideoPlayActivityFromNetVideo(mBaseView, REQUEST_PLAY_VIDEO, new ArrayList<>(mVideos), position, mIsMyZone);
        }
    }

    @Override
    public void videoItemonLongClick(int position) {
        // A long press behaves exactly like a tap.
        videoItemonClick(position);
    }
}
