/*
 * Shows a list card in the landscape layout with at most one CTA, taken from the first interaction
 * mode. As in the hero holder, SocialHeroAndLandscapeCardData gets the rich path and any other
 * model gets an image and a title. bind stores the item in currentCard for the click handlers.
 * Card taps report CARD, the CTA tap reports CTA_1, and the simple card reports no action type.
 */
package com.cydeno.gallaDor.ui

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadRemoteImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.remote.SocialCardActionType
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.gallaDor.data.InteractionModeType
import com.cydeno.gallaDor.data.SocialHeroAndLandscapeCardData
import com.cydeno.gallaDor.ui.utils.solidRoundedDrawable
import com.cydeno.gallaDor.ui.utils.topBottomGradientDrawable
import com.cydeno.gallaDor.ui.utils.createBorderGradientDrawable4
import com.cydeno.gallador.databinding.SocialLandscapeCardBinding
import kotlin.collections.getOrNull

class SocialLandscapeCardViewHolder(
    itemBinding: SocialLandscapeCardBinding,
    router: CardActionRouter?
) : ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = router) {

    private var currentCard: ListCardModel? = null

    private val binding = itemBinding

    init {
        binding.clParent.clipToOutline = true
        binding.clParent.outlineProvider = FullCurvedOutlineProvider(getDimensionPx(R.dimen.h))
        binding.overlay.background = solidRoundedDrawable()
        binding.background.background = topBottomGradientDrawable()
        binding.ctaInclude.clParent.background = createBorderGradientDrawable4()
    }

    /**
     * currentCard must be set before binding, since handleCardClick and the simple-card listener
     * read it when tapped.
     */
    override fun bind(item: ListCardModel, payloads: Any?) {
        super.bind(item, payloads)
        currentCard = item
        val data = item.displayModel
        if (data is SocialHeroAndLandscapeCardData) {
            bindLandscapeCard(data)
        } else {
            bindSimpleCard(data.title, data.description)
        }
    }

    private fun bindLandscapeCard(data: SocialHeroAndLandscapeCardData) {
        binding.ivImage.loadRemoteImage(data.imageUrl)
        // The tag row needs both text and icon; if either is null the whole tagGroup is hidden.
        if (data.tagText != null
            && data.tagIconUrl != null
        ) {
            binding.titleText.text = data.tagText
            binding.tagImage.loadRemoteImage(data.tagIconUrl)
            binding.tagGroup.setVisible()
        } else {
            binding.tagGroup.setGone()
        }
        // The card title goes into descriptionText; this layout has no separate title view for it.
        binding.descriptionText.text = data.title
        // With no interactions, the CTA row is hidden and its listener cleared, the card click
        // listener is set, and the method stops here.
        val firstInteraction = data.interactionModes.getOrNull(0) ?: run {
            binding.ctaInclude.root.setGone()
            binding.ctaInclude.root.setCydenoClickListener(null)
            if (data.cardInteraction != null) {
                binding.clParent.setCydenoClickListener { handleCardClick() }
            } else {
                binding.clParent.setCydenoClickListener(null)
            }
            return
        }
        binding.ctaInclude.root.setVisible()
        // The text is assigned even when null, which leaves the TextView empty rather than hiding
        // it.
        binding.ctaInclude.ctaText.text = firstInteraction.text
        // Only CHAT and CALL set an icon here; ASTRO_SUGGESTION and other types leave ctaIcon
        // unchanged.
        when (firstInteraction.type) {
            InteractionModeType.CHAT -> binding.ctaInclude.ctaIcon.setRemoteImageSrc("no_land_support/social_chat_icon.png")
            InteractionModeType.CALL -> binding.ctaInclude.ctaIcon.setRemoteImageSrc("no_land_support/ic_social_call.png")
            else -> {}
        }
        if (data.cardInteraction != null) {
            binding.clParent.setCydenoClickListener { handleCardClick() }
        } else {
            binding.clParent.setCydenoClickListener(null)
        }
        // The card is captured at bind time, and the CTA tap always reports it as CTA_1, whatever
        // the interaction type.
        val card = currentCard
        if (card != null) {
            binding.ctaInclude.root.setCydenoClickListener {
                router?.onCardClicked(card, SocialCardActionType.CTA_1)
            }
        }
        // The arrow is set only on the path with an interaction, since the early return skips it
        // when the CTA row is hidden.
        binding.ctaInclude.ivRightArrow.setRemoteImageSrc("no_land_support/icon_arrow_white_right.webp")

    }

    /**
     * Hides the tag and CTA rows that bindLandscapeCard may have shown on a recycled holder.
     */
    private fun bindSimpleCard(title: String, imageUrl: String) {
        binding.ivImage.loadRemoteImage(imageUrl)
        binding.descriptionText.text = title
        binding.tagGroup.setGone()
        binding.ctaInclude.root.setGone()
        // This listener reads currentCard at tap time and reports the card with no action type;
        // taps before any bind do nothing.
        binding.clParent.setCydenoClickListener { view ->
            val card = currentCard ?: return@setCydenoClickListener
            router?.onCardClicked(card)
        }

    }

    private fun handleCardClick() {
        val card = currentCard ?: return
        router?.onCardClicked(card, SocialCardActionType.CARD)
    }
}
