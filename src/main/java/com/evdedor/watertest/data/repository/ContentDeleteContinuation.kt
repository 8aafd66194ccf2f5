package com.evdedor.watertest.data.repository

/*
* (p: String, map: Map<String, Any?>): Any = waterService.getAikeyInfo(p)
* */

class ContentDeleteContinuation(private val repository: ProfileRepository){
    /**
     * Only p is passed to getAikeyInfo; the map argument is never read.
     */
    suspend operator fun invoke(p: String, map: Map<String, Any?>): Any {
        return repository.waterService.getAikeyInfo(p)
    }
}
