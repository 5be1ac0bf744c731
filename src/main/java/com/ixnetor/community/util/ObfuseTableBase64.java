/*
 * Encodes text as UTF-8 bytes in base64 form with a custom 64-character table, taking 3 bytes at a
 * time into 4 characters.
 */
package com.ixnetor.community.util;

import java.nio.charset.StandardCharsets;

/**
 * Base64 with the app's own table of 64 characters (used for the extended device id sent to the
 * server); padding is '='.
 */
public class ObfuseTableBase64 {

    private static final char[] TABLE = "QWERTYUIOPASDFGHJKLZXCVBNMqwertyuiopasdfghjklzxcvbnm9876543210-_".toCharArray();

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        // There are 4 characters for each started group of 3 bytes. Example: 5 bytes give
        // (5+2)/3*4 = 8.
        StringBuilder sb = new StringBuilder((data.length + 2) / 3 * 4);
        for (int i = 0; i < data.length; i += 3) {
            int b0 = data[i] & 0xff;
            int b1 = i + 1 < data.length ? data[i + 1] & 0xff : 0;
            int b2 = i + 2 < data.length ? data[i + 2] & 0xff : 0;
            // Each character takes 6 bits of the 24-bit group, and missing bytes count as 0.
            sb.append(TABLE[b0 >> 2]);
            sb.append(TABLE[((b0 & 0x03) << 4) | (b1 >> 4)]);
            // A missing second or third byte becomes '='. Example: 1 byte gives two table
            // characters and "==".
            sb.append(i + 1 < data.length ? TABLE[((b1 & 0x0f) << 2) | (b2 >> 6)] : '=');
            sb.append(i + 2 < data.length ? TABLE[b2 & 0x3f] : '=');
        }
        return sb.toString();
    }
}
