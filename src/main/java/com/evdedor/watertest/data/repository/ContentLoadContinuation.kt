package com.evdedor.watertest.data.repository

/*
* (p: String, map: Map<String, Any?>): Any = waterService.getNewUserToken(p)
* */

class ContentLoadContinuation(private val repository: ProfileRepository){
    /**
     * Only p is passed to getNewUserToken; the map argument is never read.
     */
    suspend operator fun invoke(p: String, map: Map<String, Any?>): Any {
        return repository.waterService.getNewUserToken(p)
    }
}
