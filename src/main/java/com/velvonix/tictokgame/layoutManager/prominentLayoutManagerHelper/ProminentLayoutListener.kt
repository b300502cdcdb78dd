package com.velvonix.tictokgame.layoutManager.prominentLayoutManagerHelper

/**
 * Interface definition for a callback to be invoked when an attached [ProminentLayoutManager]
 * is settled.
 */
public fun interface ProminentLayoutListener {

    /**
     * Called each time the scroll state of the attached RecyclerView becomes idle.
     */
    public fun onSettled()
}
