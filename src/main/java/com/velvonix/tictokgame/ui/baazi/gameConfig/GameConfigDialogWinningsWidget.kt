/*
 * Runs the winnings widget of the game config dialog: a prize row, an optional tooltip list with a
 * pointing arrow, themed side images and a set of entrance animations. observeViewModel is the
 * entry point: it feeds boot and download states into the same visibility rules, stores tooltip
 * delays from timing info, and passes each winning data value to bindWinningData. bindWinningData
 * lays out the prize, fills the tooltip rows and, when the dialog is open, starts
 * playEntranceAnimations. The tooltip is shown by setToolTipVisibility and hidden later by a
 * lifecycle-bound counter that runs animateTooltipHide. The private flags hasWinningData,
 * hasTooltips and customThemeApplied carry state between these calls.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.utils.dipIntToPx
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.GcdWinningWidgetTooltipItemBinding
import com.velvonix.tictokgame.databinding.GcdWinningsWidgetBinding
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.lottie.LottieHelper.LottieDetails.WINNING_WIDGET_PARTICLE
import com.velvonix.tictokgame.lottie.LottieHelper.LottieDetails.WINNING_WIDGET_SMOKE
import com.velvonix.tictokgame.lottie.LottieHelper.LottieDetails.WINNING_WIDGET_STARS
import com.velvonix.tictokgame.model.melvonor.ToolTipData
import com.velvonix.tictokgame.model.melvonor.WinningWidgetData
import com.velvonix.tictokgame.model.melvonor.WinningWidgetTimingInfo
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.util.BootDialog
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.util.ThemeAssetFolder
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.animation.createKeyframeHolder
import com.velvonix.tictokgame.utils.formatAmountNoSymbol
import com.velvonix.tictokgame.utils.setBackgroundIfNone
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setLottieAnimation
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.cydeno.baazi.databinding.LottieViewLayoutBinding
import com.cydeno.uitoolkit.utils.cancelOnDestroy
import com.zoplay.entertainment.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//Common animation keyframes
internal val tooltipHideStartKeyframe = listOf(0f, 0.3f, 1f)
/**
 * Paired with tooltipHideStartKeyframe: scale is 1 at the start, grows to 1.1 at fraction 0.3,
 * then shrinks to 0 at the end.
 */
internal val tooltipHideScaleEndKeyframe = listOf(1f, 1.1f, 0f)
/**
 * Alpha stays fully opaque through fraction 0.3 and fades to 0 only in the last part of the hide.
 */
internal val tooltipHideAlphaEndKeyframe = listOf(1f, 1f, 0f)
/**
 * Computed once when this top-level value is first initialised; the tooltip holds still until 0.3,
 * then drops 20dp by the end.
 */
internal val tooltipHideTranslationYEndKeyframe = listOf(0f, 0f, dipIntToPx(20).toFloat())
/**
 * Only two fractions, so the horizontal drift runs across the whole hide rather than starting at
 * 0.3.
 */
internal val tooltipHideTranslationXStartKeyframe = listOf(0f, 1f)
/**
 * The 130 here goes to translationX as a plain pixel value, unlike the vertical drift, which is
 * converted from dp.
 */
internal val tooltipHideTranslationXEndKeyframe = listOf(0f, 130f)
/**
 * Six fractions from 0 to 1, the same count as trophyRotationEndKeyframe.
 */
internal val trophyRotationStartKeyframe = listOf(0f, 0.16f, 0.32f, 0.48f, 0.64f, 1f)
/**
 * Rotation values in degrees for the trophy wobble; it swings back and forth at shrinking angles
 * and ends at 0, so the icon is left upright.
 */
internal val trophyRotationEndKeyframe = listOf(0f, -35.75f, -7f, -26.2641f, -12f, 0f)
/**
 * Also six entries, matching the count of trophyTranslationEndKeyframe.
 */
internal val trophyTranslationStartKeyframe = listOf(0f, 0.16f, 0.32f, 0.64f, 0.8f, 1f)
/**
 * Vertical offsets in pixels for the trophy bounce; the last value is 0, so the icon ends where it
 * started.
 */
internal val trophyTranslationEndKeyframe = listOf(0f, 23f, -3f, 16f, -16f, 0f)
internal val widgetBgScaleStartKeyframe = listOf(0f, 0.3f, 1f)
/**
 * Background pulse: scale 1, up to 1.1 at fraction 0.3, back to 1.
 */
