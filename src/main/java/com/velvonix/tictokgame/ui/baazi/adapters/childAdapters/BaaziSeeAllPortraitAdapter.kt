/*
 * An expandable two-row grid rail whose every card uses the portrait grid card layout. Counting,
 * expansion and spacing all come from BaaziSeeAllBaseAdapter.
 */
package com.velvonix.tictokgame.ui.baazi.adapters.childAdapters

import com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.SeeAllAdapterParams
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.zoplay.entertainment.R

class BaaziSeeAllPortraitAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: BaaziAdapter.BaaziItemClickListener,
    private val adapterParams: SeeAllAdapterParams
) : BaaziSeeAllBaseAdapter(parentPrefetchViewPool, listener, adapterParams){
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_melvonor_grid_portrait_rail_card
    }
}
