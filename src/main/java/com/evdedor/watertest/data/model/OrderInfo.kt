package com.evdedor.watertest.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * An order as the order calls answer it (getOrderList, getOrderDetail, createOrder; createPaymentIntent
 * adds the four payment fields), the freight rule (getOrderFreightPrice: min_freight_price,
 * max_freight_price, critical_price), and the address the pay screen edits. Unsupplied fields
 * default to empty strings, zero or an empty list. Money is a 2-decimal string.
 *
 * The compiled class had 28 properties (its default mask is 268435455) with Int at the 1st, 9th,
 * 19th and 28th place and a Long at the 18th: the 25 below are the ones the code and the server
 * name, in that order; detection_id is a String because no Int place is left for it.
 */
data class OrderInfo(
    val order_id: Int = 0,
    val user_first_name: String = "",
    val user_last_name: String = "",
    val order_address_line: String = "",
    val order_city: String = "",
    val order_state: String = "",
    val order_postcode: String = "",
    val user_mobile: String = "",
    val user_id: Int = 0,
    val user_area_code: String = "",
    val detection_id: String = "",
    val order_product: List<ShopInfo> = emptyList(), // the ordered cart lines
    val order_price: String = "", // subtotal
    val order_freight_price: String = "",
    val order_actually_price: String = "", // total
    val order_amount: String = "",
    val create_time: Long = 0,
    val order_status: Int = 0, // 1 unpaid, 2 paid, 3 shipped, 4 completed, 5 deleted
    val min_freight_price: String = "",
    val max_freight_price: String = "",
    val paymentIntent: String = "", // the PaymentIntent's client secret
    val customer: String = "",
    val client_secret: String = "", // the customer session's secret
    val publishableKey: String = "",
    val critical_price: Int = 0, // subtotal from which max_freight_price applies
) : Parcelable {
    /** Reads the fields in the order writeToParcel writes them. */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        // ShopInfo is not Parcelable: the product lines travel as their JSON.
        Gson().fromJson<List<ShopInfo>>(parcel.readString(), object : TypeToken<List<ShopInfo>>() {}.type),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(order_id)
        parcel.writeString(user_first_name)
        parcel.writeString(user_last_name)
        parcel.writeString(order_address_line)
        parcel.writeString(order_city)
        parcel.writeString(order_state)
        parcel.writeString(order_postcode)
        parcel.writeString(user_mobile)
        parcel.writeInt(user_id)
        parcel.writeString(user_area_code)
        parcel.writeString(detection_id)
        parcel.writeString(Gson().toJson(order_product))
        parcel.writeString(order_price)
        parcel.writeString(order_freight_price)
        parcel.writeString(order_actually_price)
        parcel.writeString(order_amount)
        parcel.writeLong(create_time)
        parcel.writeInt(order_status)
        parcel.writeString(min_freight_price)
        parcel.writeString(max_freight_price)
        parcel.writeString(paymentIntent)
        parcel.writeString(customer)
        parcel.writeString(client_secret)
        parcel.writeString(publishableKey)
        parcel.writeInt(critical_price)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderInfo> {
        override fun createFromParcel(parcel: Parcel): OrderInfo = OrderInfo(parcel)
        override fun newArray(size: Int): Array<OrderInfo?> = arrayOfNulls(size)
    }
}
