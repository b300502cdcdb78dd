/*
 * Tells the differ which rows are the same: an equal id means the same row, and isSameAs decides
 * whether that row's content changed.
 */
package com.velvonix.tictokgame.fragments.countrySelect

import androidx.recyclerview.widget.DiffUtil
import com.velvonix.tictokgame.model.Country

class CountryDiffUtil : DiffUtil.ItemCallback<Country>() {
    override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean =
        oldItem.isSameAs(newItem)

    override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean =
        oldItem.id == newItem.id
}
