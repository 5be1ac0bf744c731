/*
 * Type 2 setting whose three slider values follow the preset level; the constructor loads the
 * default level 3.
 */
package com.ixnetor.community.helper.live.filter;

/**
 * Setting of the streamer's built-in beauty (type 2): whitening, redness and smoothing, 0 to 100.
 */
public class QiniuFilterConfig extends AbsFilterConfig {
    public int white;
    public int red;
    public int softLength;

    public QiniuFilterConfig() {
        filterType = 2;
        loadPresetLevel(DEFAULT_LEVEL);
    }

    @Override
    public void loadPresetLevel(int level) {
        super.loadPresetLevel(level);
        // Level 4 gives white 90, red 80 and soft 100, because 40 plus 60 reaches the cap of 100.
        white = presetValue(level, 30);
        red = presetValue(level, 20);
        softLength = presetValue(level, 40);
    }

    @Override
    public String toString() {
        return super.toString() + " white=" + white + " red=" + red + " soft=" + softLength;
    }
}
