package com.cydeno.rankKings.home

/**
 * A listener interface for handling activity area state changes.
 */
interface ActivityAreaListener {

    /**
     * Called when the activity area availability changes.
     *
     * @param isActivityAreaAvailable The new state of the activity area.
     */
    fun onActivityAreaChanged(isActivityAreaAvailable: Boolean)
}
