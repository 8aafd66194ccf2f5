/*
 * Adapts ProfileRepository to a suspend function type: each call sends param to
 * waterService.editUserInfo and ignores opts.
 */
package com.evdedor.watertest.data.repository

class WaterRepoSuspendD(val repository: ProfileRepository) : suspend (String, Map<String, String>) -> Any {
    override suspend operator fun invoke(param: String, opts: Map<String, String>): Any {
        return repository.waterService.editUserInfo(param)
    }
}
