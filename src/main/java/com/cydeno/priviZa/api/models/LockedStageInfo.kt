/*
 * Holds a serializable title and a nullable icon string.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class LockedStageInfo(
    val title: String,
    val icon: String?
)
