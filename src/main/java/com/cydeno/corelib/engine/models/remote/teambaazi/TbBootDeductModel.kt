/*
 * Holds a mutable player list plus two integer durations, decoded through kotlinx serialization.
 */
package com.cydeno.corelib.engine.models.remote.teambaazi

import com.cydeno.corelib.engine.models.PlayerData
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as an empty list or zero.
 */
@Serializable
data class TbBootDeductModel(

    var players: ArrayList<PlayerData> = ArrayList(),

    var matchMakingDuration:Int = 0,

    var showDroppedPlayersForDuration:Int = 0,

    )
