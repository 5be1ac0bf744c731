package com.ixnetor.community.ui.widget.gridviewpager;

/**
 * A page that can show an item's cool-down.
 */
public interface ShowCDTime {
    void setCDtime(int position, long currentTime, long totalCDTime);
}
