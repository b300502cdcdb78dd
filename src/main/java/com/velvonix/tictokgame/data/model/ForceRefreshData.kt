/*
 * Holds an epoch time and a message, mapped from JSON keys epochTime and message, and is
 * serializable both with kotlinx and as java.io.Serializable.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both must be given when constructing.
 */
@KotlinXMigrationFeature(names = ["Home"])
@Serializable
data class ForceRefreshData(
    @SerializedName("epochTime")
    val epochTime: Long,
    @SerializedName("message")
    val message: String) :java.io.Serializable {
    /** When the home screen refreshes: the epoch time (ms). */
    val refreshAt: Long get() = epochTime
}
