package com.ixnetor.community.entity.im.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnetor.community.entity.net.room.HeatRank;

/**
 * The room part of the join answer: the anchor, the stream and the room's counters.
 */
public class EnterRoomResult implements Parcelable {
    /** the anchor's uid (= room id) */
    public int owner;
    public String nickname;
    public String face;
    public int level;
    public int lev;
    /** viewers now */
    public int num;
    /** income of this live, as text */
    public String livebonds;
    public boolean liked;
    /** 1: private live */
    public int livingType;
    /** seconds until a like is possible, 0 at once */
    public int praiseSec;
    public int dayGuard;
    /** 1: in a PK now */
    public int pkstatus;
    /** stream address for the player */
    public String url;
    public String title;
    public HeatRank hotResult;

    public EnterRoomResult() {
    }

    protected EnterRoomResult(Parcel in) {
        owner = in.readInt();
        nickname = in.readString();
        face = in.readString();
        level = in.readInt();
        lev = in.readInt();
        num = in.readInt();
        livebonds = in.readString();
        liked = in.readByte() != 0;
        livingType = in.readInt();
        praiseSec = in.readInt();
        dayGuard = in.readInt();
        pkstatus = in.readInt();
        url = in.readString();
        title = in.readString();
        hotResult = in.readParcelable(HeatRank.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(owner);
        dest.writeString(nickname);
        dest.writeString(face);
        dest.writeInt(level);
        dest.writeInt(lev);
        dest.writeInt(num);
        dest.writeString(livebonds);
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeInt(livingType);
        dest.writeInt(praiseSec);
        dest.writeInt(dayGuard);
        dest.writeInt(pkstatus);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeParcelable(hotResult, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EnterRoomResult> CREATOR = new Creator<EnterRoomResult>() {
        @Override
        public EnterRoomResult createFromParcel(Parcel in) {
            return new EnterRoomResult(in);
        }

        @Override
        public EnterRoomResult[] newArray(int size) {
            return new EnterRoomResult[size];
        }
    };
}
