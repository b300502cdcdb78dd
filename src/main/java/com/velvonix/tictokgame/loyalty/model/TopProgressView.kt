/*
 * State for the top progress header: a normal level with its current level, next level and
 * progress bar, or the final level shown with images.
 */
package com.velvonix.tictokgame.loyalty.model

sealed class TopProgressView {
    data class NormalLoyaltyLevel(
        val currentLoyaltyLevelObject: LoyaltyLevelBenefitsObject,
        val nextLoyaltyLevelObject: LoyaltyLevelBenefitsObject,
        val progressViewObject: ProgressBarObject,
        val isNextLevelLocked: Boolean
    ) : TopProgressView()

    /**
     * The final level carries no next level and no progress bar.
     */
    data class LastLoyaltyLevelView(
        val lastLoyaltyObject: LastLoyaltyLevel,
        val backgroundImage: String,
        val lastLoyaltyLevelImage: String,
    ) : TopProgressView()
}
