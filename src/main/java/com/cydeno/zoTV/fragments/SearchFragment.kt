package com.cydeno.zoTV.fragments

import com.velvonix.tictokgame.utils.dipIntToPx

/**
 * Evaluated once, on first access to this file's top-level values.
 */
private val dp2 = 2.dipIntToPx
