/*
 * Serializable live-ops item holding background, foreground and optional big images, loyalty
 * progress and an optional timer.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LoyaltyMissionDataResponse")
data class LoyaltyMissionItemData(
    override val bgImage: String,
    override val timer: Timer? = null,
    val progress: LoyaltyProgress,
    val fgImage: String,
    val bigImage: String? = null
) : ItemData()
