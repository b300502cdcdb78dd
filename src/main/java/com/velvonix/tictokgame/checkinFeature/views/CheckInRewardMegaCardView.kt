/*
 * Renders the wide mega reward card for the daily check-in. It inflates its own layout into itself
 * and hands those views to BaseRewardCardView through createViewHolder. The base class then uses
 * the type, scale and aspect-ratio values returned here. The icon and center-background hooks
 * decide how the reward image is loaded and how the center panel is drawn.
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
import com.velvonix.tictokgame.databinding.DailyCheckInMegaCardViewBinding
import com.velvonix.tictokgame.spinner.model.BackgroundType
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadLottie
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R

class CheckInRewardMegaCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseRewardCardView(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated straight into this view. Because this line comes before the init
     * block, the binding is already assigned when setupCardView runs.
     */
    val megaCardBinding = DailyCheckInMegaCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Setup has to come after the binding exists, since createViewHolder reads every view from
        // megaCardBinding.
        setupCardView()
    }

    /**
     * Maps each view in the mega layout onto the common holder, so shared base-class logic can
     * drive this layout without knowing it.
     */
    override fun createViewHolder() = CardViewHolder(
        clParent = megaCardBinding.clParent,
        background3DView = megaCardBinding.background3DView,
        backgroundView = megaCardBinding.backgroundView,
        backgroundViewInactive = megaCardBinding.backgroundViewInactive,
        centerBackgroundView = megaCardBinding.centerBackgroundView,
        tvDayLabel = megaCardBinding.tvDayLabel,
        ivReward = megaCardBinding.ivReward,
        tvReward = megaCardBinding.tvReward,
        tvSubReward = megaCardBinding.tvSubReward,
        ivLock = megaCardBinding.ivLock,
        ivClaimedTick = megaCardBinding.ivClaimedTick,
        ivInfo = megaCardBinding.ivInfo,
        tvClaimedLabel = megaCardBinding.tvClaimedLabel,
        ivLockedChain = megaCardBinding.ivLockedChain
    )

    /**
     * Returns the enum's ordinal, so reordering CardType changes the number reported for this
     * card.
     */
    override fun getCardType() = CardType.MEGA.ordinal
    /**
     * Uses the same factor, 1.05, for both values, which enlarges the card evenly while it waits
     * to be claimed.
     */
    override fun getToBeClaimedCardScale() = Pair(1.05f, 1.05f)

    /**
     * A null icon hides the image with setInvisible but keeps its space. Otherwise the view is
     * shown and its content depends on the icon type. A type that is neither Image nor Lottie
     * shows the view without loading anything new.
     */
    override fun bindIcon(icon: Icon?) {
        icon?.also {
            megaCardBinding.ivReward.setVisible()
            when (it.type) {
                BackgroundType.Image.type -> {
                    loadImage(megaCardBinding.ivReward, it.url, false)
                }
                BackgroundType.Lottie.type -> {
                    megaCardBinding.ivReward.loadLottie(it.url)
                }
            }
        } ?: megaCardBinding.ivReward.setInvisible()
    }

    /**
     * This is the widest ratio of the two card layouts, 3.1 against the treasure card's 1.627.
     */
    override fun getAspectRatio() = 3.1

    /**
     * Builds a new MegaNudgeCardView drawable on every call and sets it as the center view's
     * background. Both the fill gradient and the stroke gradient run top to bottom. A null
     * borderColor falls back to kit_white_50.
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
