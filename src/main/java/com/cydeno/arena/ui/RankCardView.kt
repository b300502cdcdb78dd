/*
 * Fills a rank card layout from one row of rank data and gives it a RankCardDrawable background. A
 * first-rank card gets a three-color diagonal fill, a four-color stroked outline, a trophy
 * backdrop and a winner label. Any other card gets a two-color left-to-right fill, a single-color
 * underline border, and its rank number and points. Both branches set the shared views each way,
 * and the prize text and ordinal rank are set after the branch for every card.
 */
package com.cydeno.arena.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.utils.formatOrdinalNumber
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.R
import com.cydeno.arena.databinding.ViewRankCardBinding
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable

class RankCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewRankCardBinding =
        ViewRankCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned only inside setRankData and read nowhere else.
     */
    private lateinit var backgroundGradient: IntArray
    private lateinit var borderGradient: IntArray


    /**
     * rank is shown as an ordinal in valueText, while rankNumber is shown as plain digits in
     * titleText, and only on non-first cards. The first-rank branch leaves titleText and
     * pointsText as they were.
     */
    fun setRankData(
        isFirstRank: Boolean,
        rank: Int,
        prizeMoney: String,
        rankNumber: Int,
        points: Int,
        textColor: Int
    ) {

        if (isFirstRank) {
            // Fill alpha out of 255: 102 is 40% opacity here, and the 77 used for other ranks is
            // about 30%.
            val alpha = 102
            backgroundGradient = intArrayOf(
                getColorCompat(R.color.u),
                getColorCompat(R.color.x),
                getColorCompat(R.color.r)
            )

            borderGradient = intArrayOf(
                getColorCompat(R.color.u),
                getColorCompat(R.color.u),
                getColorCompat(R.color.w),
                getColorCompat(R.color.s)
            )

            binding.subtitleText.setTextColor(textColor)
            binding.bgWinnerTrophy.setVisible()
            binding.ivPrizeDetails.setImageResource(R.drawable.g)
            binding.badgeIcon.setImageResource(R.drawable.f)
            binding.tvWinner.text = getStringFromHelper(
                R.string.a
            )
            binding.tvWinner.setVisible()

            binding.rankBackground.background = RankCardDrawable(
                backgroundGradient,
                borderGradient,
                true,
                alpha,
                ChamferDrawable.GradientDirection.LB_RT
            )
        } else {
            val alpha = 77
            backgroundGradient = intArrayOf(
                getColorCompat(R.color.q),
                getColorCompat(R.color.v)
            )

            // With a single border color, RankCardDrawable sets a plain paint color instead of a
            // gradient shader.
            borderGradient = intArrayOf(
                getColorCompat(R.color.G)
            )
            binding.subtitleText.setTextColor(textColor)
            binding.bgWinnerTrophy.setInvisible()
            binding.ivPrizeDetails.setRemoteImageSrc(
                resId = "no_land_support/bg_prize_detail.webp"
            )
            binding.badgeIcon.setImageResource(R.drawable.a)
            binding.titleText.text = rankNumber.toString()
            binding.pointsText.text =
                getStringFromHelper(R.string.h0, points)
            binding.tvWinner.setInvisible()
            binding.rankBackground.background = RankCardDrawable(
                backgroundGradient,
                borderGradient,
                false,
                alpha,
                ChamferDrawable.GradientDirection.LeftToRight
            )
        }

        binding.subtitleText.text = prizeMoney
        binding.valueText.text = rank.formatOrdinalNumber()
    }
}
