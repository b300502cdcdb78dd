/*
 * Pairs each tournament kind with its string value.
 */
package com.cydeno.gt.model

enum class TournamentType(val value: String) {
    NORMAL_TOURNAMENT ("default"),
    FEATURED_TOURNAMENT ("featured")
}
