package com.ixnetor.community.entity.webview;

/**
 * Command 17 of the web bridge: a combat team's zone (not shown by this app).
 */
public class WebViewShowCombatTeamZoneBean {
    public int cid;
    public DataBean data;

    public static class DataBean {
        public String teamId;
    }
}
