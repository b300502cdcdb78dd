/*
 * Provides an empty namespace for past-result analytics constants, with an empty nested Params
 * object.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

object PastResultAnalyticEvents {

    object Params
}
