/*
 * Holds one consent change: a type and subType pair set to a boolean value.
 */
package com.velvonix.tictokgame.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

/**
 * Gson and kotlinx both write the same JSON keys; source is HOME_CONFIG when a caller leaves it
 * out.
 */
@KotlinXMigrationFeature(["Home"])
@Serializable
data class UpdateConsent(@SerializedName("type") val type: Int,
						 @SerializedName("subType") val subType: Int,
						 @SerializedName("value") val value: Boolean,
						 @SerializedName("source") val source: String = "HOME_CONFIG")
