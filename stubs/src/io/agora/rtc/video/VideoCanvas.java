// Stand-in for the Agora RTC SDK (not served): a media engine is a device here; this lets the calls
// and the PK co-stream run (joining and leaving a channel are reported to the handler on the
// engine's own thread), with no picture, no sound and no network.
package io.agora.rtc.video;

import android.view.View;

/** Where a user's video is drawn. */
public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int RENDER_MODE_FIT = 2;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
