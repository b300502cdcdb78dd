/*
 * Two top-level integer sizes, from dipIntToPx(250) and dipIntToPx(175) via toInt.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import com.velvonix.tictokgame.utils.dipIntToPx

val sizeLarge = 250.dipIntToPx().toInt()
val sizeSmall = 175.dipIntToPx().toInt()
