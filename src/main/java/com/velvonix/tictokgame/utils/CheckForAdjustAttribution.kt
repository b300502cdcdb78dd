package com.velvonix.tictokgame.utils

/**
 * Event carrying the attribution Adjust reported, so it can be checked and stored
 */
class CheckForAdjustAttribution(
    val attributionData: AdjustAttributionData
) : Event(true)
