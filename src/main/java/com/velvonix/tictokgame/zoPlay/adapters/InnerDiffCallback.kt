/*
 * Tells DiffUtil how list cards compare: identity through ListCardModel.isSameAs, content through
 * displayModel.isSameContent, and the partial-update payload through diffPayload.
 * HorizontalScrollAdapter and RandomScrollAdapter both use it.
 */
package com.velvonix.tictokgame.zoPlay.adapters

import androidx.recyclerview.widget.DiffUtil
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel

object InnerDiffCallback : DiffUtil.ItemCallback<ListCardModel>() {
    override fun areItemsTheSame(oldItem: ListCardModel, newItem: ListCardModel): Boolean {
        return oldItem.isSameAs(newItem)
    }

    override fun areContentsTheSame(oldItem: ListCardModel, newItem: ListCardModel): Boolean {
        // Only displayModel is compared, so a change elsewhere in ListCardModel doesn't count as a
        // content change.
        return oldItem.displayModel.isSameContent(newItem.displayModel)
    }

    override fun getChangePayload(oldItem: ListCardModel, newItem: ListCardModel): Any? {
        return oldItem.diffPayload(newItem)
    }
}
