/*
 * Keys and values for the benefit-click analytics event logged by BottomLoyaltyBenefitsAdapter.
 */
package com.velvonix.tictokgame.loyalty.ui.loyaltyBenefits

internal const val LEVEL = "level"
internal const val SOURCE = "source"
internal const val COMPARISON_CARDS_SCREEN = "COMPARISON_CARDS_SCREEN"
internal const val BENEFIT = "benefit"
internal const val LOYALTY_BENEFITS_CLICKED = "loyalty_benefits_clicked"
