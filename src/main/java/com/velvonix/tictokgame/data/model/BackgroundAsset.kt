/*
 * Pairs a background type code with its URL, mapped for both Gson and kotlinx.serialization.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

/**
 * The class also implements java.io.Serializable, so instances can go through Java serialization.
 */
@KotlinXMigrationFeature(names = ["Home"])
@Serializable
data class BackgroundAsset(
    @SerializedName("type")
    val type: Int ,
    @SerializedName("url")
    val url: String
) : java.io.Serializable
