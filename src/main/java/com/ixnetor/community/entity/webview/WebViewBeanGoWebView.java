package com.ixnetor.community.entity.webview;

/**
 * Command 2 of the web bridge: open a web page, full screen or half (isShowHalf 1), with sharing (share 1), the half page's height as a share of the screen (heightScale, percent) or in dp (viewHeight).
 */
public class WebViewBeanGoWebView {
    public int cid;
    public DataBean data;

    public static class DataBean {
        public String url;
        public int isShowHalf;
        public int share;
        public double heightScale;
        public double viewHeight;
    }
}
