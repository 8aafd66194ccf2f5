/*
 * Models a product record in which every field has a default of an empty string, zero or an empty
 * list, so a partly filled instance is still valid.
 */
package com.evdedor.watertest.data.model

/**
 * product_specs_list and product_list both hold further ShopInfo values, so a single type can nest
 * whole lists of itself.
 */
data class ShopInfo(
    val product_name: String = "",
    val product_id: Int = 0,
    val product_cover: String = "",
    val product_specs: String = "",
    val product_price: String = "",
    val product_type_id: Int = 0,
    val product_type_name: String = "",
    val product_specs_list: List<ShopInfo> = emptyList(),
    val product_details: String = "",
    val product_num: Int = 0,
    val product_specs_id: Int = 0,
    val product_detection_intro: String = "",
    val product_list: List<ShopInfo> = emptyList(),
    val shop_cart_id: Int = 0,
    val status: Int = 0,
    val product_element: String = ""
)
