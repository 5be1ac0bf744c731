package com.ixnetor.community.entity.zone;

import com.ixnetor.common.base.BaseBean;

/**
 * The user's achievements: usertitlestate 1 when the user owns an honour title, usertitle the
 * title shown on the zone.
 */
public class AchievementListBean extends BaseBean {
    private int usertitlestate;
    private UsertitleBean usertitle;

    public int getUsertitlestate() {
        return usertitlestate;
    }

    public UsertitleBean getUsertitle() {
        return usertitle;
    }

    /** An honour title: its text, the privilege key that selects it, and whether it is worn. */
    public static class UsertitleBean {
        private String title;
        private String privilege;
        private String desc;
        private int selected;

        public String getTitle() { return title; }
        public String getPrivilege() { return privilege; }
        public String getDesc() { return desc; }
        public int getSelected() { return selected; }
        public void setSelected(int selected) { this.selected = selected; }
    }
}
