package com.evdedor.watertest.base

/**
 * A click action (CommonClick's action); the override replaces the generated toString with the key only.
 */
data class SelectQuery(val key: String) {
    override fun toString(): String = "SELECT(key=$key)"
}
