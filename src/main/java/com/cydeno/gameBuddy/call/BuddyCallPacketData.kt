/*
 * Serializable call packet carrying an integer type code, a message id, and an optional JSON
 * payload that defaults to null.
 */
package com.cydeno.gameBuddy.call

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class BuddyCallPacketData(
    val packetType: Int,
    val msgId : String,
    val data: JsonObject? = null
)
