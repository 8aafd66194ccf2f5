/*
 * Parcelable eligibility holding an ordered list of card brands. Equality, hashing and text all
 * come from that list alone. Writing emits each brand's name through a size-and-iterator helper,
 * and reading is left to ParcelCreators(11).
 */
package eligibility

import android.os.Parcel
import android.os.Parcelable
import model.CardBrand
import unnamed.ParcelCreators
import unnamed.ParcelAndBuilderUtils

/**
 * Eligibility carrying the preferred card networks.
 */
internal class EligibleNetworks(val preferredNetworks: List<CardBrand>) : Eligibility {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EligibleNetworks) {
            return false
        }
        // List equality depends on order, so the same brands in a different order are not equal.
        return preferredNetworks == other.preferredNetworks
    }

    override fun hashCode(): Int = preferredNetworks.hashCode()

    override fun toString(): String = "Eligible(preferredNetworks=$preferredNetworks)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelAndBuilderUtils.writeSizeAndIterator(preferredNetworks, dest).forEach {
            dest.writeString((it as CardBrand).name)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<EligibleNetworks> =
            ParcelCreators(11) as Parcelable.Creator<EligibleNetworks>
    }

}
