package com.ixnetor.community.entity.biz.ui;

/**
 * A random match (pkType 3) or an activity PK (4): its title, rules page and tips.
 */
public class UiPkRandomOrActBean {
    public int pkType;
    public String title;
    public String detailUrl;
    public String tips;

    public static UiPkRandomOrActBean build(int pkType, String title, String detailUrl, String tips) {
        UiPkRandomOrActBean bean = new UiPkRandomOrActBean();
        bean.pkType = pkType;
        bean.title = title;
        bean.detailUrl = detailUrl;
        bean.tips = tips;
        return bean;
    }
}
