/*
 * Gives DiffUtil its identity, content and payload checks for home sections by handing each to the
 * matching SectionData method, so what counts as a change is decided by the model.
 */
package com.velvonix.tictokgame.zoPlay.adapters

import androidx.recyclerview.widget.DiffUtil
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData

object HomeDiffCallback : DiffUtil.ItemCallback<SectionData>() {

    override fun areItemsTheSame(
        oldItem: SectionData,
        newItem: SectionData
    ): Boolean {
        return oldItem.isSameSection(newItem)
    }

    override fun areContentsTheSame(
        oldItem: SectionData,
        newItem: SectionData
    ): Boolean {
        return oldItem.isContentSame(newItem)
    }

    /**
     * A non-null payload reaches the adapter's payload bind, allowing a partial update instead of
     * a full rebind.
     */
    override fun getChangePayload(oldItem: SectionData, newItem: SectionData): Any? {
        return oldItem.getChangePayload(newItem)
    }
}
