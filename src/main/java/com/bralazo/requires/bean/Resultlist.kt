/*
 * Holds a user's avatar, nickname and uid, and makes them Parcelable so the object can be written
 * into and rebuilt from a Parcel.
 */
package com.bralazo.requires.bean

import android.os.Parcel
import android.os.Parcelable

data class Resultlist(
    val avatar: String,
    val nickName: String,
    val uid: String
) :Parcelable{
    /**
     * Reads the strings back in the order writeToParcel wrote them (avatar, nickName, uid); each
     * !! throws if a null string was read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(nickName)
        parcel.writeString(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * As CREATOR, this companion is what Android uses to rebuild instances and to create typed
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<Resultlist> {
        override fun createFromParcel(parcel: Parcel): Resultlist {
            return Resultlist(parcel)
        }

        override fun newArray(size: Int): Array<Resultlist?> {
            return arrayOfNulls(size)
        }
    }
}
