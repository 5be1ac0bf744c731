package com.ixnetor.community.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the app's sounds.
 */
public class SoundPlayUtils {

    /** Plays the raw sound rawResId once. */
    public static void playStartupMusic(Context context, int rawResId) {
        MediaPlayer player = MediaPlayer.create(context, rawResId);
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
