/*
 * Holds one gift send to display, filled through the builder, which sets fields on a single bean
 * and returns that same bean from build. The key joins the sender and the gift id, and the gift
 * bars compare keys to add a repeat send to a showing bar's combo instead of opening a new bar.
 */
package com.ixnetor.community.ui.biz.live.widget.gift.giftpopup;

import com.ixnetor.community.entity.hotdata.ResourceGiftBean;

/**
 * One sent gift to show: who sent what to whom, how many, and the combo count.
 */
public class UserGiftBean {
    public String fromUid;
    public String toUid;
    public String fromNickname;
    public String toNickname;
    public String face;
    public boolean isNewer;
    public int vipLevel;
    public int sendType;
    public int award;
    /**
     * Number sent at once; stays 1 when the builder is not given one.
     */
    public int giftNum = 1;
    public ResourceGiftBean giftBean;
    /** combo count of the same gift from the same sender */
    public int combo = 1;

    /**
     * The same sender and gift make the same key (their popups combine).
     */
    public String getKey() {
        // For uid "12" and gift id 7 the key is "12_7"; with no gift data the id part is 0, giving
        // "12_0", and a null uid gives "null_7".
        return fromUid + "_" + (giftBean == null ? 0 : giftBean.gid);
    }

    public int getGifnum() {
        return giftNum;
    }

    /**
     * Each builder holds one bean and build returns that bean itself. Setters called after build
     * change the bean already returned, and calling build twice gives the same object.
     */
    public static class GiftBeanBuilder {
        private final UserGiftBean bean = new UserGiftBean();

        /**
         * The int overloads store the uid as decimal text, so 42 and "42" give the same key.
         */
        public GiftBeanBuilder fromUid(int uid) {
            bean.fromUid = String.valueOf(uid);
            return this;
        }

        public GiftBeanBuilder fromUid(String uid) {
            bean.fromUid = uid;
            return this;
        }

        public GiftBeanBuilder toUid(int uid) {
            bean.toUid = String.valueOf(uid);
            return this;
        }

        public GiftBeanBuilder toUid(String uid) {
            bean.toUid = uid;
            return this;
        }

        public GiftBeanBuilder fromNickname(String nickname) {
            bean.fromNickname = nickname;
            return this;
        }

        public GiftBeanBuilder toNickname(String nickname) {
            bean.toNickname = nickname;
            return this;
        }

        public GiftBeanBuilder face(String face) {
            bean.face = face;
            return this;
        }

        public GiftBeanBuilder isNewer(boolean isNewer) {
            bean.isNewer = isNewer;
            return this;
        }

        public GiftBeanBuilder vipLevel(int level) {
            bean.vipLevel = level;
            return this;
        }

        public GiftBeanBuilder sendType(int sendType) {
            bean.sendType = sendType;
            return this;
        }

        public GiftBeanBuilder award(int award) {
            bean.award = award;
            return this;
        }

        public GiftBeanBuilder giftNum(int giftNum) {
            bean.giftNum = giftNum;
            return this;
        }

        public GiftBeanBuilder giftBean(ResourceGiftBean giftBean) {
            bean.giftBean = giftBean;
            return this;
        }

        public UserGiftBean build() {
            return bean;
        }
    }
}
