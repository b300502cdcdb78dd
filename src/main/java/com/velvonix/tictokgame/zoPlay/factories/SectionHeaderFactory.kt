/*
 * Creates HeaderViewHolder instances for section header rows inflated from item_section_header. It
 * needs only the router, and eventBus is not used.
 */
package com.velvonix.tictokgame.zoPlay.factories

import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemSectionHeaderBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import kotlinx.coroutines.flow.SharedFlow

class SectionHeaderFactory : ZoPlayViewHolderFactory<ListCardModel> {
    override val layoutId: Int = R.layout.item_section_header
    /**
     * The cast throws if the binding comes from another layout.
     */
    override fun createViewHolder(
        binding: ViewDataBinding,
        router: CardActionRouter?,
        eventBus: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<ListCardModel> =
        HeaderViewHolder(binding as ItemSectionHeaderBinding, router)
}
