/*
 * Renders a multi-entry single-player tournament card for a user who has not registered, using the
 * binding helpers of ArenaBaseUnregisterViewHolder. Backgrounds, the play button's gradient border
 * and the spots progress drawable are built once in init. bindCardData then passes an SPCard's
 * fields and this card's views to the inherited helpers one after another, and ignores any other
 * ArenaCardItem. showTimerExpired, an override of the base class, hides the time and ticket
 * amounts, removes click handling and grays the card out once, using the unavailable flag that
 * bindCardData resets on every bind.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.cydeno.arena.databinding.MultiEntrySptUnregisterCardBinding
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.CardHeaderInfo
import com.cydeno.arena.singlePlayerTournament.data.SPCard
import com.cydeno.arena.singlePlayerTournament.data.SPTCardButtonStatus
import com.cydeno.arena.singlePlayerTournament.data.TournamentInfo
import com.cydeno.arena.singlePlayerTournament.ui.HomeCardInteractionListener
import com.cydeno.arena.singlePlayerTournament.ui.customShapes.BottomCurvedBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable

/**
 * Hands binding, lifecycle and listener straight to the base class; the binding is redeclared with
 * its concrete type so this card's own views can be reached here.
 */
class MultiSPTUnregisterVH(
    override val binding: MultiEntrySptUnregisterCardBinding,
    lifecycle: Lifecycle,
    listener: HomeCardInteractionListener
) : ArenaBaseUnregisterViewHolder(
    binding,
    lifecycle,
    listener
) {

    init {
        // Backgrounds are created once per holder rather than on each bind, so later binds reuse
        // them and only change data-driven content.
        setupBackgrounds()
    }

    override fun bindCardData(data: ArenaCardItem) {
        // Only SPCard items are bound; for any other ArenaCardItem the views keep whatever they
        // showed before.
        if (data is SPCard) {
            // Resets the flag that showTimerExpired checks, so that for this data its graying step
            // runs again instead of being skipped as already done.
            markUnavailable(false)
            // Bind prize information
            bindPrizePoolAndEntry(
                data.prizePoolInfo,
                data.participants,
                data.assets,
                data.amountInfo,
                data.button,
                binding.prizePoolLabel,
                binding.prizePoolValue,
                binding.gameImage,
                binding.entryAmtLabel,
                binding.containerBg,
                binding.backgroundImg,
                binding.freeTicketAmount,
                binding.freeTicketText,
                binding.bonusText,
                binding.bonusImg,
                binding.spotProgressBar,
                binding.spotsLabel
            )

            // Bind timer and header information
            bindTimer(
                data,
                binding.timeText,
                binding.timeValue,
                binding.timerPlaceholder,
                binding.timerBg,
                binding.timerContainer
            )
            val cardHeaderInfo: CardHeaderInfo? = data.cardHeaderInfo
            bindCardTag(
                cardHeaderInfo,
                binding.tvCardTag
            )
            // tourInfo is read once and shared by setCardHeader and setCodeView below.
            val tourInfo: TournamentInfo? = data.tournamentInfo
            // null fills the slot where PastKnockoutVH passes its timer layout, and this card adds
            // its preregister price box as a sixth argument.
            setCardHeader(
                tourInfo,
                binding.cardHeader,
                binding.cardHeaderImg,
                binding.cardHeaderBg,
                null,
                binding.preregisterPriceBox
            )
            bindEntryAndPrizeInfo(
                data,
                binding.entryType,
                binding.entryTypeBg,
                binding.entryTypeBgClickableArea,
                binding.entryTypeIcon,
                binding.prizeInfoLabel,
                binding.prizeInfo,
                binding.prizeBg
            )
            // Receives the root as well as the play button; showTimerExpired later clears the
            // click listeners on both.
            bindPlayableCard(
                data,
                binding.playBtn,
                binding.timerPlaceholder,
                binding.gameImage,
                binding.freeTicketText,
                binding.root
            )
            setCodeView(
                tourInfo,
                binding.codeTv,
                binding.codeIcon,
                binding.codeBg
            )
            // The prize list takes its border color from the card's background assets and also
            // gets prizeInfo, which bindEntryAndPrizeInfo has just filled.
            setUpPrizeList(
                binding.ivArrow,
                binding.clickableArea,
                binding.cardContainerParent,
                binding.extendedPrizeList,
                data.prizeList,
                data.assets.background.borderColor,
                binding.prizeInfo
            )
            // The lock flag is true only when the button status equals the UNLOCK_ZO_PASS status
            // value and zoPassPurchaseInfo is present; a matching status with null purchase info
            // gives false.
            setButtonImage(
                binding.ivCtaLock,
                data.button.status == SPTCardButtonStatus.UNLOCK_ZO_PASS.buttonStatus && data.zoPassPurchaseInfo != null,
                data.button.iconUrl
            )
        }
    }

    override fun showTimerExpired() {
        // Everything from here to the guard runs on every call, so repeated calls keep the time,
        // ticket amount and entry label hidden and the click listeners removed.
        binding.freeTicketText.setText(getStringFromHelper(R.string.W))
        setGone(binding.timeText)
        setGone(binding.timeValue)
        setGone(binding.freeTicketAmount)
        binding.root.setCydenoClickListener(null)
        binding.playBtn.setCydenoClickListener(null)
        setInvisible(binding.entryAmtLabel)
        // Returns once the card is already unavailable, so the disabled state and the color filter
        // are applied only once.
        if (super.isUnavailable()) {
            return
        }
        // Has to follow the check; marking the card first would make the guard return on every
        // call.
        super.markUnavailable(true)
        binding.playBtn.disabled = true
        binding.gameImage.setColorFilter(grayscaleColorFilter)
    }

    /**
     * Builds two layers: the first is drawn underneath as the full track, and the second, a
     * ClipDrawable, is drawn over it. A ClipDrawable shows a share of its width set by its level
     * out of 10000, so level 2500 reveals the first quarter measured from the start edge.
     */
    private fun buildProgressDrawable(): LayerDrawable {
        val layersList = ArrayList<Drawable?>()
        layersList.add(createGradientDrawable(0, R.color.W2, null, null, null, null, null, null, null, null, null, null, null, 8.0f))
        val progressDrawable = createGradientDrawable(0, com.cydeno.arena.R.color.E, null, null, null, null, null, null, null, null, null, null, null, 8.0f)
        // Progress layer is clipped horizontally from the start edge
        val clipDrawable = ClipDrawable(progressDrawable, Gravity.START or Gravity.CENTER_VERTICAL, ClipDrawable.HORIZONTAL)
        layersList.add(clipDrawable)
        return LayerDrawable(layersList.toTypedArray())
    }

    private fun setupBackgrounds() {
        // With clipping on, children of cardRootLayout are drawn inside the shape from the outline
        // provider instead of the view's rectangular bounds.
        binding.cardRootLayout.setClipToOutline(true)
        binding.cardRootLayout.outlineProvider = FullCurvedOutlineProvider(com.cydeno.baazi.R.dimen.d.getDimensionPx())
        binding.cardRootLayout.background = createGradientDrawable(0, null, null, null, null, null, null, null, null, null, null, null, null, 10.0f)
        binding.containerBg.background = createGradientDrawable(0, null, null, null, null, null, null, null, null, null, null, null, null, 10.0f)
        // Each holder builds its own drawable, so one card's progress level never shows on another
        // card's bar.
        binding.spotProgressBar.progressDrawable = buildProgressDrawable()
        binding.entryTypeBg.background = createGradientDrawable(0, null, null, null, null, null, null, null, null, null, null, null, null, 20.0f)
        val backgroundDrawable = GradientBorderDrawable(
            intArrayOf(
                getColorCompat(R.color.v0),
                getColorCompat(R.color.K0)
            ),
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(
                getColorCompat(R.color.S2),
                getColorCompat(R.color.p1)
            ),
            GradientDrawable.Orientation.BOTTOM_TOP,
            R.dimen.Q.getDimensionPx(),
            R.dimen.L0.getDimensionPx()
        )
        binding.playBtn.background = backgroundDrawable
        // Both color arrays repeat one color twice, so neither gradient changes color along its
        // orientation.
        binding.timerBg.background = GunShapeDrawable(
            intArrayOf(getColorCompat(R.color.A2), getColorCompat(R.color.A2)),
            intArrayOf(getColorCompat(R.color.A2), getColorCompat(R.color.A2)),
            R.dimen.d.getDimensionPx(),
            R.dimen.Q.getDimensionPx(),
            R.dimen.Y0.getDimensionPx(),
            R.dimen.d.getDimensionPx(),
            com.cydeno.baazi.R.dimen.d.getDimensionPx(),
            0f,
            true,
            false,
            true,
            R.dimen.Y0.getDimensionPx(),
            false,
            32
        )
        binding.timerContainer.background = createGradientDrawable(0, null, null, null, null, null, null, null, null, null, null, 8.0f)
        // Both arrays hold a single color, so the border and the inner gradient are each one flat
        // color.
        binding.codeBg.background = BottomCurvedBorderDrawable(
            intArrayOf(getColorCompat(R.color.A2)),
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(getColorCompat(R.color.A2)),
            GradientDrawable.Orientation.BOTTOM_TOP,
            R.dimen.g.getDimensionPx(),
            com.cydeno.baazi.R.dimen.d.getDimensionPx()
        )
        // Built with default arguments; setCardHeader receives cardHeaderBg during binding.
        binding.cardHeaderBg.background = createGradientDrawable()
        binding.preregisterPriceBox.background = createGradientDrawable(0, null, com.cydeno.arena.R.color.E, com.cydeno.uitoolkit.R.color.hc, R.color.A2, GradientDrawable.Orientation.TOP_BOTTOM, null, null, null, null, null, null, null, 8.0f)
    }
}
