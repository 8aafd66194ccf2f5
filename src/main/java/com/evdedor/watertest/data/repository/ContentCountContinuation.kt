package com.evdedor.watertest.data.repository

/*
* (p: String, map: Map<String, Any?>): Any = waterService.destroyAccount(p)
* */

class ContentCountContinuation(private val repository: ProfileRepository){
    /**
     * Only p is passed to destroyAccount; the map argument is never read.
     */
    suspend operator fun invoke(p: String, map: Map<String, Any?>): Any {
        return repository.waterService.destroyAccount(p)
    }
}
