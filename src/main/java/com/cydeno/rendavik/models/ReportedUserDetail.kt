/*
 * Serializable record pairing a numeric userId and userName with a challengeId string.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class ReportedUserDetail(
    val userId: Int,
    val userName: String,
    val challengeId: String
)
