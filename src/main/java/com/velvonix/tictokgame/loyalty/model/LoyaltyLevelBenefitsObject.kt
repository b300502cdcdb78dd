package com.velvonix.tictokgame.loyalty.model

/**
 * Four immutable display values; equals, hashCode and copy come from the data class, so two
 * objects with equal fields and gradient lists compare equal.
 */
data class LoyaltyLevelBenefitsObject(
    val loyaltyLevelImage: String,
    val loyaltyLevelText: String,
    val loyaltyImageBackgroundGradient: List<String>,
    val isInviteOnly : Boolean
){
    /**
     * Repeats the format Kotlin generates for data classes, so any new field must be added here by
     * hand.
     */
    override fun toString(): String {
        return "LoyaltyLevelBenefitsObject(loyaltyLevelImage=$loyaltyLevelImage, loyaltyLevelText=$loyaltyLevelText, " +
                "loyaltyImageBackgroundGradient=$loyaltyImageBackgroundGradient, isInviteOnly=$isInviteOnly)"
    }
}
