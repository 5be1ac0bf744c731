/*
 * Wraps a local file path so photos can be passed between screens as a Parcelable and compared by
 * path, for example in sets or list lookups.
 */
package com.ixnetor.community.entity.biz;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A local photo; two entities are equal when they name the same file.
 */
public class PhotoEntity implements Parcelable {
    public String path;

    public PhotoEntity(String path) {
        this.path = path;
    }

    /**
     * Reads the single path string that writeToParcel writes.
     */
    protected PhotoEntity(Parcel in) {
        this.path = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PhotoEntity && path != null && path.equals(((PhotoEntity) o).path);
    }

    @Override
    public int hashCode() {
        // Hashes the same string that equals compares, so equal entities hash alike and work as
        // HashSet or HashMap keys.
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
    }

    public static final Creator<PhotoEntity> CREATOR = new Creator<PhotoEntity>() {
        @Override
        public PhotoEntity createFromParcel(Parcel source) {
            return new PhotoEntity(source);
        }

        @Override
        public PhotoEntity[] newArray(int size) {
            return new PhotoEntity[size];
        }
    };
}
