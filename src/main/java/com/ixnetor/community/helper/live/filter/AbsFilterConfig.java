package com.ixnetor.community.helper.live.filter;

/**
 * A beauty filter setting: its type (1 PG filter, 2 the streamer's built-in beauty, 3 PG filter
 * with big eyes and slim face) and its level (0 off, 1 to 4 presets). Stored as JSON; the type
 * decides which subclass the JSON is read into.
 */
public class AbsFilterConfig {
    public static final int DEFAULT_LEVEL = 3;

    public int filterType;
    public int beautyFilterLevel = DEFAULT_LEVEL;

    public int getFilterType() {
        return filterType;
    }

    /** Takes the values of a preset level (0 turns the filter off). */
    public void loadPresetLevel(int level) {
        beautyFilterLevel = level;
    }

    /** Back to the default preset. */
    public void setDefault() {
        loadPresetLevel(DEFAULT_LEVEL);
    }

    /** The value of a slider at a preset level, 0 to 100. */
    protected static int presetValue(int level, int base) {
        return level <= 0 ? 0 : Math.min(100, base + (level - 1) * 20);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + filterType + ", level=" + beautyFilterLevel + "}";
    }
}
