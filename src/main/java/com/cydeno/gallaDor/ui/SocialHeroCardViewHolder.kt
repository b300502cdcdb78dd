/*
 * Shows a list card in the hero layout. When the display model is SocialHeroAndLandscapeCardData
 * it shows the rich layout with badges, a rating, image text and up to three CTA rows; for any
 * other model it shows only an image and a title. bind stores the item in currentCard, and the
 * click handlers read it later to report the card and a SocialCardActionType to the router. As a
 * VideoCardViewHolder it exposes videoContainer and the card's promo link, and it returns null for
 * thumbnail, overlay and title.
 */
package com.cydeno.gallaDor.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.velvonix.tictokgame.PromoLink
import com.velvonix.tictokgame.VideoCardViewHolder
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
import com.cydeno.gallaDor.data.InteractionData
import com.cydeno.gallaDor.data.InteractionModeType
import com.cydeno.gallaDor.data.SocialHeroAndLandscapeCardData
import com.cydeno.gallaDor.ui.utils.createCornerGradientDrawable
import com.cydeno.gallaDor.ui.utils.gradientCornerDrawable
import com.cydeno.gallaDor.ui.utils.topBottomGradientDrawable
import com.cydeno.gallaDor.ui.utils.createBorderGradientDrawable4
import com.cydeno.gallador.databinding.SocialCardCtaBinding
import com.cydeno.gallador.databinding.SocialHeroCardBinding

