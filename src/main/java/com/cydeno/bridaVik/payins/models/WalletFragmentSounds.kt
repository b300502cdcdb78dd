/*
 * Holds optional, mutable sound handles for wallet events, each null until assigned.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.audio.ViewAnimationSound

/**
 * As a data class, copy() duplicates only these references, so copies share the same sound
 * objects.
 */
data class WalletFragmentSounds(
    var cashAddedPositive: ViewAnimationSound? = null,
    var cashDeductedNegative: ViewAnimationSound? = null,
    var congratulationsPaymentSuccessful: ViewAnimationSound? = null,
    var vipGems: ViewAnimationSound? = null,
    var addedAmount: ViewAnimationSound? = null,
    var bonusCoins: ViewAnimationSound? = null,
    var addCashComponent: ViewAnimationSound? = null,
)
