package com.cydeno.authentication.auth.repository

import com.cydeno.authentication.ui.model.ChamferImageData

/**
 * Holds an IntArray, so the generated equals and hashCode compare it by reference.
 */
data class AuthBackgroundData(
    val backgroundImageData: BackgroundImageData?, val statusBarColor: String?,
    val bonusData: BonusData?, val headerData: ChamferImageData?,
    val backgroundGradient: IntArray?, val csData: String?
)
