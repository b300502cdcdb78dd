/*
 * Daily variant of the reward card. Through its overrides it gives BaseRewardCardView its inflated
 * views, card type, icon loading, centre background, scales and aspect ratio. Construction
 * inflates the binding first and then runs setupCardView, and the overrides read from that
 * binding.
 */
package com.velvonix.tictokgame.checkinFeature.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.velvonix.tictokgame.checkinFeature.customDrawables.NudgeCardView
import com.velvonix.tictokgame.checkinFeature.database.Icon
import com.velvonix.tictokgame.checkinFeature.views.utils.CardType
import com.velvonix.tictokgame.databinding.DailyCheckInCardViewBinding
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.zoplay.entertainment.R

class CheckInRewardCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRewardCardView(context, attrs, defStyleAttr) {

    private val binding = DailyCheckInCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * binding is declared above this block, so it is already inflated when setupCardView runs;
     * moving the block above the property would leave binding null during setup.
     */
    init {
        setupCardView()
    }

    /**
     * Hands the base class every view it styles, one field per binding view, so renamed layout ids
     * must be changed here too.
     */
    override fun createViewHolder(): CardViewHolder {
        return CardViewHolder(
            clParent = binding.clParent,
            background3DView = binding.background3DView,
            backgroundView = binding.backgroundView,
            backgroundViewInactive = binding.backgroundViewInactive,
            centerBackgroundView = binding.centerBackgroundView,
            tvDayLabel = binding.tvDayLabel,
            ivReward = binding.ivReward,
            ivLock = binding.ivLock,
            tvReward = binding.tvReward,
            tvSubReward = binding.tvSubReward,
            ivLockedChain = binding.ivLockedChain,
            ivClaimedTick = binding.ivClaimedTick,
            ivInfo = binding.ivInfo,
            tvClaimedLabel = binding.tvClaimedLabel
        )
    }

    /**
     * Identifies the card by the ordinal of CardType.DAILY, so reordering that enum changes the
     * value.
     */
    override fun getCardType() = CardType.DAILY.ordinal

    override fun bindIcon(icon: Icon?) {
        // A null icon passes a null URL; unlike the header and lock icons, disk caching stays on
        // here.
        binding.ivReward.loadImageWithListener(imageUrl = icon?.url, disableDiskCache = false)
    }

    override fun applyCenterBackground(
        centerBackgroundView: View,
        backgroundGradient: IntArray,
        strokeBackgroundGradient: IntArray,
        strokeWidth: Int?
    ) {
        // The passed colours fill the body and border top to bottom, while the nudge runs
        // transparent, white, transparent from left to right with a tip height of dimen_4.
        centerBackgroundView.background = NudgeCardView(
            backgroundGradientColors = backgroundGradient,
            backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            borderGradientColors = strokeBackgroundGradient,
            borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            nudgeGradientColors = intArrayOf(
                getColorCompat(R.color.transparent),
                getColorCompat(R.color.kit_white),
                getColorCompat(R.color.transparent)
            ),
            nudgeGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
            strokeWidth = getDimensionPx(R.dimen.dimen_1),
            cornerRadius = getDimensionPx(R.dimen.dimen_12dp),
            tipHeight = getDimensionPx(R.dimen.dimen_4)
        )
    }

    override fun getToBeClaimedCardScale(): Pair<Float, Float> = Pair(1.2f, 1.1f)

    override fun getAspectRatio() = 0.933
}
