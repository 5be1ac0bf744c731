package com.ixnetor.community.entity.webview;

/**
 * Command 13 of the web bridge: the icon on the right of the title bar (show "1" shows it, color "1" the dark icon) and the JavaScript that a tap on it runs.
 */
public class WebViewRigthIconBean {
    public int cid;
    public DataBean data;

    public static class DataBean {
        public String show;
        public String color;
        public String function;
    }
}
