/*
 * Drives one SurfaceHolder through three exclusive modes: camera preview, recording and playback.
 * Each mode releases whichever of the Camera, MediaRecorder and MediaPlayer the previous mode held
 * before it opens its own. Recording writes to a fixed file under the app's files dir, and play()
 * reads the same file back. Failures are logged, and the failing object is released rather than
 * thrown.
 */
package com.ixnetor.community.helper.video;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;

import com.ixnetor.common.util.CheckPhoneCameraAuthirityUtils;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.ui.biz.zone.lisenter.VideoPlayLisenter;

import java.io.File;

/**
 * Records a short video with the camera into the app's files, and plays it back on the same
 * surface for review.
 */
public class VideoRecoderHelper {
    private final Context context;
    private final SurfaceHolder holder;
    private final VideoPlayLisenter playListener;
    private Camera camera;
    private MediaRecorder recorder;
    private MediaPlayer player;
    /**
     * Holds a facing constant, not a camera index; startPreview maps it to an index through
     * cameraIndexOf.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean flashOn;
    /**
     * Every recording writes to this one path, overwriting the previous video.
     */
    private final String videoPath;

    public VideoRecoderHelper(Context context, SurfaceHolder holder, VideoPlayLisenter playListener) {
        this.context = context;
        this.holder = holder;
        this.playListener = playListener;
        // getExternalFilesDir returns null when shared storage is unavailable; internal storage is
        // used then.
        File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
        this.videoPath = new File(dir, "zone_video.mp4").getAbsolutePath();
    }

    public static boolean isSupportFrontCamera() {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return true;
            }
        }
        return false;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void startPreview() {
        // An open camera must be released before Camera.open can take a camera again, including
        // when switching.
        releaseCamera();
        try {
            camera = Camera.open(CheckPhoneCameraAuthirityUtils.cameraIndexOf(cameraId));
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            LogUtils.e("camera preview failed: " + e);
            // After a failure camera is null, so record() will try startPreview again.
            releaseCamera();
        }
    }

    public void switchCamera() {
        // From the back camera it moves to the front only if one exists; from the front it always
        // goes back.
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK && isSupportFrontCamera()
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        startPreview();
    }

    public void toggleFlashMode() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            // Toggles between torch and off; FLASH_MODE_TORCH keeps the light on continuously,
            // which suits video.
            flashOn = !flashOn;
            parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (Exception e) {
            LogUtils.e("flash failed: " + e);
        }
    }

    public void record() {
        try {
            if (camera == null) {
                // The recorder needs a camera; if this preview also fails, recorder.setCamera is
                // skipped and the later setup runs without it.
                startPreview();
            }
            recorder = new MediaRecorder();
            if (camera != null) {
                // Camera.unlock must come before setCamera, so that MediaRecorder's process can
                // use the camera.
                camera.unlock();
                recorder.setCamera(camera);
            }
            // MediaRecorder is a state machine, so this order matters: sources, then output
            // format, then encoders, then file and display, then prepare and start. A setter
            // called out of order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setOutputFile(videoPath);
            recorder.setPreviewDisplay(holder.getSurface());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            LogUtils.e("record failed: " + e);
            releaseRecorder();
        }
    }

    public void stop() {
        // The recorder goes first, so the file is finalized while the camera it records from is
        // still open.
        releaseRecorder();
        releasePlayer();
        releaseCamera();
    }

    public void play() {
        // Playback takes over the same surface, so recording and preview must be torn down first.
        releaseRecorder();
        releaseCamera();
        releasePlayer();
        try {
            player = new MediaPlayer();
            player.setDisplay(holder);
            player.setDataSource(videoPath);
            player.setOnCompletionListener(mp -> {
                if (playListener != null) {
                    playListener.playFinish();
                }
            });
            // prepare() runs synchronously; with a local file it returns quickly, before start().
            player.prepare();
            player.start();
        } catch (Exception e) {
            LogUtils.e("play failed: " + e);
            releasePlayer();
        }
    }

    public void playPause() {
        // The isPlaying check makes repeated pause and resume taps harmless.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void playStart() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            try {
                // stop() throws a RuntimeException when nothing valid was recorded, e.g. after a
                // very short tap. It is ignored, so release still runs.
                recorder.stop();
            } catch (Exception ignored) {
            }
            recorder.release();
            recorder = null;
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                camera.stopPreview();
                // Both calls share one try, so a failing stopPreview skips release; camera is
                // nulled either way.
                camera.release();
            } catch (Exception ignored) {
            }
            camera = null;
        }
    }
}
