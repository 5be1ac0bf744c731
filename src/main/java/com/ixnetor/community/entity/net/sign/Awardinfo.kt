/*
 * Holds the same four fields as Award in a separate type, and writes and reads them through a
 * Parcel in the fixed order icon, num, prop, type.
 */
package com.ixnetor.community.entity.net.sign

import android.os.Parcel
import android.os.Parcelable

data class Awardinfo(
        val icon: String?,
        val num: Int,
        val prop: String?,
        val type: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt()) {
    }

    /**
     * Null icon or prop strings are written as they are and come back as null from readString, so
     * both fields stay nullable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeInt(num)
        parcel.writeString(prop)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Awardinfo> {
        override fun createFromParcel(parcel: Parcel): Awardinfo {
            return Awardinfo(parcel)
        }

        override fun newArray(size: Int): Array<Awardinfo?> {
            return arrayOfNulls(size)
        }
    }
}
