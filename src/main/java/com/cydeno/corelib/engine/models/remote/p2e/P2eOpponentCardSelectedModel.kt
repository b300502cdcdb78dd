/*
 * Serializable P2eBasePacket subtype that carries only the time left in the round.
 */
package com.cydeno.corelib.engine.models.remote.p2e

import kotlinx.serialization.Serializable

@Serializable
data class P2eOpponentCardSelectedModel(
    val roundTimeLeft: Long
) : P2eBasePacket()
