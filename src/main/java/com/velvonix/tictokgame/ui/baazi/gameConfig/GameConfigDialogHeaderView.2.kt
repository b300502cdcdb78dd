package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.utils.dipIntToPx

val margin = 16.dipIntToPx()

val borderWidth = 2.dipIntToPx()
val buttonSize = 48.dipIntToPx()
val textSize = 14.dipIntToPx()

val titleHeight = 62.dipIntToPx()
val subtitleHeight = 46.dipIntToPx()
/**
 * Only these three are truncated to whole pixels; the others keep dipIntToPx's unconverted value.
 */
val headerHeight = 110.dipIntToPx().toInt()

val iconPadding = 12.dipIntToPx().toInt()
val iconSize = 48.dipIntToPx().toInt()
