/*
 * Singleton eligibility with no data: writing puts only the int 1 into the parcel, and
 * ParcelCreators(12) supplies the creator.
 */
package eligibility

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreators

internal object EmptyEligibility : Eligibility {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyEligibility> =
        ParcelCreators(12) as Parcelable.Creator<EmptyEligibility>
}
