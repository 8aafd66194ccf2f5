package com.evdedor.watertest.data.repository

import app.api.ShopApi
import app.network.NetworkModule
import com.evdedor.watertest.base.BaseActivity
import com.evdedor.watertest.base.BaseRepository
import java.util.HashMap

class ProductRepository(activity: BaseActivity) : BaseRepository(activity) {
    val api = NetworkModule.createRetrofit(activity).create(ShopApi::class.java)
    /**
     * Page 2 with type 0 and an empty keyword sends just page=2 and page_size=20.
     */
    suspend fun fetchProducts(page: Int, productTypeId: Int, keyword: String): Any {
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["page_size"] = 20.toString()
        // A type id of zero or below means no type filter, so the key is left out.
        if (productTypeId > 0) map["product_type_id"] = productTypeId.toString()
        // An empty keyword is left out rather than sent blank.
        if (keyword.isNotEmpty()) map["keywords"] = keyword
        return executeWithCurrentUser(this, this, map,  productListCall())
    }
}