class SocialHeroCardViewHolder(
    itemBinding: SocialHeroCardBinding,
    router: CardActionRouter?
) : ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = router), VideoCardViewHolder {

    private var currentCard: ListCardModel? = null

    private val binding = itemBinding

    /**
     * Order matters: index 0 is ctaThird, so the first interaction mode fills the ctaThird view
     * but still reports CTA_1 through its position.
     */
    private val ctaBindings: List<SocialCardCtaBinding> =
        listOf(binding.ctaThird, binding.ctaSecond, binding.ctaFirst)

    /**
     * Styling runs once per holder, not per bind, so recycled holders keep these outlines and
     * gradients across cards.
     */
    init {
        binding.clParent.clipToOutline = true
        binding.clParent.outlineProvider = FullCurvedOutlineProvider(getDimensionPx(R.dimen.h))
        binding.overlayView.background = createCornerGradientDrawable()
        binding.tvExp.background = gradientCornerDrawable()
        binding.backgroundView.background = topBottomGradientDrawable()
        binding.ctaFirst.clParent.background = createBorderGradientDrawable4()
        binding.ctaSecond.clParent.background = createBorderGradientDrawable4()
        binding.ctaThird.clParent.background = createBorderGradientDrawable4()
    }

    override fun getThumbnail(): ImageView? = null

    override fun getOverlayView(): View? = null

    override fun getTagViews(): List<View> {
        return listOf(binding.videoContainer)
    }

    override fun getPromoLink(): PromoLink? {
        return currentCard?.displayModel?.uiObject?.promoLink
    }

    override fun getContainer(): FrameLayout = binding.videoContainer

    override fun getRootView(): View = binding.ivImage

    /**
     * Before the first bind, currentCard is null and this returns 0; after that it is the hash of
     * the display model id.
     */
    override fun getBadgeCount(): Int = currentCard?.displayModel?.id?.hashCode() ?: 0

    override fun getTitle(): String? = null

    override fun getActionViews(): List<View> = listOf(
        binding.ivImage
    )

    /**
     * currentCard is assigned before either bind path, because the click listeners installed below
     * read it when tapped.
     */
    override fun bind(item: ListCardModel, payloads: Any?) {
        super.bind(item, payloads)
        currentCard = item
        val data = item.displayModel
        if (data is SocialHeroAndLandscapeCardData) {
            bindHeroCard(data)
        } else {
            bindSimpleCard(data.title, data.description)
        }
    }

    /**
     * position is the index in ctaBindings, 0 to 2, and handleCtaClick turns it into the action
     * type when the row is tapped.
     */
    fun bindCta(binding: SocialCardCtaBinding, data: InteractionData, position: Int) {
        if (data.text != null) {
            binding.ctaText.text = data.text
            binding.ctaText.setVisible()
        } else {
            binding.ctaText.setGone()
        }
        when (data.type) {
            // CHAT and ASTRO_SUGGESTION share the chat icon; any other type leaves ctaIcon as it
            // was.
            InteractionModeType.CHAT, InteractionModeType.ASTRO_SUGGESTION -> binding.ctaIcon.setRemoteImageSrc("no_land_support/social_chat_icon.png")
            InteractionModeType.CALL -> binding.ctaIcon.setRemoteImageSrc("no_land_support/ic_social_call.png")
            else -> {}
        }
        binding.clParent.setCydenoClickListener { handleCtaClick(position) }
        binding.ivRightArrow.setRemoteImageSrc("no_land_support/icon_arrow_white_right.webp")
    }




    fun bindHeroCard(data: SocialHeroAndLandscapeCardData) {
        binding.ivImage.loadRemoteImage(data.imageUrl)

        if (data.expText != null) {
            binding.tvExp.text = data.expText
            binding.tvExp.setVisible()
        } else {
            binding.tvExp.setGone()
        }

        if (data.rating != null) {
            binding.subtitleText.text = data.rating
            binding.ratingsGroup.setVisible()
        } else {
            binding.ratingsGroup.setGone()
        }


        binding.primaryText.text = data.title

        if (data.imageText != null) {
            binding.imageText.text = data.imageText
            binding.imageText.setVisible()
        } else {
            binding.imageText.setGone()
        }

        // When cardInteraction is null the listener is cleared, so a recycled view does not stay
        // clickable from an earlier card.
        if (data.cardInteraction != null) {
            binding.clParent.setCydenoClickListener { handleCardClick() }
        } else {
            binding.clParent.setCydenoClickListener(null)
        }



        // CTAs
        val interactions = data.interactionModes
        // All rows are hidden first so a recycled holder drops extra rows: if the last card had 3
        // interactions and this one has 1, the rows at indices 1 and 2 stay hidden.
        ctaBindings.forEach { it.root.setGone() }
        // The count is capped at the 3 CTA views; with 5 interaction modes only the first 3 are
        // bound and the rest are ignored.
        val count = minOf(interactions.size, ctaBindings.size)
        for (i in 0 until count) {
            val ctaBinding = ctaBindings[i]
            val data = interactions[i]
            bindCta(ctaBinding, data, i)
            ctaBinding.root.setVisible()
        }
    }

    /**
     * Clears every optional element that bindHeroCard may have shown, so a recycled holder shows
     * only image and title.
     */
    private fun bindSimpleCard(title: String, imageUrl: String) {
        binding.ivImage.loadRemoteImage(imageUrl)

        binding.primaryText.text = title
        binding.tvExp.setGone()
        binding.ratingsGroup.setGone()
        binding.imageText.setGone()

        ctaBindings.forEach { it.root.setGone() }

        // The card is captured when the listener is set, and the tap reports it with no action
        // type.
        val card = currentCard
        if (card != null) {
            binding.clParent.setCydenoClickListener { view ->
                router?.onCardClicked(card)
            }
        }

    }

    private fun handleCardClick() {
        val card = currentCard ?: return
        router?.onCardClicked(card, SocialCardActionType.CARD)
    }

    /**
     * With count capped at 3, positions are 0 to 2; any other value reaches the router as a null
     * action.
     */
    private fun handleCtaClick(position: Int) {
        val card = currentCard ?: return
        val action = when (position) {
            0 -> SocialCardActionType.CTA_1
            1 -> SocialCardActionType.CTA_2
            2 -> SocialCardActionType.CTA_3
            else -> null
        }
        router?.onCardClicked(card, action)
    }
}
