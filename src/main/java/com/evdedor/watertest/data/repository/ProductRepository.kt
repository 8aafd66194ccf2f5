package com.evdedor.watertest.data.repository

import app.api.ShopApi
import app.network.NetworkModule
import com.evdedor.watertest.base.BaseActivity
import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.base.Result
import java.util.HashMap

class ProductRepository(activity: BaseActivity) : BaseRepository(activity) {
    val api = NetworkModule.createRetrofit(activity).create(ShopApi::class.java)
    /**
     * Page 2 with type 0 and an empty keyword sends just page=2 and page_size=20.
     */
    suspend fun fetchProducts(page: Int, productTypeId: Int, keyword: String): Result {
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["page_size"] = 20.toString()
        // A type id of zero or below means no type filter, so the key is left out.
        if (productTypeId > 0) map["product_type_id"] = productTypeId.toString()
        // An empty keyword is left out rather than sent blank.
        if (keyword.isNotEmpty()) map["keywords"] = keyword
        return executeWithCurrentUser(this, this, map,  productListCall())
    }

    /** 购物车列表 (getUserShopCartInfo): groups of lines, one per test the one-click lines came from, then the rest. */
    suspend fun fetchCartList(): Result = executeWithCurrentUser(this, this, apiCall = shopCartInfoCall())

    /** 添加购物车: product_id, product_specs_id, product_num. */
    suspend fun addToCart(params: Map<String, String>): Result = executeWithCurrentUser(this, this, params, addShopCartCall())

    /** 修改购物车数量: shop_cart_id, product_num. */
    suspend fun updateCartItemReq(params: Map<String, String>): Result =
        executeWithCurrentUser(this, this, params, ProductSearchContinuation(this)::invoke)

    /** 删除购物车商品: shop_cart_id. */
    suspend fun fetchShopCart(params: Map<String, String>): Result = executeWithCurrentUser(this, this, params, deleteShopCartProductCall())

    /** 清空一键购商品: no params. */
    suspend fun fetchCartSummary(): Result = executeWithCurrentUser(this, this, apiCall = clearShopCartOneClickCall())

    /** 一键购: a test's recommended products into the cart (detection_id). */
    suspend fun fetchDetection(params: Map<String, String>): Result = executeWithCurrentUser(this, this, params, addShopCartOneClickCall())
}
