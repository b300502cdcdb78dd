/*
 * Wraps the PROMO_LIST array of a promotions payload. The key is declared for both Gson and
 * kotlinx serialization, and the list stays null when the key is absent.
 */
package com.velvonix.tictokgame.ui.promotion.model.data

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["DataPromotions"])
@Serializable
class DataPromotions : java.io.Serializable {
    @SerializedName("PROMO_LIST")
    @SerialName("PROMO_LIST")
    var promoList: ArrayList<PromoList>? = null
}
