package com.cydeno.rankKings.utils

import com.velvonix.tictokgame.utils.Constants

/**
 * Hex colour strings to colour ints, for the gradients the cards draw; a string that does not
 * parse becomes transparent, and a null list gives an empty array.
 */
fun List<String>?.toIntArray(): IntArray = Constants.toGradientColors(this)
