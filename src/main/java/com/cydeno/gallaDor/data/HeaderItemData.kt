/*
 * Serializable holder for an optional message count, null when absent.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.Serializable

@Serializable
data class HeaderItemData(
    val msgCount: Int? = null
)
