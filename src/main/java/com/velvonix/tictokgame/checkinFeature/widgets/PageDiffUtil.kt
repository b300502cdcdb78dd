/*
 * Tells DiffUtil how to match calendar pages across updates.
 */
package com.velvonix.tictokgame.checkinFeature.widgets

import androidx.recyclerview.widget.DiffUtil
import com.velvonix.tictokgame.checkinFeature.views.utils.PageConfig

object PageDiffUtil : DiffUtil.ItemCallback<PageConfig>() {
    override fun areItemsTheSame(oldItem: PageConfig, newItem: PageConfig): Boolean {
        // Every old page matches every new page, so pages pair up by position and a changed page
        // is rebound in place.
        return true
    }

    override fun areContentsTheSame(oldItem: PageConfig, newItem: PageConfig): Boolean {
        return oldItem == newItem
    }
}
