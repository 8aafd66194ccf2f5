package com.evdedor.watertest.base

import com.evdedor.watertest.data.model.PoolInfo

/**
 * A test deleted from its report (DeletePoolFinisher), posted on the EventBus: the Water Test tab
 * drops the test whose detection_id [pool] has (null when the report had not loaded).
 */
data class PoolDeletedEvent(
    val pool: PoolInfo?,
) : Event()
