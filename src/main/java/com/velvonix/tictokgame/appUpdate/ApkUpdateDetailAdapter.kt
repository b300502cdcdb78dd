/*
 * Shows a list of OffersDetails items as item_install_update rows, each with an icon loaded from
 * the item's iconUrl and its description text. onCreateViewHolder inflates the row through data
 * binding, stores it in the binding field and wraps it in an ApkDetailViewHolder. onBindViewHolder
 * lets the base class bind first, then fills both views from items.
 */
package com.velvonix.tictokgame.appUpdate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.commonDataModels.OffersDetails
import com.velvonix.tictokgame.databinding.ItemInstallUpdateBinding
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.loadImageLegacy
import com.zoplay.entertainment.R

class ApkUpdateDetailAdapter : BaseRecyclerViewAdapter<OffersDetails>() {
    override fun getVariableId(): Int = 14

    override fun getLayoutIdAt(position: Int): Int = R.layout.item_install_update

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as? ApkDetailViewHolder)?.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder<*> {
        // Every view type gets the same layout, and the binding field is overwritten on each new
        // row.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_install_update,
            parent,
            false
        )
        return ApkDetailViewHolder(binding as ItemInstallUpdateBinding, getVariableId())
    }

    inner class ApkDetailViewHolder(
        private val binding2: ItemInstallUpdateBinding, private val spanCount: Int
    ) : ViewHolder<OffersDetails>(binding2, spanCount) {
        fun bind(pos: Int) {
            val currentItem = items[pos]
            binding2.ivIcon.loadImageLegacy(currentItem.iconUrl)
            binding2.tvDescription.text = currentItem.description
        }
    }
}
