package com.ixnetor.community.entity.webview;

/**
 * Command 12 of the web bridge: a jump to a screen of the app (1 phone verification, 2 identity, 3 Alipay, 4 WeChat, 5 refresh the verification state, 6 video settings, 7 coupon exchange).
 */
public class WebViewJumpBean {
    public int cid;
    public DataBean data;

    public static class DataBean {
        public int jump;
    }
}
