/*
 * Serializable button action: an integer type plus an optional deeplink, null by default.
 */
package com.cydeno.networkmodule

import kotlinx.serialization.Serializable

@Serializable
data class ButtonActionType(
    val type: Int,
    val deeplink: String? = null
)
