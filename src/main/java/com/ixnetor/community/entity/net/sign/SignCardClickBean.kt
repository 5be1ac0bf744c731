/*
 * Wraps a list of Award items and a totalday count on top of BaseBean, and copies both through a
 * Parcel in list-then-int order.
 */
package com.ixnetor.community.entity.net.sign

import android.os.Parcel
import android.os.Parcelable
import com.ixnetor.common.base.BaseBean

data class SignCardClickBean(
        val award: List<Award>?,
        val totalday: Int
) : BaseBean(), Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(Award),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null award list is recorded as null, so the reader gets null back and not an empty
        // list.
        parcel.writeTypedList(award)
        parcel.writeInt(totalday)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignCardClickBean> {
        override fun createFromParcel(parcel: Parcel): SignCardClickBean {
            return SignCardClickBean(parcel)
        }

        override fun newArray(size: Int): Array<SignCardClickBean?> {
            return arrayOfNulls(size)
        }
    }
}
