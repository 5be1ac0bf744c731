package com.ixnetor.community.helper.live.filter;

/**
 * Setting of the PG beauty filter with big eyes and slim face (type 3), each 0 to 100; -1 in
 * stored data means not set.
 */
public class PgFilterConfigWithBigEyesSlimFace extends PgFilterConfig {
    public int bigEyes = 50;
    public int slimFace = 50;

    public PgFilterConfigWithBigEyesSlimFace() {
        filterType = 3;
    }

    @Override
    public void loadPresetLevel(int level) {
        super.loadPresetLevel(level);
        bigEyes = presetValue(level, 10);
        slimFace = presetValue(level, 10);
    }

    @Override
    public String toString() {
        return super.toString() + " bigEyes=" + bigEyes + " slimFace=" + slimFace;
    }
}
