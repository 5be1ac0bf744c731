package com.ixnetor.community.entity.webview;

/**
 * Command 16 of the web bridge: a web page in a centered box (height viewHeight dp, side margin sideWidth dp), with a close icon (closeIcon 1), closed by a tap beside it (shadeClose 1), on a white background (hasWhiteBg 1); popUp and penetrate are handed on as they come.
 */
public class CenterPopupWebViewBean {
    public int cid;
    public DataBean data;

    public static class DataBean {
        public String url;
        public double viewHeight;
        public int closeIcon;
        public int shadeClose;
        public int popUp;
        public int penetrate;
        public int sideWidth;
        public int hasWhiteBg;
    }
}
