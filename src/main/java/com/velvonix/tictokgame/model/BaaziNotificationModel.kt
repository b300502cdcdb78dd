package com.velvonix.tictokgame.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A Baazi game result notification (the "data" of the win/lose top popup): header, game and
 * title texts, the result (winStatus is the text "true" on a win), the amount won with its
 * currency, and the deep link opened on tap.
 */
@Serializable
data class BaaziNotificationModel(
    @SerialName("headerIcon") @SerializedName("headerIcon")
    val headerIcon: String? = null,
    @SerialName("gameIcon") @SerializedName("gameIcon")
    val gameIcon: String? = null,
    @SerialName("headerText") @SerializedName("headerText")
    val headerText: String? = null,
    @SerialName("titleText") @SerializedName("titleText")
    val titleText: String? = null,
    @SerialName("subTitle") @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerialName("winStatus") @SerializedName("winStatus")
    val winStatus: String? = null,
    @SerialName("amount") @SerializedName("amount")
    val amount: Double? = null,
    @SerialName("currency") @SerializedName("currency")
    val currency: String? = null,
    @SerialName("deepLink") @SerializedName("deepLink")
    val deepLink: String? = null,
    /** The lobby bell's unseen-notification count; null hides the badge. */
    @SerialName("unseen") @SerializedName("unseen")
    val unseen: Int? = null
)
