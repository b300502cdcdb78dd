/*
 * See-all adapter that keeps BaaziSeeAllBaseAdapter's behaviour, built from the given params. It
 * inflates the grid rail card layout for every position, whatever the item.
 */
package com.velvonix.tictokgame.ui.baazi.adapters.childAdapters

import com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.SeeAllAdapterParams
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.zoplay.entertainment.R

class BaaziSeeAllAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: BaaziAdapter.BaaziItemClickListener,
    val adapterParams: SeeAllAdapterParams,
) : BaaziSeeAllBaseAdapter(parentPrefetchViewPool, listener, adapterParams) {
    override fun getItemLayout(position: Int): Int = R.layout.item_melvonor_grid_rail_card
}
