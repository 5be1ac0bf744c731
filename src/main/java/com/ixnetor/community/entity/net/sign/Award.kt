/*
 * Carries an icon, a count, a prop and a type code between Android components by flattening them
 * into a Parcel, which the CREATOR companion turns back into an Award.
 */
package com.ixnetor.community.entity.net.sign

import android.os.Parcel
import android.os.Parcelable

data class Award(
        val icon: String?,
        val num: Int,
        val prop: String?,
        val type: Int
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; swapping any two would give values
     * to the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeInt(num)
        parcel.writeString(prop)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Award> {
        override fun createFromParcel(parcel: Parcel): Award {
            return Award(parcel)
        }

        override fun newArray(size: Int): Array<Award?> {
            return arrayOfNulls(size)
        }
    }
}
