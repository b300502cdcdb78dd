/*
 * Drives an unregistered knockout card. The init block builds the card's drawables once, including
 * a two-layer progress drawable for the spots bar. bindCardData accepts only an SPCard: it clears
 * isDisabledState and then hands the item's fields, with their views, to base-class helpers for
 * prize pool and entry, timer, tag, header, entry and prize info, play state and code.
 * showTimerExpired strips the click listeners and hides the timer and amount views on every call.
 * It disables the play button and greys out the game image only on the first call after each bind.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setSafeClickListener
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.cydeno.arena.databinding.MultiEntrySptUnregisterCardBinding
import com.cydeno.arena.singlePlayerTournament.data.SPCard
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.ui.HomeCardInteractionListener
import com.cydeno.arena.singlePlayerTournament.ui.customShapes.BottomCurvedBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable

/**
 * The binding is overridden with the concrete MultiEntrySptUnregisterCardBinding so the card's
 * views are reachable here. The lifecycle and listener are handed to the base class.
 */
class KnockoutUnregisterVH(
    override val binding: MultiEntrySptUnregisterCardBinding,
    lifecycle: Lifecycle,
    listener: HomeCardInteractionListener
) : ArenaBaseUnregisterViewHolder(binding, lifecycle, listener) {

    init {
        applyBackgrounds()
    }

    /**
     * Builds the spots bar drawable. ClipDrawable shows level/10000 of its width, so a level of
     * 2500 reveals the leading quarter of the fill over the full-width track.
     */
    private fun createProgressDrawable(): LayerDrawable {
        val layers = mutableListOf<Drawable>()

        // The track is added first, so it is drawn underneath the fill.
        layers += createGradientDrawable(
            shape = 0,
            solidColor = R.color.progress_track,
            cornerRadius = 8f
        )

        // The fill colour comes from the arena module's resources, while the track colour comes
        // from the core R.
        val bg = createGradientDrawable(
            shape = 0,
            solidColor = com.cydeno.arena.R.color.progress_fill,
            cornerRadius = 8f
        )

        // The fill layer is clipped horizontally from the start edge according to the progress level
        val clip = ClipDrawable(bg, Gravity.START or Gravity.CENTER_VERTICAL, ClipDrawable.HORIZONTAL)
        // The clipped fill must be the last layer, so it is drawn on top of the track.
        layers += clip
        return LayerDrawable(layers.toTypedArray())
    }

    private fun applyBackgrounds() {

        binding.cardContainer.apply {
            clipToOutline = true
            // The outline uses the corner_radius_small dimen, while the background set just below
            // uses a fixed 10f radius.
            outlineProvider = FullCurvedOutlineProvider(com.cydeno.baazi.R.dimen.corner_radius_small.getDimensionPx().toFloat())
        }

        binding.cardContainer.background = createGradientDrawable(
            shape = 0,
            cornerRadius = 10f
        )
        binding.containerBg.background = createGradientDrawable(
            shape = 0,
            cornerRadius = 10f
        )
        // The bar's progress drawable is built once here and not per bind.
        binding.spotProgressBar.progressDrawable = createProgressDrawable()
        binding.entryTypeBg.background = createGradientDrawable(
            shape = 0,
            cornerRadius = 20f
        )
        binding.playBtn.background = GradientBorderDrawable(
            backgroundGradientColors = intArrayOf(
                R.color.play_btn_gradient_start.getColorCompat()
                , R.color.play_btn_gradient_end.getColorCompat()),
            backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            borderGradientColors = intArrayOf(
                R.color.play_btn_border_start.getColorCompat()
                , R.color.play_btn_border_end.getColorCompat()),
            borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            cornerRadius = R.dimen.play_btn_corner_radius.getDimensionPx().toFloat(),
            borderWidth = R.dimen.play_btn_border_width.getDimensionPx().toFloat())

        // Timer badge with a solid card_accent fill and border. Unlike the participants badge in
        // the register card, it sets halfStroke from gun_shape_inset and passes
        // topRightLineWidthDp.
        binding.timerBg.background = GunShapeDrawable(
            backgroundColors = intArrayOf(R.color.card_accent.getColorCompat(), R.color.card_accent.getColorCompat()),
            borderColors = intArrayOf(R.color.card_accent.getColorCompat(), R.color.card_accent.getColorCompat()),
            rightGunWidth = R.dimen.spacing_small.getDimensionPx(),
            rightGunHeight = R.dimen.play_btn_corner_radius.getDimensionPx(),
            halfStroke = R.dimen.gun_shape_inset.getDimensionPx(),
            strokeWidth = R.dimen.spacing_small.getDimensionPx(),
            borderRadius = com.cydeno.baazi.R.dimen.corner_radius_small.getDimensionPx(),
            rightGun = true,
            drawTopRightAsLine = true,
            topRightLineHeight = R.dimen.gun_shape_inset.getDimensionPx(),
            isTopLine = false,
            topRightLineWidthDp = 32
        )
        // Only topRadius is set, so just the top corners are rounded.
        binding.timerContainer.background = createGradientDrawable(
            shape = 0,
            topRadius = 8f
        )
        // Single-entry colour arrays give the code badge a solid card_accent fill and border.
        binding.codeBg.background = BottomCurvedBorderDrawable(
            backgroundColors = intArrayOf(R.color.card_accent.getColorCompat()),
            backgroundOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            borderColors = intArrayOf(R.color.card_accent.getColorCompat()),
            borderOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            borderWidth = R.dimen.border_width_thin.getDimensionPx().toFloat(),
            cornerRadius = com.cydeno.baazi.R.dimen.corner_radius_small.getDimensionPx().toFloat()
        )
        // The overlay, passed to setCardHeader as tagCardContainer, fades top to bottom through
        // three colours. These colours are given as resource ids, not resolved with getColorCompat
        // as in the drawables above.
        binding.overlayView.background = createGradientDrawable(
            shape = 0,
            startColor = com.cydeno.arena.R.color.progress_fill,
            centerColor = com.cydeno.uitoolkit.R.color.gradient_center,
            endColor = R.color.card_accent,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            cornerRadius = 8f,
        )
    }

    /** Set once the card shows its expired, disabled look, so the disable step runs once. */
    private var isDisabledState = false

    /**
     * Ignores items that are not SPCard. For an SPCard it runs its helpers in order over views
     * that init already styled.
     */
    override fun bindCardData(data: ArenaCardItem) {
        if (data !is SPCard)
            return
        // The flag is reset for the new item. Otherwise a recycled holder that had expired before
        // would return early in showTimerExpired and never disable the button or grey the image
        // for this card.
        isDisabledState = false
        data.also {
            val prizePool = it.prizePoolInfo
            val participants = it.participants
            val assets = it.assets
            val amountInfo = it.amountInfo
            val button = it.button
            binding.also { b ->
                bindPrizePoolAndEntry(
                    prizePoolInfo = prizePool,
                    participants = participants,
                    assets = assets,
                    amountInfo = amountInfo,
                    button = button,
                    prizePoolLabel = b.prizePoolLabel,
                    prizePoolValue = b.prizePoolValue,
                    gameImage = b.gameImage,
                    entryAmtLabel = b.entryAmtLabel,
                    containerBg = b.containerBg,
                    backgroundImg = b.backgroundImg,
                    freeTicketAmount = b.freeTicketAmount,
                    freeTicketText = b.freeTicketText,
                    bonusText = b.bonusText,
                    bonusImg = b.bonusImg,
                    spotProgressBar = b.spotProgressBar,
                    spotsLabel = b.spotsLabel
                )
                bindTimer(
                    data = it,
                    timeText = b.timeText,
                    timeValue = b.timeValue,
                    timerPlaceholder = b.timerPlaceholder,
                    timerBg = b.timerBg,
                    timerContainer = b.timerContainer,
                )
                // cardHeaderInfo feeds only the tag, while tournamentInfo feeds both the header
                // and the code view.
                val cardHeaderInfo = it.cardHeaderInfo

                val tournamentInfo = it.tournamentInfo

                bindCardTag(
                    info = cardHeaderInfo,
                    tvCardTag = b.tvCardTag
                )

                setCardHeader(
                    info = tournamentInfo,
                    cardHeader = b.cardHeader,
                    cardHeaderImg = b.cardHeaderImg,
                    cardHeaderBg = b.cardHeaderBg,
                    tagCardContainer = b.overlayView
                )

                bindEntryAndPrizeInfo(
                    data = it,
                    entryType = b.entryType,
                    entryTypeBg = b.entryTypeBg,
                    entryTypeBgClickableArea = b.entryTypeBgClickableArea,
                    entryTypeIcon = b.entryTypeIcon,
                    prizeInfoLabel = b.prizeInfoLabel,
                    prizeInfo = b.prizeInfo,
                    prizeBg = b.prizeBg
                )
                // Receives the play button, timer placeholder, game image, free-ticket text and
                // root together with the whole item.
                bindPlayableCard(
                    data = it,
                    playBtn = b.playBtn,
                    timerPlaceholder = b.timerPlaceholder,
                    gameImage = b.gameImage,
                    freeTicketText = b.freeTicketText,
                    root = b.root
                )

                setCodeView(
                    info = tournamentInfo,
                    codeTv = b.codeTv,
                    codeIcon = b.codeIcon,
                    codeBg = b.codeBg
                )
            }
        }

    }

    override fun showTimerExpired() {
        binding.apply {
            freeTicketText.text = R.string.free_ticket.getStringFromHelper()
            // Clearing the listeners on both the root and the play button stops either one from
            // reacting once time is up. This runs on every call.
            root.setSafeClickListener(null)
            playBtn.setSafeClickListener(null)
            timeText.setGone()
            timeValue.setGone()
            entryAmtLabel.setInvisible()
            freeTicketAmount.setGone()
            // Nothing more to do when the card is already in the disabled state
            if (isDisabledState) return
            isDisabledState = true
            // The button is disabled and the game image gets the grayscale filter together, and
            // only the first time after each bind.
            playBtn.disabled = true
            gameImage.setColorFilter(grayscaleColorFilter)

        }
    }
}
