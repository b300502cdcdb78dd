/*
 * Holds a nudge configuration (active flag, enabled screen names, debounce time) decodable by both
 * Gson and kotlinx.serialization.
 */
package com.velvonix.tictokgame.engagementNudge

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

/**
 * Each SerializedName equals its property name, so Gson and kotlinx read identical JSON keys.
 */
@KotlinXMigrationFeature(["Home"])
@Serializable()
data class EngagementNudgeHome(
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("enabledScreens")
    val enabledScreens: ArrayList<String>,
    @SerializedName("apiDebounceTime")
    val apiDebounceTime: Long,
)
