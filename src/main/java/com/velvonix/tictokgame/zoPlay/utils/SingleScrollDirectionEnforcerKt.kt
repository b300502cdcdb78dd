@file:JvmName("SingleScrollDirectionEnforcerKt")

package com.velvonix.tictokgame.zoPlay.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Convenience extension: attaches the single-axis enforcer to this RecyclerView.
 */
fun RecyclerView.enforceSingleScrollDirection() {
    // One instance must serve both roles: the scroll check reads deltas recorded from touches.
    val handler = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(handler)
    addOnScrollListener(handler)
}
