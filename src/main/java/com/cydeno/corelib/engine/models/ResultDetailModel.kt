/*
 * Holds one challenge's result as a kotlinx-serializable value: its match status, streak title and
 * subtitle, winnings and a pending time.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.corelib.models.AmountSerializer
import kotlinx.serialization.Serializable

/**
 * When decoding, only challengeId and status must be present, since every other field has a
 * default; status and winnings are read and written through their own serializers instead of the
 * built-in ones.
 */
@Serializable
data class ResultDetailModel(
    val challengeId: String,
    @Serializable(with = MatchStatusSerializer::class)
    val status: MatchStatus,
    val streakTitle: String = "",
    val streakSubtitle: String = "",
    @Serializable(with = AmountSerializer::class)
    val winnings: Double = 0.0,
    val pendingTime: Long =0
)
