package com.velvonix.tictokgame.signupAnimation.models

import kotlinx.serialization.Serializable

/**
 * What the dummy ZoPlay top bar shows during the sign-up animation: profile, ZO Pass status
 * (zoPassStatus is a ZoPassType ordinal), wallet and the check-in and spinner icons.
 */
@Serializable
data class ZoPlayTopBarAnimationData(
    val profileImage: String? = null,
    val zoPassImage: String? = null,
    val zoPassStatus: Int = 0,
    val zoPassStatusText: String? = null,
    val walletIcon: String? = null,
    val walletAmount: String? = null,
    val checkInIcon: String? = null,
    val spinnerIcon: String? = null,
)
