package com.evdedor.watertest.data.repository

/*
* (condition: String, map: Map<String, Any?>): Any = api.setOrderStatus(condition)
* */
class PageFetchContinuation(private val repository: PageRepository) {
    /**
     * Only condition reaches setOrderStatus; the map argument is never read.
     */
    suspend operator fun invoke(condition: String, map: Map<String, Any?>): Any {
        return repository.api.setOrderStatus(condition)
    }
}
