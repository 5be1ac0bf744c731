package com.ixnetor.community.ui.biz.zone.activity;

/**
 * The state of the video recorder page: recording, or playing back the recorded video.
 */
public enum PlayStateus {
    VideoRecorder, Playing, Pause, Finish
}
