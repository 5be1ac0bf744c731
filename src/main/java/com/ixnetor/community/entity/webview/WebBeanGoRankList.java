package com.ixnetor.community.entity.webview;

/**
 * Command 1 of the web bridge: open the rank lists on the tab list.
 */
public class WebBeanGoRankList {
    public int cid;
    public DataBean data;

    public static class DataBean {
        public int list;
    }
}
