package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.createBackgroundDrawable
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

/**
 * Mega-card view holder for a single-player tournament the user has not joined. It binds only
 * SSPCard items.
 */
class MegaSingleSPTUnregisterVH(
    private val binding: SingleEntryMegaCardViewBinding,
    lifecycle: Lifecycle,
    listener: HomeCardInteractionListener
) : ArenaBaseMegaUnregisterViewHolder(binding, lifecycle, listener) {

    /**
     * Styling is applied once per holder here, since none of it depends on the bound item.
     */
    init {
        setupCardVisuals()
    }

    private fun setupCardVisuals() {
        with(binding.cardMainContainer) {
            // Children are clipped to the curved outline, so the background images cannot draw
            // past the rounded corners.
            clipToOutline = true
            outlineProvider = FullCurvedOutlineProvider(R.dimen.d.getDimensionPx())
        }
        binding.containerBg.background = createBackgroundDrawable(cornerRadius = 10f)
        binding.cardMainContainer.background = createBackgroundDrawable(cornerRadius = 10f)
        binding.cardHeaderStripBg.background = createBackgroundDrawable()
        binding.playBtn.background = GradientBorderDrawable(
            strokeColors = intArrayOf(CoreR.color.v0.getColorCompat(), CoreR.color.K0.getColorCompat()),
            orientation = GradientDrawable.Orientation.BOTTOM_TOP,
            gradientColors = intArrayOf(CoreR.color.S2.getColorCompat(), CoreR.color.p1.getColorCompat()),
            gradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            cornerRadius =  CoreR.dimen.Q.getDimensionPx().toFloat(),
            strokeWidth =  CoreR.dimen.L0.getDimensionPx().toFloat()
        )

        // The participants strip is sized to half the screen width. For example, a 1080 px wide
        // display gives 540f.
        val bgWidth = (getDisplayMetrics().widthPixels * 0.5f).toFloat()

        // Both colour pairs repeat A2, so the strip is one flat colour. With drawCut false, no cut
        // is drawn.
        binding.participantsInfoBg.background = GunShapeDrawable(
            gradientColors = intArrayOf(CoreR.color.A2.getColorCompat(), CoreR.color.A2.getColorCompat()),
            strokeColors = intArrayOf(CoreR.color.A2.getColorCompat(), CoreR.color.A2.getColorCompat()),
            obliqueSize = CoreR.dimen.d.getDimensionPx(),
            halfCutHeightPx = CoreR.dimen.A0.getDimensionPx(),
            bgWidth = bgWidth,
            strokeWidth = CoreR.dimen.d.getDimensionPx(),
            cornerRadius = R.dimen.d.getDimensionPx().toFloat(),
            orientationLeftToRight = true,
            isObliqueSymmetrical = true,
            cutRadius = CoreR.dimen.Y0.getDimensionPx(),
            drawCut = false
            )

        // The shimmer waits 1000 ms, then sweeps for 1500 ms at a 40° angle.
        val shimmerConfig = ShimmerConfigData(
            duration = 1500L,
            baseAlpha = 0.5f,
            baseShimmerColor = UiR.color.nb.getColorCompat(),
            highlightAlpha = 0.1f,
            shimmerHighlightColor = UiR.color.pc.getColorCompat(),
            cornerRadius = CoreR.dimen.x1.getDimensionPx().toInt(),
            startDelay = 1000L,
            angle = 40f,
            maxAlpha = 0.02f,
            repeatCount = 0
        )

        // Shimmer starts once the container has been laid out
        binding.cardMainContainer.post {
            binding.cardMainContainer.applyShimmer(shimmerConfig, shouldStartImmediately = true)
        }
    }

    override fun onTimerExpired() {

    }

    override fun bindCardItem(data: ArenaCardItem) {
        // Items of any other type are ignored, and the views keep their previous content.
        if (data is SSPCard) {
            val card = data
            with(binding) {
                bindPrizeView(
                    prizePoolInfo = card.prizePoolInfo,
                    assets = card.assets,
                    amountInfo = card.amountInfo,
                    buttonInfo = card.button,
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
                    prizeListText = tvPrizeList,
                )

                val participantBody = card.participants
                bindParticipants(participantBody, participantsInfoBg, tvParticipantsInfo)

                val headerInfo = card.tournamentInfo
                bindCardHeader(headerInfo, cardHeader, cardHeaderImg, cardHeaderBg, cardHeaderStripBg)

                // The play button and root view take their state from the whole card, not from one
                // sub-object.
                bindSspCard(card, playBtn, root)

                setUpPrizeList(
                    arrowIcon = ivArrow,
                    nestedScrollView = clickableArea,
                    rootView = llRoot,
                    topTextView = extendedPrizeList,
                    data = card.prizeList,
                    background = card.assets.background.url,
                    fetchPrizeButton = rightGroup,
                    prizeListText = tvPrizeList
                )

                // The CTA icon is hidden only when the button status matches UNLOCK_ZO_PASS and
                // zoPassPurchaseInfo is present. If either is missing, the icon stays visible.
                setButtonImage(
                    buttonImage = ivCtaLock,
                    isImageHidden = card.button.status == SPTCardButtonStatus.UNLOCK_ZO_PASS.buttonStatus && card.zoPassPurchaseInfo != null,
                    buttonImageName = card.button.iconUrl
                )
            }
        }
    }
}
