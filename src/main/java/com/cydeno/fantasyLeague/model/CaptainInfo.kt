/*
 * Describes the captain and vice-captain display settings and multipliers, usable both as a
 * kotlinx.serialization payload and as an Android Parcelable passed between components.
 */
package com.cydeno.fantasyleague.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing fields and an empty instance is
 * constructible.
 */
@Serializable
@Parcelize
data class CaptainInfo(
    val captainImageUrl: String = "",
    val viceCaptainImageUrl: String = "",
    val captainMultiplier: Double = 2.0,
    val viceCaptainMultiplier: Double = 1.5,
    val captainTextColor: String = "",
    val viceCaptainTextColor: String = "",
    val captainBackgroundColor: String = "",
    val viceCaptainBackgroundColor: String = "",
    val captainName: String = "",
    val viceCaptainName: String = ""
) : Parcelable
