package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is the JSON type value that selects this class when decoding ItemData.
 */
@Serializable
@SerialName("GamifiedMissionDataResponse")
data class GamifiedMissionItemData constructor(
    override val bgImage: String,
    override val timer: Timer? = null,
    val progress: Progress?,
    val winningValue: String?,
    /** The line under the card (LiveOpsFullView shows it in missionValue). */
    val footer: String? = null,
) : ItemData()
