/*
 * Holds three auth strings and a bonus amount, each mapped to the same snake_case JSON key for
 * both Gson and kotlinx serialization.
 */
package com.velvonix.tictokgame.ui.notificationCenter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default and is mutable, so an empty instance can be created and filled later;
 * usableBonus starts at 0.0.
 */
@KotlinXMigrationFeature(names = ["NotificationActivityCenter"])
@Serializable
@Parcelize
data class NotificationActivityRequestModel(
    @SerializedName("auth_tt") @SerialName("auth_tt") var authTT: String? = null,
    @SerializedName("auth_contest") @SerialName("auth_contest") var authContest: String? = null,
    @SerializedName("auth_fantasy") @SerialName("auth_fantasy") var authFantasy: String? = null,
    @SerializedName("usable_bonus") @SerialName("usable_bonus") var usableBonus: Double = 0.0
) : Parcelable
