/*
 * Holds another player's score by cydenoId, with a default of 0 and optional, mutable sh and nonce
 * strings.
 */
package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.Serializable

@Serializable
data class OtherPlayerScore(
    val cydenoId: String,
    val score: Int = 0,
    var sh: String? = null,
    var nonce: String? = null
)
