/*
 * Holds one MediaPlayer and its state for voice playback. playVoice first ends what is playing, so
 * the previous listener hears onPlayEnd before the new one is kept. stopVoice, called directly or
 * on completion, releases the player and tells the listener once. The speaker and receiver methods
 * change the routing of the system AudioManager, not the player.
 */
package com.ixnetor.community.helper;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.ixnetor.community.YzApplication;

/**
 * Plays one voice message at a time, through the speaker or (held to the ear) through the receiver.
 */
public class VoiceMediaPlayer {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;

    public interface OnPlayListener {
        void onPlayEnd(String path);
    }

    private static VoiceMediaPlayer instance;
    private MediaPlayer player;
    private int state = STATE_IDLE;
    private String playingPath;
    private OnPlayListener listener;

    public static synchronized VoiceMediaPlayer getInstance() {
        if (instance == null) {
            instance = new VoiceMediaPlayer();
        }
        return instance;
    }

    private VoiceMediaPlayer() {
    }

    public int getState() {
        return state;
    }

    public String getPlayingPath() {
        // playingPath is not cleared on stop, so the state check is what returns null once
        // playback is idle.
        return state == STATE_PLAYING ? playingPath : null;
    }

    /** Stops what plays and plays path; false when the file cannot be played. */
    public boolean playVoice(String path, OnPlayListener listener) {
        stopVoice();
        this.listener = listener;
        try {
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            player.setDataSource(path);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Ends through stopVoice, so the listener hears of a finished playback the
                    // same way as of a stop.
                    stopVoice();
                }
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            // The state is still idle because stopVoice ran first, so a later stopVoice will not
            // call the dropped listener.
            releasePlayer();
            this.listener = null;
            return false;
        }
        playingPath = path;
        // Set only after start succeeds, so a file that cannot be played leaves the player idle.
        state = STATE_PLAYING;
        return true;
    }

    public void stopVoice() {
        if (state == STATE_PLAYING) {
            state = STATE_IDLE;
            releasePlayer();
            OnPlayListener l = listener;
            listener = null;
            // The field is cleared before the call, so a listener that starts a new playback from
            // onPlayEnd keeps its new listener.
            if (l != null) {
                l.onPlayEnd(playingPath);
            }
        }
    }

    public void changeToSpeaker() {
        AudioManager audio = audioManager();
        audio.setMode(AudioManager.MODE_NORMAL);
        audio.setSpeakerphoneOn(true);
    }

    public void changeToReceiver() {
        AudioManager audio = audioManager();
        audio.setSpeakerphoneOn(false);
        audio.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    private void releasePlayer() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started
            }
            player.release();
            player = null;
        }
    }

    private static AudioManager audioManager() {
        return (AudioManager) YzApplication.context.getSystemService(Context.AUDIO_SERVICE);
    }
}
