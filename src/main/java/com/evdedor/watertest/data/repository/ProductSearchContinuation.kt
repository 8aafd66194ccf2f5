package com.evdedor.watertest.data.repository

/*
* (k: String, m: Map<String, Any?>): Any = api.editShopCartProductNum(k)
* */
class ProductSearchContinuation(private val repository: ProductRepository) {
    /**
     * Only k is forwarded to editShopCartProductNum; the map argument m is never read.
     */
    suspend operator fun invoke(k: String, m: Map<String, Any?>): Any {
        return repository.api.editShopCartProductNum(k)
    }
}
