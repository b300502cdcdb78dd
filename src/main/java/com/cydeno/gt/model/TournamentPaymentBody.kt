/*
 * Request body for a tournament payment: the tournament id, an optional coupon code and a unique
 * id.
 */
package com.cydeno.gt.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(["WorldWar"])
@Serializable
data class TournamentPaymentBody(
    @SerializedName("tournamentId")
    @SerialName("tournamentId")
    val tourId: Int,
    @SerializedName("couponCode")
    val couponCode: String?,
    @SerializedName("uniqueId")
    val uniqueId: String
)
