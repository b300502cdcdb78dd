/*
 * Maps a wheel reward onto spoke data, using its shadow colour as the spoke's start colour.
 */
package com.velvonix.tictokgame.wof.views

import com.velvonix.tictokgame.compoundViews.wheelView.SpokeData
import com.velvonix.tictokgame.wof.data.Reward

// Conversion function
fun Reward.toSpokeData(): SpokeData {
    return SpokeData(
        text = text,
        iconUrl = icon,
        startColor = shadowColor,
        textColor = textColor
    )
}
