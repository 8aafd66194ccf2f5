/*
 * Holds one message's fields; every field has a default, so it can be built without arguments.
 */
package com.evdedor.watertest.data.model

data class MsgInfo(
	val message_title: String = "",
	val message_type: Int = 1,
	val message_content: String = "",
	val message_status: Int = 1,
	val create_time: Long = 0L,
	val message_id: Int = 0,
	val read_status: Int = 0
	)
