/*
 * Carries a title, image URL and call-to-action title, and can be passed as an Android Parcelable
 * or serialized with Gson or kotlinx.serialization under identical keys.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(["WorldWar"])
@Serializable
@Parcelize
data class JourneyInfo(
    @SerializedName("title")
    val title: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("ctaTitle")
    val ctaTitle: String,
) : Parcelable
