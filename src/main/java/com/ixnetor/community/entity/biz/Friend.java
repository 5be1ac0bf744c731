/*
 * Describes one friend for list adapters and local storage: profile fields, the group it belongs
 * to by setId and setName, and a draft. Instances come from the Builder or the empty constructor,
 * and toFriendBean, toSetBean and toFriendConfigBean split the data into separate Table beans for
 * the friend row, its group and its per-friend config. equals and hashCode compare the profile
 * fields and setId but not draft, setName or isEmpty. getSortKey derives an index letter from the
 * nickname.
 */
package com.ixnetor.community.entity.biz;

import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.db.Table;
import com.ixnetor.community.util.ChangeToPinYinUtils;

import java.io.Serializable;

/**
 * Description-这个实体对象包含表中所有字段，属于上层对象，可以用来作为adapter model。
 */

public class Friend implements Serializable {

    /**
     * 系统默认分组ID
     */
    public static final String SET_ID_UNKNOWN = "-1";
    /**
     * Group IDs are held as strings and compared against setId as strings, not parsed as numbers.
     */
    public static final String SET_ID_NO_NAME = "5";
    public static final String SET_ID_FAMILIAR = "3";
    public static final String SET_ID_NEW_FRIEND = "4";
    public static final String SET_ID_DEFRIEND = "666";
    public static final String SET_ID_CLOSE = "1";
    public static final String SET_ID_FRIEND = "2";
    /**
     * 删除好友ID
     */
    public static final String SET_ID_DELETE = "999";

    /**
     * 头像
     */
    public String face;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 备注名
     */
    public String remarkName;
    /**
     * 性别
     */
    public int sex;
    /**
     * 年龄
     */
    public int age;
    /**
     * level and lev are kept separately; both are copied by the Builder and toFriendBean, and both
     * take part in equals and hashCode.
     */
    public int level;
    /**
     * 等级
     */
    public int lev;
    /**
     * 星座
     */
    public String constellation;
    /**
     * 草稿
     */
    public String draft;
    //当前好友分组ID
    public String setId;
    /**
     * 当前好友分组名称
     */
    public String setName;
    public String uid;

    /**
     * Package-visible values that getSortKey rewrites on every call; nothing else in this class
     * sets them.
     */
    String pinyin;

    String firstLetter;
    /**
     * Not filled by the Builder, not copied into any Table bean and ignored by equals, so it lives
     * only on this object.
     */
    public boolean isEmpty = false;

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public Friend() {

    }


    /**
     * Copies every builder field except themeStartTime; the Builder has no setter for draft, so
     * draft stays null here until the public field is assigned.
     */
    private Friend(Builder builder) {
        face = builder.faceImg;
        nickname = builder.nickName;
        remarkName = builder.remarkName;
        sex = builder.sex;
        setId = builder.setId;
        setName = builder.setName;
        draft = builder.draft;
        uid = builder.uid;
        this.age = builder.age;
        this.lev = builder.lev;
        this.level = builder.level;
        this.constellation = builder.constellation;
    }

    /**
     * Fills only the friend-row columns; draft goes through toFriendConfigBean and setName through
     * toSetBean, so persisting a whole Friend needs all three beans.
     */
    public Table.FriendBean toFriendBean() {
        Table.FriendBean friendBean = new Table.FriendBean();
        friendBean.uid = uid;
        friendBean.nickname = nickname;
        friendBean.remarkName = remarkName;
        friendBean.face = face;
        friendBean.sex = sex;
        friendBean.age = age;
        friendBean.level = level;
        friendBean.lev = lev;
        friendBean.constellation = constellation;
        friendBean.setId = setId;

        return friendBean;
    }

    public Table.SetBean toSetBean() {
        Table.SetBean setBean = new Table.SetBean();
        setBean.setId = setId;
        setBean.setName = setName;
        return setBean;
    }

    /**
     * Config row keyed by uid that holds only the draft.
     */
    public Table.FriendConfigBean toFriendConfigBean() {
        Table.FriendConfigBean configBean = new Table.FriendConfigBean();
        configBean.uid = uid;
        configBean.draft = draft;
        return configBean;
    }

