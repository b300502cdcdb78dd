/*
 * Lists the events that can trigger a permission request, and each one reads the same upper-case
 * JSON string under both kotlinx.serialization and Gson.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["Home"])
@Serializable
enum class PermissionType(val value: String) {
    @SerialName("APP_LAUNCH")
    @SerializedName("APP_LAUNCH")
    AppLaunch("APP_LAUNCH"),

    @SerialName("GAME_CARD_CLICK")
    @SerializedName("GAME_CARD_CLICK")
    GameCardClick("GAME_CARD_CLICK")
}
