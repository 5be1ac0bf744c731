/*
 * Carries a picked file's path, mime type and duration between screens as a Parcelable; the values
 * are set once in a constructor and only read afterwards.
 */
package com.ixnetor.community.entity.biz;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo or video picked from the device: its file path and mime type.
 */
public class AlbumPhotoEntity implements Parcelable {
    private String originalPath;
    private String pictureType;
    private long duration;

    public AlbumPhotoEntity(String originalPath, String pictureType, long duration) {
        this.originalPath = originalPath;
        this.pictureType = pictureType;
        this.duration = duration;
    }

    public String getOriginalPath() { return originalPath; }
    public String getPictureType() { return pictureType; }
    public long getDuration() { return duration; }

    /**
     * Reads the fields in the exact order writeToParcel writes them (path, type, then duration);
     * changing one side without the other misreads the parcel.
     */
    protected AlbumPhotoEntity(Parcel in) {
        originalPath = in.readString();
        pictureType = in.readString();
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalPath);
        dest.writeString(pictureType);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild entities from a parcel, including arrays of
     * them.
     */
    public static final Creator<AlbumPhotoEntity> CREATOR = new Creator<AlbumPhotoEntity>() {
        @Override
        public AlbumPhotoEntity createFromParcel(Parcel in) {
            return new AlbumPhotoEntity(in);
        }

        @Override
        public AlbumPhotoEntity[] newArray(int size) {
            return new AlbumPhotoEntity[size];
        }
    };
}
