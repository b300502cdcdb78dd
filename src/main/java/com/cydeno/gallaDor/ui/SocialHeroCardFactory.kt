/*
 * Supplies the card-list framework with the view holder for the social hero card. layoutId names
 * the layout it inflates, and createViewHolder wraps the binding in a SocialHeroCardViewHolder
 * that receives the click router.
 */
package com.cydeno.gallaDor.ui

import androidx.databinding.ViewDataBinding

import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.gallador.R
import com.cydeno.gallador.databinding.SocialHeroCardBinding

import kotlinx.coroutines.flow.SharedFlow

internal class SocialHeroCardFactory : ZoPlayViewHolderFactory<ListCardModel> {
    override val layoutId: Int get() = R.layout.social_hero_card

    override fun createViewHolder(
        binding: ViewDataBinding,
        router: CardActionRouter?,
        flow: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<out ListCardModel> {
      // The cast holds only for a binding inflated from social_hero_card; any other binding throws
      // ClassCastException.
      return  SocialHeroCardViewHolder(binding as SocialHeroCardBinding, router)
    }
}
