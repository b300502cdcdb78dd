/*
 * Pairs each tournament kind with the lowercase string held in type.
 */
package com.cydeno.mts.viewModel

enum class TournamentType(val type: String){
    MTS("mts"),
    WORLD_WAR("world_war")
}
