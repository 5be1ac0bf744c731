/*
 * Holds the fields every live room shares and makes them Parcelable. Subclasses such as RoomEntity
 * go through the protected Parcel constructor and writeToParcel via super first, then read or
 * write their own fields. The Builder makes a room from a room id alone, using that id as the
 * anchor's uid as well.
 */
package com.ixnetor.community.entity.net;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A live room as the lists and the room pager pass it around. The room id is the anchor's uid.
 * JSON fields: uid, roomId, nickname, face, faceimg, level.
 */
public class RoomLiveEntity implements Parcelable {
    protected int uid;
    protected int roomId;
    protected String nickname;
    protected String face;
    protected String faceimg;
    protected int level;

    public RoomLiveEntity() {
    }

    protected RoomLiveEntity(Parcel in) {
        uid = in.readInt();
        roomId = in.readInt();
        nickname = in.readString();
        face = in.readString();
        faceimg = in.readString();
        level = in.readInt();
    }

    /**
     * These six values always lead the parcel, so adding a field here moves where each subclass's
     * data starts; the Parcel constructor must read the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeInt(roomId);
        dest.writeString(nickname);
        dest.writeString(face);
        dest.writeString(faceimg);
        dest.writeInt(level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds the base type only and stops after the six base fields; a parceled RoomEntity needs
     * RoomEntity.CREATOR to keep its extra fields.
     */
    public static final Creator<RoomLiveEntity> CREATOR = new Creator<RoomLiveEntity>() {
        @Override
        public RoomLiveEntity createFromParcel(Parcel in) {
            return new RoomLiveEntity(in);
        }

        @Override
        public RoomLiveEntity[] newArray(int size) {
            return new RoomLiveEntity[size];
        }
    };

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * A room that came without a room id is the room of its anchor.
     */
    public int getRoomId() {
        // roomId 0 counts as missing: roomId 0 with uid 1234 gives 1234, while roomId 5678 gives
        // 5678 whatever the uid.
        return roomId != 0 ? roomId : uid;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFace() {
        return face;
    }

    public String getFaceimg() {
        return faceimg;
    }

    public int getLevel() {
        return level;
    }

    public static class Builder {
        private final RoomLiveEntity entity = new RoomLiveEntity();

        /**
         * Sets uid too, so getUid and getRoomId agree on a built room.
         */
        public Builder roomId(int roomId) {
            entity.roomId = roomId;
            entity.uid = roomId;
            return this;
        }

        public Builder nickname(String nickname) {
            entity.nickname = nickname;
            return this;
        }

        public Builder face(String face) {
            entity.face = face;
            return this;
        }

        public Builder level(int level) {
            entity.level = level;
            return this;
        }

        public RoomLiveEntity build() {
            return entity;
        }
    }
}
