/*
 * Computes MD5 digests of UTF-8 text or of a file's bytes and renders them as lower-case hex
 * through hex; any failure yields an empty string instead of an exception.
 */
package com.ixnetor.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 digests as lower-case hex.
 */
public class MD5Utils {

    public static String getMD5Str32byte(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return hex(md.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    /** The middle 16 characters of the 32-character digest. */
    public static String getMD5Str16byte(String text) {
        String md5 = getMD5Str32byte(text);
        // Characters 8 to 23 are kept; the empty result of a failure passes through unchanged.
        return md5.length() == 32 ? md5.substring(8, 24) : md5;
    }

    public static String getFileMD5String(File file) {
        // The file is read in 8 KB chunks so it need not fit in memory, and a missing file gives
        // an empty string.
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) md.update(buffer, 0, n);
            return hex(md.digest());
        } catch (Exception e) {
            return "";
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // Masking with 0xff makes each byte 0 to 255, so -1 prints as ff, always two digits.
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
