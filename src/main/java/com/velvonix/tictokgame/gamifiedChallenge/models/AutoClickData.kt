/*
 * Carries optional auto-click timing and switch, a deep link, a required type code and a raw JSON
 * payload, for both Parcel transfer and kotlinx serialization.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only type has no default, so decoding JSON that lacks it throws; apiData is written as a raw
 * Parcel value.
 */
@Parcelize
@Serializable
data class AutoClickData(
    val autoClickMs: Long? = null,
    val autoClickEnabled: Boolean? = null,
    val deepLink: String? = null,
    val type: Int,
    val apiData: @RawValue JsonObject? = null
) : Parcelable
