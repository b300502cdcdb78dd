/*
 * Shows a finished knockout tournament card in the registered-card layout, using the helpers of
 * ArenaBaseRegisterViewHolder. Backgrounds and outline clipping are set once when the holder is
 * constructed. For SPCard items only, bindItem then applies pending data-binding updates and
 * resets the players label to a fixed text size with no icons. After that it runs the shared card,
 * header, finished-prize and timer binders in that order.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.arena.databinding.RegisteredSptCardViewBinding
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.SPCard
import com.cydeno.arena.singlePlayerTournament.ui.HomeCardInteractionListener
import com.cydeno.arena.singlePlayerTournament.ui.customShapes.BottomCurvedBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable

class PastKnockoutVH(
    override val binding: RegisteredSptCardViewBinding,
    private val lifecycle: Lifecycle,
    override val listener: HomeCardInteractionListener
) : ArenaBaseRegisterViewHolder(binding,lifecycle,listener) {

    init {
        setupBackgrounds(binding)
    }

    /**
     * The binding parameter shadows the property of the same name; init passes that same object
     * in.
     */
    private fun setupBackgrounds(binding: RegisteredSptCardViewBinding) {
        val tokenContainer = binding.tokenContainer
        // Clipping makes the token container's children follow the curved outline given by the
        // provider.
        tokenContainer.setClipToOutline(true)
        tokenContainer.outlineProvider = FullCurvedOutlineProvider(R.dimen.x1.getDimensionPx())
        tokenContainer.background = createGradientDrawable(0, null, null, null, null, null, null, null, null, null, null, null, null, 10.0f)
        binding.seperatorLine.background = createGradientDrawable(0, null, null, null, null, null, null, null, null, null, null, null, null, 10.0f)
        // Uses the same colors, orientations and dimensions as the play button border in
        // MultiSPTUnregisterVH.
        val disableableBg=   GradientBorderDrawable(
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
        binding.disableableLayout.background = disableableBg
        // The first array blends three colors and the second two, both running bottom to top.
        binding.playersLabelBg.background = GradientBorderDrawable(
            intArrayOf(
                getColorCompat(R.color.O1),
                getColorCompat(R.color.v1),
                getColorCompat(R.color.w1)
            ),
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(getColorCompat(R.color.p2), getColorCompat(R.color.o2)),
            GradientDrawable.Orientation.BOTTOM_TOP,
            R.dimen.g.getDimensionPx(),
            R.dimen.Y0.getDimensionPx()
        )

        binding.bottomContainer.background = BottomCurvedBorderDrawable(
            intArrayOf(getColorCompat(R.color.A2)),
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(getColorCompat(R.color.A2)),
            GradientDrawable.Orientation.BOTTOM_TOP,
            R.dimen.g.getDimensionPx(),
            com.cydeno.baazi.R.dimen.d.getDimensionPx()
        )

        // Takes the same createGradientDrawable arguments as preregisterPriceBox in
        // MultiSPTUnregisterVH.
        binding.timerLayout.background = createGradientDrawable(0, null, com.cydeno.arena.R.color.E, com.cydeno.uitoolkit.R.color.hc, R.color.A2, GradientDrawable.Orientation.TOP_BOTTOM, null, null, null, null, null, null, null, 8.0f)
    }


    override fun bindItem(data: ArenaCardItem) {
        if (data is SPCard) {
            // Applies pending data-binding expressions now, so a later binding pass does not
            // overwrite the manual label settings that follow.
            binding.executePendingBindings()
            val playersLabel = binding.playersLabel
            // 0 is TextViewCompat's AUTO_SIZE_TEXT_TYPE_NONE; autosizing has to be off, or it
            // would replace the fixed size set on the next line.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(playersLabel, 0)
            // The unit is COMPLEX_UNIT_PX, so the dimension is used as raw pixels and is not
            // scaled a second time.
            playersLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.cydeno.arena.R.dimen.g.getDimensionPx())
            playersLabel.compoundDrawablePadding = 0
            // Removes all four compound drawables, and with padding set to zero no gap is left
            // beside the text.
            playersLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

            bindSptCard(data, binding)
            // Unlike the unregister card, this passes timerLayout as the fifth argument and stops
            // there.
            setCardHeader(data.tournamentInfo, binding.cardHeader, binding.cardHeaderImg, binding.cardHeaderBg, binding.timerLayout)
            bindFinishedPrizeState(binding, data)
            // Timer binding runs last and is given the entry count along with the timer info.
            bindTimerInfo(binding, data.timerInfo, data.currentEntries)
        }
    }
}
