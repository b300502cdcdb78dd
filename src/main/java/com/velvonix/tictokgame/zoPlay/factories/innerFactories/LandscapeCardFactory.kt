/*
 * Supplies the landscape-card layout id and turns a binding inflated from it into a
 * LandscapeCardViewHolder. The router is passed under the parameter name cardRouter.
 */
package com.velvonix.tictokgame.zoPlay.factories.innerFactories

import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemLandscapeCardBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import kotlinx.coroutines.flow.SharedFlow

class LandscapeCardFactory : ZoPlayViewHolderFactory<ListCardModel> {
    override val layoutId: Int = R.layout.item_landscape_card

    override fun createViewHolder(
        binding: ViewDataBinding,
        router: CardActionRouter?,
        currentTimeFlow: SharedFlow<Long>?
    ):ZOPlayBaseViewHolder<out ListCardModel>
    {
        // The cast throws ClassCastException for any binding not of type ItemLandscapeCardBinding,
        // and currentTimeFlow is dropped.
        return LandscapeCardViewHolder(itemBinding = binding as ItemLandscapeCardBinding,cardRouter = router)
    }
}
