package com.ixnetor.community.helper.live.streamer;

import com.ixnetor.community.entity.net.RespLiveConfig;
import com.ixnetor.community.helper.live.filter.AbsFilterConfig;
import com.ixnetor.community.helper.live.filter.FilterManager;
import com.ixnetor.community.helper.live.filter.PGBeautyFilterWithSlimFace;

/**
 * The anchor's streamer for the live being broadcast: camera preview, push, flash light, camera
 * switch, beauty filter and the frames for the PK co-stream.
 */
public class StreamManager {
    private static StreamManager instance;
    private QiniuStreamer streamer;
    private boolean flashLightOn;

    private StreamManager() {
    }

    public static synchronized StreamManager getInstance() {
        if (instance == null) {
            instance = new StreamManager();
        }
        return instance;
    }

    /** A new streamer on the anchor's preview, reporting to listener. */
    public void enterRoom(CameraPreviewFrameView previewView, IStreamer.StreamerStateListener listener) {
        if (streamer != null) {
            streamer.stopAndRelease();
        }
        flashLightOn = false;
        streamer = new QiniuStreamer();
        streamer.init(previewView);
        streamer.setStreamingListener(listener);
    }

    /** Encodes as the live config says and opens the camera. */
    public void setConfigAndStartPreview(RespLiveConfig.ConfigBean config) {
        if (streamer == null) {
            return;
        }
        if (config == null) {
            config = new RespLiveConfig.ConfigBean();
        }
        if (config.isbeautyfilter == 1) {
            streamer.setBeautyFiler(new PGBeautyFilterWithSlimFace());
        }
        streamer.setConfig(config.fps, config.bitrate, config.bitmode, config.maxbitrate, config.minbitrate, config.quality,
                config.coding, config.encoder);
    }

    /** Starts pushing to url. */
    public void start(String url) {
        if (streamer != null) {
            streamer.startStreaming(url);
        }
    }

    public void stopStream() {
        if (streamer != null) {
            streamer.stopStream();
        }
    }

    /** Pushes again after a stop (the end of a PK). */
    public void resumeAndStart() {
        if (streamer != null) {
            streamer.onResumeAndStartStream();
        }
    }

    public void onPause() {
        if (streamer != null) {
            streamer.onPause();
        }
        flashLightOn = false;
    }

    public void onResume() {
        if (streamer != null) {
            streamer.onResume();
        }
    }

    public boolean switchCamera() {
        flashLightOn = false;
        return streamer != null && streamer.switchCamera();
    }

    /** false when the camera has no flash light (the front one). */
    public boolean setFlashLight(boolean open) {
        if (streamer != null && streamer.setFlashLight(open)) {
            flashLightOn = open;
            return true;
        }
        return false;
    }

    public boolean isFlashLightOn() {
        return flashLightOn;
    }

    public boolean isBeautyFilterOn() {
        AbsFilterConfig config = FilterManager.getInstance().getCurrentFilterConfig();
        return streamer != null && config != null && config.beautyFilterLevel != 0;
    }

    public void setBeautyFilterConfig(AbsFilterConfig config) {
        if (streamer != null && config != null) {
            streamer.setBeautyFilterConfig(config);
        }
    }

    public void setOnFrameAvailableListener(OnFrameAvailableListener listener) {
        if (streamer != null) {
            streamer.setOnFrameAvailableListener(listener);
        }
    }

    public int getVideoWidth() {
        return streamer == null ? 0 : streamer.getVideoWidth();
    }

    public int getVideoHeight() {
        return streamer == null ? 0 : streamer.getVideoHeight();
    }

    /** Stops pushing and releases the camera. */
    public void exitRoom() {
        if (streamer != null) {
            streamer.stopAndRelease();
            streamer = null;
        }
        flashLightOn = false;
    }
}
