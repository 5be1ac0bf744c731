// Stand-in for EaseUI (not served): the hold-to-talk recorder. It records the microphone with MediaRecorder into a
// file named after the chat partner and reports its states to the listener: 0 started, 3 timing started, 1 recording,
// 4 finger moved up (release cancels), 5 finger back, 2 released, 6 too short (no new recording until the tip is
// dismissed), 8 cancelled, 9 failed, 11 discarded.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

/**
 * Shows nothing of its own: its constructors inflate no layout, unlike EaseUI's recorder view,
 * which inflates a layout with a microphone picture and a hint text that it shows while recording.
 * Here, callers see a recording only through the state numbers passed to the listener.
 */
public class EaseVoiceRecorderView extends RelativeLayout {

    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    public interface RecordAudioAnimationListener {
        void onVoiceRecordState(int recordState);
    }

    private String chatUser = "";
    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;
    private boolean recording;
    private boolean inCancelArea;
    private boolean tipsDismiss = true;
    private boolean animationEnd = true;
    private EaseVoiceRecorderCallback callback;
    private RecordAudioAnimationListener animationListener;

    public EaseVoiceRecorderView(Context context) {
        super(context);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initEaseREcorder(String chatUser) {
        this.chatUser = chatUser == null ? "" : chatUser;
    }

    public void setRecordAudioAnimationListener(RecordAudioAnimationListener listener) {
        this.animationListener = listener;
    }

    public void setTipsDismiss(boolean tipsDismiss) {
        this.tipsDismiss = tipsDismiss;
    }

    public void setAnimationEnd(boolean animationEnd) {
        this.animationEnd = animationEnd;
    }

    /**
     * Down starts a recording, a move above the button (into the tips area) arms the cancel, up ends the recording
     * and hands the file to the callback unless it was cancelled or shorter than a second.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback callback, int width, int height, View tipsView) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (recording || !animationEnd || !tipsDismiss) {
                    return true;
                }
                this.callback = callback;
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!recording) {
                    return true;
                }
                boolean cancel = event.getY() < 0;
                if (cancel != inCancelArea) {
                    inCancelArea = cancel;
                    state(cancel ? 4 : 5);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!recording) {
                    return true;
                }
                state(2);
                if (inCancelArea || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stop(false);
                    state(8);
                } else {
                    finish();
                }
                return true;
            default:
                return false;
        }
    }

    /** Ends a recording that reached the 60 s limit and hands it on like a release. */
    public void tooLongStopRecord() {
        if (recording) {
            state(2);
            finish();
        }
    }

    public void discardRecording() {
        if (recording) {
            stop(false);
            state(11);
        }
    }

    private void startRecording() {
        File dir = new File(getContext().getFilesDir(), "voice");
        dir.mkdirs();
        voiceFile = new File(dir, chatUser + System.currentTimeMillis() + ".amr");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            releaseRecorder();
            voiceFile = null;
            state(9);
            return;
        }
        recording = true;
        inCancelArea = false;
        startTime = System.currentTimeMillis();
        animationEnd = false;
        state(0);
        state(3);
        state(1);
    }

    private void finish() {
        int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        File file = voiceFile;
        stop(true);
        if (seconds < 1 || file == null) {
            if (file != null) file.delete();
            animationEnd = true;
            tipsDismiss = false;
            state(6);
            return;
        }
        if (callback != null) {
            callback.onVoiceRecordComplete(file.getAbsolutePath(), seconds);
        } else {
            animationEnd = true;
        }
    }

    private void stop(boolean keepFile) {
        recording = false;
        try {
            if (recorder != null) recorder.stop();
        } catch (RuntimeException ignored) {
            // nothing was recorded
        }
        releaseRecorder();
        if (!keepFile) {
            if (voiceFile != null) voiceFile.delete();
            animationEnd = true;
        }
        voiceFile = null;
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void state(int state) {
        if (animationListener != null) {
            animationListener.onVoiceRecordState(state);
        }
    }
}
