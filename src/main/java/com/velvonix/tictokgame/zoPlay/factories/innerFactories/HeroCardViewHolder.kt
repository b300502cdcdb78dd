/*
 * Binds a hero card: a card-name image, a main image, an optional divider, a top tag and three
 * game-type entries. The holder also acts as a VideoCardViewHolder, exposing the image and the
 * video container. Fixed styling is applied in init. bind stores the item before filling the
 * views, because the VideoCardViewHolder getters read from that stored item.
 */
package com.velvonix.tictokgame.zoPlay.factories.innerFactories

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.velvonix.tictokgame.PromoLink
import com.velvonix.tictokgame.VideoCardViewHolder
import com.velvonix.tictokgame.core.databinding.ItemHeroCardBinding
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.loadImageWithPlaceholder
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.ZoPlayDrawable
import com.velvonix.tictokgame.zoPlay.bindCardTopTag
import com.velvonix.tictokgame.zoPlay.bindGameTypeItems
import com.velvonix.tictokgame.zoPlay.loadGameTypeIcons
import com.velvonix.tictokgame.zoPlay.models.ui.BaseGameDisplayModel
import com.velvonix.tictokgame.zoPlay.models.ui.GamePayload
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.uitoolkit.R

class HeroCardViewHolder(
    private val itemBinding: ItemHeroCardBinding,
    router: CardActionRouter?
) : ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = router), VideoCardViewHolder {

    /**
     * Holds the last item passed to bind and is null until the first bind; getBadgeCount and
     * getPromoLink read it.
     */
    private var currentItem: ListCardModel? = null

    init {
        // The divider gets a gradient drawable built from the N7 color of the ui toolkit's
        // resources, not of the core module's.
        itemBinding.vLine.background = createGradientDrawable(colorRes = R.color.N7)
        itemBinding.wwItem.root.background = ZoPlayDrawable.primaryDrawable
        itemBinding.baaziItem.root.background = ZoPlayDrawable.secondaryDrawable
        itemBinding.arenaItem.root.background = ZoPlayDrawable.secondaryDrawable
        loadGameTypeIcons(itemBinding.wwItem, itemBinding.arenaItem, itemBinding.baaziItem)
    }

    override fun bind(item: ListCardModel, payload: Any?) {
        super.bind(item, payload)
        currentItem = item
        // The payload is converted once, so the tag and the game-type entries both see the same
        // GamePayload.
        val payLoad = GamePayload.fromObject(payload)
        // The divider is shown only when subtitle is non-null and non-empty. The same subtitle is
        // then used as the card-name image source.
        if (item.displayModel.subtitle.isNullOrEmpty().not()) {
            itemBinding.vLine.setVisible()
        } else {
            itemBinding.vLine.setGone()
        }
        itemBinding.cardNameImage.loadImageWithPlaceholder(item.displayModel.subtitle)
        itemBinding.cardImage.loadImageWithPlaceholder(item.displayModel.description)

        val gameModel = item.displayModel as? BaseGameDisplayModel
        // The tag comes from the game model's ui data, so it is null when the display model is not
        // a BaseGameDisplayModel. shouldUpdate is taken from the payload's isTagChanged flag.
        bindCardTopTag(
            tag = gameModel?.gameUiData?.cardTopTag,
            cardTopInfoView = itemBinding.trendingTopItem.root,
            cardTopText = itemBinding.trendingTopItem.tvTrends,
            cardInfoImage = itemBinding.trendingTopItem.ivTrends,
            shouldUpdate = payLoad.isTagChanged
        )
        bindGameTypeItems(
            item.displayModel as? BaseGameDisplayModel, // safe, no crash
            itemBinding.wwItem.root,
            itemBinding.arenaItem.root,
            itemBinding.baaziItem.root,
            router,
            item,
            payLoad
        )
    }


    /**
     * This is RecyclerView's bindingAdapterPosition, which is NO_POSITION (-1) while the holder is
     * not bound to an adapter position.
     */
    fun getItemPosition() = bindingAdapterPosition

    override fun getRootView(): View = itemBinding.cardImage

    override fun getThumbnail(): ImageView? = null

    override fun getOverlayView(): View? = null

    /**
     * The video container returned here is the same view that getTagViews reports.
     */
    override fun getContainer(): FrameLayout = itemBinding.videoContainer

    override fun getTitle(): String? = null

    override fun getActionViews(): List<View> {
        return listOf(itemBinding.cardImage)
    }

    override fun getTagViews(): List<View> {
        return listOf(itemBinding.videoContainer)
    }

    /**
     * Kotlin's nullable hashCode gives 0 when there is no current item or id. Otherwise it gives
     * the id's hash, for example "abc".hashCode() equals 96354.
     */
    override fun getBadgeCount() = currentItem?.displayModel?.id.hashCode()

    override fun getPromoLink(): PromoLink? {
        return currentItem?.displayModel?.uiObject?.promoLink
    }
}
