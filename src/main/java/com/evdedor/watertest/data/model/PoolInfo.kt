/*
 * Carries one pool record through Android's Parcel mechanism so it can pass between components.
 * writeToParcel flattens every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The three list fields are written as a count
 * followed by each element's own fields. The same type also holds detection options and reports,
 * so a record can nest further records inside it.
 */
package com.evdedor.watertest.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Pool, sanitizer, surface, option and report fields share one class, and every field has a
 * default so callers can fill only the ones they use.
 */
data class PoolInfo(
    val pool_surface_image: String = "",
    val pool_surface_name: String = "",
    val pool_sanitizer_name: String = "",
    val pool_sanitizer_image: String = "",
    val pool_sanitizer_id: Int = 0,
    val pool_surface_id: Int = 0,
    val pool_id: Int = 0,
    val pool_address_line: String = "",
    val pool_city: String = "",
    val pool_state: String = "",
    val pool_postcode: String = "",
    val pool_type: String = "",
    val pool_volume: String = "",
    val pool_default: Int = 0,
    val detection_pool_type: Int = 0,
    val create_time: Long = 0,
    val detection_options: List<PoolInfo> = emptyList(),
    val detection_reports: List<PoolInfo> = emptyList(),
    val pool_issalt: Int = 0,
    val option_value:String = "",
    val detection_id:Int=0,
    val addDetectionRequestList: List<RequestPoolOption> = emptyList(),
    val option_name_short:String = "",
    val option_name_en:String = "",
    val option_unit:String = "",
    val option_id:Int = 0,
    val option_input:String = "",
    val report_content:String = "",
    val option_status:Int = 0,
    val option_value_min:String = "",
    val option_value_max:String = "",
    val pool_isuse_product:Int = 0,
) : Parcelable {
    /**
     * Values are read in exactly the order writeToParcel writes them, so any new field must be
     * added at the same position in both. The !! calls cannot fail on data from writeToParcel,
     * because every String property is non-nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        // list elements are written without a type header, so they are read back through the creator
        mutableListOf<PoolInfo>().apply {
            // The size read here is the count written just before the elements; a count of zero
            // gives an empty list. For example, two options are read as the number 2 followed by
            // two complete PoolInfo records.
            val size = parcel.readInt()
            repeat(size) { add(CREATOR.createFromParcel(parcel)) }
        }, // detection_options
        mutableListOf<PoolInfo>().apply {
            val size = parcel.readInt()
            // Each report is itself a full PoolInfo, so reading recurses through its own lists
            // until it reaches empty ones.
            repeat(size) { add(CREATOR.createFromParcel(parcel)) }
        },// detection_reports
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<RequestPoolOption>().apply {
            val size = parcel.readInt()
            // This only works if RequestPoolOption reads its fields in the same order its own
            // writeToParcel writes them.
            repeat(size) { add(RequestPoolOption.CREATOR.createFromParcel(parcel)) }
        }, // addDetectionRequestList
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!, // option_unit
        parcel.readInt(), // option_id
        parcel.readString()!!, // option_input
        parcel.readString()!!, // report_content
        parcel.readInt(), // option_status
        parcel.readString()!!, // option_value_min
        parcel.readString()!!, // option_value_max
        parcel.readInt()  // pool_isuse_product
    ) {
    }


    /**
     * Fields are written in the order the Parcel constructor reads them; the two methods must be
     * kept in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pool_surface_image)
        parcel.writeString(pool_surface_name)
        parcel.writeString(pool_sanitizer_name)
        parcel.writeString(pool_sanitizer_image)
        parcel.writeInt(pool_sanitizer_id)
        parcel.writeInt(pool_surface_id)
        parcel.writeInt(pool_id)
        parcel.writeString(pool_address_line)
        parcel.writeString(pool_city)
        parcel.writeString(pool_state)
        parcel.writeString(pool_postcode)
        parcel.writeString(pool_type)
        parcel.writeString(pool_volume)
        parcel.writeInt(pool_default)
        parcel.writeInt(detection_pool_type)
        parcel.writeLong(create_time)
        // The count comes first so the reader knows how many nested records follow, since each
        // element's fields are written with no type marker.
        parcel.writeInt(detection_options.size)
        for (i in detection_options) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(detection_reports.size)
        for (i in detection_reports) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(pool_issalt)
        parcel.writeString(option_value)
        parcel.writeInt(detection_id)
        // The same count-then-fields layout as above, using RequestPoolOption's own writeToParcel
        // for each element.
        parcel.writeInt(addDetectionRequestList.size)
        for (i in addDetectionRequestList) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeString(option_name_short)
        parcel.writeString(option_name_en)
        parcel.writeString(option_unit)
        parcel.writeInt(option_id)
        parcel.writeString(option_input)
        parcel.writeString(report_content)
        parcel.writeInt(option_status)
        parcel.writeString(option_value_min)
        parcel.writeString(option_value_max)
        parcel.writeInt(pool_isuse_product)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PoolInfo> {
        override fun createFromParcel(parcel: Parcel): PoolInfo = PoolInfo(parcel)
        /**
         * Returns an array of nulls of the requested size, as the Creator contract requires.
         */
        override fun newArray(size: Int): Array<PoolInfo?> = arrayOfNulls(size)
    }
}
