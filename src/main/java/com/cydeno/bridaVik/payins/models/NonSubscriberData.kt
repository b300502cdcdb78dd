/*
 * Pairs a preview image with a call-to-action, supplying the two properties that
 * CtaZoPassPreviewData declares.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class NonSubscriberData(
    override val img: ZoPassPreviewImg,
    override val cta: ZoPassPreviewCta
) : CtaZoPassPreviewData()
