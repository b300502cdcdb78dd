/*
 * Renders a card with a title, a right arrow and up to four small rows, and sends taps on them to
 * the CardActionRouter. bind stores the model and, when its display model is
 * SocialSmallListCardData, hands it to bindData. bindData recolors the gradient border, hides all
 * rows, then fills and shows one row per item through bindSmallItem. The click listeners read
 * currentItem, so bind must set it before bindData runs; calling bindData on a holder that was
 * never bound sets no listeners.
 */
package com.cydeno.gallaDor.ui

import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadRemoteDrawable
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.remote.SocialCardActionType
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.gallaDor.data.InteractionModeType
import com.cydeno.gallaDor.data.SocialSmallListCardData
import com.cydeno.gallaDor.data.SocialSmallListItemData
import com.cydeno.gallaDor.ui.utils.createBgGradientBorder
import com.cydeno.gallaDor.ui.utils.cardDrawable
import com.cydeno.gallaDor.ui.utils.outlinedDrawable
import com.cydeno.gallador.databinding.SocialSmallListCardBinding
import com.cydeno.gallador.databinding.SocialSmallListCardItemBinding

class SocialSmallListCardViewHolder(
    itemBinding: SocialSmallListCardBinding,
    router: CardActionRouter?
) : ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = router) {

    private val binding = itemBinding
    // Bindings of the four list items in the card
    private val itemBindings = listOf(
        itemBinding.item1,
        itemBinding.item2,
        itemBinding.item3,
        itemBinding.item4
    )
    /**
     * Gradient colors derived from imageIds, kept so the conversion runs only when the bgGradient
     * list changes.
     */
    private var colors: IntArray? = null
    /**
     * Last bgGradient list seen; lists compare by content with !=, so an equal new list skips
     * recomputing colors.
     */
    private var imageIds: List<String>? = null
    /**
     * 7dp in pixels, added to every side of the arrow's touch area.
     */
    private val piramidPadding: Int = dpToPx(7f).toInt()

    private var currentItem: ListCardModel? = null
    /**
     * One drawable instance is shared as the separator background of every call and chat row.
     */
    private val borderDrawable = outlinedDrawable()
    // Enlarged touch area for the right arrow
    private val touchArea = TouchAreaConfig(
        increaseTopBy = piramidPadding,
        increaseBottomBy = piramidPadding,
        increaseLeftBy = piramidPadding,
        increaseRightBy = piramidPadding
    )

    /**
     * bindData later recolors this root drawable in place through update rather than replacing it.
     */
    init {
        // Apply the gradient border to the main container
        binding.rootLayout.background = createBgGradientBorder(
            listOf(
                "#00000000",
                "#00000000",
            )
        )

        // Apply the card background to every item
        itemBindings.forEach { itemBinding ->
            itemBinding.clParent.background = cardDrawable()
        }
    }

    /**
     * The model is saved first because the listeners set in bindData and bindSmallItem read
     * currentItem. Other display model types leave the views as they were last bound.
     */
    override fun bind(item: ListCardModel, uiState: Any?) {
        super.bind(item, uiState)
        currentItem = item

        (item.displayModel as? SocialSmallListCardData)?.let { data ->
            bindData(data)
        }
    }

    fun bindData(data: SocialSmallListCardData) {
        val ids = data.bgGradient
        // Example: rebinding with the same gradient list skips toGradientColors; a different list
        // recomputes colors and caches the new list.
        if (imageIds != ids) {
            imageIds = ids
            colors = Constants.toGradientColors(ids.toArrayList())
        }
        // The safe cast means nothing is recolored if the root background is not a
        // GradientBorderDrawable.
        colors?.let {
            (binding.rootLayout.background as? GradientBorderDrawable)?.update(it)
        }


        binding.apply {
            titleText.text = data.displayTitle

            // Rows are hidden first so that a recycled holder that showed four rows shows only two
            // when the new data has two items.
            itemBindings.forEach { it.root.setGone() }

            // Bind data to as many items as there are bindings
            data.items.take(itemBindings.size).forEachIndexed { index, smallItemData ->
                val itemBinding = itemBindings[index]
                // Example: with six items only the first four are bound, at indexes 0 to 3; with
                // zero items every row stays hidden.
                bindSmallItem(itemBinding, smallItemData, index)
                itemBinding.root.setVisible()
            }

            ivRightArrow.loadRemoteDrawable("no_land_support/icon_arrow_white_right.webp")

            // The arrow reports a DEEPLINK action carrying the whole card model.
            currentItem?.let { model ->
                ivRightArrow.setCydenoOnClickListener(touchArea) {
                    router?.onCardClicked(model, SocialCardActionType.DEEPLINK)
                }
            }
        }
    }

    /**
     * data.action.type chooses the separator, icon, line count and subtitle visibility; itemIndex
     * chooses the action type reported on tap.
     */
    private fun bindSmallItem(itemBinding: SocialSmallListCardItemBinding, data: SocialSmallListItemData, itemIndex: Int) {
        itemBinding.apply {
            // Set icon and title based on the mode
            when (data.action.type) {
                InteractionModeType.CALL -> {
                    // For Call mode, show the subtitle and the call icon
                    separatorView.background = borderDrawable
                    subtitleText.maxLines = 1
                    ctaImage.loadRemoteDrawable("no_land_support/ic_social_call.png")
                    subtitle.setVisible()
                }
                InteractionModeType.CHAT -> {
                    // For Chat mode, show the subtitle and the chat icon
                    separatorView.background = borderDrawable
                    subtitleText.maxLines = 1
                    ctaImage.loadRemoteDrawable("no_land_support/social_chat_icon.png")
                    subtitle.setVisible()
                }
                InteractionModeType.ASTRO_SUGGESTION -> {
                    // For astro suggestions, hide the subtitle and allow a two-line title
                    separatorView.background = null
                    subtitleText.maxLines = 2
                    subtitle.setGone()
                }
                else -> {}
            }

            // Title, subtitle text and image are set for every type. Types other than CALL, CHAT
            // and ASTRO_SUGGESTION keep the separator, icon, line count and visibility left by a
            // previous bind.
            subtitleText.text = data.title
            // A null subtitle clears the previous text on a recycled row.
            subtitle.text = data.subtitle ?: ""
            ivImage.loadImage(data.imageUrl)

            // Each item reports its own action type
            currentItem?.let { model ->
                clParent.setCydenoClickListener {
                    // Indexes 0 to 3 map to SMALL_LIST_ITEM_1 to SMALL_LIST_ITEM_4 and any other
                    // index gives null; bindData passes only 0 to 3.
                    val actionType = when (itemIndex) {
                        0 -> SocialCardActionType.SMALL_LIST_ITEM_1
                        1 -> SocialCardActionType.SMALL_LIST_ITEM_2
                        2 -> SocialCardActionType.SMALL_LIST_ITEM_3
                        3 -> SocialCardActionType.SMALL_LIST_ITEM_4
                        else -> null
                    }
                    // Every row reports the same card model, so only the action type tells the
                    // rows apart.
                    router?.onCardClicked(model, actionType)
                }
            }
        }
    }
}
