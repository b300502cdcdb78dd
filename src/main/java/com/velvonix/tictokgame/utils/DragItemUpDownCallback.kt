/*
 * Lets RecyclerView items be dragged up or down only, with swiping off. Each move's adapter
 * positions go to onMoveCallback, and the end of a drag is signalled through onClearViewCallback.
 * Long-press dragging follows isLongPressEnabled.
 */
package com.velvonix.tictokgame.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class DragItemUpDownCallback(
    private val onMoveCallback: (startItemPos: Int, endItemPos: Int) -> Unit,
    private val onClearViewCallback: () -> Unit,
    private val isLongPressEnabled: Boolean,
) : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
    0,
) {
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        val startPos = viewHolder.bindingAdapterPosition
        val endPos = target.bindingAdapterPosition
        onMoveCallback.invoke(startPos, endPos)
        // Returning true tells ItemTouchHelper the move happened, so onMoveCallback must reorder
        // the data itself.
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // super restores the dragged view's state before the caller is told the drag ended.
        super.clearView(recyclerView, viewHolder)
        onClearViewCallback.invoke()
    }

    override fun isLongPressDragEnabled(): Boolean = isLongPressEnabled

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // No implementation needed for drag only
    }
}
