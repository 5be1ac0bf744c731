package com.ixnetor.community.helper.pk;

/**
 * Camera frame helpers for the PK co-stream.
 */
public class FrameDateUtils {

    /**
     * Mirrors an NV21 frame left to right in place: each row of the Y plane, and each row of the
     * interleaved VU plane pair by pair.
     */
    public static void mirror(byte[] nv21, int width, int height) {
        if (nv21 == null || width <= 0 || height <= 0 || nv21.length < width * height * 3 / 2) {
            return;
        }
        for (int row = 0; row < height; row++) {
            int start = row * width;
            for (int i = 0, j = width - 1; i < j; i++, j--) {
                byte t = nv21[start + i];
                nv21[start + i] = nv21[start + j];
                nv21[start + j] = t;
            }
        }
        int uvStart = width * height;
        for (int row = 0; row < height / 2; row++) {
            int start = uvStart + row * width;
            for (int i = 0, j = width - 2; i < j; i += 2, j -= 2) {
                byte v = nv21[start + i];
                byte u = nv21[start + i + 1];
                nv21[start + i] = nv21[start + j];
                nv21[start + i + 1] = nv21[start + j + 1];
                nv21[start + j] = v;
                nv21[start + j + 1] = u;
            }
        }
    }
}
