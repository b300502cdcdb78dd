/*
 * Serializable wrapper carrying a single challenge id, which may be null.
 */
package com.cydeno.gameBloc.model.unityrequest

import kotlinx.serialization.Serializable

@Serializable
data class GameChallengeId(
    val challengeId: String?
)
