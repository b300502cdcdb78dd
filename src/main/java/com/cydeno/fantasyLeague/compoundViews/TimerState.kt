/*
 * Defines the states the header timer can be in, including a running countdown that carries its
 * end time.
 */
package com.cydeno.fantasyleague.compoundViews

sealed class TimerState {
    class TimerRunning(val endTimeMillis: Long) : TimerState()
    object Live : TimerState()
    object Completed : TimerState()
    object None : TimerState()
}
