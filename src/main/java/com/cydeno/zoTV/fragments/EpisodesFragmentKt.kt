/*
 * Fixed episode row height, 56 dp in pixels, used for the grid's padding.
 */
package com.cydeno.zoTV.fragments

import com.velvonix.tictokgame.utils.dipIntToPx

val itemHeight = 56.dipIntToPx()
