/*
 * Holds a process-wide map from message id to the picture message being uploaded, with put and
 * remove as its only access. The map is concurrent, so upload threads and the UI can touch it
 * together.
 */
package com.ixnetor.community.helper.picture;

import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The picture messages whose pictures are being uploaded, by msgid.
 */
public class SinglePictureMessageUploadMap {

    private static final Map<String, SinglePictureMessage> MAP = new ConcurrentHashMap<>();

    public static void put(String msgid, SinglePictureMessage message) {
        // ConcurrentHashMap rejects null keys and values with a NullPointerException, so null
        // input is silently dropped instead.
        if (msgid != null && message != null) {
            MAP.put(msgid, message);
        }
    }

    public static void remove(String msgid) {
        if (msgid != null) {
            MAP.remove(msgid);
        }
    }
}
