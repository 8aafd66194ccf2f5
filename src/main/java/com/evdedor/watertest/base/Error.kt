/*
 * Result subclass carrying a message, which PagingViewModel republishes and logs via AppHolder.
 */
package com.evdedor.watertest.base

data class Error(
    val message: String,

    ):Result()
