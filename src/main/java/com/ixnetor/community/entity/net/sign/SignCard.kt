/*
 * Combines a list of DataEntity items with the signed and totalday integers, inherits BaseBean,
 * and parcels itself so that each nested item is flattened by DataEntity's own writeToParcel.
 */
package com.ixnetor.community.entity.net.sign

import android.os.Parcel
import android.os.Parcelable
import com.ixnetor.common.base.BaseBean

data class SignCard(
        val list: List<DataEntity>?,
        val signed: Int,
        val totalday: Int
) : BaseBean(), Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(DataEntity),
            parcel.readInt(),
            parcel.readInt()) {
    }

    /**
     * The list goes first as a length-prefixed block, so the two ints can only be read after
     * createTypedArrayList has consumed it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(list)
        parcel.writeInt(signed)
        parcel.writeInt(totalday)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignCard> {
        override fun createFromParcel(parcel: Parcel): SignCard {
            return SignCard(parcel)
        }

        override fun newArray(size: Int): Array<SignCard?> {
            return arrayOfNulls(size)
        }
    }
}