    /**
     * Each setter returns this so calls chain, and build() copies the current values into a new
     * Friend, so the builder can be reused afterwards.
     */
    public static class Builder {
        private String uid;
        private String faceImg;
        private String nickName;
        private int sex;
        private String remarkName;
        private String setId;
        private String setName;
        // 主题开始播放时间戳
        private long themeStartTime;
        private String draft;
        private int age;
        private int level;
        private int lev;
        private String constellation;

        public Builder setFaceImg(String faceImg) {
            this.faceImg = faceImg;
            return this;
        }

        public Builder setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public Builder setRemarkName(String remarkName) {
            this.remarkName = remarkName;
            return this;
        }

        public Builder setSex(int sex) {
            this.sex = sex;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }
        public Builder setLev(int lev) {
            this.lev = lev;
            return this;
        }

        public Builder setSetId(String setId) {
            this.setId = setId;
            return this;
        }

        public Builder setSetName(String setName) {
            this.setName = setName;
            return this;
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder setThemeStartTime(long themeStartTime) {
            this.themeStartTime = themeStartTime;
            return this;
        }

        public Builder setAge(int age){
            this.age  =age;
            return this;
        }

        public Builder setConstellation(String constellation){
            this.constellation = constellation;
            return this;
        }
        public Friend build() {
            return new Friend(this);
        }


    }

    /**
     * Stops at the first differing field in the order uid, nickname, remarkName, face, sex, age,
     * level, lev, constellation, setId; any field outside that list cannot make two friends
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof Friend) {
            Friend another = (Friend) o;
            boolean isEqual = true;
            if (!StringUtils.equals(this.uid, another.uid)) {
                isEqual = false;
            } else if (!StringUtils.equals(this.nickname, another.nickname)) {
                isEqual = false;
            } else if (!StringUtils.equals(this.remarkName, another.remarkName)) {
                isEqual = false;
            } else if (!StringUtils.equals(this.face, another.face)) {
                isEqual = false;
            } else if (this.sex != another.sex) {
                isEqual = false;
            } else if(this.age != another.age){
                isEqual = false;
            }  else if(this.level != another.level){
                isEqual = false;
            } else if(this.lev != another.lev){
                isEqual = false;
            }
            else if(!StringUtils.equals(this.constellation,another.constellation)){
                isEqual = false;
            }
            else if (!StringUtils.equals(this.setId, another.setId)) {
                isEqual = false;
            }

            return isEqual;

        } else {
            return false;
        }
    }

    /**
     * Returns remarkName when StringUtils.isNotEmpty accepts it, otherwise nickname, which may
     * itself be null.
     */
    public String getDisplayName(){
        if(StringUtils.isNotEmpty(remarkName)){
            return remarkName;
        }
        return nickname;
    }

    /**
     * Mixes the same fields as equals except face, so two equal friends always get the same hash,
     * while friends differing only by face collide.
     */
    @Override
    public int hashCode() {

        int result = StringUtils.hashCode(uid);

        result = 31 * result + StringUtils.hashCode(nickname);

        result = 31 * result + StringUtils.hashCode(remarkName);

        result = 31 * result + sex;
        result = 31 * result + age;
        result = 31 * result + level;
        result = 31 * result + lev;
        result = 31 * result + StringUtils.hashCode(constellation);

        result = 31 * result + StringUtils.hashCode(setId);

        return result;

    }

    /**
     * Includes draft and setName, which equals ignores, so two equal friends can print
     * differently.
     */
    @Override
    public String toString() {
        return "Friend{" +
                "uid='" + uid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", remarkName='" + remarkName + '\'' +
                ", face='" + face + '\'' +
                ", sex=" + sex +
                ", age=" + age +
                ", level=" + level +
                ", lev=" + lev +
                ", constellation='" + constellation + '\'' +
                ", draft='" + draft + '\'' +
                ", setId='" + setId + '\'' +
                ", setName='" + setName + '\'' +
                '}';
    }

    /**
     * Upper-cases the first character of the nickname's pinyin and falls back to "#" for anything
     * outside A-Z: pinyin "zhang" gives "Z", "1abc" gives "#". substring(0, 1) throws if the
     * pinyin comes back empty.
     */
    public String getSortKey() {
        pinyin = ChangeToPinYinUtils.getPinYin(nickname);
        firstLetter = pinyin.substring(0, 1).toUpperCase();

        if (!firstLetter.matches("[A-Z]")) {
            firstLetter = "#";
        }
        return firstLetter;

    }

}
