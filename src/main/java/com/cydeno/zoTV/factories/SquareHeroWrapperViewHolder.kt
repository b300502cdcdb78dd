/*
 * Binds a square hero card and exposes its views for video playback through the
 * VideoCardViewHolder methods. It extends ZOPlayBaseViewHolder directly and keeps its own
 * currentItem, set at the start of each bind. The promo link and badge count read that field. The
 * video container serves as both tag view and container, and the thumbnail is both root and action
 * view. Thumbnail, overlay and title are reported as null.
 */
package com.cydeno.zoTV.factories

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.velvonix.tictokgame.PromoLink
import com.velvonix.tictokgame.VideoCardViewHolder
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.zoTV.BR
import com.cydeno.zoTV.databinding.ItemSquareHeroCardBinding
import com.cydeno.zoTV.models.SquareHeroCardUpdate
import com.cydeno.zoTV.models.SquareHeroSeriesCardUIModel
import com.cydeno.zoTV.viewHolder.SquareHeroCardViewHolder
import kotlinx.coroutines.flow.SharedFlow

class SquareHeroWrapperViewHolder(
    private val itemBinding: ItemSquareHeroCardBinding,
    actionRouter: CardActionRouter?,
    private val positionFlow: SharedFlow<Long>?
) : ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = actionRouter), VideoCardViewHolder {
    private val cardViewHolder = SquareHeroCardViewHolder(itemBinding, BR.model)
    /**
     * Null until the first bind, then it holds the most recently bound item. Getters called before
     * any bind return null or 0.
     */
    private var currentItem: ListCardModel? = null

    /**
     * Reads bindingAdapterPosition, which RecyclerView reports as NO_POSITION (-1) while the
     * holder has no adapter position.
     */
    val cardPosition: Int
        get() = bindingAdapterPosition

    override fun getRootView(): View = itemBinding.ivThumbnail

    override fun getTagViews(): List<View> = listOf(itemBinding.videoContainer)

    override fun getContainer(): FrameLayout = itemBinding.videoContainer

    override fun getThumbnail(): ImageView? = null

    override fun getOverlayView(): View? = null

    override fun getTitle(): String? = null

    /**
     * Null before the first bind, or when any link in the displayModel, uiObject, promoLink chain
     * is null.
     */
    override fun getPromoLink(): PromoLink? = currentItem?.displayModel?.uiObject?.promoLink

    override fun getActionViews(): List<View> = listOf(itemBinding.ivThumbnail)

    /**
     * Equals the hash of the bound display model's id. It is 0 before any bind or when id is null.
     */
    override fun getBadgeCount(): Int = currentItem?.displayModel?.id?.hashCode() ?: 0

    override fun bind(item: ListCardModel, payload: Any?) {
        // Set before super.bind, so the getters already see the new item while the base bind runs.
        currentItem = item
        val card = item.displayModel
        super.bind(item, payload)
        when (card) {
            is SquareHeroSeriesCardUIModel -> {
                // A missing payload, or one of another type, falls back to
                // SquareHeroCardUpdate.Full.
                val update = payload as? SquareHeroCardUpdate ?: SquareHeroCardUpdate.Full
                cardViewHolder.applyUpdate(card, update)
            }
            else -> cardViewHolder.bindImages(card.description, card.subtitle.orEmpty())
        }
    }
}
