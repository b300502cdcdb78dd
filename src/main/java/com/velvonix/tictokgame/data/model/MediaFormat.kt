/*
 * Describes one media variant by type, URL, length and nested MediaDimension, and can be read and
 * written through Gson, kotlinx.serialization and parcels.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import android.os.Parcelable

@KotlinXMigrationFeature(names = ["ZE"])

@Serializable
@Parcelize
data class MediaFormat(
	@SerializedName("type") val type: String,
	@SerializedName("url") val url: String,
	@SerializedName("lengthInSeconds") @SerialName("lengthInSeconds") val duration: Long,
	@SerializedName("dimensions") val dimensions: MediaDimension
) : Parcelable
