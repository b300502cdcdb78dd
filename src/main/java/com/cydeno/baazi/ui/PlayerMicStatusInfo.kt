/*
 * Mutable holder for a player's last and next mic status and first-play flag.
 */
package com.cydeno.baazi.ui

import com.cydeno.corelib.engine.models.remote.MicStatus

data class PlayerMicStatusInfo(
    var lastMicStatus: MicStatus? = null,
    var nextMicStatus: MicStatus? = null,
    var playingFirstTime: Boolean = true
)
