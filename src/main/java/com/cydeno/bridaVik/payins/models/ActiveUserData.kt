package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

/**
 * Active subscribers get a preview image and info, but no cta.
 */
@Serializable
data class ActiveUserData(
    val img: ZoPassPreviewImg,
    val info: ZoPassPreviewInfo,
) : BaseZoPassPreviewData()
