/*
 * Pairs a version string with a link string, decoded with kotlinx.serialization.
 */
package com.cydeno.authentication.ui.model

import kotlinx.serialization.Serializable

@Serializable
data class UnityClientInfo(
    val currentVersion: String,
    val cloudFrontLink: String
)
