/*
 * Pairs a text message with a Long showTime value.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class InfoData(
    val text: String,
    val showTime: Long,
)
