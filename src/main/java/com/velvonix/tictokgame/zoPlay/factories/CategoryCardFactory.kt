/*
 * Builds the view holder for the category card row. The adapter inflates layoutId, then
 * createViewHolder casts that binding and wraps it with the router in a CategoryCardViewHolder.
 */
package com.velvonix.tictokgame.zoPlay.factories

import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemCategardCardBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import kotlinx.coroutines.flow.SharedFlow

internal class CategoryCardFactory : ZoPlayViewHolderFactory<SectionData> {
    override val layoutId: Int = R.layout.item_categard_card

    override fun createViewHolder(
        binding: ViewDataBinding,
        router: CardActionRouter?,
        flow: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<SectionData.List> {
        // The flow argument is ignored, and a binding from any other layout fails this cast.
        return CategoryCardViewHolder(binding as ItemCategardCardBinding, router)
    }
}
