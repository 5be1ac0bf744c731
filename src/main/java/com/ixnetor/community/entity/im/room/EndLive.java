/*
 * Carries the end-of-live summary between Android components as a Parcelable; the fields written
 * and read are the same eleven, in the same order. loadingbitmap is transient and never written,
 * so it is null after a round trip.
 */
package com.ixnetor.community.entity.im.room;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Room push: the live ended. cause 1 and 2: ended by the platform (msg says why).
 */
public class EndLive implements Parcelable {
    public int cause;
    public String msg;
    public int roomId;
    public String nickname;
    public String face;
    public boolean liked;
    /** viewers */
    public int looknum;
    /** new followers */
    public int likenum;
    /** income */
    public String bonds;
    public String diamond;
    /** duration, as text */
    public String times;
    /** the screen shown behind the end page (not sent) */
    public transient Bitmap loadingbitmap;

    /**
     * For code that fills the public fields directly.
     */
    public EndLive() {
    }

    /**
     * Called only through CREATOR; each read must match writeToParcel in type and position, or
     * every later value lands in the wrong field.
     */
    protected EndLive(Parcel in) {
        cause = in.readInt();
        msg = in.readString();
        roomId = in.readInt();
        nickname = in.readString();
        face = in.readString();
        // Any nonzero byte reads back as true.
        liked = in.readByte() != 0;
        looknum = in.readInt();
        likenum = in.readInt();
        bonds = in.readString();
        diamond = in.readString();
        times = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cause);
        dest.writeString(msg);
        dest.writeInt(roomId);
        dest.writeString(nickname);
        dest.writeString(face);
        // liked travels as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeInt(looknum);
        dest.writeInt(likenum);
        dest.writeString(bonds);
        dest.writeString(diamond);
        dest.writeString(times);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The Android framework looks up this static field by name to rebuild EndLive objects and
     * arrays from a Parcel.
     */
    public static final Creator<EndLive> CREATOR = new Creator<EndLive>() {
        @Override
        public EndLive createFromParcel(Parcel in) {
            return new EndLive(in);
        }

        @Override
        public EndLive[] newArray(int size) {
            return new EndLive[size];
        }
    };
}
