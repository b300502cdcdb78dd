package com.cydeno.zoTV.adapter.childAdapters

import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.loadImage
import com.cydeno.zoTV.R
import com.cydeno.zoTV.databinding.ItemLanguageRailItemBinding
import com.cydeno.zoTV.models.LanguageCardUIModel

/**
 * The language rail of the TV home: one card per language, the selected one marked. A tap is
 * passed on as a rail card click; the home then switches the tab's language.
 */
internal class LanguageAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: InternalZoTVListAdapter.ZoTVItemClickListener
) : InternalZoTVListAdapter<LanguageCardUIModel>(parentPrefetchViewPool, listener) {

    /** A single view type, whose value is the layout id itself. */
    override fun getItemViewType(position: Int): Int = R.layout.item_language_rail_item

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        val card = getItem(position) ?: return
        val binding = holder.binding as? ItemLanguageRailItemBinding ?: return
        loadImage(binding.languageCard, card.image)
        binding.languageItemBoundary.isSelected = card.isSelected
        binding.root.setCydenoClickListener {
            itemClickListener.onRailCardItemClick(
                card, holder.bindingAdapterPosition, railPosition, LanguageAdapter::class.java.simpleName
            )
        }
    }
}
