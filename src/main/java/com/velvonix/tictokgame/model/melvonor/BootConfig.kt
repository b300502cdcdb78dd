package com.velvonix.tictokgame.model.melvonor

import kotlinx.serialization.Serializable

/**
 * The static part of one boot, matched to the live boot by its match short code.
 */
@Serializable
data class BootConfig(
    val matchShortCode: String = "",
)
