/*
 * Binds a list of prize entries into card rows, styling the first row as the winner card and every
 * later row as a default card. onCreateViewHolder always inflates the same card binding.
 * onBindViewHolder hands each item and its position to the holder's bindData, where the position
 * alone picks the styling. Each branch sets the visibility of both amount views and every text
 * property it touches, so a recycled holder moving between the first row and the others keeps no
 * stale styling.
 */
package com.cydeno.rankKings.prizes

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getFormattedText
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.databinding.RkPrizesCardBinding
import com.cydeno.rankKings.customDrawables.RankKingsPrizesCardBackgroundDrawable
import com.cydeno.rankKings.model.PrizeDataObject
import com.cydeno.rankKings.utils.formatCompactCount
import com.cydeno.uitoolkit.R.color.C1
import com.cydeno.uitoolkit.R.color.S2
import com.cydeno.uitoolkit.R.color.U6
import com.cydeno.uitoolkit.R.color.Vc
import com.cydeno.uitoolkit.R.color.W1
import com.cydeno.uitoolkit.R.color.Wc
import com.cydeno.uitoolkit.R.color.Z0
import com.cydeno.uitoolkit.R.color.a8
import com.cydeno.uitoolkit.R.color.ab
import com.cydeno.uitoolkit.R.color.b8
import com.cydeno.uitoolkit.R.color.ec
import com.cydeno.uitoolkit.R.color.n9
import com.cydeno.uitoolkit.R.color.r7
import com.cydeno.uitoolkit.R.color.vc
import com.cydeno.uitoolkit.R.color.w7
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.applyTextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

class RkPrizesAdapter : BaseRecyclerViewAdapter<PrizeDataObject>() {

    /**
     * This binding variable id is passed to every holder this adapter creates.
     */
    override fun getVariableId(): Int {
        return BR.h
    }

