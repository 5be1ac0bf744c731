/*
 * Turns the server's verification list into display rows. formatData walks the list in order and
 * asks titleOf for a string resource for each key. It writes the resolved title into the bean and
 * keeps that bean as a row. titleOf returns 0 to mean the key is unknown, and formatData drops
 * those rows.
 */
package com.ixnetor.community.util;

import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.VerifyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the verification page from the server's list: each known key gets its title, rows
 * of unknown keys are left out.
 */
public class VerifyUtils {

    /**
     * The beans are changed in place through setTitle and the same objects are returned. A null
     * list gives an empty list, never null.
     */
    public static List<VerifyBean.ResultBean> formatData(List<VerifyBean.ResultBean> list) {
        List<VerifyBean.ResultBean> rows = new ArrayList<>();
        if (list == null) {
            return rows;
        }
        for (VerifyBean.ResultBean bean : list) {
            int title = titleOf(bean.getKey());
            if (title != 0) {
                bean.setTitle(ResourceUtils.getString(title));
                rows.add(bean);
            }
        }
        return rows;
    }

    private static int titleOf(String key) {
        if (key == null) {
            return 0;
        }
        // Matching is exact and case-sensitive. For example, "PhoneState" falls to the default,
        // gets 0, and its row is dropped.
        switch (key) {
            case "phoneState":
                return R.string.s_verify_phone;
            case "identityState":
                return R.string.s_verify_identity;
            case "alipayState":
                return R.string.s_verify_alipay;
            case "weChatState":
                return R.string.s_verify_wechat;
            case "sinaState":
                return R.string.s_verify_weibo;
            case "creditState":
                return R.string.s_verify_credit;
            case "videoState":
                return R.string.s_verify_video;
            // 0 can serve as "no title" because Android resource ids are never 0.
            default:
                return 0;
        }
    }
}
