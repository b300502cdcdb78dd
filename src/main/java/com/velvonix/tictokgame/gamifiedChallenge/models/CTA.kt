/*
 * Describes one call to action with required label text, plus an optional deep link, integer type
 * and JSON payload.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonObject

@Serializable
@Parcelize
data class CTA(
    val text: String,
    val deepLink: String? = null,
    val type: Int? = null,
    @JsonNames("apiData", "metadata")
    val apiData: @RawValue JsonObject? = null
): Parcelable
