/*
 * Holds the rich-level table and the hidden-user role icon. Callers look up one level's entry with
 * a linear search over the table instead of indexing it.
 */
package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * Hot data: the rich levels (score needed, icon, color) and the icon of hidden users.
 */
public class LevelHotData extends BaseBean {
    private List<LevelEntity> data;
    private RoleiconEntity roleicon;

    public List<LevelEntity> getData() {
        return data;
    }

    public RoleiconEntity getRoleicon() {
        return roleicon;
    }

    /**
     * Scans data in list order and returns the first entry whose level equals the argument, so
     * when levels repeat the earlier entry wins. Returns null when data is null or no entry
     * matches, so callers must check the result before use.
     */
    public LevelEntity findLevelEntityByLevel(int level) {
        if (data == null) {
            return null;
        }
        for (LevelEntity entity : data) {
            if (entity.level == level) {
                return entity;
            }
        }
        return null;
    }

    public static class LevelEntity {
        private int level;
        private String score;
        private String icon;
        private String color;

        public int getLevel() {
            return level;
        }

        public String getScore() {
            return score;
        }

        public String getIcon() {
            return icon;
        }

        public String getColor() {
            return color;
        }
    }

    public static class RoleiconEntity {
        private IconEntity HIDE;

        public IconEntity getHIDE() {
            return HIDE;
        }
    }

    public static class IconEntity {
        private String icon;
        private String color;

        public String getIcon() {
            return icon;
        }

        public String getColor() {
            return color;
        }
    }
}
