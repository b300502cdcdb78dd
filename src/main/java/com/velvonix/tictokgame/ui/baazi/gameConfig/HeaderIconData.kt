/*
 * Pairs an optional top-bar icon list with optional ChamferBackground data.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.data.model.TopBarIconData

data class HeaderIconData(
    val iconData: List<TopBarIconData>?,
    val chamferData: ChamferBackground?,
)
