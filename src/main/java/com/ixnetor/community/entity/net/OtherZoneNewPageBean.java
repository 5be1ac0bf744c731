/*
 * Holds the rows of a zone data tab, plus a helper that turns a numeric sex code into a Chinese
 * label. Each ItemData is one flat row that carries the fields of every row kind. A row fills only
 * the fields its kind needs, and the rest stay null or zero. Rows are filled through setters, but
 * family and familyId have only getters here.
 */
package com.ixnetor.community.entity.net;

import com.ixnetor.community.entity.net.zone.RespZonePersonalInfoEntity;
import com.ixnetor.community.entity.zone.AchievementListBean;

import java.util.List;

/**
 * The rows of a zone page's data tab; each row's itemType picks its layout.
 */
public class OtherZoneNewPageBean {
    private List<ItemData> data;

    public List<ItemData> getData() {
        return data;
    }

    public void setData(List<ItemData> data) {
        this.data = data;
    }

    /** 0: female, else male. */
    public static String getSexStr(int sex) {
        // Any value other than 0 gives the male label, so an unset or unknown code such as 2 or -1
        // reads as male. For example, 0 gives 女 and 1 gives 男.
        return sex == 0 ? "女" : "男";
    }

    public static class ItemData {
        private int itemType;
        private int uid;
        /**
         * Guard and wealth-guard rows reuse the nested types of ZoneDataEntity instead of their
         * own.
         */
        private ZoneDataEntity.GuardBean guardBean;
        private ZoneDataEntity.RichguardBean richguardBean;
        private String charm;
        private String rich;
        private AchievementListBean achievement;
        /**
         * Certification entries reuse the nested type of the personal-info answer.
         */
        private List<RespZonePersonalInfoEntity.DataBean.AuthBean> auth;
        private String nickname;
        private String addr;
        /**
         * Sex is held as text, such as the label getSexStr returns, not as the numeric code.
         */
        private String sex;
        /**
         * Unlike the other fields this one is public, so it can be read or written directly as
         * well as through its accessors.
         */
        public int age;
        private String birth;
        private String constellation;
        /**
         * Numeric fields stay 0 when a row does not set them, so 0 can mean absent as well as a
         * real zero.
         */
        private int height;
        private int weight;
        private String school;
        private String salary;
        private String sign;
        private String family;
        private int familyId;

        public int getItemType() { return itemType; }
        public void setItemType(int itemType) { this.itemType = itemType; }
        public int getUid() { return uid; }
        public void setUid(int uid) { this.uid = uid; }
        public ZoneDataEntity.GuardBean getGuardBean() { return guardBean; }
        public void setGuardBean(ZoneDataEntity.GuardBean guardBean) { this.guardBean = guardBean; }
        public ZoneDataEntity.RichguardBean getRichguardBean() { return richguardBean; }
        public void setRichguardBean(ZoneDataEntity.RichguardBean richguardBean) { this.richguardBean = richguardBean; }
        public String getCharm() { return charm; }
        public void setCharm(String charm) { this.charm = charm; }
        public String getRich() { return rich; }
        public void setRich(String rich) { this.rich = rich; }
        public AchievementListBean getAchievement() { return achievement; }
        public void setAchievement(AchievementListBean achievement) { this.achievement = achievement; }
        public List<RespZonePersonalInfoEntity.DataBean.AuthBean> getAuth() { return auth; }
        public void setAuth(List<RespZonePersonalInfoEntity.DataBean.AuthBean> auth) { this.auth = auth; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getAddr() { return addr; }
        public void setAddr(String addr) { this.addr = addr; }
        public String getSex() { return sex; }
        public void setSex(String sex) { this.sex = sex; }
        public int getAge() { return age; }
        public void setAge(int age) { this.age = age; }
        public String getBirth() { return birth; }
        public void setBirth(String birth) { this.birth = birth; }
        public String getConstellation() { return constellation; }
        public void setConstellation(String constellation) { this.constellation = constellation; }
        public int getHeight() { return height; }
        public void setHeight(int height) { this.height = height; }
        public int getWeight() { return weight; }
        public void setWeight(int weight) { this.weight = weight; }
        public String getSchool() { return school; }
        public void setSchool(String school) { this.school = school; }
        public String getSalary() { return salary; }
        public void setSalary(String salary) { this.salary = salary; }
        public String getSign() { return sign; }
        public void setSign(String sign) { this.sign = sign; }
        public String getFamily() { return family; }
        public int getFamilyId() { return familyId; }
    }
}
