package com.evdedor.watertest.data.repository

/*
* (p: String, m: Map<String, Any?>): Any = pageService.getPoolList(p)
* */

class ProfileCountContinuation(private val repository: PageRepository2) {
    /**
     * Only p is passed to getPoolList; the map argument is never read.
     */
    suspend operator fun invoke(p: String, map: Map<String, Any?>): Any {
        return repository.pageService.getPoolList(p)
    }
}
