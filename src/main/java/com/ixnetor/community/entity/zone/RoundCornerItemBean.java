package com.ixnetor.community.entity.zone;

/**
 * One entry of a popup menu: its text and the tag its click handler switches on.
 */
public class RoundCornerItemBean {
    private final String text;
    private final String clickTab;

    public RoundCornerItemBean(String text, String clickTab) {
        this.text = text;
        this.clickTab = clickTab;
    }

    public String getText() {
        return text;
    }

    public String getClickTab() {
        return clickTab;
    }
}
