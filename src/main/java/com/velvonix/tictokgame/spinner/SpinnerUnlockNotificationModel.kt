/*
 * Carries a spinner unlock notification's title, body, call-to-action label, deep link, image URL
 * and optional gradients, readable from JSON and passable as a Parcelable.
 */
package com.velvonix.tictokgame.spinner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only the two gradient strings are optional; kotlinx serialization sets them null when they are
 * absent.
 */
@Parcelize
@Serializable
data class SpinnerUnlockNotificationModel (
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("primaryCTA")
    val primaryCTA: String,
    @SerializedName("primaryDeepLink")
    val primaryDeepLink: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("bgGradient")
    val bgGradient: String? = null,
    @SerializedName("bgStrokeGradient")
    val bgStrokeGradient: String? = null
): Parcelable
