package com.evdedor.watertest.data.repository

/*
* (p: String, map: Map<String, Any?>): Any = waterService.getAreaCode(p)
* */

class ContentFetchContinuation(private val repository: ProfileRepository){
    /**
     * Only p is passed to getAreaCode; the map argument is never read.
     */
    suspend operator fun invoke(p: String, map: Map<String, Any?>): Any {
        return repository.waterService.getAreaCode(p)
    }
}
