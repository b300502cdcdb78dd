package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.spinner.model.UnlockTask

/**
 * List item click listener
 */
interface UnlockTaskClickListener {
    /**
     * Defines the click function type
     * @param item clicked [item]
     */
    fun onClick(item: UnlockTask)
}
