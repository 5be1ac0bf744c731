package com.ixnetor.community.helper.beauty;

import android.content.Context;

import com.ixnetor.community.helper.live.filter.AbsFilterConfig;

import javax.microedition.khronos.egl.EGLContext;

/**
 * The camera preview of a video call with the beauty settings (SingleCallFilterManager). The beauty engine is a
 * renderer that cannot be had here, so the camera frames go to the call unfiltered; the settings are kept.
 */
public class CustomizedCameraRenderer extends SimpleSurfaceView {

    public interface OnEGLContextReadyListener {
        void onEGLContextReady(EGLContext eglContext);
    }

    private AbsFilterConfig beautyFilterConfig;
    private boolean front = true;

    public CustomizedCameraRenderer(Context context, int width, int height) {
        super(context, width, height);
        // the call's beauty settings (type 3: with big eyes and slim face) go to this preview
        SingleCallFilterManager.instance().initFilterManager(3, this);
    }

    public void setOnEGLContextHandler(final OnEGLContextReadyListener listener) {
        setOnEGLContextHandler(new OnEGLContextListener() {
            @Override
            public void onEGLContextReady() {
                listener.onEGLContextReady(null);
            }
        });
    }

    public void setBeautyFilterConfig(AbsFilterConfig config) {
        this.beautyFilterConfig = config;
    }

    /** Switches to the front (true) or back camera; false when the device cannot. */
    public boolean onSwitchCamera(boolean toFront) {
        if (toFront == front) {
            return true;
        }
        if (switchCamera()) {
            front = toFront;
            return true;
        }
        return false;
    }

    public void onDestroy() {
        destroy();
    }
}
