/*
 * Callbacks from TopHeaderView: two user clicks and countdown completion.
 */
package com.cydeno.rankKings.compoundViews

interface TopHeaderViewListener {
    fun onBackClick()
    fun onPrizesClick()
    fun onTimerFinished()
}
