/*
 * Holds one promotion entry. It is stored as a Room entity and is decoded from the same JSON keys
 * by either Gson or kotlinx serialization.
 */
package com.velvonix.tictokgame.ui.promotion.model.data

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["DataPromotions"])
@Serializable
@Entity
class PromoList {
    /**
     * The JSON id doubles as the Room primary key, so it must be unique per row. It stays 0 when
     * the key is missing.
     */
    @PrimaryKey
    @SerializedName("id")
    @SerialName("id")
    var promoId: Long = 0
    @SerializedName("IMAGE_URL")
    @SerialName("IMAGE_URL")
    var imageUrl: String = ""
    @SerializedName("IMAGE_SIZE")
    @SerialName("IMAGE_SIZE")
    var imageSize: Int = 0
    @SerializedName("DEEP_LINK")
    @SerialName("DEEP_LINK")
    var deepLink: String = ""
}
