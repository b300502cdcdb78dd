/*
 * Keeps the chat list pinned to the newest item as adapter data changes.
 */
package com.velvonix.tictokgame.ui.chatRoom

import androidx.recyclerview.widget.RecyclerView

class RvAdapterDataObserver(private val fragment: ChatRoomFragment) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemRangeChanged(positionStart, itemCount, payload)
        // Changes only scroll when the list is already at the bottom.
        if (fragment.isRecyclerAtBottom)
            fragment.onScrollToBottomEvent()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        // Insertions also scroll when the last user message is visible, even though the list is
        // not at the bottom.
        if (fragment.isRecyclerAtBottom || fragment.isLastUserMessageVisible())
            fragment.onScrollToBottomEvent()
    }

}
