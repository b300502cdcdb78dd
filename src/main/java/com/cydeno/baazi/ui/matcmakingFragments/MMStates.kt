/*
 * Pairs each matchmaking state with a count: rematch 2, regular 4.
 */
package com.cydeno.baazi.ui.matcmakingFragments

internal enum class MMStates(val count : Int) {
    REMATCH_STATE(2),
    REGULAR_STATE(4)
}
