/*
 * Groups optional visual data for the auth background, such as the image, status bar colour,
 * bonus, header and gradient. Every field defaults to null.
 */
package com.cydeno.authentication.auth.repository

import com.cydeno.authentication.ui.model.ChamferImageData

data class AuthBackgroundData(
    val backgroundImageData: BackgroundImageData? = null, val statusBarColor: String? = null,
    val bonusData: BonusData? = null, val headerData: ChamferImageData? = null,
    val backgroundGradient: IntArray? = null, val csData: String? = null
)
