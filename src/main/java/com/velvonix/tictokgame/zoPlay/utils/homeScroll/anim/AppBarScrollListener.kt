package com.velvonix.tictokgame.zoPlay.utils.homeScroll.anim

interface AppBarScrollListener {
    /**
     * Called at every nested scroll start, whether or not it is accepted.
     */
    fun onNestedScrollStarted()

    /**
     * @param expanded true if the toolbar is now fully expanded.
     */
    fun onExpandedChanged(expanded: Boolean)
}
