/*
 * Supplies the list framework with the layout and view holder for the small portrait social card.
 * The framework inflates the layout named by layoutId, then hands the binding to createViewHolder,
 * which wraps it in a SocialPortraitSmallCardViewHolder along with the click router.
 */
package com.cydeno.gallaDor.ui

import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.gallador.R
import com.cydeno.gallador.databinding.SocialPortraitSmallCardBinding
import kotlinx.coroutines.flow.SharedFlow

class SocialPortraitSmallCardFactory : ZoPlayViewHolderFactory<ListCardModel> {

    override val layoutId: Int get() = R.layout.m

    override fun createViewHolder(
        binding: ViewDataBinding,
        router: CardActionRouter?,
        centiCoinFlow: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<out ListCardModel> {
        // The cast throws a ClassCastException if the binding came from a different layout, so
        // layoutId and this binding class must stay matched.
        return SocialPortraitSmallCardViewHolder(binding as SocialPortraitSmallCardBinding, router)
    }
}
