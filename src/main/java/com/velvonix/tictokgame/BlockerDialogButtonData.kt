package com.velvonix.tictokgame

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One button of a blocker dialog: its text, whether it is the primary one, the action type, the
 * deep link it opens and the analytics event sent on click.
 */
@Serializable
@Parcelize
data class BlockerDialogButtonData(
    @SerializedName("isPrimary") val isPrimary: Boolean = false,
    @SerializedName("text") val text: String = "",
    @SerializedName("type") val type: Int = 0,
    @SerializedName("deeplink") val deeplink: String? = null,
    @SerializedName("analyticEvent") val analyticEvent: AnalyticEvent? = null
) : Parcelable
