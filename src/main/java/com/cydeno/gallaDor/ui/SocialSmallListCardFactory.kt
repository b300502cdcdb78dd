/*
 * Tells the card framework which layout to inflate for the small list card and builds its view
 * holder from the inflated binding. The binding is cast to SocialSmallListCardBinding, so it must
 * come from layoutId's layout; only the binding and router reach the view holder.
 */
package com.cydeno.gallaDor.ui

import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.gallador.R
import com.cydeno.gallador.databinding.SocialSmallListCardBinding
import kotlinx.coroutines.flow.SharedFlow

class SocialSmallListCardFactory : ZoPlayViewHolderFactory<ListCardModel> {
    override val layoutId = R.layout.social_small_list_card

    override fun createViewHolder(
        binding: ViewDataBinding,
        router: CardActionRouter?,
        sessionUpdateFlow: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<out ListCardModel> {
        return SocialSmallListCardViewHolder(
            binding as SocialSmallListCardBinding,
            router
        )
    }
}
