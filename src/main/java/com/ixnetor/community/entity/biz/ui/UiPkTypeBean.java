/*
 * Lists the PK kinds an anchor can start. build creates the fixed set of items in order, and each
 * UiPkTypeItemBean holds the final values one row of the picker shows.
 */
package com.ixnetor.community.entity.biz.ui;

import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of PK an anchor can start: 1 with a friend, 2 with another anchor, 3 random.
 */
public class UiPkTypeBean {
    public final List<UiPkTypeItemBean> items = new ArrayList<>();

    /**
     * Always returns exactly three items, for pkType 1, 2 and 3. Only the random item has a tip.
     * All three have an empty detailUrl, are not time-limited and use the same icon.
     */
    public static UiPkTypeBean build() {
        UiPkTypeBean bean = new UiPkTypeBean();
        bean.items.add(new UiPkTypeItemBean(1, ResourceUtils.getString(R.string.pk_type_friend), "", "", false, R.mipmap.icon_pk));
        bean.items.add(new UiPkTypeItemBean(2, ResourceUtils.getString(R.string.pk_type_anchor), "", "", false, R.mipmap.icon_pk));
        bean.items.add(new UiPkTypeItemBean(3, ResourceUtils.getString(R.string.all_random_pk),
                ResourceUtils.getString(R.string.pk_type_random_tips), "", false, R.mipmap.icon_pk));
        return bean;
    }

    public static class UiPkTypeItemBean {
        public final int pkType;
        public final String name;
        public final String tips;
        public final String detailUrl;
        public final boolean isLimitTime;
        public final int leftIconResource;

        /**
         * All fields are final, so a row cannot change after it is built.
         */
        public UiPkTypeItemBean(int pkType, String name, String tips, String detailUrl, boolean isLimitTime, int leftIconResource) {
            this.pkType = pkType;
            this.name = name;
            this.tips = tips;
            this.detailUrl = detailUrl;
            this.isLimitTime = isLimitTime;
            this.leftIconResource = leftIconResource;
        }

        public boolean isLimitTime() {
            return isLimitTime;
        }

        public int getLeftIconResource() {
            return leftIconResource;
        }
    }
}
