package com.ixnetor.community.constant;

/**
 * webp路径
 */

public class WebpConstant {
    /**
     * 守护webp图
     */
    public static String WEBP_PATH_SHOUHU = "asset:///level_webp/shouhu.webp";
    /**
     * 贵人webp图
     */
    public static String WEBP_PATH_GUIREN = "asset:///level_webp/guiren.webp";
}
