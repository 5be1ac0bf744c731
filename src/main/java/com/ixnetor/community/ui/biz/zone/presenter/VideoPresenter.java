package com.ixnetor.community.ui.biz.zone.presenter;

import com.ixnetor.community.ui.biz.zone.contract.ZoneVideoContract;

/**
 * Keeps whether a recording runs; the record button's click toggles it.
 */
public class VideoPresenter extends ZoneVideoContract.VideoPresenter {
    public boolean recording = false;

    /** isRecording: the state before the click. */
    public void videoRecorderOperate(boolean isRecording) {
        recording = !isRecording;
    }
}
