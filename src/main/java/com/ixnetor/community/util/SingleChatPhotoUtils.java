/*
 * Routes the chat's camera and album results to the open single chat. Each result handler pulls
 * picture paths out of the returned intent and passes each one to send, which hands it to the chat
 * presenter's sendPicture. Nothing is sent when no chat fragment is open or a path is null. One
 * album result can send several pictures, in list order.
 */
package com.ixnetor.community.util;

import android.content.Intent;

import com.ixnetor.community.entity.biz.AlbumPhotoEntity;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.biz.chat.presenter.SingleChatPresenter;

import java.util.List;

/**
 * Sends the pictures that the chat took with the camera or picked from the album.
 */
public class SingleChatPhotoUtils {

    private static SingleChatPhotoUtils instance;

    /**
     * The lock keeps two threads from creating two instances. The instance holds no state, so
     * every caller shares the same stateless object.
     */
    public static synchronized SingleChatPhotoUtils getInstance() {
        if (instance == null) {
            instance = new SingleChatPhotoUtils();
        }
        return instance;
    }

    private SingleChatPhotoUtils() {
    }

    /** TakePhotoActivity answers 100 with the picture's path in "RESULT". */
    public void onCameraAlbumResult(int resultCode, Intent data) {
        // Any other result code, a cancel included, sends nothing.
        if (resultCode != 100 || data == null) {
            return;
        }
        send(data.getStringExtra("RESULT"));
    }

    /** The album answers the picked pictures in "extra_result". */
    public void onChooseAlbumResult(int resultCode, Intent data) {
        // resultCode is not checked here; any intent that carries the list is sent.
        if (data == null) {
            return;
        }
        List<AlbumPhotoEntity> photos = data.getParcelableArrayListExtra("extra_result");
        if (photos == null) {
            return;
        }
        // Null entries are skipped, and each picture goes out as its own message.
        for (AlbumPhotoEntity photo : photos) {
            if (photo != null) {
                send(photo.getOriginalPath());
            }
        }
    }

    private void send(String path) {
        // The presenter is cast, so the open chat's presenter must be a SingleChatPresenter.
        SingleChatFragment chat = SingleChatFragment.getInstance();
        if (path == null || chat == null) {
            return;
        }
        ((SingleChatPresenter) chat.getPresenter()).sendPicture(path);
    }
}
