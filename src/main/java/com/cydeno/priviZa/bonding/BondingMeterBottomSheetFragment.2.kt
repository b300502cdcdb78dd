package com.cydeno.priviZa.bonding

import com.velvonix.tictokgame.utils.dpToPx

/**
 * Size of 56dp converted to pixels.
 */
val stageItemSize: Int = 56f.dpToPx().toInt()
