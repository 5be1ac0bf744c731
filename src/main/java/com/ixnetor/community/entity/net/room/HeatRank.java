/*
 * Carries the room's heat rank, score and gap to the room above, and makes it Parcelable so it can
 * travel between Android components inside a Parcel.
 */
package com.ixnetor.community.entity.net.room;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The room's place in the heat rank: rank, score and the distance to the room above.
 */
public class HeatRank implements Parcelable {
    public int rank;
    public long score;
    public String hotDiffValue;

    public HeatRank() {
    }

    /**
     * Reads rank, score and hotDiffValue in the same order writeToParcel writes them; reordering
     * either side scrambles the fields.
     */
    protected HeatRank(Parcel in) {
        rank = in.readInt();
        score = in.readLong();
        hotDiffValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeLong(score);
        dest.writeString(hotDiffValue);
    }

    @Override
    public int describeContents() {
        // Zero because none of the fields holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild a HeatRank, or an array of them, from a
     * Parcel.
     */
    public static final Creator<HeatRank> CREATOR = new Creator<HeatRank>() {
        @Override
        public HeatRank createFromParcel(Parcel in) {
            return new HeatRank(in);
        }

        @Override
        public HeatRank[] newArray(int size) {
            return new HeatRank[size];
        }
    };
}
