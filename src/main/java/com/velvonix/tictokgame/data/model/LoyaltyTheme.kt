package com.velvonix.tictokgame.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a loyalty theme configuration
 */
@Serializable
@Entity
data class LoyaltyTheme(
    @PrimaryKey @SerialName("loyaltyLvl")
    var themeId: Int = 0,
    var name: String = "",
    @SerialName("iconImg")
    var imageUrl: String = "",
    @SerialName("bgImg")
    val backgroundImageUrl: String = "",
    val mainImg: String = "",
    val animationImg:String = "",
    val vipPointsConversion: Double = 0.0,
    val isInviteOnly: Boolean = false,
    val profileBorderImageUrl: String = "",
    @SerialName("profileThemeDataV2")
    val profileThemeData: ProfileThemeData = ProfileThemeData(),
    @SerialName("loyaltyCompareScreenBgImg")
    val loyaltyCompareScreenImg:String = "",
    val  profileLoyaltyIcon:String = "",
    val  profileTextGradient:List<String> = emptyList(),
    val  profileStrokeGradient:List<String> = emptyList()
){

}
