package com.cydeno.floatingDashboard

import com.cydeno.corelib.engine.models.remote.MicStatus

/**
 * Only cydeNoId and micStatus are var; the other fields stay fixed per player.
 */
data class PlayerData(
    var cydeNoId: String,
    val imageUrl: String,
    var micStatus: MicStatus,
    val isCurrentUser: Boolean
)
