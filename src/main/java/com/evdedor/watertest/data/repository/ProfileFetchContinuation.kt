package com.evdedor.watertest.data.repository

/*
* (p: String, m: Map<String, Any?>): Any = pageService.getGCPoolDetectionDetail(p)
* */

class ProfileFetchContinuation(private val repository: PageRepository2) {
    /**
     * Only p is passed to getGCPoolDetectionDetail; the map argument is never read.
     */
    suspend operator fun invoke(p: String, map: Map<String, Any?>): Any {
        return repository.pageService.getGCPoolDetectionDetail(p)
    }
}
