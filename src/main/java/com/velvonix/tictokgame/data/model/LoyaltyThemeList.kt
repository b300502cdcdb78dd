/*
 * Holds the loyalty themes read from the "loyaltyLevelsInfo" key and looks them up by themeId.
 */
package com.velvonix.tictokgame.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyThemeList(
    @SerialName("loyaltyLevelsInfo") val themeData: List<LoyaltyTheme>
) {
    /**
     * With duplicate ids this map keeps the last theme but findById returns the first; themes
     * rebuilds the map on each read.
     */
    fun associateById(): Map<Int, LoyaltyTheme> = themeData.associateBy { it.themeId }

    /** The themes by their level (themeId). */
    val themes: Map<Int, LoyaltyTheme> get() = associateById()
    fun findById(themeId: Int): LoyaltyTheme? = themeData.firstOrNull { it.themeId == themeId }
}
