package com.ixnetor.community.util;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.ixnetor.common.util.LogUtils;

/**
 * Plays one voice file at a time; a new voice stops the one playing.
 */
public class VoiceUtils {
    private static VoiceUtils instance;
    private MediaPlayer mediaPlayer;
    private PlayAudioListener listener;

    public static synchronized VoiceUtils getInstance() {
        if (instance == null) {
            instance = new VoiceUtils();
        }
        return instance;
    }

    public void playVoice(String path, PlayAudioListener playAudioListener) {
        stopPlayVoice();
        listener = playAudioListener;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(mp -> stopPlayVoice());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            LogUtils.e("play voice failed: " + e);
            stopPlayVoice();
        }
    }

    /** Stops the voice playing (if any) and tells its listener. */
    public void stopPlayVoice() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (listener != null) {
            PlayAudioListener l = listener;
            listener = null;
            l.isPlayEnd(false, null);
        }
    }

    public interface PlayAudioListener {
        void isPlayEnd(boolean playing, ImageView anim_iv);
    }
}
