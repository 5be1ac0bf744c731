/*
 * Holds a user's zone page as the server sends it: profile, counts such as charm and diamond kept
 * as text, relation flags (followme, myfollow, isfriend, isblack, isfollow), photos, and nested
 * beans for the first guard, the first wealth guard, the vehicle, the 1:1 call settings,
 * achievements and function modules. Fields are private and read through getters; isfollow alone
 * has a setter.
 */
package com.ixnetor.community.entity.net;

import com.ixnetor.community.entity.net.room.UpdateConfigBean;
import com.ixnetor.community.entity.zone.AchievementListBean;

import java.util.List;

/**
 * A user's zone data, as the zone home-page requests return it (own or another user's page).
 */
public class ZoneDataEntity {
    private int uid;
    private String nickname;
    private String face;
    private int sex;
    private int age;
    private String addr;
    private String title;
    private int level;
    private int lev;
    private int islive;
    /**
     * Charm, rich, diamond, coin and bonds are strings, so they must be parsed before any
     * arithmetic or comparison by value.
     */
    private String charm;
    private String rich;
    private String diamond;
    private String coin;
    private String bonds;
    private int followme;
    private int myfollow;
    private int isfriend;
    private int isblack;
    private int isfollow;
    /**
     * A list or bean the answer leaves out stays null here, so check userimgs, funcmodule and the
     * nested beans before reading them.
     */
    private List<String> userimgs;
    private GuardBean guard;
    private RichguardBean richguard;
    private VehicleEntity vehicle;
    private ChatAccompanyVo chatAccompany;
    private AchievementListBean achievement;
    private List<UpdateConfigBean.FuncmoduleBean> funcmodule;

    public int getUid() { return uid; }
    /**
     * String.valueOf gives "0" when the uid is unset, never null, so the result can be used
     * directly as text.
     */
    public String getUidStr() { return String.valueOf(uid); }
    public String getNickname() { return nickname; }
    public String getFace() { return face; }
    public int getSex() { return sex; }
    public int getAge() { return age; }
    public String getAddr() { return addr; }
    public String getTitle() { return title; }
    public int getLevel() { return level; }
    public int getLev() { return lev; }
    public int getIslive() { return islive; }
    public String getCharm() { return charm; }
    public String getRich() { return rich; }
    public String getDiamond() { return diamond; }
    public String getCoin() { return coin; }
    public String getBonds() { return bonds; }
    public int getFollowme() { return followme; }
    public int getMyfollow() { return myfollow; }
    public int getIsfriend() { return isfriend; }
    public int getIsblack() { return isblack; }
    public int getIsfollow() { return isfollow; }
    /**
     * The only way to change this object after it is filled, letting the follow state change in
     * place without loading the page again.
     */
    public void setIsfollow(int isfollow) { this.isfollow = isfollow; }
    public List<String> getUserimgs() { return userimgs; }
    public GuardBean getGuard() { return guard; }
    public RichguardBean getRichguard() { return richguard; }
    public VehicleEntity getVehicle() { return vehicle; }
    public ChatAccompanyVo getChatAccompany() { return chatAccompany; }
    public AchievementListBean getAchievement() { return achievement; }
    public List<UpdateConfigBean.FuncmoduleBean> getFuncmodule() { return funcmodule; }

    /** The user's first guard (most charm given). */
    public static class GuardBean {
        /**
         * The nested beans have getters only, so their values stay as received.
         */
        private int uid;
        private String nickname;
        private String face;
        private int level;

        public int getUid() { return uid; }
        public String getNickname() { return nickname; }
        public String getFace() { return face; }
        public int getLevel() { return level; }
    }

    /** The user's first wealth guard; rankhide 1: that user hides from the lists. */
    public static class RichguardBean {
        private int uid;
        private String nickname;
        private String face;
        private int level;
        /**
         * rankhide is only an int flag; the bean still carries that user's uid, name and face, so
         * hiding them is up to whoever shows them.
         */
        private int rankhide;

        public int getUid() { return uid; }
        public String getNickname() { return nickname; }
        public String getFace() { return face; }
        public int getLevel() { return level; }
        public int getRankhide() { return rankhide; }
    }

    /** The vehicle the user drives. */
    public static class VehicleEntity {
        private int id;
        private String name;
        private String resource;

        public int getId() { return id; }
        public String getName() { return name; }
        public String getResource() { return resource; }
    }

    /** 1:1 call settings: switches (1 on) and prices in diamonds per minute. */
    public static class ChatAccompanyVo {
        /**
         * Same four switches and prices as RespSingleLiveSettingBean.ResultBean, without
         * defaultType and videomatch.
         */
        private int audioSwitch;
        private int videoSwitch;
        private int audioPrice;
        private int videoPrice;

        public int getAudioSwitch() { return audioSwitch; }
        public int getVideoSwitch() { return videoSwitch; }
        public int getAudioPrice() { return audioPrice; }
        public int getVideoPrice() { return videoPrice; }
    }
}
