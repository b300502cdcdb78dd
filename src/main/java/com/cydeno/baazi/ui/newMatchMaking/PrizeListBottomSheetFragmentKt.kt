/*
 * Holds the argument key under which the bottom sheet stores its prize list and later reads it
 * back.
 */
package com.cydeno.baazi.ui.newMatchMaking

internal const val PRIZE_LIST = "PRIZE_LIST"
