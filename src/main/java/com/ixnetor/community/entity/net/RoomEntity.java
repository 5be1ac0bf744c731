package com.ixnetor.community.entity.net;

import android.os.Parcel;

import java.util.List;

/**
 * A room of the live lists: the live room (RoomLiveEntity: uid, roomId, nickname, face, faceimg,
 * level) with what the lists show of it, plus the list's own layout marks (itemType, spanSize,
 * needRight, the banner or rookie rows it carries).
 */
public class RoomEntity extends RoomLiveEntity {
    /** the room's title */
    private String introduce;
    private String city;
    private int watch;
    private int like;
    private int lev;
    private int sex;
    private int age;
    private String family;
    /** 1: the anchor is in a PK */
    private int pk;
    private int pkstatus;
    /** 1: the room is live now (followed list) */
    private int live;
    /** 0: the anchor is not live, the user's zone opens (nearby list) */
    private int haveMC = 1;
    private int isNew;
    /** metres from the user (nearby list) */
    private double distance;
    /** when the anchor was last live (ms) */
    private long lastlivetime;
    private int change;

    /** the recommendation group (label) the room was picked from */
    public Integer type;
    public String icon;
    public String iconmd5;
    /** where the room was picked from (1 hot recommendation, 2 featured, 3 rookie, 4 activity) */
    public int subType;

    // the list's layout of the room (hot list)
    public transient int itemType;
    public transient int spanSize;
    public transient boolean needRight;
    public transient List<BannerHotData.BannerData> mBannerData;
    public transient List<RoomEntity> rookieList;
    /** a view that goes with the room (end of live: its face) */
    public transient Object obj;

    public RoomEntity() {
    }

    protected RoomEntity(Parcel in) {
        super(in);
        introduce = in.readString();
        city = in.readString();
        watch = in.readInt();
        sex = in.readInt();
        age = in.readInt();
        pk = in.readInt();
        live = in.readInt();
        subType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(introduce);
        dest.writeString(city);
        dest.writeInt(watch);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeInt(pk);
        dest.writeInt(live);
        dest.writeInt(subType);
    }

    public static final Creator<RoomEntity> CREATOR = new Creator<RoomEntity>() {
        @Override
        public RoomEntity createFromParcel(Parcel in) {
            return new RoomEntity(in);
        }

        @Override
        public RoomEntity[] newArray(int size) {
            return new RoomEntity[size];
        }
    };

    public String getIntroduce() {
        return introduce;
    }

    public String getCity() {
        return city;
    }

    public int getWatch() {
        return watch;
    }

    public int getLike() {
        return like;
    }

    public int getLev() {
        return lev;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getFamily() {
        return family;
    }

    public int getPk() {
        return pk;
    }

    public int getPkstatus() {
        return pkstatus;
    }

    public int getLive() {
        return live;
    }

    public int getHaveMC() {
        return haveMC;
    }

    public int getIsNew() {
        return isNew;
    }

    public double getDistance() {
        return distance;
    }

    public long getLastlivetime() {
        return lastlivetime;
    }

    public int getChange() {
        return change;
    }

    public void setChange(int change) {
        this.change = change;
    }
}
