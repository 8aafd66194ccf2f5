package com.evdedor.watertest.data.repository

/*
* (k: String, m: Map<String, Any?>): Any = api.createPaymentIntent(k)
* */
class PageLoadContinuation(private val repository: PageRepository) {
    /**
     * Only k reaches createPaymentIntent; the map argument m is never read.
     */
    suspend operator fun invoke(k: String, m: Map<String, Any?>): Any {
        return repository.api.createPaymentIntent(k)
    }
}