internal val widgetBgScaleEndKeyframe = listOf(1f, 1.1f, 1f)
internal val rippleScaleXStartKeyframe = listOf(0f, 1f)
/**
 * Ripple widens from a tenth of its width to full width over the animation.
 */
internal val rippleScaleXEndKeyframe = listOf(0.1f, 1f)
internal val rippleAlphaStartKeyframe = listOf(0f, 0.1f, 1f)
/**
 * Ripple alpha peaks at 0.7 at fraction 0.1, then fades to 0, so the ripple view is left visible
 * but transparent.
 */
internal val rippleAlphaEndKeyframe = listOf(0f, 0.7f, 0f)


/**
 * Custom FrameLayout that hosts the winnings layout; its visibility is driven both on itself and
 * on binding.root, and both are toggled together in the state handlers.
 */
class GameConfigDialogWinningsWidget
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {
    // Inflated with attachToRoot true, so the layout becomes this view's child at construction
    // time.
    private val binding: GcdWinningsWidgetBinding =
            DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.gcd_winnings_widget,
                    this,
                    true
            )

    // Stays null until the stars view stub inflates in playEntranceAnimations; playStarsLottie
    // does nothing while it is null.
    private var starsBinding: LottieViewLayoutBinding? = null

    // Same as starsBinding but for the smoke stub; playSmokeLottie does nothing until it is set.
    private var smokeBinding: LottieViewLayoutBinding? = null

    // Set from cardClickDuration; used as the tooltip auto-show delay when a higher boot is
    // selected. A value of 0 disables auto-show.
    private var boostedDelay = 0L
    // Set from bootChangeDuration; used for the normal auto-show and for re-showing on click.
    // While it is 0, a click on a hidden tooltip does nothing.
    private var defaultDelay = 0L

    // Becomes true once non-empty tooltip info is bound; setToolTipVisibility returns early while
    // it is false, and nothing in this class sets it back to false.
    private var hasTooltips = false

    // Decides whether a Content state shows or hides the widget; true after bindWinningData, false
    // when null data arrives.
    private var hasWinningData = false

    // True only after both custom theme files load; Content states then show the themed side
    // images.
    private var customThemeApplied = false

    // Timer whose finish starts the hide animation; it is replaced on each show and cleared on
    // finish or cancel.
    private var tooltipCounter: Counter? = null

    // Held so a new show can cancel a hide that is still running, which would otherwise finish and
    // make the tooltip invisible again.
    private var tooltipAnimator: ObjectAnimator? = null

    init {
        // The ripple, the background pulse to 1.1 and the tooltip drift all draw past the view's
        // bounds, so clipping is turned off.
        clipChildren = false
        clipToPadding = false

        binding.widgetBg.setCydenoClickListener { onWidgetClicked() }
        // Text styles for the amount, plus and VIP parts of the prize view, with an 18dp value as
        // the fourth setting.
        binding.winningWidgetLayout.prizeView.setCurrencyProperties(
                getWinningAmountTextProperties(),
                getWinningPlusTextProperties(),
                getWinningVipTextProperties(),
                dipIntToPx(18)
        )
    }

    // Reports the inflated root's visibility, not this FrameLayout's.
    fun getIsWinningWidgetVisible(): Boolean = binding.root.isVisible

    // isVisible is true only for VISIBLE, so a click while the tooltip shows hides it at once
    // through showTooltip; after a timed hide the layout is INVISIBLE, and a click shows it again
    // with defaultDelay.
    private fun onWidgetClicked() {
        if (binding.toolTipLayout.isVisible) showTooltip()
        else if (defaultDelay > 0) setToolTipVisibility(defaultDelay)
    }

    // Reuses existing child rows instead of rebuilding them. Example: 3 rows and 2 items binds
    // rows 0 and 1, then removes row 2; 2 rows and 4 items binds rows 0 and 1, then adds rows 2
    // and 3.
    private fun setToolTipData(toolTipData: List<ToolTipData>) {
        // Captured before the loop; the trimming below counts down from this value.
        var childCount = binding.toolTipLayout.childCount

        // Adds the violet outline only if the layout has no background yet, so a background that
        // is already set is kept.
        binding.toolTipLayout.apply { setBackgroundIfNone { getVioletOutlineBackground() } }

        toolTipData.forEachIndexed { i, data ->
            if (i < childCount) {
                val tooltipItemBinding: GcdWinningWidgetTooltipItemBinding? =
                        DataBindingUtil.getBinding(binding.toolTipLayout[i])
                // A child without a data binding is replaced in the same slot, so indices keep
                // matching the data.
                if (tooltipItemBinding != null) bindTooltipItem(tooltipItemBinding, data, i, toolTipData.size) else {
                    binding.toolTipLayout.removeViewAt(i)
                    addTooltipItem(data, i, toolTipData.size)
                }
            } else addTooltipItem(data, i, toolTipData.size)
        }
        if (childCount > toolTipData.size) {
            // Pre-decrement removes from the end. Example: childCount 3 and size 2 removes index
            // 2, then stops at 1.
            while (--childCount >= toolTipData.size) binding.toolTipLayout.removeViewAt(
                    childCount
            )
        }
    }

    // Shows the tooltip at once and schedules its animated hide after delay milliseconds.
    private fun setToolTipVisibility(delay: Long) {
        if (!hasTooltips) return
        // The hide animation leaves scale, alpha and translation at their end values, so they are
        // reset here after cancelling it; without this a re-shown tooltip would stay shrunk and
        // transparent.
        tooltipAnimator?.cancel()
        binding.toolTipLayout.scaleX = 1f
        binding.toolTipLayout.scaleY = 1f
        binding.toolTipLayout.translationY = 0f
        binding.toolTipLayout.translationX = 0f
        binding.toolTipLayout.alpha = 1f

        binding.toolTipLayout.setVisible()
        binding.toolTipArrow.setVisible()

        // Stops any earlier timer so it cannot hide this new showing early.
        tooltipCounter?.cancel()
        // Null when the view has no lifecycle owner, for example before it is attached; the
        // tooltip then stays shown with no auto-hide.
        tooltipCounter =
                this.findViewTreeLifecycleOwner()
                        ?.lifecycle
                        ?.let { lifecycle ->
                            Counter.Builder(delay)
                                    .setFinishListener(
                                            object : Counter.CounterFinishListener {
                                                override fun onFinish() {
                                                    // Clears the field first, so cancelTooltipCounter
                                                    // has nothing left to cancel once the hide has
                                                    // begun.
                                                    tooltipCounter?.apply {
                                                        cancel()
                                                        tooltipCounter = null
                                                    }
                                                    animateTooltipHide()
                                                }
                                            }
                                    )
                                    .setLifecycle(lifecycle)
                                    .build()
                        }
        tooltipCounter?.start()
    }

    private fun setWinningWidgetThemeVisibility(visible: Boolean) {
        if (visible) {
            binding.winningWidgetLeftTheme.setVisible()
            binding.winningWidgetRightTheme.setVisible()
        } else {
            binding.winningWidgetLeftTheme.setGone()
            binding.winningWidgetRightTheme.setGone()
        }
    }

    // Expands a purple ripple over 700ms; only scaleX is animated, so the ripple grows sideways
    // only.
    fun playRippleAnimation() {
        val rippleView = binding.rippleView
        rippleView.setVisible()
        rippleView.foreground = getPurpleRippleDrawable()

        ObjectAnimator.ofPropertyValuesHolder(
                        rippleView,
                        createKeyframeHolder("scaleX", rippleScaleXStartKeyframe, rippleScaleXEndKeyframe),
                        createKeyframeHolder("alpha", rippleAlphaStartKeyframe, rippleAlphaEndKeyframe)
                )
                .apply {
                    duration = 700
                    interpolator = LinearInterpolator()
                    // Ties the animator to the view's lifecycle owner through cancelOnDestroy,
                    // only when an owner is found.
                    rippleView.findViewTreeLifecycleOwner()?.let { cancelOnDestroy(it) }
                    start()
                }
    }

    // One 700ms pulse that scales the widget background evenly on both axes.
    fun playWidgetBackgroundAnimation() {
        val bg = binding.widgetBg
        ObjectAnimator.ofPropertyValuesHolder(
                        bg,
                        createKeyframeHolder("scaleX", widgetBgScaleStartKeyframe, widgetBgScaleEndKeyframe),
                        createKeyframeHolder("scaleY", widgetBgScaleStartKeyframe, widgetBgScaleEndKeyframe)
                )
                .apply {
                    duration = 700
                    interpolator = LinearInterpolator()
                    bg.findViewTreeLifecycleOwner()?.let { cancelOnDestroy(it) }
                    start()
                }
    }

    fun playSmokeLottie() {
        smokeBinding?.let {
            setLottieAnimation(it.lottieView, WINNING_WIDGET_SMOKE.url)
            it.lottieView.playAnimation()
        }
    }

    fun playStarsLottie() {
        starsBinding?.let {
            setLottieAnimation(it.lottieView, WINNING_WIDGET_STARS.url)
            it.lottieView.playAnimation()
        }
    }

    // Uses the same path as the hexagon entry in preloadImages; observeViewModel calls this only
    // when preloading is off.
    fun loadHexagonBackground() {
        binding.widgetBg.setRemoteBackground(
                "no_land_support/widget_winner_hexagon.png"
        )
    }

    // Binds one tooltip row and hides its divider on the last row. Example: with itemCount 3, rows
    // 0 and 1 show it and row 2 hides it.
    private fun bindTooltipItem(
            tooltipItemBinding: GcdWinningWidgetTooltipItemBinding,
            tooltipData: ToolTipData?,
            index: Int,
            itemCount: Int
    ) {
        tooltipItemBinding.toolTipData = tooltipData
        val tooltipPartition = tooltipItemBinding.partition
        if (index == itemCount - 1) tooltipPartition.setGone()
        else tooltipPartition.setVisible()
    }

    // Registers every observer the widget needs, on the given owner.
    fun observeViewModel(
            viewModel: GameConfigViewModel,
            lifecycleOwner: LifecycleOwner,
            shouldPreloadBackgroundImages: Boolean,
            loadLottieData: Boolean = false
    ) {
        if (!shouldPreloadBackgroundImages) loadHexagonBackground()

        // Boot and download states both go to handlers with identical logic, so whichever emits
        // last sets the visibility.
        viewModel.getBootUiState().observe(lifecycleOwner) { applyBootUiState(it) }
        viewModel.getDownloadUiState().observe(lifecycleOwner) { updateBootUiState(it) }

        // Delays are read only when data is bound, so winning data that arrives before timing info
        // uses delays of 0 and does not auto-show the tooltip.
        viewModel.getWinningWidgetTimingInfo().observe(lifecycleOwner) { info: WinningWidgetTimingInfo ->
            this@GameConfigDialogWinningsWidget.setTimingInfo(
                    info.cardClickDuration,
                    info.bootChangeDuration
            )
        }

        viewModel.getWinningWidgetData().observe(lifecycleOwner) { data: WinningWidgetData? ->
            if (data != null) {
                // Both this view and the inflated root are made visible, since a hide from a state
                // handler may have turned off either one.
                setVisible()
                binding.root.setVisible()
                bindWinningData(
                        data,
                        data.isHigherBootSelected,
                        data.isBootDialogOpened
                )
            } else {
                hasWinningData = false
                // Only the inner root is hidden here; the outer view keeps its current visibility.
                binding.root.setGone()
            }
        }
        // Default gradient sides; setWinningWidgetThemeData hides them again if custom theme files
        // are found.
        if (loadLottieData) {
            binding.leftDefaultTheme.setVisible()
            binding.rightDefaultTheme.setVisible()
            binding.leftDefaultTheme.background = getFadeInGradient()
            binding.rightDefaultTheme.background = getFadeOutGradient()
        }
    }

    // Moves the arrow so it points at the info icon.
    fun alignTooltipArrow() {
        val infoIcon = binding.winningWidgetLayout.infoIcon
        val arrow = binding.toolTipArrow
        // Posted so the icon's position and width are read after layout; before layout they may be
        // zero.
        infoIcon.post {
            val winningInfoIconBound = IntArray(2)
            val toolTipLayoutBound = IntArray(2)
            infoIcon.getLocationInWindow(winningInfoIconBound)
            (arrow.parent as? View)?.getLocationInWindow(toolTipLayoutBound)
            // Centre of the icon minus half the arrow width, relative to the arrow's parent.
            // Example: icon at 300 with width 40, parent at 100, arrow width 20 gives 300 + 20 -
            // 100 - 10 = 210.
            val arrowX =
                    winningInfoIconBound[0] +
                            infoIcon.width / 2 -
                            toolTipLayoutBound[0] -
                            arrow.width / 2
            arrow.x = arrowX.toFloat()
        }
    }

    fun bindWinningData(
            winningWidgetData: WinningWidgetData,
            isHigherBootSelected: Boolean,
            isBootDialogOpened: Boolean
    ) {
        hasWinningData = true
        val layoutBinding = binding.winningWidgetLayout
        layoutBinding.prizeText.text = winningWidgetData.winningTitle
        val winningValueCategory =
                winningWidgetData.winningValueData
        // A null amount gives a null formatted value, which is passed to the prize view as it is.
        val currencyAmount = winningValueCategory.amount?.let { formatAmountNoSymbol(it.toDouble()) }
        layoutBinding.prizeView.setValues(
                winningValueCategory.text,
                currencyAmount
        )
        // With no text, the trophy is hidden and the prize and title are centred with bias 0.5;
        // otherwise both are left-aligned with bias 0 beside the trophy. Both branches keep the
        // same 6dp bottom margin.
        if (winningValueCategory.text == null) {
            layoutBinding.trophyIcon.setGone()
            val compoundParam =
                    layoutBinding.prizeView.layoutParams as ConstraintLayout.LayoutParams
            compoundParam.horizontalBias = 0.5f
            val textParam = layoutBinding.prizeText.layoutParams as ConstraintLayout.LayoutParams
            textParam.horizontalBias = 0.5f
            compoundParam.setMargins(0, 0, 0, dipIntToPx(6).toInt())
            // Assigning the params back makes the view lay itself out again with the new bias and
            // margin.
            layoutBinding.prizeView.layoutParams = compoundParam
            layoutBinding.prizeText.layoutParams = textParam
        } else {
            layoutBinding.trophyIcon.setVisible()
            val compoundParam =
                    layoutBinding.prizeView.layoutParams as ConstraintLayout.LayoutParams
            compoundParam.horizontalBias = 0f
            val textParam = layoutBinding.prizeText.layoutParams as ConstraintLayout.LayoutParams
            textParam.horizontalBias = 0f
            compoundParam.setMargins(0, 0, 0, dipIntToPx(6).toInt())
            layoutBinding.prizeView.layoutParams = compoundParam
            layoutBinding.prizeText.layoutParams = textParam
        }
        if (IS_HIGH_PERFORMANCE) {
            setLottieAnimation(
                    binding.particleLottieView,
                    WINNING_WIDGET_PARTICLE.url
            )
            binding.particleLottieView.playAnimation()
            // A repeat count of -1 makes the particle animation loop without end.
            binding.particleLottieView.repeatCount = -1
        }

        binding.root.setVisible()
        val winningWidgetInfo = winningWidgetData.info
        // Tooltip work happens only for non-empty info; the previous rows and hasTooltips stay as
        // they were otherwise.
        if (winningWidgetInfo != null && winningWidgetInfo.isNotEmpty()) {
            setToolTipData(winningWidgetInfo)
            alignTooltipArrow()
            // Must be set before setToolTipVisibility, which returns early while it is false.
            hasTooltips = true
            // A higher boot selection uses the card-click delay; otherwise the boot-change delay
            // is used. Either being 0 leaves the tooltip unscheduled.
            val toolTipDelay = if (isHigherBootSelected) boostedDelay else defaultDelay
            if (toolTipDelay > 0L) setToolTipVisibility(toolTipDelay)
        }
        if (isBootDialogOpened) playEntranceAnimations()
    }

    // Suspends while the theme files are looked up. The custom theme is applied only when both
    // files exist; if either is missing, the default gradient sides stay.
    suspend fun setWinningWidgetThemeData() {
        val folder = ThemeAssetFolder.BOOT_DIALOG.folder
        val leftAsset =
                ThemeUtils.getThemeDataFile(folder, BootDialog.ENTRY_AMT_IMG_LEFT.filePath)
        val rightAsset =
                ThemeUtils.getThemeDataFile(folder, BootDialog.ENTRY_AMT_IMG_RIGHT.filePath)
        if (leftAsset != null && rightAsset != null) {
            customThemeApplied = true
            // Only loads the images; the themed views become visible when a Content state arrives
            // with customThemeApplied set.
            FileUtils.setImageFromFile(binding.winningWidgetLeftTheme, leftAsset)
            FileUtils.setImageFromFile(binding.winningWidgetRightTheme, rightAsset)
            binding.leftDefaultTheme.setGone()
            binding.rightDefaultTheme.setGone()
        }
    }

    fun setTimingInfo(cardClickDuration: Long, bootChangeDuration: Long) {
        boostedDelay = cardClickDuration
        defaultDelay = bootChangeDuration
    }

    // Inflated without attaching, then inserted at index, so the row lands at the data's position
    // instead of the end.
    fun addTooltipItem(tooltipData: ToolTipData?, index: Int, itemCount: Int) {
        val tooltipItemBinding =
                GcdWinningWidgetTooltipItemBinding.inflate(
                        LayoutInflater.from(context),
                        binding.toolTipLayout,
                        false
                )
        bindTooltipItem(tooltipItemBinding, tooltipData, index, itemCount)
        binding.toolTipLayout.addView(tooltipItemBinding.root, index)
    }

    // Stops the pending hide without running animateTooltipHide and clears the counter's listener,
    // so the tooltip stays in whatever state it has now.
    fun cancelTooltipCounter() {
        tooltipCounter?.apply {
            cancel()
            setListener(null)
        }
        tooltipCounter = null
    }

    // Makes the layout invisible and removes the arrow at once, with no animation; a running timer
    // is not cancelled here.
    fun showTooltip() {
        binding.toolTipLayout.setInvisible()
        binding.toolTipArrow.setGone()
    }

    // Content shows the widget only when winning data is bound, and shows the theme sides only if
    // a custom theme loaded. Error and Loading hide everything.
    fun updateBootUiState(state: BootUiState) {
        when (state) {
            BootUiState.Content -> {
                if (hasWinningData) {
                    this@GameConfigDialogWinningsWidget.setVisible()
                    binding.root.setVisible()
                } else {
                    this@GameConfigDialogWinningsWidget.setGone()
                    binding.root.setGone()
                }
                if (customThemeApplied) setWinningWidgetThemeVisibility(true)
            }
            is BootUiState.Error, BootUiState.Loading -> {
                this@GameConfigDialogWinningsWidget.setGone()
                binding.root.setGone()
                setWinningWidgetThemeVisibility(false)
            }
        }
    }

    // Same rules as updateBootUiState; this one is fed by the boot state instead of the download
    // state.
    fun applyBootUiState(state: BootUiState) {
        when (state) {
            BootUiState.Content -> {
                if (hasWinningData) {
                    this@GameConfigDialogWinningsWidget.setVisible()
                    binding.root.setVisible()
                } else {
                    this@GameConfigDialogWinningsWidget.setGone()
                    binding.root.setGone()
                }
                if (customThemeApplied) setWinningWidgetThemeVisibility(true)
            }
            is BootUiState.Error, BootUiState.Loading -> {
                this@GameConfigDialogWinningsWidget.setGone()
                binding.root.setGone()
                setWinningWidgetThemeVisibility(false)
            }
        }
    }

    // 400ms hide: the tooltip swells briefly, then shrinks, fades and drops down while drifting
    // right, and ends invisible.
    private fun animateTooltipHide() {
        val toolTipView = binding.toolTipLayout
        val scaleXProp = createKeyframeHolder("scaleX", tooltipHideStartKeyframe, tooltipHideScaleEndKeyframe)
        val scaleYProp = createKeyframeHolder("scaleY", tooltipHideStartKeyframe, tooltipHideScaleEndKeyframe)
        val alphaProp = createKeyframeHolder("alpha", tooltipHideStartKeyframe, tooltipHideAlphaEndKeyframe)
        val translationYProp =
                createKeyframeHolder("translationY", tooltipHideStartKeyframe, tooltipHideTranslationYEndKeyframe)
        val translationXProp =
                createKeyframeHolder(
                        "translationX",
                        tooltipHideTranslationXStartKeyframe,
                        tooltipHideTranslationXEndKeyframe
                )

        // The arrow goes away at once instead of animating with the list.
        binding.toolTipArrow.setGone()
        tooltipAnimator =
                ObjectAnimator.ofPropertyValuesHolder(
                                toolTipView,
                                scaleXProp,
                                scaleYProp,
                                alphaProp,
                                translationXProp,
                                translationYProp
                        )
                        .apply {
                            duration = 400
                            interpolator = LinearInterpolator()
                            toolTipView.findViewTreeLifecycleOwner()?.let { cancelOnDestroy(it) }
                            addListener(
                                    object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            // Removes listeners from the animator held in the
                                            // field, then marks the layout INVISIBLE; the next
                                            // show resets its transforms.
                                            tooltipAnimator?.removeAllListeners()
                                            toolTipView.setInvisible()
                                        }
                                    }
                            )
                            start()
                        }
    }

    // The stars and smoke Lotties run only on high-performance devices. The trophy, background and
    // ripple animations always run.
    fun playEntranceAnimations() {
        if (IS_HIGH_PERFORMANCE) {
            // Stars start after a 500ms delay inside the lifecycle scope; if there is no owner,
            // the stars are skipped.
            this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                delay(500)
                val starsStub = binding.starsLottieViewStub
                // The inflate listener is set before inflate so the binding is captured and
                // played; later calls replay the existing binding.
                if (!starsStub.isInflated)
                    starsStub.setOnInflateListener { _, inflated ->
                        starsBinding = DataBindingUtil.getBinding(inflated)
                        playStarsLottie()
                    }
                .also { starsStub.viewStub?.inflate() }
                else playStarsLottie()
            }
            // Smoke is not delayed: this part runs at once, outside the launched block.
            val smokeStub = binding.winningWidgetLayout.stubProxy
            if (!smokeStub.isInflated)
                smokeStub.setOnInflateListener { _, inflated ->
                    smokeBinding = DataBindingUtil.getBinding(inflated)
                    playSmokeLottie()
                }
            .also { smokeStub.viewStub?.inflate() }
            else playSmokeLottie()
        }

        animateTrophyIcon()
        playWidgetBackgroundAnimation()
        playRippleAnimation()
    }

    // Bounce and wobble run together for 600ms on the trophy icon.
    private fun animateTrophyIcon() {
        val trophy = binding.winningWidgetLayout.trophyIcon

        val bounce =
                createKeyframeHolder("translationY", trophyTranslationStartKeyframe, trophyTranslationEndKeyframe)

        val wobble = createKeyframeHolder("rotation", trophyRotationStartKeyframe, trophyRotationEndKeyframe)

        AnimatorSet()
                .apply {
                    playTogether(
                            ObjectAnimator.ofPropertyValuesHolder(trophy, bounce).apply {
                                duration = 600
                                interpolator = LinearInterpolator()
                                trophy.findViewTreeLifecycleOwner()?.let { cancelOnDestroy(it) }
                            },
                            ObjectAnimator.ofPropertyValuesHolder(
                                            trophy,
                                            wobble
                                    )
                                    .apply {
                                        duration = 600
                                        interpolator = LinearInterpolator()
                                        trophy.findViewTreeLifecycleOwner()?.let {
                                            cancelOnDestroy(it)
                                        }
                                    }
                    )
                }
                .start()
    }

    companion object {

        /**
         * Read once when the companion is initialised; later changes to the performance class are
         * not picked up.
         */
        private val IS_LOW_PERFORMANCE: Boolean =
                DevicePerformance.peekPerformanceClass() ===
                        DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE
        private val IS_HIGH_PERFORMANCE = !IS_LOW_PERFORMANCE

        /**
         * The getter builds a new list on each access.
         */
        val preloadImages: List<ImageData>
            get() =
                    listOf(
                            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/gcd_trophy_icon.png")),
                            createImageDataFromUrl(
                                    buildAppDrawableUrl(
                                            "no_land_support/widget_winner_hexagon.png"
                                    )
                            ),
                            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/gcd_info_icon.png")),
                            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/gcd_tooltip_arrow.png")),
                            createImageDataFromUrl(
                                    buildAppDrawableUrl(
                                            "no_land_support/secondary_currency_icon.png"
                                    )
                            )
                    )

        /**
         * Empty on low-performance devices, in line with the performance checks that gate the
         * particle, stars and smoke animations.
         */
        val lottieAssets: List<LottieHelper.LottieDetails>
            get() =
                    if (IS_HIGH_PERFORMANCE)
                            listOf(
                                    LottieHelper.LottieDetails.WINNING_WIDGET_PARTICLE,
                                    WINNING_WIDGET_STARS,
                                    WINNING_WIDGET_SMOKE
                            )
                    else listOf()
    }
}
