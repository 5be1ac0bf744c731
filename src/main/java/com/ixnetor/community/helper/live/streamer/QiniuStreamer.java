/*
 * Wraps the streaming SDK's MediaStreamingManager as an IStreamer that draws on a GLSurfaceView.
 * setConfig builds the StreamingProfile, the camera and microphone settings and then the manager,
 * which is prepared and resumed at once. startStreaming sets the publish URL and hands connection
 * work to a background retry thread. The SDK calls back into this same object for state changes,
 * preview bytes and texture drawing; those callbacks trigger reconnects, forward events to the
 * StreamerStateListener and route frames through an optional beauty filter. Two locks coordinate
 * threads: streamingLock serializes connect attempts, and cameraFrameLock guards the frame buffers
 * shared by onPreviewFrame and onDrawFrame.
 */
package com.ixnetor.community.helper.live.streamer;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.view.Surface;
import android.view.WindowManager;

import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.http.DnspodFree;
import com.qiniu.android.dns.local.AndroidDnsServer;
import com.qiniu.android.dns.local.Resolver;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingPreviewCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.SurfaceTextureCallback;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.helper.live.filter.AbsFilterConfig;
import com.ixnetor.community.helper.live.filter.IBeautyFilter;
import com.ixnetor.community.helper.live.filter.PGBeautyFilterWithSlimFace;
import com.ixnetor.community.helper.live.filter.PGFilterKey;
import com.ixnetor.community.helper.live.filter.QiniuFilterConfig;
import com.ixnetor.community.helper.pk.FrameDateUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public class QiniuStreamer implements IStreamer<GLSurfaceView>, StreamingSessionListener,
        StreamStatusCallback,
        AudioSourceCallback, StreamingStateChangedListener, StreamingPreviewCallback,
        SurfaceTextureCallback {

    private MicrophoneStreamingSetting microphoneStreamingSetting;
    private CameraStreamingSetting cameraStreamingSetting;
    private MediaStreamingManager mediaStreamingManager;
    private StreamingProfile mProfile;
    private GLSurfaceView surfaceView;
    /**
     * Three-thread pool used only to run ReleaseRunnable; stopAndRelease shuts it down, so nothing
     * can be queued on it afterwards.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(3);
    private StreamerStateListener streamerStateListener;
    private String url;
    /**
     * Loop condition of the retry thread. stopStream and stopAndRelease set it; startStreaming and
     * onResumeAndStartStream clear it.
     */
    private boolean stopStreaming;
    private Thread startStreamingThread;
    /**
     * True while a retry thread is pending or running. startStreamingOnThread and reconnect start
     * nothing while it is set, and the runnable clears it in its finally block under this object's
     * monitor.
     */
    private boolean connecting;
    private boolean beautyFilterOn = true;
    /**
     * Set from whether a frame listener is installed; when true, AUDIO_RECORDING_FAIL is not
     * reported as an error.
     */
    private boolean isOnlyVideo = false;
    private IBeautyFilter<PGFilterKey, AbsFilterConfig> iBeautyFilter;
    /**
     * Set once a PGBeautyFilterWithSlimFace is installed and never cleared here; it selects the
     * byte-copy path in onPreviewFrame and onDrawFrame.
     */
    private boolean slimFaceBigEyes;
    /**
     * texWidth and texHeight hold the last texture size seen on the slim-face path, so onResume
     * can give the filter its camera info again.
     */
    private int texWidth;
    private int texHeight;
    /**
     * Portrait output size chosen in buildProfile from the quality level, e.g. 540 by 960 for the
     * default level.
     */
    private int videoWidth;
    private int videoHeight;
    private int newTexId;
    /**
     * True from the READY event that posted onInitSuccess until STREAMING reports
     * onStreamingSuccess, so each fires once per cycle; buildStreamManager resets it.
     */
    private boolean readyingStreaming;
    private OnFrameAvailableListener onFrameAvailableListener;
    //美颜时 锁对象
    private ReentrantLock cameraFrameLock = new ReentrantLock();
    /**
     * Tells the filter to reinitialize on its next frame; onResume, onSurfaceChanged,
     * onResumeAndStartStream and camera switches set it back to true.
     */
    private boolean mIsFirstFrame = true;
    /**
     * On the slim-face path, the latest raw preview bytes fed to the filter. On the plain filter
     * path, the beautified bytes from onDrawFrame that onPreviewFrame copies over outgoing preview
     * frames.
     */
    private byte[] bytes2 = null;
    /**
     * Raised by switchCamera and consumed by the next slim-face onDrawFrame, which then rebuilds
     * the filter for the new camera.
     */
    private boolean mIsSwitch = false;
    private boolean isFrontCamera = true;
    /**
     * Ends the retry loop once startStreaming returns true or the STREAMING state arrives; pauses
     * and network errors clear it so a later attempt tries again.
     */
    private boolean startStreamingSuc = false;
    private boolean waitToRelease;
    private ReentrantLock streamingLock = new ReentrantLock();
    /**
     * Beautified bytes produced by the slim-face onDrawFrame, written over the next preview frame
     * under cameraFrameLock.
     */
    private byte[] mNewData = null;

    @Override
    public void init(GLSurfaceView glSurfaceView1) {
        log("init：" + glSurfaceView1);
        surfaceView = glSurfaceView1;
    }

    @Override
    public void setOnFrameAvailableListener(OnFrameAvailableListener onFrameAvailableListener) {
        this.onFrameAvailableListener = onFrameAvailableListener;
        if (onFrameAvailableListener != null) {
            isOnlyVideo(true);
        } else {
            isOnlyVideo(false);
        }
    }

    public StringBuffer debugBuffer = new StringBuffer();

    @Override
    public void setBeautyFiler(IBeautyFilter iBeautyFilter) {
        if (iBeautyFilter instanceof PGBeautyFilterWithSlimFace) {
            slimFaceBigEyes = true;
        }
        this.iBeautyFilter = iBeautyFilter;
    }

    @Override
    public void setConfig(int videoFps, int videoBitrate, int bitMode, int videoMaxBitrate, int videoMinBitrate,
                          int videoQuality, int coding, String encoderName) {
        buildProfile(videoFps, videoQuality, videoBitrate, videoMaxBitrate, videoMinBitrate, bitMode);
        buildCameraSettings();
        buildMicSettings(true);
        buildStreamManager(coding);
        ToastUtils.debugApp(debugBuffer.toString());
    }

    /**
     * Builds a DNS manager for the profile that tries three resolvers in array order: one at a
     * fixed address, then DnspodFree, then the system resolver.
     */
    private static DnsManager getMyDnsManager() {
        IResolver dnspodFree = new DnspodFree();
        IResolver systemResolver = AndroidDnsServer.defaultResolver();
        IResolver publicResolver = null;
        try {
            publicResolver = new Resolver(InetAddress.getByName("119.29.29.29"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new DnsManager(NetworkInfo.normal, new IResolver[]{publicResolver, dnspodFree, systemResolver});
    }

    @Override
    public void startStreaming(String url) {
        if (StringUtils.isNotEmpty(url)) {
            try {
                log("mProfile.setPublishUrl(url)");
                mProfile.setPublishUrl(url);
            } catch (URISyntaxException e) {
                e.printStackTrace();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            this.url = url;
            stopStreaming = false;
            log("mediaStreamingManager.setStreamingProfile()");
            mediaStreamingManager.setStreamingProfile(mProfile);
            startStreamingOnThread(0);
        }
    }


    @Override
    public void onPause() {
        if (mediaStreamingManager != null) {
            mediaStreamingManager.pause();
            startStreamingSuc = false;
            log("mediaStreamingManager.pause()");
        }
        if (iBeautyFilter != null) {
            iBeautyFilter.releaseFilterOrPause(false);
        }
    }

    @Override
    public boolean switchCamera() {
        boolean result = false;
        mIsSwitch = true;
        log("mediaStreamingManager.switchCamera()");
        if (mediaStreamingManager != null) {
            result = mediaStreamingManager.switchCamera();
        }
        LogUtils.debug("切换摄像头结果:" + result);
        LogUtils.logStreamer("mIsSwitch = true");
        return result;
    }

    @Override
    public void onResume() {
        log("mediaStreamingManager.resume()");
        if (mediaStreamingManager != null) {
            mediaStreamingManager.resume();
        }
        if (iBeautyFilter != null && iBeautyFilter.isRelease()) {
            iBeautyFilter.resumeFilter();
            iBeautyFilter.setCameraInfo(texWidth, texHeight, 0, isFrontCamera ? 270 : 90, isFrontCamera);
        }
        mIsFirstFrame = true;
    }

    @Override
    public void onResumeAndStartStream() {
        log("onResumeAndStartStream()");
        stopStreaming = false;
        startStreamingSuc = false;
        mIsFirstFrame = true;
        startStreamingOnThread(0);
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public boolean setFlashLight(boolean enable) {
        if (mediaStreamingManager != null) {
            if (enable) {
                log("mediaStreamingManager.turnLightOn()");
                return mediaStreamingManager.turnLightOn();
            } else {
                log("mediaStreamingManager.turnLightOff()");
                return mediaStreamingManager.turnLightOff();
            }
        }
        return false;
    }

    @Override
    public void setStreamingListener(StreamerStateListener streamingStateListener) {
        log("setStreamingListener：" + streamingStateListener);
        this.streamerStateListener = streamingStateListener;
    }

    @Override
    public void stopAndRelease() {
        log("stopAndRelease");
        stopStreaming = true;
        url = null;
        if (mediaStreamingManager != null && !executorService.isShutdown()) {
            executorService.execute(new ReleaseRunnable(mediaStreamingManager));
        }
        executorService.shutdown();
        if (startStreamingThread != null) {
            startStreamingThread.interrupt();
        }
        surfaceView = null;
        streamerStateListener = null;
    }

    @Override
    public void stopStream() {
        if (mediaStreamingManager != null) {
            log("mediaStreamingManager.stopStreaming()");
            mediaStreamingManager.stopStreaming();
        }
        if (startStreamingThread != null) {
            startStreamingThread.interrupt();
        }
        stopStreaming = true;
    }

    /**
     * The SDK's built-in filter is switched only when the custom filter cannot be used. This
     * assumes setConfig has already built the manager.
     */
    public void setUseBeautyFilter(boolean useBeautyFilter) {
        beautyFilterOn = useBeautyFilter;
        if (!canUsePGFilter()) {
            if (beautyFilterOn) {
                mediaStreamingManager.setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);
                log("mediaStreamingManager.setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY)");
            } else {
                mediaStreamingManager.setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);
                log(" mediaStreamingManager.setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE)");
            }

        }
        log("setUseBeautyFilter:" + useBeautyFilter);
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        if (list != null) {
            StreamingProfile.VideoEncodingSize videoEncodingSize = mProfile.getVideoEncodingSize(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9);
            for (Camera.Size size : list) {
                if (size.width >= videoEncodingSize.width && size.height >= videoEncodingSize
                        .height) {
                    return size;
                }
            }
        }
        return null;
    }

    @Override
    public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
        log("streamStatus 还在推流:" + streamStatus.videoBitrate);
    }

    @Override
    public void onStateChanged(StreamingState state, Object extra) {
        log(state.name() + "    extra:" + extra);
        switch (state) {
            case READY:
                // READY while a URL is set means streaming should resume, so a retry starts at
                // once.
                if (StringUtils.isNotEmpty(url)) {
                    startStreamingOnThread(0);
                }
                if (streamerStateListener != null && !readyingStreaming) {
                    // Posted to the main handler, and readyingStreaming stops a second READY in
                    // the same cycle from reporting again.
                    YzApplication.commonHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A listener cleared by stopAndRelease meanwhile receives nothing.
                            if (streamerStateListener != null) {
                                streamerStateListener.onInitSuccess();
                            }
                        }
                    });
                    readyingStreaming = true;
                }
                break;
            case STREAMING:
                startStreamingSuc = true;
                // Reported only when the READY that came before it set readyingStreaming, so a
                // reconnect that reaches STREAMING again does not repeat the callback.
                if (streamerStateListener != null && readyingStreaming) {
                    readyingStreaming = false;
                    streamerStateListener.onStreamingSuccess();
                }
                break;
            case SHUTDOWN:
                // Waits one second on the main handler, then reports onStreamerRelease only if
                // waitToRelease is set.
                YzApplication.commonHandler.postDelayed(() -> {
                    if (waitToRelease) {
                        if (streamerStateListener != null) {
                            streamerStateListener.onStreamerRelease();
                        }
                    }
                }, 1000);
                break;
            case IOERROR:
            // Both network failures report a slow network, then reconnect with a 2000 ms delay
            // unless an attempt is already running.
            case DISCONNECTED:
                if (streamerStateListener != null) {
                    streamerStateListener.onNetworkSlowly();
                }
                startStreamingSuc = false;
                reconnect();
                break;
            case AUDIO_RECORDING_FAIL:
                if (streamerStateListener != null) {
                    // Ignored in video-only mode.
                    if (!isOnlyVideo) {
                        streamerStateListener.onError(-1);
                    }
                }
                break;
            case OPEN_CAMERA_FAIL:
                if (streamerStateListener != null) {
                    streamerStateListener.onError(-1);
                }
                break;
            default:
                break;
        }
    }


    //************** 工具方法和类 **************


    public void isOnlyVideo(boolean onlyVideo) {
        isOnlyVideo = onlyVideo;
    }

    /**
     * Synchronized together with the runnable's finally block, so only one attempt thread exists
     * at a time. Because of the early return, any thread interrupted below has already finished.
     */
    private synchronized void startStreamingOnThread(int delayTime) {
        if (connecting) {
            return;
        }
        if (startStreamingThread != null) {
            startStreamingThread.interrupt();
        }
        connecting = true;
        startStreamingThread = new Thread(new StartStreamingRunnable(delayTime));
        startStreamingThread.start();
    }

    /**
     * Loops until stopStreaming is raised or startStreamingSuc becomes true, holding streamingLock
     * so attempts never overlap.
     */
    private class StartStreamingRunnable implements Runnable {

        private int delayTime;

        public StartStreamingRunnable(int delayTime) {
            this.delayTime = delayTime;
        }

        @Override
        public void run() {
            try {
                log("是否加锁：" + streamingLock.isLocked());
                streamingLock.lock();
                connecting = true;
                log("加锁");
                if (mediaStreamingManager != null) {
                    log("尝试推流");
                    // Each round optionally sleeps delayTime, stops the stream, waits 1 s, then
                    // starts again. With delayTime 2000 a failing start repeats about every 3 s.
                    // An interrupt during a sleep ends the loop through the catch.
                    while (!stopStreaming && !startStreamingSuc) {
                        if (delayTime > 0) {
                            log("等待" + delayTime);
                            Thread.sleep(delayTime);
                        }
                        if (!startStreamingSuc) {
                            log("stopStreaming后等待1秒");
                            mediaStreamingManager.stopStreaming();
                            log("mediaStreamingManager.stopStreaming()");
                            Thread.sleep(1000);
                            log("startStreaming");
                            startStreamingSuc = mediaStreamingManager.startStreaming();
                            log("mediaStreamingManager.startStreaming() -》 result" + startStreamingSuc);
                        }
                    }
                    log("完成了一次重试操作,");
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // Runs on every exit, including an interrupt, so connecting is always cleared and
                // later reconnects can start.
                streamingLock.unlock();
                log("解锁");
                synchronized (QiniuStreamer.this) {
                    connecting = false;
                }
            }
        }
    }

    /**
     * Holds its own reference to the manager, so the release still works after the outer fields
     * change.
     */
    private class ReleaseRunnable implements Runnable {

        private MediaStreamingManager mediaStreamingManager;

        public ReleaseRunnable(MediaStreamingManager mediaStreamingManager) {
            this.mediaStreamingManager = mediaStreamingManager;
        }

        @Override
        public void run() {
            if (mediaStreamingManager != null) {
                log("mediaStreamingManager.pause()+");
                mediaStreamingManager.pause();
                log("mediaStreamingManager.pause()-");
                log("mediaStreamingManager.destroy()+");
                mediaStreamingManager.destroy();
                log("mediaStreamingManager.destroy()-");
            }
        }
    }


    /**
     * Returning false leaves restarting after a stream error and audio failures to the SDK's own
     * handling.
     */
    @Override
    public boolean onRestartStreamingHandled(int code) {
        return false;
    }

    @Override
    public boolean onRecordAudioFailedHandled(int code) {
        return false;
    }

    @Override
    public void onAudioSourceAvailable(ByteBuffer byteBuffer, int i, long l, boolean b) {

    }

    @Override
    public void onSurfaceCreated() {

    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        mIsFirstFrame = true;
    }

    @Override
    public void onSurfaceDestroyed() {

    }

    @Override
    public boolean onPreviewFrame(byte[] bytes, int i, int i1, int i2, int i3, long l) {
        if (beautyFilterOn) {
            if (canUsePGFilter()) {
                if (!slimFaceBigEyes) {
                    if (bytes2 != null) {
                        cameraFrameLock.lock();
                        if (bytes.length == bytes2.length) {
                            System.arraycopy(bytes2, 0, bytes, 0, bytes.length);
                        }
                        cameraFrameLock.unlock();
                    }
                } else {
                    cameraFrameLock.lock();
                    if (bytes2 == null || bytes2.length != bytes.length) {
                        bytes2 = new byte[bytes.length];
                    }
                    System.arraycopy(bytes, 0, bytes2, 0, bytes2.length);
                    if (mNewData != null) {
                        System.arraycopy(mNewData, 0, bytes, 0, mNewData.length);
                    }
                    cameraFrameLock.unlock();
                }
            } else {
                LogUtils.i("使用自带美颜");
            }

        }
        return true;
    }

    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return -1;
    }


    @Override
    public int onDrawFrame(int cameraTexId, int textureWidth, int textureHeight, float[] transformMatrix) {
        if (beautyFilterOn && canUsePGFilter()) {
            if (!slimFaceBigEyes) {//不带大眼瘦脸的美颜
                // The plain filter works from the texture alone, with null bytes, and its output
                // bytes go to bytes2 for onPreviewFrame.
                iBeautyFilter.setResolution(textureWidth, textureHeight);
                iBeautyFilter.processFrame(mIsFirstFrame, null, cameraTexId, cameraStreamingSetting.getCameraFacingId() == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT);
                mIsFirstFrame = false;
                bytes2 = iBeautyFilter.getBeautyFrame();
                mirrorAndCallBack(bytes2, cameraTexId, textureWidth, textureHeight);
                if (bytes2 == null) {
                    return cameraTexId;
                }
                newTexId = iBeautyFilter.getBeautyTexId();
                return newTexId;
            } else {
                texHeight = textureHeight;
                texWidth = textureWidth;
                // Held across the filter call so onPreviewFrame cannot replace bytes2 or read
                // mNewData while the filter uses them; it is released on both return paths.
                cameraFrameLock.lock();
                // After a switch, the filter is released, resumed and told the new facing, and the
                // next frame is treated as the first.
                if (mIsSwitch) {
                    isFrontCamera = cameraStreamingSetting.getCameraFacingId() != CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
                    mIsSwitch = false;
                    iBeautyFilter.releaseFilterOrPause(true);
                    iBeautyFilter.resumeFilter();
                    iBeautyFilter.switchCamera(isFrontCamera);
                    mIsFirstFrame = true;
                } else {
                    // Rotation 270 for the front camera and 90 for the back, the same values
                    // onResume uses.
                    iBeautyFilter.setCameraInfo(textureWidth, textureHeight, 0, isFrontCamera ? 270 : 90, isFrontCamera);
                }
                iBeautyFilter.processFrame(mIsFirstFrame, bytes2, cameraTexId, isFrontCamera);
                mIsFirstFrame = false;
                mNewData = iBeautyFilter.getBeautyFrame();
                mirrorAndCallBack(mNewData, cameraTexId, textureWidth, textureHeight);
                if (mNewData == null) {
                    cameraFrameLock.unlock();
                    return cameraTexId;
                }
                cameraFrameLock.unlock();
                return iBeautyFilter.getBeautyTexId();
            }
        } else {
            // With no custom filter, the listener still receives the camera texture along with
            // whatever bytes2 holds, which may be null.
            mirrorAndCallBack(bytes2, cameraTexId, textureWidth, textureHeight);
            return cameraTexId;
        }
    }

    /**
     * For the front camera the angle is (orientation + display rotation) % 360, then (360 - angle)
     * % 360. For example, orientation 270 at rotation 0 gives 270 and then 90, and the bytes are
     * mirrored in place. The back camera always reports 270. The 1 or 0 facing value is also the
     * camera index given to getCameraInfo.
     */
    private void mirrorAndCallBack(byte[] data, int texture, int w, int h) {
        if (onFrameAvailableListener != null) {
            int degrees = 0;
            int cameraFacingId = cameraStreamingSetting.getCameraFacingId() == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT ? 1 : 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraFacingId, info);
            if (cameraFacingId == 1) {
                degrees = (info.orientation + getDisplayRotation()) % 360;
                degrees = (360 - degrees) % 360;
                FrameDateUtils.mirror(data, w, h);
            } else {
                degrees = 270;
            }
            if (onFrameAvailableListener != null) {
                onFrameAvailableListener.onFrameAvailable(data, texture, null, degrees, w, h);
            }
        }
    }

    private boolean canUsePGFilter() {
        return iBeautyFilter != null && iBeautyFilter.canUseFilter();
    }


    private void buildMicSettings(boolean onlyAudio) {
        microphoneStreamingSetting = new MicrophoneStreamingSetting();
        microphoneStreamingSetting.setBluetoothSCOEnabled(true);
    }

    /**
     * Prefers the front camera and falls back to the back one. Encoding levels up to 2 (480P and
     * 540P) use the SMALL preview and level 3 uses MEDIUM, so buildProfile must run first. The
     * SDK's built-in beauty is enabled only when the custom filter cannot be used.
     */
    private void buildCameraSettings() {
        cameraStreamingSetting = new CameraStreamingSetting();
        if (CameraStreamingSetting.hasCameraFacing(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)) {
            cameraStreamingSetting.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);
        } else if (CameraStreamingSetting.hasCameraFacing(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK)) {
            cameraStreamingSetting.setCameraId(Camera.CameraInfo.CAMERA_FACING_BACK);
        } else {
            cameraStreamingSetting.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        if (mProfile.getEncodingSizeLevel() <= 2) {
            cameraStreamingSetting.setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.SMALL);
        } else {
            cameraStreamingSetting.setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM);
        }
        cameraStreamingSetting.setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9).setFocusMode("auto")
                .setContinuousFocusModeEnabled(true).setRecordingHint(false).setResetTouchFocusDelayInMs(3000).setBuiltInFaceBeautyEnabled(!canUsePGFilter()).setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(1.0f, 1.0f, 0.8f));
        if (!canUsePGFilter()) {
            cameraStreamingSetting.setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);
        }
    }

    /**
     * Filter type 3 rotates the texture by 90 and always enables the filter. Other types use
     * rotation 0, and a beautyFilterLevel of 0 turns filtering off and returns early.
     */
    public void setBeautyFilterConfig(AbsFilterConfig absFilterConfig) {
        if (absFilterConfig.getFilterType() == 3) {
            setUseBeautyFilter(true);
            mediaStreamingManager.setTextureRotation(90);
        } else {
            mediaStreamingManager.setTextureRotation(0);
            if (absFilterConfig.beautyFilterLevel == 0) {//不启用过滤器
                setUseBeautyFilter(false);
                return;
            }
            setUseBeautyFilter(true);
        }
        if (absFilterConfig.getFilterType() == 2) {
            // Type 2 values are percentages scaled to 0 to 1 for the SDK; for example red 50
            // becomes a redden value of 0.5.
            QiniuFilterConfig config = (QiniuFilterConfig) absFilterConfig;
            CameraStreamingSetting.FaceBeautySetting bs = cameraStreamingSetting.getFaceBeautySetting();
            bs.redden = config.red / 100.0f;
            bs.beautyLevel = config.softLength / 100.0f;
            bs.whiten = config.white / 100.0f;
            mediaStreamingManager.updateFaceBeautySetting(bs);
        } else {
            // Other configs go to the custom filter only when its type matches the config's type.
            if (iBeautyFilter.getFilterType() == absFilterConfig.getFilterType()) {
                iBeautyFilter.setFilterConfig(absFilterConfig);
            }
        }
    }

    /**
     * Audio is 44100 Hz at 96 * 500 = 48000 bps. Video and adaptive bitrates are scaled by 1024,
     * so a target of 1000 becomes 1024000. A bitMode other than -1, 0 or 1 leaves the adjust mode
     * unset.
     */
    private void buildProfile(int videoFps, int videoQuality, int videoBitrate, int videoMaxBitrate, int videoMinBitrate, int bitMode) {
        mProfile = new StreamingProfile();
        StreamingProfile.AudioProfile aProfile = new StreamingProfile.AudioProfile(44100, 96 * 500);
        StreamingProfile.VideoProfile vProfile = new StreamingProfile.VideoProfile(videoFps, videoBitrate * 1024, 48, false);
        debugBuffer.append(" fps：").append(videoFps);
        debugBuffer.append(" 目标码率：").append(videoBitrate);
        StreamingProfile.AVProfile avProfile = new StreamingProfile.AVProfile(vProfile, aProfile);
        mProfile.setVideoAdaptiveBitrateRange(videoMinBitrate * 1024, videoMaxBitrate * 1024);
        debugBuffer.append(" 最小码率：").append(videoMinBitrate);
        debugBuffer.append(" 最大码率：").append(videoMaxBitrate);
        switch (bitMode) {
            case -1://关闭
                debugBuffer.append(" 自动码率：").append("关闭");
                mProfile.setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Disable);
                break;
            case 0://自动
                mProfile.setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto);
                debugBuffer.append(" 自动码率：").append("自动");
                break;
            case 1://手动
                debugBuffer.append(" 自动码率：").append("手动");
                mProfile.setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Manual);
                break;
        }
        mProfile.setEncoderRCMode(StreamingProfile.EncoderRCModes.BITRATE_PRIORITY);
        mProfile.setDnsManager(getMyDnsManager()).setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3)).setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000));
        // Quality 0 or 1 selects level 1 (480x854), 3 selects level 3 (720x1280), and any other
        // value, including 2, selects level 2 (540x960).
        switch (videoQuality) {
            case 0:
            case 1:
                debugBuffer.append(" 分辨率：").append("480P");
                mProfile.setEncodingSizeLevel(1);
                videoHeight = 854;
                videoWidth = 480;
                break;
            default:
                debugBuffer.append(" 分辨率：").append("540P");
                videoHeight = 960;
                videoWidth = 540;
                mProfile.setEncodingSizeLevel(2);
                break;
            case 3:
                mProfile.setEncodingSizeLevel(3);
                debugBuffer.append(" 分辨率：").append("720P");
                videoHeight = 1280;
                videoWidth = 720;
                break;
        }
        mProfile.setAVProfile(avProfile);
    }


    /**
     * Coding 1 selects software codecs, and any other value selects hardware video with surface
     * input. The preview and texture callbacks are registered only when the custom filter is
     * usable, so onPreviewFrame and onDrawFrame run only in that case. The final resume starts the
     * camera and leads to the READY state.
     */
    private void buildStreamManager(int coding) {
        readyingStreaming = false;
        AVCodecType codecType;
        if (coding == 1) {
            codecType = AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC;
            debugBuffer.append(" 编码：").append("软编码");
        } else {
            codecType = AVCodecType.HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC;
            debugBuffer.append(" 编码：").append("硬编码-默认");
        }
        mediaStreamingManager = new MediaStreamingManager(YzApplication.context, surfaceView, codecType);
        mediaStreamingManager.setEncodingMirror(true);
        mediaStreamingManager.setNativeLoggingEnabled(false);
        mediaStreamingManager.setStreamingSessionListener(this);
        mediaStreamingManager.setStreamStatusCallback(this);
        mediaStreamingManager.setAudioSourceCallback(this);
        mediaStreamingManager.setStreamingStateListener(this);
        if (canUsePGFilter()) {
            mediaStreamingManager.setStreamingPreviewCallback(this);
            mediaStreamingManager.setSurfaceTextureCallback(this);
        }
        mediaStreamingManager.prepare(cameraStreamingSetting, microphoneStreamingSetting, null, mProfile);
        mediaStreamingManager.setStreamingProfile(mProfile);//设置推流或者录制的 profile
        mediaStreamingManager.resume();
        log("mediaStreamingManager.resume()");
    }

    /**
     * Uses a 2000 ms first delay so network retries do not hammer the server.
     */
    private void reconnect() {
        if (connecting) {
            log("已经正在连接");
        } else {
            log("reconnect");
            startStreamingOnThread(2000);
        }
    }

    private void log(String s) {
        LogUtils.logStream("QiniuStreamer:" + s);
    }

    /**
     * Converts the display's Surface rotation constant to degrees; with no surface view it returns
     * 270.
     */
    public int getDisplayRotation() {
        if (surfaceView != null) {
            WindowManager wm = (WindowManager) surfaceView.getContext().getSystemService(Context
                    .WINDOW_SERVICE);
            switch (wm.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_0:
                    return 0;
                case Surface.ROTATION_90:
                    return 90;
                case Surface.ROTATION_180:
                    return 180;
                case Surface.ROTATION_270:
                    return 270;
            }
        } else {
            return 270;
        }
        return 0;
    }


}
