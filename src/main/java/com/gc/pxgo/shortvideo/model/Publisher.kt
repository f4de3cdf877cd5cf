/*
 * Parcelable publisher profile: avatar URL, member id, level, nickname and an untyped memberType.
 * writeToParcel writes the first four fields in declaration order, and the Parcel constructor,
 * called from CREATOR.createFromParcel, reads them in that order.
 */
package com.gc.pxgo.shortvideo.model

import android.os.Parcel
import android.os.Parcelable

data class Publisher(
    val memberAvatarUrl: String? = "",
    val memberId: Int? = 0,
    val memberLevel: String? = "",
    val memberNick: String? = "",
    val memberType: Any? = Any()
) : Parcelable {
    // memberType is not written to the parcel, so reading one back always fails
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        TODO("memberType")
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberAvatarUrl)
        // writeValue records a type tag, so a null memberId reads back as null.
        parcel.writeValue(memberId)
        parcel.writeString(memberLevel)
        parcel.writeString(memberNick)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Publisher> {
        override fun createFromParcel(parcel: Parcel): Publisher {
            return Publisher(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Publisher?> {
            return arrayOfNulls(size)
        }
    }
}
