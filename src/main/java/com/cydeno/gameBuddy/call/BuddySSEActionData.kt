/*
 * Serializable packet pairing an integer type with an optional JSON payload, null by default.
 */
package com.cydeno.gameBuddy.call

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class BuddySSEActionData(val packetType: Int, val data: JsonObject? = null)
