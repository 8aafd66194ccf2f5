/*
 * Stores an integer id and a string value, and writes them to an Android Parcel and reads them
 * back. writeToParcel and the Parcel constructor must handle the two fields in the same order.
 */
package com.evdedor.watertest.data.model

import android.os.Parcel
import android.os.Parcelable

data class RequestPoolOption(
    val option_id: Int = 0,
    val option_value: String = "",
) : Parcelable {
    /**
     * Reads the int and then the string, matching writeToParcel's order; the !! throws if the
     * parcel holds a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(option_id)
        dest.writeString(option_value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestPoolOption> {
        override fun createFromParcel(parcel: Parcel): RequestPoolOption {
            return RequestPoolOption(parcel)
        }

        override fun newArray(size: Int): Array<RequestPoolOption?> {
            return arrayOfNulls(size)
        }
    }
}
