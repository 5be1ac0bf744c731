package com.ixnetor.community.entity.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * Answer of a live list page: the rooms, and for the hot list the groups it mixes in (activity
 * anchors, featured anchors, the hot recommendation, the rookie row); for the followed list the
 * anchors recommended to a user who follows no one live.
 */
public class HomePageRoomDataBean extends BaseBean {
    private List<RoomEntity> rooms;
    private List<RmdListBean> activelist;
    private List<RmdListBean> recotype;
    private RmdListBean hotrecommend;
    private NewStarBean newstar;
    private List<RecommendEntity> recommend;
    /** 0: the hot rooms are made unique */
    public int fill;

    public List<RoomEntity> getRooms() {
        return rooms;
    }

    public List<RmdListBean> getActivelist() {
        return activelist;
    }

    public List<RmdListBean> getRecotype() {
        return recotype;
    }

    public RmdListBean getHotrecommend() {
        return hotrecommend;
    }

    public NewStarBean getNewstar() {
        return newstar;
    }

    public List<RecommendEntity> getRecommend() {
        return recommend;
    }

    /** The rookie row: its rooms; change 1: there is no other batch. */
    public static class NewStarBean {
        public List<RoomEntity> list;
        public int change;
    }

    /** An anchor recommended to follow; chosen until the user taps it off. */
    public static class RecommendEntity implements Parcelable {
        private int uid;
        private String nickname;
        private String face;
        private boolean selected = true;

        public RecommendEntity() {
        }

        protected RecommendEntity(Parcel in) {
            uid = in.readInt();
            nickname = in.readString();
            face = in.readString();
            selected = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(uid);
            dest.writeString(nickname);
            dest.writeString(face);
            dest.writeInt(selected ? 1 : 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RecommendEntity> CREATOR = new Creator<RecommendEntity>() {
            @Override
            public RecommendEntity createFromParcel(Parcel in) {
                return new RecommendEntity(in);
            }

            @Override
            public RecommendEntity[] newArray(int size) {
                return new RecommendEntity[size];
            }
        };

        public int getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFace() {
            return face;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
