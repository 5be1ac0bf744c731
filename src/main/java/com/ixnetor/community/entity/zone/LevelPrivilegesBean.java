package com.ixnetor.community.entity.zone;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * The wealth level of the current user (level, wealth, the wealth at which the level and the next
 * one start) and the privileges of the levels.
 */
public class LevelPrivilegesBean extends BaseBean {
    private int level;
    private long rich;
    private long levelRich;
    private long nextLevelRich;
    private List<Privileges> privileges;

    public int getLevel() { return level; }
    public long getRich() { return rich; }
    public long getLevelRich() { return levelRich; }
    public long getNextLevelRich() { return nextLevelRich; }
    public List<Privileges> getPrivileges() { return privileges; }

    /** A privilege and the wealth level that opens it (negative: not open to anyone yet). */
    public static class Privileges {
        private String name;
        private String desc;
        private int openLevel;

        public String getName() { return name; }
        public String getDesc() { return desc; }
        public int getOpenLevel() { return openLevel; }
    }
}
