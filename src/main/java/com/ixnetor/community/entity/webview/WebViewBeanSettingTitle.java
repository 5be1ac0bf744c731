package com.ixnetor.community.entity.webview;

/**
 * Command 11 of the web bridge: the title bar's background and text colours (#RRGGBB), its title, and opacity 1 for no title bar.
 */
public class WebViewBeanSettingTitle {
    public int cid;
    public DataBean data;

    public static class DataBean {
        public String background;
        public String color;
        public String titleName;
        public int opacity;
    }
}
