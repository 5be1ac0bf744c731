/*
 * Holds four PG slider values derived from a preset level; the constructor sets type 1 and loads
 * the default level.
 */
package com.ixnetor.community.helper.live.filter;

/**
 * Setting of the PG beauty filter: whitening, redness, pinkness and skin smoothing, 0 to 100.
 */
public class PgFilterConfig extends AbsFilterConfig {
    public int white;
    public int red;
    public int pink;
    public int softLength;

    public PgFilterConfig() {
        filterType = 1;
        loadPresetLevel(DEFAULT_LEVEL);
    }

    @Override
    public void loadPresetLevel(int level) {
        super.loadPresetLevel(level);
        // presetValue adds 20 per level above 1, capped at 100: level 3 gives white 70, red 60,
        // pink 50 and soft 80, and level 0 zeroes all four.
        white = presetValue(level, 30);
        red = presetValue(level, 20);
        pink = presetValue(level, 10);
        softLength = presetValue(level, 40);
    }

    @Override
    public String toString() {
        return super.toString() + " white=" + white + " red=" + red + " pink=" + pink + " soft=" + softLength;
    }
}
