/*
 * Gives the host the layout id for large portrait social cards and wraps the inflated binding in a
 * SocialPortraitLargeCardViewHolder.
 */
package com.cydeno.gallaDor.ui

import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.gallador.R
import com.cydeno.gallador.databinding.SocialCardItemBinding
import kotlinx.coroutines.flow.SharedFlow

class SocialPortraitLargeCardFactory : ZoPlayViewHolderFactory<ListCardModel> {
    override val layoutId: Int = R.layout.i

    override fun createViewHolder(
        binding: ViewDataBinding,
        router: CardActionRouter?,
        sharedViewAnimationExitFlow: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<out ListCardModel> {
        // The binding must be a SocialCardItemBinding from this factory's layout, or the cast
        // throws ClassCastException.
        return SocialPortraitLargeCardViewHolder(binding as SocialCardItemBinding, router)
    }
}
