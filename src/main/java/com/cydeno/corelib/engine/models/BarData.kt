/*
 * Serializable bar description that pairs an icon string and text with a BarType.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

@Serializable
data class BarData(
    val icon: String,
    val text: String,
    val type: BarType
)
