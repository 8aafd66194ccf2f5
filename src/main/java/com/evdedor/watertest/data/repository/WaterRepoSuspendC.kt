/*
 * Wraps PageRepository2 as a suspend function; each call passes param to
 * pageService.getPoolSurfaceList and leaves opts unused.
 */
package com.evdedor.watertest.data.repository

class WaterRepoSuspendC(val repository: PageRepository2) : suspend (String, Map<String, String>) -> Any {
    override suspend operator fun invoke(param: String, opts: Map<String, String>): Any {
        return repository.pageService.getPoolSurfaceList(param)
    }
}
