/*
 * Styles and fills a single-entry mega tournament card in its unregistered state. On construction
 * the holder gives its containers, play button and participants badge programmatic drawables once,
 * then starts a shimmer after the first layout. bindCardItem acts only on an SSPCard: it hands
 * each part of the card, together with the binding views to fill, to helper methods inherited from
 * ArenaBaseMegaUnregisterViewHolder. Any other item leaves the views as they were.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.cydeno.arena.databinding.SingleEntryMegaCardViewBinding
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.SPTCardButtonStatus
import com.cydeno.arena.singlePlayerTournament.data.SSPCard
import com.cydeno.arena.singlePlayerTournament.ui.HomeCardInteractionListener
import com.cydeno.baazi.R
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiR
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer

class MegaSingleSPTUnregisterVH(
    override val binding: SingleEntryMegaCardViewBinding,
    lifecycle: Lifecycle,
    listener: HomeCardInteractionListener
) : ArenaBaseMegaUnregisterViewHolder(binding, lifecycle, listener) {

    init {
        // Styling runs once per holder, not on each bind, so a recycled holder keeps its drawables
        // and only its data changes.
        setupCardVisuals()
    }

    private fun setupCardVisuals() {
        with(binding.cardMainContainer) {
            // Clipping to the curved outline keeps child views and the shimmer inside the rounded
            // corners of the card.
            clipToOutline = true
            outlineProvider = FullCurvedOutlineProvider(R.dimen.d.getDimensionPx())
        }
        // The inner background and the main container both use a radius of 10f, so their corners
        // line up. The header strip takes the default arguments of createGradientDrawable.
        binding.containerBg.background = createGradientDrawable(cornerRadius = 10f)
        binding.cardMainContainer.background = createGradientDrawable(cornerRadius = 10f)
        binding.cardHeaderStripBg.background = createGradientDrawable()
        // The border and the fill of the play button each blend two colours from bottom to top,
        // with the border width and corner radius taken from dimension resources.
        binding.playBtn.background = GradientBorderDrawable(
            borderGradientColors = intArrayOf(CoreR.color.v0.getColorCompat(), CoreR.color.K0.getColorCompat()),
            borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            backgroundGradientColors = intArrayOf(CoreR.color.S2.getColorCompat(), CoreR.color.p1.getColorCompat()),
            backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            cornerRadius =  CoreR.dimen.Q.getDimensionPx().toFloat(),
            borderWidth =  CoreR.dimen.L0.getDimensionPx().toFloat()
        )

        val bgWidth = (getDisplayMetrics().widthPixels * 0.5f).toFloat()

        // Both stops of the background and of the border are the same colour, so the badge is
        // flat. halfStroke is half of strokeWidth: both come from the same dimension, so a 4 px
        // stroke gives 2f.
        binding.participantsInfoBg.background = GunShapeDrawable(
            backgroundColors = intArrayOf(CoreR.color.A2.getColorCompat(), CoreR.color.A2.getColorCompat()),
            borderColors = intArrayOf(CoreR.color.A2.getColorCompat(), CoreR.color.A2.getColorCompat()),
            rightGunWidth = CoreR.dimen.d.getDimensionPx(),
            rightGunHeight = CoreR.dimen.A0.getDimensionPx(),
            halfStroke = CoreR.dimen.d.getDimensionPx() / 2f,
            strokeWidth = CoreR.dimen.d.getDimensionPx(),
            borderRadius = R.dimen.d.getDimensionPx().toFloat(),
            rightGun = true,
            drawTopRightAsLine = true,
            topRightLineHeight = CoreR.dimen.Y0.getDimensionPx(),
            isTopLine = false
            )

        // Each shimmer sweep lasts 1500 ms and is followed by a 1000 ms delay. The highlight is
        // tilted by 40 degrees and its corners follow a dimension resource.
        val shimmerConfig = ShimmerConfigData(
            duration = 1500L,
            baseAlpha = 0.5f,
            baseColor = UiR.color.nb.getColorCompat(),
            highlightAlpha = 0.1f,
            highlightColor = UiR.color.pc.getColorCompat(),
            cornerRadius = CoreR.dimen.x1.getDimensionPx().toInt(),
            repeatDelay = 1000L,
            highlightTiltByAngle = 40f,
            highlightIntensity = 0.02f,
            repeatCount = 0
        )

        // Shimmer starts once the container has been laid out
        binding.cardMainContainer.post {
            applyShimmer(binding.cardMainContainer, shimmerConfig, true)
        }
    }

    /**
     * Nothing on this card changes when the timer expires.
     */
    override fun onTimerExpired() {

    }

    override fun bindCardItem(data: ArenaCardItem) {
        // Because of this type check, the rest of the block reads SSPCard fields directly, and
        // other card types are skipped without any change to the views.
        if (data is SSPCard) {
            val card = data
            with(binding) {
                // The prize, asset, amount, button and first-prize data go in together, so the
                // base helper can fill the prize pool, background, ticket, bonus and first-prize
                // views in one pass.
                setPrizeView(
                    prizePoolInfo = card.prizePoolInfo,
                    assets = card.assets,
                    amountInfo = card.amountInfo,
                    button = card.button,
                    firstPrizeInfo = card.firstPrizeInfo,
                    prizePoolLabel = prizePoolLabel,
                    prizePoolValue = prizePoolValue,
                    gameImage = gameImage,
                    containerBg = containerBg,
                    backgroundImg = backgroundImg,
                    freeTicketAmount = freeTicketAmount,
                    freeTicketText = freeTicketText,
                    bonusText = bonusText,
                    bonusImg = bonusImg,
                    firstPrizeLabel = firstPrizeLabel,
                    firstPrizeValue = firstPrizeValue,
                    tvPrizeList = tvPrizeList,
                )

                // The participants data fills both the badge drawn above and its text.
                val participantBody = card.participants
                bindParticipants(participantBody, participantsInfoBg, tvParticipantsInfo)

                val headerInfo = card.tournamentInfo
                setCardHeader(headerInfo, cardHeader, cardHeaderImg, cardHeaderBg, cardHeaderStripBg)

                // setSSPCard gets the whole card along with the play button and the root view,
                // unlike the helpers that take single fields.
                setSSPCard(card, playBtn, root)

                // Wires the arrow and clickable area to the expandable prize list under llRoot,
                // with rightGroup and the prize-list header passed in as the related views.
                setUpPrizeList(
                    ivArrow = ivArrow,
                    clickableView = clickableArea,
                    linearLayoutParent = llRoot,
                    extendedPrizeList = extendedPrizeList,
                    list = card.prizeList,
                    borderColor = card.assets.background.imageUrl,
                    group = rightGroup,
                    headerView = tvPrizeList
                )

                // The lock icon shows only when the button status matches UNLOCK_ZO_PASS and the
                // card has zoPassPurchaseInfo. If either condition fails, visible is false.
                setButtonImage(
                    btn = ivCtaLock,
                    visible = card.button.status == SPTCardButtonStatus.UNLOCK_ZO_PASS.buttonStatus && card.zoPassPurchaseInfo != null,
                    imageUrl = card.button.iconUrl
                )
            }
        }
    }
}
