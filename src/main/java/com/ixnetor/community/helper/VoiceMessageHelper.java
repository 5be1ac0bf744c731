/*
 * Tracks which voice message of one RecyclerView is playing and drives the shared VoiceMediaPlayer
 * for it. getInstance keeps one helper, destroying and replacing it when another RecyclerView asks
 * for one. playOrStop starts playback, remembers the message, saves its heard flags through
 * SingleChatMessageManager and redraws the list. The player's end callback clears the message and
 * redraws again.
 */
package com.ixnetor.community.helper;

import android.support.v7.widget.RecyclerView;

import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.db.manager.SingleChatMessageManager;
import com.ixnetor.community.entity.biz.im.singlechat.SingleVoiceMessage;

/**
 * Voice messages of one message list: a tap plays a message (or stops it when it is the one playing), marks it
 * heard and redraws the list so its row shows whether it plays.
 */
public class VoiceMessageHelper {

    private static VoiceMessageHelper instance;
    private final RecyclerView recyclerView;
    private SingleVoiceMessage playing;

    public static synchronized VoiceMessageHelper getInstance(RecyclerView recyclerView) {
        // Compared by identity, so the same list object reuses the helper that knows what plays.
        if (instance == null || instance.recyclerView != recyclerView) {
            if (instance != null) {
                instance.destroy();
            }
            instance = new VoiceMessageHelper(recyclerView);
        }
        return instance;
    }

    private VoiceMessageHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public boolean isPlaying(SingleVoiceMessage message) {
        return playing != null && playing.equals(message);
    }

    public void playOrStop(final SingleVoiceMessage message, String chatUid) {
        // A tap on the playing message only stops the player; playing is cleared in onPlayEnd or
        // destroy.
        if (isPlaying(message)) {
            VoiceMediaPlayer.getInstance().stopVoice();
            return;
        }
        boolean started = VoiceMediaPlayer.getInstance().playVoice(message.voicePath, new VoiceMediaPlayer.OnPlayListener() {
            @Override
            public void onPlayEnd(String path) {
                playing = null;
                refresh();
            }
        });
        if (!started) {
            ToastUtils.show(R.string.chat_voice_play_fail);
            return;
        }
        playing = message;
        // Saved only when a flag still has to change: isHearing 1 becomes 0 and isClick 0 becomes
        // 1.
        if (message.isHearing == 1 || message.isClick == 0) {
            message.isHearing = 0;
            message.isClick = 1;
            SingleChatMessageManager.getInstance().addOrUpdateMessage(chatUid, message);
        }
        refresh();
    }

    private void refresh() {
        // Every row is redrawn so the old and new playing rows both update; without an adapter
        // nothing happens.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void destroy() {
        if (playing != null) {
            VoiceMediaPlayer.getInstance().stopVoice();
        }
        playing = null;
        if (instance == this) {
            instance = null;
        }
    }
}
