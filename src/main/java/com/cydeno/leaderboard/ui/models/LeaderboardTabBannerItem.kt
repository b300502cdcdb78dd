/*
 * Carries a banner image URL and deep link, usable as a Parcelable and with kotlinx serialization.
 */
package com.cydeno.leaderboard.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LeaderboardTabBannerItem(val imageUrl: String, @SerialName("deeplink")val deepLink: String) :
    Parcelable
