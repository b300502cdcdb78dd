/*
 * Describes a daily check-in entry: icons for the active, inactive and locked states, a
 * placeholder icon string, an integer status and optional lock dialog data.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import com.velvonix.tictokgame.spinner.LockDialog

import kotlinx.serialization.Serializable

@Serializable
@KotlinXMigrationFeature(
    names = ["Home"]
)
/**
 * Every field defaults to null, so kotlinx decoding still succeeds when the JSON leaves out any
 * key.
 */
data class DailyCheckInModel(
    @SerializedName("icon")
    val icon: BackgroundAsset? = null,
    @SerializedName("inactiveIcon")
    val inactiveIcon: BackgroundAsset? = null,
    @SerializedName("lockedIcon")
    val lockedIcon: BackgroundAsset? = null,
    @SerializedName("placeholderIcon")
    val placeholderIcon: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("dialogData")
    val dialogData: LockDialog? = null,
    ) : java.io.Serializable
