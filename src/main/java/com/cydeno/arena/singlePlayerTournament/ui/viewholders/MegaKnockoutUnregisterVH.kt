/*
 * Builds and fills one view holder for a tournament card using a MegaTournamentCardViewBinding.
 * The constructor's init block attaches custom background drawables and a shimmer to the card
 * once, when the holder is created. bindCardItem then fills the card from an SPCard through helper
 * methods of ArenaBaseMegaUnregisterViewHolder. onTimerExpired switches the bound card to an
 * expired look and removes its click handling, using the timerActive flag and grayscaleColorFilter
 * shared with that base class.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.arena.databinding.MegaTournamentCardViewBinding
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.SPCard
import com.cydeno.arena.singlePlayerTournament.ui.HomeCardInteractionListener
import com.cydeno.arena.singlePlayerTournament.ui.customShapes.BottomCurvedBorderDrawable
import com.cydeno.baazi.R
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer

class MegaKnockoutUnregisterVH(
    private val cardBinding: MegaTournamentCardViewBinding,
    lifecycle: Lifecycle,
    interactionListener: HomeCardInteractionListener
) : ArenaBaseMegaUnregisterViewHolder(cardBinding, lifecycle, interactionListener) {

    init {
        // Runs once per holder instance, not per bind, so a recycled holder keeps the same
        // drawables and shimmer across every later bindCardItem call.
        setupBackgrounds()
    }

    private fun setupBackgrounds() {
        cardBinding.apply {
            // Round all corners of the main card container
            cardMainContainer.clipToOutline = true
            // Because clipToOutline is set just above, this outline clips the container's content
            // to the rounded shape as well as shaping its shadow.
            cardMainContainer.outlineProvider = FullCurvedOutlineProvider(
                getDimensionPx(R.dimen.d)
            )
            // Backgrounds with a 10f corner radius
            containerBg.background = createGradientDrawable(
                cornerRadius = 10f
            )

            // Giving the container the same 10f radius as containerBg keeps both backgrounds
            // rounded alike inside the clipped outline.
            cardMainContainer.background = createGradientDrawable(
                cornerRadius = 10f
            )

            cardHeaderStripBg.background = createGradientDrawable()
            // Takes two bottom-to-top color gradients followed by two sizes, each read as a pixel
            // dimension and converted to Float.
            playBtn.background = GradientBorderDrawable(
                intArrayOf(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.v0),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.K0)
                ),
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.S2),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.p1)
                ),
                GradientDrawable.Orientation.BOTTOM_TOP,
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q).toFloat(),
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0).toFloat()
            )

            // Both color arrays repeat one color, so background and border each render as a single
            // flat color. topRightLineWidthDp is a plain 30, while every other size here comes
            // from a pixel dimension resource.
            timerBg.background = GunShapeDrawable(
                backgroundColors = intArrayOf(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.A2),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.A2)
                ),
                borderColors = intArrayOf(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.A2),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.A2)
                ),
                rightGunWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.d).toFloat(),
                rightGunHeight = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q).toFloat(),
                halfStroke = getDimensionPx(com.cydeno.arena.R.dimen.g).toFloat(),
                strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.d).toFloat(),
                borderRadius = getDimensionPx(R.dimen.d).toFloat(),
                rightGun = true,
                drawTopRightAsLine = true,
                topRightLineHeight = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.d).toFloat(),
                isTopLine = true,
                topRightLineWidthDp = 30
            )

            timerContainer.background = createGradientDrawable()

            // Unlike playBtn, the first gradient here has three colors and the second has two. The
            // drawable is held in a local only so it can be assigned to tvTournamentTagBottom
            // below.
            val extTxtBg = GradientBorderDrawable(
                intArrayOf(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.O1),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.v1),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.w1),
                ),
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.p2),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.o2)
                ),
                GradientDrawable.Orientation.BOTTOM_TOP,
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g).toFloat(),
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0).toFloat()
            )
            tvTournamentTagBottom.background = extTxtBg

            // The corner radius comes from a pixel dimension converted to Int, while the other
            // values are literals.
            val config = ShimmerConfigData(
                duration = 1500,
                baseAlpha = 0.5f,
                highlightAlpha = 0.1f,
                repeatDelay = 1_000L,
                highlightIntensity = 0.02f,
                baseColor = getColorCompat(com.cydeno.uitoolkit.R.color.nb),
                highlightColor = getColorCompat(com.cydeno.uitoolkit.R.color.pc),
                shimmerDirection = 0,
                highlightTiltByAngle = 40f,
                cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.x1).toInt(),
            )
            // Start the shimmer once the container has been laid out
            cardMainContainer.post {
                // The posted lambda captures cardMainContainer, so the shimmer is applied to this
                // holder's container even if the holder is rebound before the post runs.
                applyShimmer(cardMainContainer, config, true)
            }
            codeBg.background = BottomCurvedBorderDrawable(
                intArrayOf(getColorCompat(com.velvonix.tictokgame.core.R.color.A2)),
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(getColorCompat(com.velvonix.tictokgame.core.R.color.A2)),
                GradientDrawable.Orientation.BOTTOM_TOP,
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g).toFloat(),
                getDimensionPx(R.dimen.d).toFloat()
            )
        }
    }

    override fun bindCardItem(data: ArenaCardItem) {
        // Any ArenaCardItem that is not an SPCard returns here, leaving the views as they were
        // last bound.
        if (data !is SPCard) return

        with(cardBinding) {
            // Inside both receivers, names such as prizePoolInfo and tournamentInfo resolve on the
            // SPCard first, while view names such as containerBg resolve on the binding.
            with(data) {
                setFullPrizeView(
                    prizePoolInfo,
                    assets,
                    amountInfo,
                    button,
                    firstPrizeInfo,
                    timerInfo,
                    prizePoolLabel,
                    prizePoolValue,
                    gameImage,
                    containerBg,
                    backgroundImg,
                    freeTicketAmount,
                    freeTicketText,
                    bonusText,
                    bonusImg,
                    timerBg,
                    timerContainer,
                    firstPrizeLabel,
                    firstPrizeValue,
                    tvTournamentTagBottom,
                    tvPrizeList
                )
                // timerBg is handed both to setFullPrizeView and to bindTimer, so both helpers
                // work on the same view.
                bindTimer(data, timeText, timeValue, timerPlaceholder, timerBg)
                setCardTag(cardHeaderInfo, tvCardTag)
                setCardHeader(tournamentInfo, cardHeader, cardHeaderImg, cardHeaderBg, cardHeaderStripBg)
                // playBtn and root passed here are the same views whose click listeners
                // onTimerExpired clears.
                setSpCard(
                    data,
                    playBtn,
                    timerPlaceholder,
                    freeTicketText,
                    root,
                    gameImage
                )
                setCodeView(tournamentInfo, codeTv, codeIcon, codeBg)
            }
        }
    }

    /**
     * The expression body returns the with block's result, which is Unit. The text change, hiding
     * and listener removal run on every call, while the steps after the flag check run only while
     * timerActive is false.
     */
    override fun onTimerExpired() = with(cardBinding) {
        freeTicketText.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.W)
        timeText.setGone()
        timeValue.setGone()
        freeTicketAmount.setGone()

        // Passing null to both views removes click handling, so taps on the card or its button do
        // nothing after expiry.
        root.setCydenoClickListener(null)
        playBtn.setCydenoClickListener(null)

        // return@with leaves only the with lambda, which is the whole function body here, so a
        // repeat call skips disabling and grayscale but keeps the steps above.
        if (timerActive) return@with
        timerActive = true

        playBtn.disabled = true
        // grayscaleColorFilter comes from the base class and greys out the game image until
        // another color filter is set.
        gameImage.colorFilter = grayscaleColorFilter
    }
}
