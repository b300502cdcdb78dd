/*
 * DiffUtil callback that matches series by seriesId and treats a matched pair as unchanged only
 * when the whole Series objects are equal.
 */
package com.cydeno.zoTV.adapter

import androidx.recyclerview.widget.DiffUtil
import com.cydeno.zoTV.models.Series

internal class SeriesDiffCallback (
    private val oldList: List<Series>,
    private val newList: List<Series>
): DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    /**
     * Only consulted for pairs already matched by id.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].seriesId == newList[newItemPosition].seriesId
}
