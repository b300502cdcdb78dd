/*
 * Callback that receives a result row's string when its card is clicked.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

interface BaaziBootResultsAdapterInterface {
    fun onResultClicked(result:String)
}
