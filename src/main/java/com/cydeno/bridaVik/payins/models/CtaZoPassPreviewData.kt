/*
 * Abstract preview data that requires every subclass to provide img and cta values.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
abstract class CtaZoPassPreviewData : BaseZoPassPreviewData() {
    abstract val img: ZoPassPreviewImg
    abstract val cta: ZoPassPreviewCta
}
