/*
 * Extends BaseBean with a list of Awardinfo entries, a day count, a notice image string and a time
 * string, all carried through a Parcel with the list written first.
 */
package com.ixnetor.community.entity.net.sign

import android.os.Parcel
import android.os.Parcelable
import com.ixnetor.common.base.BaseBean

data class NewStarSignBean(
        val awardinfo: List<Awardinfo>?,
        val days: Int,
        val noticeimg: String?,
        val time: String?
) : BaseBean(), Parcelable {
    /**
     * createTypedArrayList returns null when writeTypedList was given a null list, so awardinfo
     * comes back as null rather than as an empty list.
     */
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(Awardinfo),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(awardinfo)
        parcel.writeInt(days)
        parcel.writeString(noticeimg)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewStarSignBean> {
        override fun createFromParcel(parcel: Parcel): NewStarSignBean {
            return NewStarSignBean(parcel)
        }

        override fun newArray(size: Int): Array<NewStarSignBean?> {
            return arrayOfNulls(size)
        }
    }
}
