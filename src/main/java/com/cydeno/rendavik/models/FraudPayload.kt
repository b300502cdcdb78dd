package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

/**
 * Sent back to the bot when the user reports a player: who was reported.
 */
@Serializable
data class FraudPayload(
    val reportedUserDetail: ReportedUserDetail
)
