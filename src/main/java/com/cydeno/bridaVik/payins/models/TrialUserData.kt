/*
 * Serializable preview data that overrides img and cta, and adds info and ending details.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class TrialUserData(
    override val img: ZoPassPreviewImg,
    override val cta: ZoPassPreviewCta,
    val info: ZoPassPreviewInfo,
    val endingInfo: EndingInfo
) : CtaZoPassPreviewData()
