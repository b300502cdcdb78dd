/*
 * Callback fired after a nudge click's analytics event and deep link.
 */
package com.velvonix.tictokgame.compoundViews

interface GenericNudgeButtonListener {
    fun onNudgeClick()
}
