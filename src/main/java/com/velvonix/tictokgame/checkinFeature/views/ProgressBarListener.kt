package com.velvonix.tictokgame.checkinFeature.views

interface ProgressBarListener
{
    // Action is a plain String; sender and listener must match values exactly.
    fun onProgressBarAction(action: String)

    /** The missed-days part of the bar was tapped; [message] says how many days were missed. */
    fun onMissedCheckInClick(message: String)
}
