package com.cydeno.corelib.engine.models.teambaazi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * userIds uses JSON key cydenoIds, so renaming the property keeps that key.
 */
@Serializable
data class Teams(
    val teamId: Int,
    @SerialName("cydenoIds") val userIds: List<String>,
)
