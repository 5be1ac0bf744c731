package com.ixnetor.community.helper.live.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.ixnetor.common.util.LogUtils;

/**
 * Plays a room's stream into its display view for the viewer.
 * No player SDK is available here (decoding and rendering video is a renderer's job): this is a
 * plain stand-in for the playback itself. It keeps the real states (idle, preparing, playing,
 * stopped) and reports the first frame shortly after a start, but the display view stays black.
 */
public class PlayerManager {

    public interface PlayerListener {
        /** the first frame is on screen */
        void onPrepared();

        /** the stream could not be played */
        void onError(int code);
    }

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;

    private final FrameLayout displayView;
    private final SurfaceView pkLeftView;
    private final SurfaceView pkRightView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerListener listener;
    private String url;
    private int state = STATE_IDLE;

    public PlayerManager(Context context) {
        displayView = new FrameLayout(context);
        displayView.setBackgroundColor(Color.BLACK);
        pkLeftView = new SurfaceView(context);
        pkRightView = new SurfaceView(context);
    }

    public View getDisplayView() {
        return displayView;
    }

    public SurfaceView getPkLeftView() {
        return pkLeftView;
    }

    public SurfaceView getPkRightView() {
        return pkRightView;
    }

    public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void play(String url) {
        handler.removeCallbacksAndMessages(null);
        this.url = url;
        if (TextUtils.isEmpty(url)) {
            state = STATE_IDLE;
            if (listener != null) {
                listener.onError(-1);
            }
            return;
        }
        LogUtils.i("PlayerManager play " + url);
        state = STATE_PREPARING;
        handler.postDelayed(() -> {
            if (state == STATE_PREPARING) {
                state = STATE_PLAYING;
                if (listener != null) {
                    listener.onPrepared();
                }
            }
        }, 300);
    }

    public void pause() {
        if (state == STATE_PLAYING || state == STATE_PREPARING) {
            handler.removeCallbacksAndMessages(null);
            state = STATE_PAUSED;
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            play(url);
        }
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        state = STATE_IDLE;
        url = null;
    }

    public String getUrl() {
        return url;
    }

    public int getState() {
        return state;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }
}
