/*
 * Serializable preview data that supplies the parent's img and cta members and adds an info field.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class CommonUserData(
    override val img: ZoPassPreviewImg,
    override val cta: ZoPassPreviewCta,
    val info: ZoPassPreviewInfo,
) : CtaZoPassPreviewData()
