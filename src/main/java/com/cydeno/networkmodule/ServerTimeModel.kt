/*
 * Wraps one server time value as a serializable Long.
 */
package com.cydeno.networkmodule

import kotlinx.serialization.Serializable

@Serializable
data class ServerTimeModel(
        val time: Long
)
