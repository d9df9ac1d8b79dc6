/*
 * Holds one address record with all-nullable fields and makes it Parcelable so it can travel
 * through Android Parcels. The parcel constructor reads fields in exactly the order writeToParcel
 * writes them. CREATOR rebuilds instances through that constructor.
 */
package com.bralazo.requires.base

import android.os.Parcel
import android.os.Parcelable

data class AddressBeanItem(
    val address: String?,
    val city: String?,
    val createTime: String?,
    val defau1t: Int?,
    val district: String?,
    val id: Int?,
    val name: String?,
    val phone: String?,
    val state: String?,
    val updateTime: String?,
    val userId: Int?,
    val zipCode: String?
) : Parcelable {
    /**
     * Reads must match writeToParcel field for field. Nullable Ints return through readValue with
     * as? Int, so a written null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(createTime)
        // writeValue, not writeInt, lets a null Int be told apart from zero. The same holds for id
        // and userId.
        parcel.writeValue(defau1t)
        parcel.writeString(district)
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(state)
        parcel.writeString(updateTime)
        parcel.writeValue(userId)
        parcel.writeString(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up a static field named CREATOR to rebuild instances and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<AddressBeanItem> {
        override fun createFromParcel(parcel: Parcel): AddressBeanItem {
            return AddressBeanItem(parcel)
        }

        override fun newArray(size: Int): Array<AddressBeanItem?> {
            return arrayOfNulls(size)
        }
    }
}
