/*
 * Adapts ProductRepository to the same suspend function type, passing param to
 * api.getProductDetail and leaving opts unused.
 */
package com.evdedor.watertest.data.repository

class WaterRepoSuspendK(val repository: ProductRepository) : suspend (String, Map<String, String>) -> Any {
    override suspend operator fun invoke(param: String, opts: Map<String, String>): Any {
        return repository.api.getProductDetail(param)
    }
}
