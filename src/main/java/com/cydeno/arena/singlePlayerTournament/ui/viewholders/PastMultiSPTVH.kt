/*
 * Builds and fills one card view for an item that must be an SPCard, working on a
 * RegisteredSptCardViewBinding. Backgrounds, outlines and gradients are attached once in init,
 * because they never depend on the item and a recycled holder keeps them. Each bindItem call first
 * flushes pending data binding, resets the people icon's text styling, and then hands the item and
 * binding to base-class helpers in a fixed order: card body, header, finished prize state and
 * timer. Any item that is not an SPCard is skipped, so the views keep whatever the previous bind
 * left in them.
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

/**
 * Passes the same binding, lifecycle and listener to ArenaBaseRegisterViewHolder, whose helpers do
 * the item-dependent binding called from bindItem.
 */
class PastMultiSPTVH(
    override val binding: RegisteredSptCardViewBinding,
    private val lifecycle: Lifecycle,
    override val listener: HomeCardInteractionListener
) : ArenaBaseRegisterViewHolder(binding, lifecycle, listener) {

    init {
        // Runs once per holder, before any bindItem, so every later bind sees these backgrounds
        // already in place.
        setupBackgrounds(binding)
    }

    private fun setupBackgrounds(binding: RegisteredSptCardViewBinding) {
        binding.apply {
            contentLayout.apply {
                // Clipping to the outline is what makes child views follow the rounded shape from
                // the outline provider; without it the outline would only shape the shadow.
                clipToOutline = true
                outlineProvider = FullCurvedOutlineProvider(R.dimen.x1.getDimensionPx())
                background = createGradientDrawable(cornerRadius = 10F)
            }
            headerContainer.background =
                createGradientDrawable(cornerRadius = 10F)
            // Vertical two-colour fill with a separate two-colour gradient border; with BOTTOM_TOP
            // the first colour of each array sits at the bottom edge.
            disableableLayout.background = GradientBorderDrawable(
                backgroundGradientColors = intArrayOf(
                    R.color.v0.getColorCompat(),
                    R.color.K0.getColorCompat()
                ),
                backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderGradientColors = intArrayOf(
                    R.color.S2.getColorCompat(),
                    R.color.p1.getColorCompat()
                ),
                borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderWidth = R.dimen.Q.getDimensionPx(),
                cornerRadius = R.dimen.L0.getDimensionPx()
            )

            // Unlike the body layout, this fill has three gradient stops while the border keeps
            // two.
            playersText.background = GradientBorderDrawable(
                backgroundGradientColors = intArrayOf(
                    R.color.O1.getColorCompat(),
                    R.color.v1.getColorCompat(),
                    R.color.w1.getColorCompat(),
                ),
                backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderGradientColors = intArrayOf(
                    R.color.p2.getColorCompat(),
                    R.color.o2.getColorCompat(),
                ),
                borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderWidth = R.dimen.g.getDimensionPx(),
                cornerRadius = R.dimen.Y0.getDimensionPx()
            )

            // A single A2 entry is used for both fill and border, so this container has one flat
            // colour; its corner radius comes from a different R class than the border width.
            leftContainer.background = BottomCurvedBorderDrawable(
                backgroundColors = intArrayOf(
                    R.color.A2.getColorCompat(),
                ),
                backgroundOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderColors = intArrayOf(
                    R.color.A2.getColorCompat(),
                ),
                borderOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderWidth = R.dimen.g.getDimensionPx(),
                cornerRadius = com.cydeno.baazi.R.dimen.d.getDimensionPx()
            )

            // The first divider takes createGradientDrawable's defaults, while the second passes
            // colour resource ids directly rather than colours resolved with getColorCompat as in
            // the arrays above.
            firstDivider.background = createGradientDrawable()

            secondDivider.background = createGradientDrawable(
                startColor = com.cydeno.arena.R.color.E,
                endColor = com.cydeno.uitoolkit.R.color.hc,
                centerColor = R.color.A2,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                cornerRadius = 8F
            )
        }
    }

    override fun bindItem(data: ArenaCardItem) {
        // Items of any other type fall through with no change to the views.
        if (data is SPCard) {
            binding.apply {
                // Flushes pending data-binding expressions now, so the manual view changes below
                // are applied after them and are not replaced by a later binding pass.
                executePendingBindings()
                peopleIcon.apply {
                    // Autosize type 0 turns autosizing off, which lets the explicit pixel size on
                    // the next line take effect instead of being recalculated.
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, 0)
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        com.cydeno.arena.R.dimen.g.getDimensionPx()
                    )
                    compoundDrawablePadding = 0
                    // Clears all four compound drawables; together with zero padding this leaves
                    // plain text, and it also removes any icon a recycled view carried over.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }
                bindSptCard(data, binding)
                // The header helper also receives both dividers whose backgrounds were set in
                // init.
                setCardHeader(
                    data.tournamentInfo,
                    primaryGradientText,
                    leftIcon,
                    firstDivider,
                    secondDivider
                )
                bindFinishedPrizeState(binding, data)
                // The timer binding receives the current entry count as well as the timer info.
                bindTimerInfo(binding, data.timerInfo, data.currentEntries)

            }
        }
    }
}
