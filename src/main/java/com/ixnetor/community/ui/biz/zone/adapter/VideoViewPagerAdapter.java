/*
 * Creates a NetVideoPlayView page for each video as the pager asks for it, and keeps the pages
 * that exist in players. This lets pauseMediaPlay and releaseMediaPlay reach every page still
 * alive. destroyItem stops a page and removes it from the list and from the container.
 */
package com.ixnetor.community.ui.biz.zone.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity;
import com.ixnetor.community.ui.biz.zone.view.NetVideoPlayView;

import java.util.ArrayList;
import java.util.List;

/**
 * One player page per zone video.
 */
public class VideoViewPagerAdapter extends PagerAdapter {
    private final BaseActivity activity;
    private final List<RespVideoAudioEntity.VideosBean> videos;
    private final NetVideoPlayView.DeleteVideoListener deleteVideoListener;
    private final boolean isMyZone;
    /**
     * It holds only pages that have been created and not yet destroyed, not one per video.
     */
    private final List<NetVideoPlayView> players = new ArrayList<>();

    public VideoViewPagerAdapter(BaseActivity activity, List<RespVideoAudioEntity.VideosBean> videos,
                                 NetVideoPlayView.DeleteVideoListener deleteVideoListener, boolean isMyZone) {
        this.activity = activity;
        this.videos = videos;
        this.deleteVideoListener = deleteVideoListener;
        this.isMyZone = isMyZone;
    }

    @Override
    public int getCount() {
        // A null video list counts as zero pages.
        return videos == null ? 0 : videos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        NetVideoPlayView player = new NetVideoPlayView(videos.get(position), activity, deleteVideoListener, isMyZone);
        players.add(player);
        container.addView(player);
        return player;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        NetVideoPlayView player = (NetVideoPlayView) object;
        // The player is stopped before its view is removed, so a page swiped out of range does not
        // keep playing.
        player.stopPlay();
        players.remove(player);
        container.removeView(player);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so a deleted video's page goes away and players is rebuilt.
        return POSITION_NONE;
    }

    public void pauseMediaPlay() {
        for (NetVideoPlayView player : players) {
            // The IllegalStateException is caught for each player, so one player that cannot pause
            // does not stop the loop from pausing the rest.
            try {
                player.pausePlay();
            } catch (IllegalStateException e) {
                // not prepared yet: nothing plays
            }
        }
    }

    public void releaseMediaPlay() {
        for (NetVideoPlayView player : players) {
            player.stopPlay();
        }
        // The list is emptied after every player has been stopped; a later destroyItem for one of
        // those pages then finds nothing to remove.
        players.clear();
    }
}
