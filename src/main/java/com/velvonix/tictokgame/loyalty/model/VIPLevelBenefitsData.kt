/*
 * Pairs a loyalty level number with that level's benefit items.
 */
package com.velvonix.tictokgame.loyalty.model

data class VIPLevelBenefitsData(
    val loyaltyLevel: Int,
    val benefitsList: List<LoyaltyBenefitItem>
)
