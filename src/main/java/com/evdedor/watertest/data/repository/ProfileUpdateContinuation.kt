package com.evdedor.watertest.data.repository

/*
* (p: String, m: Map<String, Any?>): Any = pageService.getPoolDetectionDetail(p)
* */

class ProfileUpdateContinuation(private val repository: PageRepository2) {
    /**
     * Only p is passed to getPoolDetectionDetail; the map argument is never read.
     */
    suspend operator fun invoke(p: String, map: Map<String, Any?>): Any {
        return repository.pageService.getPoolDetectionDetail(p)
    }
}