    /**
     * onCreateViewHolder ignores viewType, so every row inflates the same card whatever this
     * returns.
     */
    override fun getLayoutIdAt(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        // Every holder from onCreateViewHolder is an RkPrizesViewHolder, so this check passes for
        // each row this adapter creates.
        if (holder is RkPrizesViewHolder) {
            holder.bindData(getItems()[position], position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<*> {

        val binding = RkPrizesCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return RkPrizesViewHolder(
            binding,
            getVariableId()
        )
    }

    /**
     * Holds one card binding; the styling depends on the position passed to bindData, not on the
     * item's contents.
     */
    class RkPrizesViewHolder(
        private val binding: RkPrizesCardBinding,
        private val variableId: Int
    ) : ViewHolder<PrizeDataObject>(binding, variableId) {

        fun bindData(data: PrizeDataObject, position: Int){
            binding.titleText.text = data.score
            binding.prizeItemGem.loadImageWithListener(data.icon)
            // The radius is in dp. The winner drawable converts it with dpToPx for both corner and
            // chamfer, so 6dp becomes 18px at density 3. The default branch passes 6f as is to
            // createGradientDrawable for its bottom corners.
            val radius = 6f
            when (position) {
                // Only position 0 gets winner styling, so reordering the items moves the winner
                // look to whichever item lands first.
                ZERO_INT -> {
                    // The custom chamfered background takes three fill colors, four stroke colors
                    // and a 1dp stroke.
                    binding.rootLayout.background = RankKingsPrizesCardBackgroundDrawable(
                        cornerRadiusPx = radius.dpToPx(),
                        chamferSizePx = radius.dpToPx(),
                        strokeWidthPx = ONE_F.dpToPx(),
                        fillColors = intArrayOf(ab.getColorCompat(), n9.getColorCompat(), U6.getColorCompat()),
                        strokeColors = intArrayOf(b8.getColorCompat(), b8.getColorCompat(), a8.getColorCompat(), w7.getColorCompat())
                    )
                    binding.bottomDrawable.setRemoteImageSrc("no_land_support/winner_bottom_trapezium_rk.webp")
                    // Both amount backgrounds live in the same card; one is hidden and the other
                    // shown, so a recycled view never shows both.
                    binding.defaultPrizeAmountBg.setGone()
                    binding.winnerPrizeAmountBg.setVisible()
                    binding.winnerPrizeAmountBg.setRemoteImageSrc("no_land_support/winner_amount_bg.webp")
                    binding.titleText.apply {
                        setSairaFont(TextWeight.EXTRA_BOLD)
                        // getDimensionPx returns pixels, which is why the unit is COMPLEX_UNIT_PX,
                        // so the size is not scaled a second time.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, com.velvonix.tictokgame.core.R.dimen.M.getDimensionPx())
                        setTextColor(ec.getColorCompat())
                        // The cast requires the title's parent to be a ConstraintLayout. Assigning
                        // layoutParams back makes the view request a new layout, so the margin
                        // takes effect.
                        val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.marginStart = com.velvonix.tictokgame.core.R.dimen.T0.getDimensionPx().toInt()
                        this.layoutParams = layoutParams
                    }
                    binding.defaultPrizeAmountText.setGone()
                    // update receives the view that apply returns; its gradient lists C1 twice,
                    // giving two stops of one color.
                    binding.prizeAmountText.apply {
                        setVisible()
                        text = formatCompactCount(data.amount)
                        applyTextWeight(TextWeight.EXTRA_BOLD, true)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, com.velvonix.tictokgame.core.R.dimen.R.getDimensionPx())
                        setTextColor(C1.getColorCompat())
                        val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.marginEnd = com.velvonix.tictokgame.core.R.dimen.d1.getDimensionPx().toInt()
                        this.layoutParams = layoutParams
                    }.update(
                        0, textGradient = Constants.parseColorList(arrayListOf(getFormattedText(C1), getFormattedText(C1)))
                    )
                    // Auto-size runs from dimen a (12sp) up to text_size_14. TextViewCompat throws
                    // if the step is not positive, hence coerceAtLeast(1). It also throws if the
                    // maximum is not above the minimum, so text_size_14 must stay larger than dimen a.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        binding.titleText,
                        com.cydeno.fantasyLeague.R.dimen.a.getDimensionPx().toInt(),
                        com.velvonix.tictokgame.core.R.dimen.text_size_14.getDimensionPx().toInt(),
                        com.velvonix.tictokgame.core.R.dimen.g.getDimensionPx().toInt().coerceAtLeast(1),
                        TypedValue.COMPLEX_UNIT_PX
                    )
                    // Same rule for the amount text.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        binding.prizeAmountText,
                        com.cydeno.fantasyLeague.R.dimen.a.getDimensionPx().toInt(),
                        com.velvonix.tictokgame.core.R.dimen.text_size_14.getDimensionPx().toInt(),
                        com.velvonix.tictokgame.core.R.dimen.g.getDimensionPx().toInt().coerceAtLeast(1),
                        TypedValue.COMPLEX_UNIT_PX
                    )
                }
                else -> {
                    // Default rows get a left-to-right r7-to-S2 gradient with only the bottom
                    // corners rounded and a Z2 stroke of ONE_F.
                    binding.rootLayout.background = createGradientDrawable(
                        0,
                        gradientSolidColor = r7,
                        gradientEndColor = S2,
                        gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
                        bottomRightRadius = radius,
                        bottomLeftRadius = radius,
                        strokeColor = com.velvonix.tictokgame.core.R.color.Z2,
                        strokeWidth = ONE_F,
                        gradientType = 0
                    )
                    binding.bottomDrawable.setRemoteImageSrc("no_land_support/default_bottom_trapezium_rk.webp")
                    // This mirrors the winner branch, hiding the winner views and showing the
                    // default ones, so a holder last bound at position 0 is reset.
                    binding.winnerPrizeAmountBg.setGone()
                    binding.defaultPrizeAmountBg.apply {
                        setVisible()
                        setRemoteImageSrc("no_land_support/default_amount_bg_rk.webp")
                    }
                    binding.titleText.apply {
                        setSairaFont(TextWeight.SEMI_BOLD)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, com.velvonix.tictokgame.core.R.dimen.I.getDimensionPx())
                        setTextColor(vc.getColorCompat())
                        val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                        // The margin is set here too; otherwise a holder reused from position 0
                        // would keep the winner's T0 margin.
                        layoutParams.marginStart = com.velvonix.tictokgame.core.R.dimen.d1.getDimensionPx().toInt()
                        this.layoutParams = layoutParams
                    }
                    binding.prizeAmountText.setGone()
                    // This gradient has four stops (Vc, Z0, W1, Wc), where the winner amount uses
                    // a single-color pair.
                    binding.defaultPrizeAmountText.apply {
                        setVisible()
                        text = formatCompactCount(data.amount)
                        applyTextWeight(TextWeight.BOLD, true)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, com.velvonix.tictokgame.core.R.dimen.I.getDimensionPx())
                        setTextColor(ec.getColorCompat())
                        val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                        // The end margin reuses dimen a, the same resource that sets the auto-size
                        // minimum below.
                        layoutParams.marginEnd = com.cydeno.fantasyLeague.R.dimen.a.getDimensionPx().toInt()
                        this.layoutParams = layoutParams
                    }.update(
                        0, textGradient = Constants.parseColorList(arrayListOf(getFormattedText(Vc), getFormattedText(Z0), getFormattedText(W1), getFormattedText(Wc)))
                    )
                    // Uses the same auto-size range and step as the winner branch, so the size and
                    // step constraints there apply here as well.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        binding.titleText,
                        com.cydeno.fantasyLeague.R.dimen.a.getDimensionPx().toInt(),
                        com.velvonix.tictokgame.core.R.dimen.text_size_14.getDimensionPx().toInt(),
                        com.velvonix.tictokgame.core.R.dimen.g.getDimensionPx().toInt().coerceAtLeast(1),
                        TypedValue.COMPLEX_UNIT_PX
                    )
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        binding.defaultPrizeAmountText,
                        com.cydeno.fantasyLeague.R.dimen.a.getDimensionPx().toInt(),
                        com.velvonix.tictokgame.core.R.dimen.text_size_14.getDimensionPx().toInt(),
                        com.velvonix.tictokgame.core.R.dimen.g.getDimensionPx().toInt().coerceAtLeast(1),
                        TypedValue.COMPLEX_UNIT_PX
                    )
                }
            }
            // Applies pending data-binding changes now rather than on the next frame, so the row
            // is complete before it is measured and drawn.
            binding.executePendingBindings()
        }

    }


}
