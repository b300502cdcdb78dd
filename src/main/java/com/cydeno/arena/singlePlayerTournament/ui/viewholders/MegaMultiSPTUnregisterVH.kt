/*
 * Builds the mega tournament card in its unregistered state: it styles the card's views once at
 * construction, fills them from an SPCard through inherited helpers, and shuts off interaction
 * when the card's timer runs out. The init block runs styleViews before any bindCardItem call, so
 * every drawable set there is in place before data arrives. bindCardItem acts only on SPCard items
 * and hands the binding's views to the base class's setter methods. onTimerExpired strips click
 * handling on every call but applies the disabled, grayscale look only once, guarded by the
 * inherited timerActive flag. The shimmer effect starts later, from a runnable posted to the main
 * container.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.arena.databinding.MegaTournamentCardViewBinding
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.SPCard
import com.cydeno.arena.singlePlayerTournament.data.SPTCardButtonStatus
import com.cydeno.arena.singlePlayerTournament.ui.HomeCardInteractionListener
import com.cydeno.arena.singlePlayerTournament.ui.customShapes.BottomCurvedBorderDrawable
import com.cydeno.baazi.R
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer

class MegaMultiSPTUnregisterVH(
    override val binding: MegaTournamentCardViewBinding,
    override val lifecycle: Lifecycle,
    override val listener: HomeCardInteractionListener
) : ArenaBaseMegaUnregisterViewHolder(binding,lifecycle,listener){

    /**
     * Styling happens once per holder when it is created, not on each bind, so rebinding a
     * recycled holder does not rebuild these drawables.
     */
    init {
        styleViews()
    }

    private fun styleViews(){
        with(binding){
            // An outline provider only clips when clipToOutline is true; together they clip the
            // card's children to rounded corners sized by mega_card_corner_radius.
            cardMainContainer.clipToOutline = true
            cardMainContainer.outlineProvider = FullCurvedOutlineProvider(getDimensionPx(R.dimen.mega_card_corner_radius))
            containerBg.background = createGradientDrawable(topRightRadius = 10f)
            cardMainContainer.background = createGradientDrawable(topRightRadius = 10f )
            cardHeaderStripBg.background = createGradientDrawable()
            // The play button gets a bottom-to-top gradient fill plus a separately coloured
            // gradient border drawn at border_width.
            playBtn.background = GradientBorderDrawable(
                backgroundGradientColors = intArrayOf(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.play_btn_gradient_start),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.play_btn_gradient_end)
                ),
                backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.button_corner_radius),
                borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderGradientColors = intArrayOf(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.play_btn_border_start),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.play_btn_border_end)
                ),
                borderWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.border_width)
            )
            // circleColor fills both slots of each colour pair, so timerBg and codeBg draw fill
            // and border in one solid colour and the border blends into the shape.
            val circleColor = getColorCompat(com.velvonix.tictokgame.core.R.color.card_section_bg)
            timerBg.background = GunShapeDrawable(
                backgroundColors = intArrayOf(circleColor, circleColor),
                borderColors = intArrayOf(circleColor, circleColor),
                rightGunWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.gun_shape_radius),
                rightGunHeight = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.border_width),
                halfStroke = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.gun_shape_corner_radius),
                strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.gun_shape_radius),
                borderRadius = getDimensionPx(R.dimen.mega_card_corner_radius),
                rightGun = true,
                drawTopRightAsLine = true,
                topRightLineHeight = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.gun_shape_corner_radius),
                isTopLine = true,
                topRightLineWidthDp = 32
            )
            cardHeaderBg.background = createGradientDrawable()
            timerContainer.background = createGradientDrawable(topLeftRadius = 8f)
            // The tournament tag uses a three-stop gradient fill with a thinner border than the
            // play button (thin_border_width instead of border_width).
            tvTournamentTagBottom.background = GradientBorderDrawable(
                intArrayOf(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.tag_gradient_start),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.tag_gradient_center),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.tag_gradient_end)
                ),
                backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.button_corner_radius),
                borderGradientColors = intArrayOf(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.tag_border_start),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.tag_border_end)
                ),
                borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.thin_border_width)
            )
            //startShimmer
            val shimmerConfig = ShimmerConfigData(
                duration = 1500L,
                baseAlpha = 0.5f,
                baseColor = getColorCompat(com.cydeno.uitoolkit.R.color.shimmer_color_start),
                highlightAlpha = 0.1f,
                highlightColor = getColorCompat(com.cydeno.uitoolkit.R.color.shimmer_color_end),
                cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.shimmer_width).toInt(),
                repeatDelay = 1000L,
                highlightTiltByAngle = 40f,
                highlightIntensity = 0.02f,
                shimmerDirection = 0
            )
            // Posting defers the shimmer until the container has been attached and laid out, so it
            // is applied to the measured view rather than during construction.
            binding.cardMainContainer.post {
                startShimmer(shimmerConfig)
            }
            // The code section's background is curved along its bottom and takes single-element
            // colour arrays built from circleColor.
            codeBg.background = BottomCurvedBorderDrawable(
                backgroundColors = intArrayOf(circleColor),
                backgroundOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                cornerRadius = getDimensionPx(R.dimen.mega_card_corner_radius),
                borderOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderColors = intArrayOf(circleColor),
                borderWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.thin_border_width)
            )
            // Unlike the other calls here, these colours are passed as resource IDs, not as
            // colours resolved through getColorCompat.
            timerBackground.background = createGradientDrawable(
                startColor = com.cydeno.arena.R.color.card_header_gradient_start,
                strokeColor = com.cydeno.uitoolkit.R.color.card_header_gradient_end,
                gradientEndColor = com.velvonix.tictokgame.core.R.color.card_section_bg,
                gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                topRightRadius = 8f
            )
        }
    }

    /**
     * Items that are not SPCard are ignored, which leaves the views showing whatever they held
     * before.
     */
    override fun bindCardItem(data: ArenaCardItem) {
        binding.apply {
            if (data is SPCard) {
                setFullPrizeView(
                    data.prizePoolInfo,
                    data.assets,
                    data.amountInfo,
                    data.button,
                    data.firstPrizeInfo,
                    data.timerInfo,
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
                    tvPrizeList,
                )
                // timerBg is passed here and also to setFullPrizeView above, so both calls receive
                // the same timer background view.
                bindTimer(data, timeText, timeValue, timerPlaceholder, timerBg)
                setCardTag(data.cardHeaderInfo, tvCardTag)
                // The header calls receive timerBackground, the view styled with the top-right
                // radius in styleViews.
                setCardHeader(
                    data.tournamentInfo,
                    cardHeader,
                    cardHeaderImg,
                    cardHeaderBg,
                    cardHeaderStripBg,
                    timerBackground
                )
                // setSpCard receives the play button and the root view. These are the same two
                // views whose click listeners onTimerExpired clears.
                setSpCard(
                    data = data,
                    playBtn = playBtn,
                    timerPlaceholder = timerPlaceholder,
                    freeTicketText = freeTicketText,
                    root = root,
                    gameImage = gameImage,
                )
                setCodeView(
                    data.tournamentInfo,
                    codeTv,
                    codeIcon,
                    codeBg,
                )
                // The prize list is wired to an arrow, a clickable area and the parent layout.
                // This lets the extended list be toggled under the tvPrizeList header.
                setUpPrizeList(
                    ivArrow = ivArrow,
                    clickableView = clickableArea,
                    linearLayoutParent = cardContainerParent,
                    extendedPrizeList = extendedPrizeList,
                    list = data.prizeList,
                    borderColor = data.assets.background.imageUrl,
                    group = entryGroup,
                    headerView = tvPrizeList
                )

                // The lock icon shows only when both conditions hold. For example, a matching
                // UNLOCK_ZO_PASS status with a null zoPassPurchaseInfo keeps it hidden.
                setButtonImage(
                    btn = ivCtaLock,
                    visible = data.button.status == SPTCardButtonStatus.UNLOCK_ZO_PASS.buttonStatus && data.zoPassPurchaseInfo != null,
                    imageUrl = data.button.iconUrl
                )
            }
        }
    }

    /**
     * The first five steps run on every call. The disable and grayscale steps run only while
     * timerActive is false, and the method sets it to true just before them, so repeat calls skip
     * them.
     */
    override fun onTimerExpired() {
        with(binding) {
            freeTicketText.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.expired_ticket_text)
            timeText.setGone()
            timeValue.setGone()
            freeTicketAmount.setGone()
            // Passing null removes click handling from both the whole card and the play button, so
            // an expired card cannot be tapped into.
            root.setCydenoClickListener(null)
            playBtn.setCydenoClickListener(null)
            if (timerActive) {
                return
            }
            timerActive = true
            playBtn.disabled = true
            // The game image is greyed with the inherited grayscaleColorFilter. This marks the
            // card as expired alongside the disabled play button.
            gameImage.colorFilter = grayscaleColorFilter
        }
    }

    /**
     * Applies the shimmer to cardMainContainer with the configuration built in styleViews: a 1500
     * ms sweep, a 1000 ms repeat delay and a highlight tilted by 40.
     */
    private fun startShimmer(shimmerConfig: ShimmerConfigData) {
        applyShimmer(
            binding.cardMainContainer,
            shimmerConfig,
            true
        )
    }
}
