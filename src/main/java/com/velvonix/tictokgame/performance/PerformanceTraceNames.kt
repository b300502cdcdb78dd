/*
 * Compile-time string constants naming load traces for list and home screens, usable in
 * annotations and when branches.
 */
package com.velvonix.tictokgame.performance

object PerformanceTraceNames {
     const val baaziListLoadTrace ="baazi_list_load"
     const val worldWarListLoadTrace ="world_war_list_load"
     const val teamBattleWwLoadTrace ="teamBattle_ww_load"
     const val melvoNorLoadTrace ="cydeno_baazi_load"
     const val homeScreenLoadTrace ="home_screen_load"
}
