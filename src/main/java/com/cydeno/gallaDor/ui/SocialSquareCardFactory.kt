/*
 * Supplies the square card layout to the card framework and wraps its inflated binding in a
 * SocialSquareCardViewHolder. The binding must come from layoutId's layout because it is cast to
 * SocialSquareCardBinding; the router is passed through and sessionUpdateFlow is not used.
 */
package com.cydeno.gallaDor.ui

import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.gallador.R
import com.cydeno.gallador.databinding.SocialSquareCardBinding
import kotlinx.coroutines.flow.SharedFlow

class SocialSquareCardFactory : ZoPlayViewHolderFactory<ListCardModel> {
    override val layoutId = R.layout.social_square_card

    override fun createViewHolder(
        binding: ViewDataBinding,
        router: CardActionRouter?,
        sessionUpdateFlow: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<out ListCardModel> {
        return SocialSquareCardViewHolder(binding as SocialSquareCardBinding, router)
    }
}
