/*
 * Serializable pair of Long delays, inside and outside a game, each defaulting to zero.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
data class InternetStripDelayModel(
    val insideGame: Long = 0,
    val outsideGame: Long = 0
)
