package com.ixnetor.community.ui.biz.zone.lisenter;

/**
 * Playback of the recorded video started, paused or ended.
 */
public interface VideoPlayLisenter {
    void playStart();

    void playPause();

    void playFinish();
}
