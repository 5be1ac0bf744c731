// Stand-in for the Agora RTC SDK (not served): a media engine is a device here; this lets the calls
// and the PK co-stream run (joining and leaving a channel are reported to the handler on the
// engine's own thread), with no picture, no sound and no network.
package io.agora.rtc.video;

/** A frame the app pushes as its own video (format 3: NV21 bytes). */
public class AgoraVideoFrame {
    public static final int FORMAT_NV21 = 3;

    public int format;
    public long timeStamp;
    public int stride;
    public int height;
    public int rotation;
    public byte[] buf;
}
