package com.velvonix.tictokgame.checkinFeature.views

interface ProgressBarListener
{
    // Action is a plain String; sender and listener must match values exactly.
    fun onProgressBarAction(action: String)
}
