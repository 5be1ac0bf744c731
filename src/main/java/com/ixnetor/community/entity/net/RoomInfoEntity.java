/*
 * Carries a room id, its live type and a loading picture as one Parcelable, filled through
 * RoomInfoBuilder's chained setters. The Parcel constructor reads roomId, livingType, then the
 * Bitmap, the same order writeToParcel writes them.
 */
package com.ixnetor.community.entity.net;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A room to open from outside the app (a browser link): its id, the live type and the picture
 * to show while it loads.
 */
public class RoomInfoEntity implements Parcelable {
    private int roomId;
    private int livingType;
    private Bitmap loadBitmap;

    /**
     * Leaves both ints at 0 and the picture null until the builder sets them.
     */
    public RoomInfoEntity() {
    }

    protected RoomInfoEntity(Parcel in) {
        roomId = in.readInt();
        livingType = in.readInt();
        // The Bitmap class loader lets readParcelable rebuild the picture; a null picture is
        // written as a null marker and read back as null.
        loadBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public int getRoomId() {
        return roomId;
    }

    public int getLivingType() {
        return livingType;
    }

    public Bitmap getLoadBitmap() {
        return loadBitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(roomId);
        dest.writeInt(livingType);
        dest.writeParcelable(loadBitmap, flags);
    }

    public static final Creator<RoomInfoEntity> CREATOR = new Creator<RoomInfoEntity>() {
        @Override
        public RoomInfoEntity createFromParcel(Parcel in) {
            return new RoomInfoEntity(in);
        }

        @Override
        public RoomInfoEntity[] newArray(int size) {
            return new RoomInfoEntity[size];
        }
    };

    public static class RoomInfoBuilder {
        /**
         * Each builder holds one entity and build returns that same object, so a setter called
         * after build still changes it.
         */
        private final RoomInfoEntity entity = new RoomInfoEntity();

        public RoomInfoBuilder setRoomId(int roomId) {
            entity.roomId = roomId;
            return this;
        }

        public RoomInfoBuilder setLivingType(int livingType) {
            entity.livingType = livingType;
            return this;
        }

        public RoomInfoBuilder setLoadBitmap(Bitmap loadBitmap) {
            entity.loadBitmap = loadBitmap;
            return this;
        }

        public RoomInfoEntity build() {
            return entity;
        }
    }
}
