/*
 * Carries a media item's height, width and quality so that Gson, kotlinx.serialization and Android
 * parcels can all read and write it.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import android.os.Parcelable

@KotlinXMigrationFeature(names = ["ZE"])

@Serializable
@Parcelize
data class MediaDimension(
	@SerializedName("height") val height: Int,
	@SerializedName("width") val width: Int,
	@SerializedName("quality") val quality: Int
) : Parcelable
