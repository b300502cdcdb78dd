/*
 * Binds a section header. It sets the title from any display model. Only for a HeaderDisplayModel
 * does it show or hide the divider line and possibly tint it from subtitle2.
 */
package com.velvonix.tictokgame.zoPlay.factories

import androidx.core.view.isVisible
import com.velvonix.tictokgame.core.databinding.ItemSectionHeaderBinding
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.HeaderDisplayModel
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder

class HeaderViewHolder(itemBinding: ItemSectionHeaderBinding, router: CardActionRouter?
) : ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = router) {

    private val binding: ItemSectionHeaderBinding = itemBinding

    override fun bind(item: ListCardModel, o: Any?) {
        super.bindItemData(item)
        binding.title.text = item.displayModel.title

        // Any other display model leaves the line's visibility as an earlier bind set it.
        when (val displayModel = item.displayModel) {
            is HeaderDisplayModel -> {
                if (displayModel.hidePipe) {
                    binding.line.isVisible = false
                } else {
                    binding.line.isVisible = true
                    // A null subtitle2 keeps the line's previous background color, which may come
                    // from an earlier item in a recycled holder.
                    displayModel.subtitle2?.let {
                        binding.line.setBackgroundColor(parseColorOrDefault(it))
                    }
                }
            }
            else -> {}
        }
    }
}
