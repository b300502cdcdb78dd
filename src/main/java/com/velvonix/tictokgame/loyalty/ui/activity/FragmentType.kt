/*
 * Selects which screen LoyaltyDetailsActivity places in its container on launch.
 */
package com.velvonix.tictokgame.loyalty.ui.activity

enum class FragmentType {
    LoyaltyDetails,
    VipPoints,
    RedeemFragment,
    LevelBenefits,
    LoyaltyBenefits
}
