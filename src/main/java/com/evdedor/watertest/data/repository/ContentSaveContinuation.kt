package com.evdedor.watertest.data.repository

/*
* (p: String, map: Map<String, Any?>): Any =  waterService.getUserInfo(p)
* */

class ContentSaveContinuation(private val repository: ProfileRepository){
    /**
     * Only p is passed to getUserInfo; the map argument is never read.
     */
    suspend operator fun invoke(p: String, map: Map<String, Any?>): Any {
        return repository.waterService.getUserInfo(p)
    }
}
