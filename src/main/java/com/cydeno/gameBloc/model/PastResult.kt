/*
 * Pairs a challenge ID with its match status, which MatchStatusSerializer converts to and from the
 * serialized form.
 */
package com.cydeno.gameBloc.model

import com.cydeno.corelib.engine.models.MatchStatus
import com.cydeno.corelib.engine.models.MatchStatusSerializer
import kotlinx.serialization.Serializable

@Serializable
data class PastResult(val challengeId: String, @Serializable(with = MatchStatusSerializer::class) val status: MatchStatus)
