/*
 * Serializable bonding meter model holding progress, stages, and optional locked-stage info and
 * call to action.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key titleImgUrl fills title; missing optional fields decode as null.
 */
@Serializable
data class BondingMeter(
    @SerialName("titleImgUrl")
    val title: String,
    val progress: Double,
    val lockedStageInfo: LockedStageInfo? = null,
    val cta: BondingMeterCta? = null,
    val stages: List<BondingStageItem>,
)
