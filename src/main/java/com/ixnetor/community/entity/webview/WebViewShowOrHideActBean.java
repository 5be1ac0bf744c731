package com.ixnetor.community.entity.webview;

/**
 * Command 14 of the web bridge: show (isShow 1) or hide the room's activity page, close the centered web page (isShow CLOSE_CENTER_WEBVIEW_DIALOG), or stop the PK (closePK 1).
 */
public class WebViewShowOrHideActBean {
    public static final int CLOSE_CENTER_WEBVIEW_DIALOG = 2;

    public int cid;
    public DataBean data;

    public static class DataBean {
        public int isShow;
        public int closePK;
    }
}
