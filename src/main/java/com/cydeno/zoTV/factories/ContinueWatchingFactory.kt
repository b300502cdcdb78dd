/*
 * Supplies the layout for continue-watching cards and builds the view holder for it. layoutId
 * names the layout whose generated binding createViewHolder expects, and createViewHolder wraps
 * that binding in ContinueWatchingWrapperViewHolder.
 */
package com.cydeno.zoTV.factories

import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.zoTV.R
import com.cydeno.zoTV.databinding.ItemContinueWatchingCardBinding
import kotlinx.coroutines.flow.SharedFlow

class ContinueWatchingFactory : ZoPlayViewHolderFactory<ListCardModel> {
    override val layoutId = R.layout.item_continue_watching_card

    override fun createViewHolder(
        binding: ViewDataBinding,
        actionRouter: CardActionRouter?,
        positionFlow: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<out ListCardModel> {
        // The cast needs a binding inflated from item_continue_watching_card, and any other
        // binding throws ClassCastException. positionFlow is not passed on.
        return ContinueWatchingWrapperViewHolder(binding as ItemContinueWatchingCardBinding, actionRouter)
    }
}
