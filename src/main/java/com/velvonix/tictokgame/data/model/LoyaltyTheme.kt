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
data class LoyaltyTheme @JvmOverloads constructor(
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
    val  profileStrokeGradient:List<String> = emptyList(),
    /** The points from which this level applies. */
    val threshold: Double = 0.0,
    /** The level's header image. */
    val loyaltyImage: String = "",
    /** The background of the level's announcement. */
    val announcementBackground: String = "",
    /** The gradient of the announcement's icon. */
    val announcementIconColor: List<String> = emptyList(),
    /** The level's colours (gradient). */
    val loyaltyColor: List<String> = emptyList()
){
    /** The level's order: its level number (loyaltyLvl). */
    val rank: Int get() = themeId

    /** The level's badge: its icon image. */
    val badgeUrl: String get() = imageUrl
}
