/*
 * Signals for a list: rows inserted at a range, or loading stopped.
 */
package com.velvonix.tictokgame.ui.notificationCenter

sealed class ListLoadEvents {
    class NotifyItemRangeInserted(
        val positionStart: Int,
        val itemCount: Int
    ) : ListLoadEvents()

    object StopListLoading : ListLoadEvents()
}
