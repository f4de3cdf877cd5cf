/*
 * Parcelable goods entry with nullable amount text, goods id and name. writeToParcel writes the
 * three fields in order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.gc.pxgo.shortvideo.model

import android.os.Parcel
import android.os.Parcelable

data class Material(
    val amount: String? = "",
    val goodsId: Int? = 0,
    val name: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        amount = parcel.readString(),
        goodsId = parcel.readValue(Int::class.java.classLoader) as? Int,
        name = parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        // writeValue stores a type tag, so a null goodsId survives the round trip; the
        // constructor's as? Int turns anything else into null.
        parcel.writeValue(goodsId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Material> {
        override fun createFromParcel(parcel: Parcel): Material {
            return Material(parcel)
        }

        override fun newArray(size: Int): Array<Material?> {
            return arrayOfNulls(size)
        }
    }
}
