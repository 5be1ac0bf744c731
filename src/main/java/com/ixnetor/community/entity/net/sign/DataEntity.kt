/*
 * Packs an award string and two integers, day and signed, into a Parcel and restores them through
 * CREATOR, so a list of these can be carried inside SignCard.
 */
package com.ixnetor.community.entity.net.sign

import android.os.Parcel
import android.os.Parcelable

data class DataEntity(
        val award: String?,
        val day: Int,
        val signed: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(award)
        parcel.writeInt(day)
        parcel.writeInt(signed)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The createTypedArrayList call in SignCard uses this creator once for each element.
     */
    companion object CREATOR : Parcelable.Creator<DataEntity> {
        override fun createFromParcel(parcel: Parcel): DataEntity {
            return DataEntity(parcel)
        }

        override fun newArray(size: Int): Array<DataEntity?> {
            return arrayOfNulls(size)
        }
    }
}
