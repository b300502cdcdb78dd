/*
 * Draws a daily check-in progress bar with up to four reward chests, a missed-days tooltip and a
 * focused reward label. startProgress clamps and stores the config. It measures the inactive bar
 * after layout to get per-day pixel widths, then bindProgressState sizes the background and
 * foreground bars, binds each chest and shows the first reward. setClaimState later reuses the
 * stored config and selectedIndex to flash the bar, grow the foreground and play the chest and
 * tick animations. Measured widths are cached in fields shared across calls, so calls made after a
 * positive measurement bind at once instead of waiting for layout.
 */
package com.velvonix.tictokgame.checkinFeature.views

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.animation.addListener
import androidx.core.animation.doOnEnd
import androidx.core.widget.TextViewCompat
import com.velvonix.tictokgame.animation.createKeyframeHolder
import com.velvonix.tictokgame.animation.getAnimatedFloat
import com.velvonix.tictokgame.checkinFeature.customDrawables.CheckInProgressBarBackground
import com.velvonix.tictokgame.checkinFeature.customDrawables.DiagonalStripView
import com.velvonix.tictokgame.checkinFeature.customDrawables.ToolTipDrawable
import com.velvonix.tictokgame.checkinFeature.database.CheckInProgressBarItem
import com.velvonix.tictokgame.checkinFeature.utils.CheckInClaimAnimationHandler
import com.velvonix.tictokgame.checkinFeature.utils.darkenColor
import com.velvonix.tictokgame.checkinFeature.utils.tintRemoteDrawable
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.CheckInProgressBarBinding
import com.velvonix.tictokgame.databinding.CheckInProgressChestWithLabelBinding
import com.velvonix.tictokgame.utils.AnimUtils.fadeTo
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.setMarginStart
import com.velvonix.tictokgame.utils.setBottomMargin
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.parseColorWithAlpha
import com.velvonix.tictokgame.utils.dipIntToPx
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.zoplay.entertainment.R

/**
 * Callbacks go to the ProgressBarListener passed to startProgress until clearListener drops it.
 */
class CheckInProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Attached to this view at construction, so every binding reference is usable from init
     * onward.
     */
    private val binding = CheckInProgressBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Created on first use; every width and tick animation in this view goes through this one
     * handler.
     */
    private val animationHandler by lazy {
        CheckInClaimAnimationHandler()
    }

    /**
     * Holds the clamped copy made in startProgress and stays null until then, so
     * findGiftViewByIndex returns null and setClaimState falls back to defaults before the first
     * start.
     */
    private var config: ProgressConfig? = null
    /**
     * Receives missed check-in taps from the last chest; after clearListener those taps reach no
     * one.
     */
    private var listener: ProgressBarListener? = null

    // Foreground width of one check-in step, stored once the bar has been measured
    private var selectedIndex = -1
    /**
     * Measured width of the inactive bar; 0 means not measured, so runWithProgressWidths measures
     * again after layout.
     */
    private var progressWidth: Int = 0
    /**
     * The measured width minus 8dp, set together with progressWidth.
     */
    private var maxProgressWidth: Int = 0
    /**
     * Starts at 0, which runWithRemainingWidth treats as already known; only a negative stored
     * value makes it measure after layout.
     */
    private var remainingWidth: Int = 0
    /**
     * Kept so a new tooltip run, or a call with empty text, can cancel the one still playing.
     */
    private var tooltipAnimator: ObjectAnimator? = null

    /**
     * Children may draw outside the bounds, such as chests scaled to 2x in setClaimState, without
     * being clipped.
     */
    init {
        clipChildren = false
        clipToPadding = false
    }

    fun clearListener() {
        listener = null
    }

    /**
     * Rebuilt on every access; indexes 0 to 3 line up with checkpoint indexes in bindGiftViews.
     */
    private val giftViews: List<CheckInProgressChestWithLabelBinding>
        get() = listOf(binding.chest1, binding.chest2, binding.chest3, binding.chest4)

    /**
     * Maps a day number to its chest by checking checkpoint days in order. It needs exactly four
     * checkpoints and returns null otherwise or when no day matches; with duplicate days the lower
     * chest wins. Example: days 7, 14, 21, 28 and index 21 give chest3.
     */
    private fun findGiftViewByIndex(index: Int): CheckInProgressChestWithLabelBinding? {
        val currentConfig = config ?: return null
        val checkPoints = currentConfig.checkPoints ?: return null
        if (checkPoints.size != 4) return null
        return when (index) {
            checkPoints[0].day -> binding.chest1
            checkPoints[1].day -> binding.chest2
            checkPoints[2].day -> binding.chest3
            checkPoints[3].day -> binding.chest4
            else -> null
        }
    }

    /**
     * Builds the missed-days background only once; a bar that already has a background keeps it,
     * even if newUser changes. New users get a purple bordered gradient, others the diagonal
     * stripes.
     */
    private fun setupInactiveBackground(bar: View, newUser: Boolean) {
        if (bar.background != null) return

        val inactivePaint = if (newUser) {
            GradientBorderDrawable(
                borderGradientColors = intArrayOf(
                    getColorCompat(R.color.dirty_brown),
                    getColorCompat(R.color.dirty_brown)
                ),
                borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                backgroundGradientColors = intArrayOf(
                    getColorCompat(R.color.kit_light_purple_8),
                    getColorCompat(R.color.kit_light_purple_5)
                ),
                backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                borderWidth = getDimensionPx(R.dimen.dimen_1),
                cornerRadius = getDimensionPx(R.dimen.dimen_4dp),
            )
        } else {
            DiagonalStripView()
        }

        // The dark base layer sits under the inset paint, which stops 2dp short of the bottom, so
        // a 2dp strip of the base shows beneath it.
        bar.background = LayerDrawable(
            arrayOf(
                createGradientDrawable(
                    cornerRadius = 4f,
                    solidColor = R.color.kit_black_50,
                ),
                InsetDrawable(
                    inactivePaint,
                    0,
                    0,
                    0,
                    getDimensionPx(R.dimen.dimen_2dp).toInt()
                )
            )
        )
    }

    /**
     * Sizes the bar to the days not missed and builds its background only while it has none.
     */
    private fun updateProgressWidth(
        bar: View,
        missedCount: Int,
        total: Int,
        newUser: Boolean,
        shouldAnimate: Boolean,
        checkPoints: List<CheckInProgressBarItem>,
        widthUnit: Int,
    ) {
        if (bar.background == null) {
            val border = getDimensionPx(R.dimen.dimen_2dp)
            val cornerRadius = getDimensionPx(R.dimen.dimen_4dp)
            // Checkpoint positions are passed as fractions of total: day 7 of total 28 becomes
            // 0.25.
            val drawable = CheckInProgressBarBackground(
                strokeWidth = border,
                cornerRadius = cornerRadius,
                borderGradientColors = gradientColors,
                borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                progressWidth = binding.vInactiveStateBgView.width,
                checkpoints = checkPoints.map { it.day.toFloat() / total }
            )

            val defaultBg = createGradientDrawable(
                cornerRadius = 4f,
                solidColor = R.color.kit_light_purple_6,
            )

            // fadeOutClaimBackground depends on this layer order: a GradientDrawable at index 0
            // and the inset CheckInProgressBarBackground at index 1.
            bar.background = LayerDrawable(
                arrayOf(
                    defaultBg,
                    InsetDrawable(drawable, 0, 0, 0, getDimensionPx(R.dimen.dimen_2dp).toInt())
                )
            )
        }

        // Example: total 7, missedCount 2 and widthUnit 40 give 200px.
        val width = (total - missedCount) * widthUnit

        // New users and non-animated configs jump straight to the width through layout params,
        // which requests a relayout.
        if (!newUser && shouldAnimate)
            animationHandler.animateWidth(bar, bar.width, width)
        else
            bar.layoutParams = bar.layoutParams.apply { this.width = width }
    }

    /**
     * Fills the foreground up to progress, tints it with the theme color and fades in the bar and
     * pointer.
     */
    private fun updateForegroundBar(
        bar: View,
        total: Int,
        progress: Int,
        missedCount: Int,
        themeColor: String,
        widthUnit: Int,
    ) {
        // Progress is capped at the days not missed: progress 5, total 7, missedCount 3 and
        // widthUnit 40 give min(5, 4) * 40 = 160px.
        val fillWidth = progress.coerceAtMost(total - missedCount) * widthUnit

        // When the width differs, the animation restarts from 0 rather than from the current
        // width.
        if (bar.width != fillWidth) animationHandler.animateWidth(bar, 0, fillWidth)

        // An existing GradientBorderDrawable is recolored in place. Any other existing background
        // is left untouched, and only a missing one gets a new drawable.
        fun updateBarColor() {
            bar.background?.let { background ->
                if (background is GradientBorderDrawable) {
                    background.update(
                        borderGradientColors = intArrayOf(parseColorOrDefault(themeColor), parseColorOrDefault(themeColor)),
                        backgroundGradientColors = intArrayOf(parseColorWithAlpha(themeColor, 0.1f), parseColorWithAlpha(themeColor, 0.8f))
                    )
                }
            } ?: run {
                val border = getDimensionPx(R.dimen.dimen_2dp)
                bar.background = GradientBorderDrawable(
                    borderGradientColors = intArrayOf(parseColorOrDefault(themeColor), parseColorOrDefault(themeColor)),
                    borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                    backgroundGradientColors = intArrayOf(parseColorWithAlpha(themeColor, 0.1f), parseColorWithAlpha(themeColor, 0.8f)),
                    backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                    borderWidth = getDimensionPx(R.dimen.dimen_1),
                    cornerRadius = border
                )
            }
        }

        updateBarColor()

        // The fade runs only for a fully transparent bar, so repeated binds don't replay it.
        if (bar.alpha == 0f) fadeTo(bar)
        // A pointer that is already partly visible is set straight to full alpha instead of
        // fading.
        if (binding.vPointer.alpha == 0f) fadeTo(binding.vPointer) else binding.vPointer.alpha = 1f
    }

    /**
     * Runs action at once with the stored width when it is zero or more; because the field starts
     * at 0, the posted branch runs only after a negative value was stored. There the width is the
     * background's measured width minus total * widthUnit and 24dp.
     */
    private fun runWithRemainingWidth(
        widthUnit: Int,
        total: Int,
        action: (Int) -> Unit,
    ) {
        if (remainingWidth >= 0) {
            action(remainingWidth)
            return
        }
        binding.vProgressBackground.post {
            remainingWidth = binding.vProgressBackground.measuredWidth -
                    ((total * widthUnit) + getDimensionPx(R.dimen.dimen_24dp).toInt())
            action(remainingWidth)
        }
    }

    /**
     * Divides the stored widths by widthUnit and passes both quotients to action. startProgress
     * passes config.total here, so a 300px bar with total 7 yields 42, and its 292px max yields
     * 41. A measured width of 0 is not kept, so the next call measures again.
     */
    private fun runWithProgressWidths(
        widthUnit: Int,
        action: (Int, Int) -> Unit,
    ) {
        if (progressWidth > 0) {
            action(progressWidth / widthUnit, maxProgressWidth / widthUnit)
            return
        }
        binding.vInactiveStateBgView.post {
            progressWidth = binding.vInactiveStateBgView.width
            maxProgressWidth = progressWidth - getDimensionPx(R.dimen.dimen_8dp).toInt()
            action(if (progressWidth > 0) progressWidth / widthUnit else 0, maxProgressWidth / widthUnit)
        }
    }

    /**
     * Binds chests from last to first. It hides slots without a checkpoint, positions and labels
     * the others, ticks claimed ones, and dims those whose day can't be reached after missed days.
     */
    private fun bindGiftViews(
        checkPoints: List<CheckInProgressBarItem>,
        widthUnit: Int,
        missed: Int,
        missedCount: Int,
        progress: Int,
        newUser: Boolean,
        total: Int,
        tooltipText: String,
        themeColor: Int,
        claimed: Boolean,
    ) {
        // Only the last chest reacts to taps, and only while missedCount is above 0; new users get
        // the listener callback without the tooltip animation.
        giftViews[giftViews.lastIndex]
            .fParent
            .setCydenoClickListener {
                if (missedCount > 0) {
                    if (!newUser) animateTooltip(tooltipText)
                    listener?.onMissedCheckInClick(tooltipText)
                }
            }

        // Days left after each checkpoint: total 28 and day 21 give 7.
        val effectiveThresholds = checkPoints.map { total - it.day }

        for (qIndex in giftViews.lastIndex downTo 0) {
            val pBinding = giftViews[qIndex]
            // Extra slots are hidden with alpha 0, not removed, so they keep their layout space.
            if (qIndex >= checkPoints.size) {
                pBinding.fParent.alpha = 0f
                continue
            }

            val point = checkPoints[qIndex]
            val distance = point.day * widthUnit

            // A chest is ticked once progress has passed its day, or has reached it with the
            // reward already claimed.
            val isLaterClaimed = progress > point.day ||
                    (claimed && progress == point.day)
            if (isLaterClaimed) {
                tintRemoteDrawable(
                    themeColor,
                    pBinding.claimedTick,
                    "no_land_support/ic_monochrome_tick.png",
                )
                // Scale is reset to 1 before the fade, so the tick shows at full size.
                pBinding.claimedTick.scaleX = 1f
                pBinding.claimedTick.scaleY = 1f
                fadeTo(pBinding.claimedTick)
            }

            // The last checkpoint keeps its layout margin. Others sit day * widthUnit from the
            // start, moved back by dimen_8: day 7 and widthUnit 40 give 280 minus dimen_8.
            if (qIndex != checkPoints.size - 1)
                pBinding.fParent.setMarginStart(distance - getDimensionPx(R.dimen.dimen_8))

            loadImageWithListener(pBinding.ivGiftBox, point.image, true)

            pBinding.tvGiftBoxLabel.apply {
                background = createGradientDrawable(
                    0,
                    R.color.kit_brown_2_alpha40,
                    cornerRadius = 2f
                )
                text = point.label
                update(
                    1,
                    1,
                    intArrayOf(getColorCompat(R.color.kit_white), getColorCompat(R.color.kit_white)),
                    intArrayOf(getColorCompat(R.color.black_30), getColorCompat(R.color.black_30)),
                    1.0f
                )

                // maxWidth is set after layout because the parent's width is 0 until it is
                // measured.
                pBinding.fParent.post {
                    maxWidth = pBinding.fParent.width
                }

                // Labels grow for later chests: index 0 starts at 10dp with a 9dp autosize floor,
                // index 3 at 16dp with a 12dp floor; the step is at least 1px.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, dipIntToPx(10 + qIndex * 2))
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this,
                    dipIntToPx(9 + qIndex).toInt(),
                    dipIntToPx(10 + qIndex * 2).toInt(),
                    getDimensionPx(R.dimen.dimen_1).toInt().coerceAtLeast(1),
                    TypedValue.COMPLEX_UNIT_PX
                )
                setBottomMargin(dipIntToPx(1 + qIndex))
            }
            // Stops any running view animation so it doesn't override the alpha set below.
            pBinding.fParent.clearAnimation()

            // Missed days beyond the days left after this checkpoint dim it to 0.4: total 28, day
            // 21 and missed 8 > 7 dims it, while missed 7 keeps full alpha. Hidden chests fade to
            // the target and visible ones jump to it.
            if (missed > effectiveThresholds[qIndex]) {
                if (pBinding.fParent.alpha == 0f) {
                    fadeTo(pBinding.fParent, alpha = 0.4f)
                } else
                    pBinding.fParent.alpha = 0.4f
            } else {
                if (pBinding.fParent.alpha == 0f) {
                    fadeTo(pBinding.fParent)
                } else pBinding.fParent.alpha = 1f
            }
        }
    }

    /**
     * Called once widths are known. Its progress argument is the max per-day width from
     * runWithProgressWidths, and it stores that value in selectedIndex.
     */
    private fun bindProgressState(
        config: ProgressConfig,
        binding: CheckInProgressBarBinding,
        widthUnit: Int,
        progress: Int,
    ) {
        this.selectedIndex = progress

        // The inactive background is built only when days were missed.
        if (config.missed > 0) {
            val background = binding.vInactiveStateBgView
            setupInactiveBackground(background, config.newUser)
        }

        updateProgressWidth(
            binding.vProgressBackground,
            config.missed,
            config.total,
            config.newUser,
            config.shouldAnimate,
            config.checkPoints,
            widthUnit
        )

        // The action ignores the width it receives and passes this method's progress argument as
        // updateForegroundBar's widthUnit.
        runWithRemainingWidth(widthUnit = widthUnit, total = config.missed) {
            updateForegroundBar(
                binding.vProgressForeground,
                config.total,
                config.progress,
                config.missed,
                config.themeColor,
                progress
            )
        }

        // The tooltip uses the plural string when more than one day was missed and the single
        // string otherwise; themeColor is parsed to an int for the tick tint.
        bindGiftViews(
            config.checkPoints,
            widthUnit,
            config.missed,
            config.missedCount,
            config.progress,
            config.newUser,
            config.total,
            if (config.missedCount > 1)
                getStringFromHelper(
                    R.string.check_in_missed_tooltip,
                    config.missedCount
                ) else
                getStringFromHelper(
                    R.string.check_in_single_missed_tooltip,
                    config.missedCount
                ),
            parseColorOrDefault(config.themeColor),
            config.alreadyClaimed
        )

        // Only the first checkpoint's reward is shown; no checkpoints or a null reward give an
        // empty string, which hides the label and the light.
        showFocusReward(config.checkPoints.firstOrNull()?.reward ?: "", config.themeColor)
    }

    private fun showFocusReward(reward: String, themeColor: String) {
        // Clearing first keeps an earlier fade from running against the new state; the label
        // stroke uses a darkened theme color.
        clearAnimations()
        if (reward.isEmpty()) {
            binding.tvFocusedRewardAmount.setGone()
            binding.ivFocusLight.setGone()
        } else {
            binding.tvFocusedRewardAmount.setVisible()
            binding.ivFocusLight.setVisible()
            binding.tvFocusedRewardAmount.apply {
                text = reward
                setStrokeColor(parseColorOrDefault(themeColor).darkenColor())

                fadeTo(this)
                fadeTo(binding.ivFocusLight)
            }
        }
    }

    private fun clearAnimations() {
        binding.tvFocusedRewardAmount.clearAnimation()
        binding.ivFocusLight.clearAnimation()
    }

    /**
     * Public entry point. Negative progress returns before anything is stored, so the previous
     * config and listener stay in place.
     */
    fun startProgress(
        listener: ProgressBarListener,
        _config: ProgressConfig,
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {},
    ) {
        if (_config.progress < 0) return

        // Progress can't exceed the days not missed: total 7, missed 2 and progress 6 give 5.
        val config: ProgressConfig = _config.copy(
            progress = _config.progress.coerceAtMost(_config.total - _config.missed)
        )

        this.listener = listener
        this.config = config

        val binding = this.binding

        // The tooltip runs only on animated runs for returning users with missed days; onStart and
        // onEnd are called only through it, so otherwise they never fire.
        if (config.missedCount > 0 && config.shouldAnimate && !config.newUser) {
            animateTooltip(
                if (config.missedCount > 1) getStringFromHelper(
                    R.string.check_in_missed_tooltip,
                    config.missedCount
                ) else
                    getStringFromHelper(
                        R.string.check_in_single_missed_tooltip,
                        config.missedCount
                    ), onStart, onEnd
            )
        }

        // Binding waits for layout while no positive width is stored.
        runWithProgressWidths(config.total) { widthUnit, maxWidthUnit ->
            bindProgressState(config, binding, widthUnit, maxWidthUnit)
        }

        // The root fades in only while it is fully transparent.
        if (binding.root.alpha == 0f) fadeTo(binding.root)
    }

    /**
     * Plays the claim sequence: it flashes the bar background, grows the foreground, enlarges the
     * chest for the current progress day, ticks it and scales it back.
     */
    fun setClaimState(themeColor: Int) {
        val background = binding.vProgressBackground

        fadeOutClaimBackground(background)

        // With no config, -1 < 0 still holds, so the growth runs; the target is the current width
        // plus selectedIndex pixels.
        if ((config?.progress ?: -1) < (config?.total ?: 0)) {
            val targetWidth = binding.vProgressForeground.width + selectedIndex
            animationHandler.animateWidth(
                binding.vProgressForeground,
                binding.vProgressForeground.width,
                targetWidth
            )
        }

        // Finds the chest whose checkpoint day equals progress; with no match, no chest animates.
        val giftView = findGiftViewByIndex(config?.progress ?: 0)

        // The pivot goes to bottom center after layout, so the 2x scale grows upward from the
        // chest's base.
        giftView?.fParent?.let { parent ->
            parent.post {
                parent.pivotX = parent.width.toFloat() / 2
                parent.pivotY = parent.height.toFloat()
            }
        }

        giftView?.let { gift ->
            tintRemoteDrawable(
                themeColor,
                gift.claimedTick,
                "no_land_support/ic_monochrome_tick.png",
                false
            )

            // The tick and the return to normal scale run only when a lifecycle owner is found for
            // the context; scaleUpGift runs from the tick animation's callback.
            gift.fParent.animate()
                .scaleX(2f)
                .scaleY(2f)
                .withEndAction {
                    findLifecycleOwner(context)?.let { owner ->
                        animationHandler.animateTick(
                            owner,
                            gift.claimedTick
                        ) { scaleUpGift(gift) }
                    }
                }
                .start()
        }
    }

    /**
     * Flashes the bar gold and back in four 300ms steps, 1200ms in all. It returns at once unless
     * the background is a LayerDrawable; layer 1 must wrap a CheckInProgressBarBackground as
     * updateProgressWidth builds it, or the cast throws.
     */
    private fun fadeOutClaimBackground(background: View) {
        val layerDrawable = background.background as? LayerDrawable ?: return
        val highlightColors = intArrayOf(
            getColorCompat(R.color.kit_light_gold_70_Two),
            getColorCompat(R.color.kit_light_gold_70_Two)
        )

        background.animate()
            .alpha(0f)
            .setDuration(300L)
            .withEndAction {
                // Colors are swapped while the bar is fully transparent, so the change isn't seen.
                val highlightBg = layerDrawable.getDrawable(0) as? GradientDrawable
                highlightBg?.setColor(getColorCompat(R.color.kit_light_gold_70_Two))

                val highlightProgress = layerDrawable.getDrawable(1) as? InsetDrawable
                (highlightProgress?.drawable as CheckInProgressBarBackground)
                    .setBorderGradientColors(highlightColors)

                background.animate()
                    .alpha(1f)
                    .setDuration(300L)
                    .withEndAction {
                        background.animate()
                            .alpha(0f)
                            .setDuration(300L)
                            .withEndAction {
                                // Restores the colors updateProgressWidth set: kit_light_purple_6
                                // for the base and gradientColors for the border.
                                val restoreBg = layerDrawable.getDrawable(0) as? GradientDrawable
                                restoreBg?.setColor(getColorCompat(R.color.kit_light_purple_6))

                                val progressDrawable = layerDrawable.getDrawable(1) as? InsetDrawable
                                (progressDrawable?.drawable as CheckInProgressBarBackground)
                                    .setBorderGradientColors(gradientColors)

                                background.animate()
                                    .alpha(1f)
                                    .setDuration(300L)
                                    .start()
                            }
                            .start()
                    }
                    .start()
            }
            .start()
    }

    /**
     * Waits 1500ms, then returns the chest to scale 1 and full alpha.
     */
    private fun scaleUpGift(
        giftView: CheckInProgressChestWithLabelBinding,
    ) {
        giftView.fParent.animate()
            .scaleX(1.0f)
            .scaleY(1.0f)
            .alpha(1.0f)
            .setStartDelay(1500L)
            .start()
    }

    /**
     * Cancels any running tooltip first, so a call with empty text only stops the current one.
     */
    private fun animateTooltip(
        missedText: String,
        onAnimationStart: () -> Unit = {},
        onAnimationEnd: () -> Unit = {},
    ) {
        val tooltipView = binding.tooltip

        tooltipView.clearAnimation()
        tooltipAnimator?.cancel()

        if (missedText.isEmpty()) return

        // Runs after layout and replaces the pivot set just below with the right edge minus 24dp
        // and the bottom.
        binding.tooltip.post {
            binding.tooltip.pivotX = binding.tooltip.width - getDimensionPx(R.dimen.dimen_24dp)
            binding.tooltip.pivotY = binding.tooltip.height.toFloat()
        }

        binding.tooltip.apply {
            pivotX = width.toFloat() / 2
            pivotY = -0f

            background = ToolTipDrawable()

            text = missedText

            // Scales the tooltip along keyframes over 3650ms with linear timing; each frame copies
            // the keyframed "scale" value to both axes.
            ObjectAnimator.ofPropertyValuesHolder(
                binding.tooltip,
                createKeyframeHolder("scale", scaleFractions, scaleKeyframes)
            ).apply {
                duration = 3650
                interpolator = LinearInterpolator()
                // Stored so the next call can cancel it.
                tooltipAnimator = this
                addUpdateListener { animator ->
                    val scale = animator.getAnimatedFloat("scale")

                    binding.tooltip.apply {
                        this.scaleX = scale
                        this.scaleY = scale
                    }
                }
                // On start the text is set, onAnimationStart runs and the tooltip fades in.
                addListener(
                    onStart = {
                        binding.tooltip.text = missedText
                        onAnimationStart()
                        fadeTo(binding.tooltip)
                    }
                )
                // doOnEnd also fires when the animator is cancelled, so onAnimationEnd runs when a
                // later animateTooltip call interrupts this one.
                doOnEnd { onAnimationEnd() }
            }.start()
        }
    }
}
