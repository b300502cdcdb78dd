/*
 * Holds one call-to-action's title, optional sub text and data, an integer type, a primary flag
 * and an optional reconfirmation dialog, read from JSON by Gson or kotlinx serialization.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Being both Parcelable and java.io.Serializable lets instances travel in Android intents or
 * bundles; title, type and isPrimary have no defaults, so kotlinx rejects JSON lacking them.
 */
@Serializable
@Parcelize
data class CtaDetail(
    @SerializedName("title")
    val title: String,
    @SerializedName("subText")
    val subText: String? = null,
    @SerializedName("data")
    val data: String? = null,
    @SerializedName("type")
    val type: Int,
    @SerializedName("isPrimary")
    val isPrimary: Boolean,
    @SerializedName("reconfirmationDialog")
    val reconfirmationDialog: WithdrawalInfo? = null
) : java.io.Serializable, Parcelable
