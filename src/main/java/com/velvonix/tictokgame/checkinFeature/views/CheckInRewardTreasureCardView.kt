/*
 * Renders the treasure reward card for the daily check-in. It works the same way as the mega card,
 * with its own layout binding feeding the shared CardViewHolder. BaseRewardCardView reads the
 * type, claim scale and aspect ratio from the overrides here. The center panel uses the same
 * MegaNudgeCardView drawable with the same fallback border and dimensions.
 */
package com.velvonix.tictokgame.checkinFeature.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.velvonix.tictokgame.checkinFeature.customDrawables.MegaNudgeCardView
import com.velvonix.tictokgame.checkinFeature.database.Icon
import com.velvonix.tictokgame.checkinFeature.views.utils.CardType
import com.velvonix.tictokgame.databinding.DailyCheckInTreasureCardViewBinding
import com.velvonix.tictokgame.spinner.model.BackgroundType
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadLottie
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R

class CheckInRewardTreasureCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseRewardCardView(context, attrs, defStyleAttr) {

    /**
     * This is declared before init, so the binding is assigned before setupCardView is called.
     */
    val treasureCardBinding = DailyCheckInTreasureCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupCardView()
    }

    override fun createViewHolder() = CardViewHolder(
        clParent = treasureCardBinding.clParent,
        background3DView = treasureCardBinding.background3DView,
        backgroundView = treasureCardBinding.backgroundView,
        backgroundViewInactive = treasureCardBinding.backgroundViewInactive,
        centerBackgroundView = treasureCardBinding.centerBackgroundView,
        tvDayLabel = treasureCardBinding.tvDayLabel,
        ivReward = treasureCardBinding.ivReward,
        tvReward = treasureCardBinding.tvReward,
        tvSubReward = treasureCardBinding.tvSubReward,
        ivLock = treasureCardBinding.ivLock,
        ivClaimedTick = treasureCardBinding.ivClaimedTick,
        ivInfo = treasureCardBinding.ivInfo,
        tvClaimedLabel = treasureCardBinding.tvClaimedLabel,
        ivLockedChain = treasureCardBinding.ivLockedChain
    )

    /**
     * Relies on the position of TREASURE in CardType, so reordering the enum changes this value.
     */
    override fun getCardType() = CardType.TREASURE.ordinal
    /**
     * Unlike the mega card, the two factors differ, 1.05 and 1.02, so the card grows unevenly
     * while it waits to be claimed.
     */
    override fun getToBeClaimedCardScale() = Pair(1.05f, 1.02f)

    /**
     * When icon is null, the image is hidden with setInvisible and keeps its space. An icon type
     * that is neither Image nor Lottie leaves the view visible without loading.
     */
    override fun bindIcon(icon: Icon?) {
        icon?.also {
            treasureCardBinding.ivReward.setVisible()
            when (it.type) {
                BackgroundType.Image.type -> {
                    loadImage(treasureCardBinding.ivReward, it.url, false)
                }
                BackgroundType.Lottie.type -> {
                    treasureCardBinding.ivReward.loadLottie(it.url)
                }
            }
        } ?: treasureCardBinding.ivReward.setInvisible()
    }
    /**
     * At 1.627 this card's ratio is much closer to square than the mega card's 3.1.
     */
    override fun getAspectRatio() = 1.627

    /**
     * Returns a fresh MegaNudgeCardView on each call. A null borderColor becomes kit_white_50, and
     * both gradients use TOP_BOTTOM orientation.
     */
    override fun applyCenterBackground(centerBackgroundView: View, backgroundGradient: IntArray, strokeBackgroundGradient: IntArray, borderColor: Int?) {
        val backgroundDrawable = MegaNudgeCardView(
            backgroundGradient, GradientDrawable.Orientation.TOP_BOTTOM,
            strokeBackgroundGradient, GradientDrawable.Orientation.TOP_BOTTOM,
            borderColor ?: getColorCompat(R.color.kit_white_50), getDimensionPx(R.dimen.dimen_2),
            getDimensionPx(R.dimen.dimen_4), getDimensionPx(R.dimen.dimen_14dp)
        )
        centerBackgroundView.background = backgroundDrawable
    }
}
