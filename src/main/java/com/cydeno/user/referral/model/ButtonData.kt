/*
 * Button label and optional CTA lock state; a JSON null or absent lock decodes as NoLockedData.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

@Serializable
data class ButtonData(
    val text: String,
    @Serializable(with = CTALockedDataUISerializer::class) val ctaLockedData: CTALockedDataUI = CTALockedDataUI.NoLockedData
)
