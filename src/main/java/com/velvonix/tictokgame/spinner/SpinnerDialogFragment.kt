/*
 * Runs a full-screen reward-wheel dialog: it shows the wheel, spins it on a tap, reveals the won
 * reward, flies it toward its destination and ends on a claim screen. The layout, sounds and
 * animations come in a high-end or low-end form, chosen once from the device performance class and
 * reached through a shared binding wrapper. The spinner model comes from the arguments or is
 * fetched by the view model. The view model then drives the sequence by emitting animation-state
 * and ghost-view events, which this fragment turns into view changes and answers with calls such
 * as onCardShown, onRewardAnimationEnd and onGhostRewardReached. Sounds play through one lazily
 * created SoundPool, with ids cached in a synchronized map. The binding wrapper and asset helper
 * must exist, as set up in onViewCreated, before any binding or observer code runs.
 */
package com.velvonix.tictokgame.spinner

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.PathMeasure
import android.graphics.drawable.GradientDrawable
import android.media.SoundPool
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.HomeOverlayRegistry
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.animation.BackgroundItemInterface
import com.velvonix.tictokgame.animation.GhostViewInfo
import com.velvonix.tictokgame.animation.ViewData
import com.velvonix.tictokgame.animation.animateScaleAlpha
import com.velvonix.tictokgame.animation.animateScaleAlphaAmount
import com.velvonix.tictokgame.animation.animateScaleFadeOut
import com.velvonix.tictokgame.animation.createPathAnimator
import com.velvonix.tictokgame.animation.createRotateAnimation
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.databinding.HighEndSpinnerDialogFragmentBinding
import com.velvonix.tictokgame.databinding.LayoutSpinnerAdditionRewardBinding
import com.velvonix.tictokgame.databinding.LowEndSpinnerDialogFragmentBinding
import com.velvonix.tictokgame.databinding.SpinnerNoContentViewBinding
import com.velvonix.tictokgame.dialog.EngagementDialog
import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.velvonix.tictokgame.engagementNudge.RewardType
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.spinner.customBinding.HighEndSpinnerBindingWrapper
import com.velvonix.tictokgame.spinner.customBinding.LowEndSpinnerBindingWrapper
import com.velvonix.tictokgame.spinner.customBinding.SpinnerSharedBindingWrapper
import com.velvonix.tictokgame.spinner.model.AnimationDetails
import com.velvonix.tictokgame.spinner.model.AssetType
import com.velvonix.tictokgame.spinner.model.BackgroundType
import com.velvonix.tictokgame.spinner.model.CompletionData
import com.velvonix.tictokgame.spinner.model.PastRewardDetails
import com.velvonix.tictokgame.spinner.model.SpinnerAnimationState
import com.velvonix.tictokgame.spinner.model.SpinnerAsset
import com.velvonix.tictokgame.spinner.model.SpinnerNewModel
import com.velvonix.tictokgame.spinner.model.SpinnerStatus
import com.velvonix.tictokgame.spinner.model.StreakModel
import com.velvonix.tictokgame.spinner.model.TotalEarnedReward
import com.velvonix.tictokgame.spinner.model.UnlockTask
import com.velvonix.tictokgame.spinner.model.UnlockTaskDetails
import com.velvonix.tictokgame.spinner.model.WinningRewardDetails
import com.velvonix.tictokgame.spinnerV2.SpinnerAnimationUtils
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnimUtils.fadeFromZeroTo
import com.velvonix.tictokgame.utils.AnimUtils.fadeInWithLifecycle
import com.velvonix.tictokgame.utils.AnimUtils.fadeTo
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleDeeplink
import com.velvonix.tictokgame.utils.createCustomDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageInto
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.loadLottieUrl
import com.velvonix.tictokgame.utils.orDefault
import com.velvonix.tictokgame.utils.setBottomMargin
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.velvonix.tictokgame.view.tooltip.AudioTooltipModel
import com.velvonix.tictokgame.whatsNew.animateAlphaTo
import com.cydeno.uitoolkit.customDrawables.ShapeShimmerAnimationProperty
import com.cydeno.uitoolkit.customDrawables.TopCircularArcDrawable
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.uitoolkit.ui.CydenoButton
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import com.zoplay.entertainment.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.min

/**
 * The dialog also answers callbacks from the wheel view, the unlock-task and past-rewards bottom
 * sheets and the streak views. Most of its state lives in nullable or lateinit fields that are
 * tied to either the fragment lifecycle or the view lifecycle.
 */
@StabilityInferred(parameters = 0)
class SpinnerDialogFragment : BaseDialogFragment(),
    SpinnerViewListener, TaskBottomSheetCallBack, PastRewardsBottomSheetCallBack,
    RewardClickListener, EngagementDialog {

    /**
     * Stays null until getSoundPool first needs it. Once created it is reused until onDestroy
     * releases it.
     */
    private var soundPool: SoundPool? = null
    /**
     * Scoped to this fragment, so it survives view recreation but not the dialog itself.
     */
    internal val viewModel: SpinnerNewViewModel by viewModels()

    // Maps a sound file path to its SoundPool sound id and its last stream id
    internal var soundIdMap: HashMap<String, Pair<Int, Int?>> = HashMap()
    // Mutex to protect SoundPool initialization from concurrent access
    private val soundPoolMutex = Mutex()
    /**
     * Taken from the arguments in onCreate. It is sent only with the "spinner_closed" analytics
     * event.
     */
    private var source: String? = null
    /**
     * When present, it is opened as a deep link by the close button just before the dialog is
     * dismissed.
     */
    private var deeplinkData: String? = null
    /**
     * Set in onAttach and cleared in onDestroy. startSpin asks it for ghost animation data, so
     * when it is null no ghost animation is started.
     */
    private var backgroundItem: BackgroundItemInterface? = null
    /**
     * Saved in onCreate before the status bar is recoloured and put back in onDestroy. When it is
     * null, a tab colour is used instead.
     */
    private var originalStatusBarColor: Int? = null
    internal var spinnerModel: SpinnerNewModel? = null
    /**
     * Holds the CTA fade-out coroutine started by removeCTA. animateCTA cancels it so a pending
     * fade-out cannot fight a fade-in, and onDestroyView cancels it as well.
     */
    private var animationJob: Job? = null
    /**
     * Assigned only when createPathForReward gets a non-null path. Both reward-flight methods
     * check isInitialized and, without a path, go straight to runRewardFlightEnd.
     */
    private lateinit var rewardPath: PathMeasure
    /**
     * Spins the loader image in the LOADING screen state. Every other screen state cancels it.
     */
    private val rotateAnimation = createRotateAnimation(500L, -1)
    /**
     * Lazy, because the arguments can only be read after construction. requireArguments throws if
     * the dialog was created without arguments, which never happens when it is shown through the
     * companion show.
     */
    private val liveOpsEnabled: Boolean by lazy {
        requireArguments().getBoolean("is_live_ops_enabled")
    }
    /**
     * Created in onViewCreated with the view lifecycle owner. Every use is null-safe, so asset
     * calls made before then do nothing.
     */
    internal var assetHelper: SpinnerAssetHelper? = null
    /**
     * Stays null when the inflated binding is neither the high-end nor the low-end type. It is set
     * in onViewCreated and cleared in onDestroyView.
     */
    private var bindingWrapper: SpinnerSharedBindingWrapper? = null
    private var dataBinding: ViewDataBinding? = null
    /**
     * Throws a NullPointerException outside the view's lifetime. Callbacks that can fire after the
     * view is gone go through onEndWithLifecycleScope or isBindingAvailable first.
     */
    internal val getBindingWrapper: SpinnerSharedBindingWrapper
        get() = bindingWrapper!!

    /** True while the view's binding wrapper is set, between view creation and destruction. */
    internal val isViewBound: Boolean
        get() = bindingWrapper != null
    /**
     * Same non-null contract as getBindingWrapper, for the raw data binding.
     */
    private val requireDataBinding: ViewDataBinding
        get() = dataBinding!!
    /**
     * Replaced by a freshly inflated layout on each ghost InflateView event. The ghost animations
     * and createRewardPath read it through requireGhostBinding.
     */
    internal var ghostBinding: GhostAnimationLayoutBinding? = null
    private val requireGhostBinding: GhostAnimationLayoutBinding
        get() = ghostBinding!!
    /**
     * -1 marks "not saved". runLowEndRewardFlight stores the reward image position here before the
     * path animator moves it, and bindSpinnerContent puts it back.
     */
    private var savedX = -1f
    private var savedY = -1f

    // Determines which layout to use at runtime based on device performance
    override fun getLayoutResId(): Int {
        // isLowEndDevice is declared below but is already set by the time this is called, because
        // property initialisers run during construction and the base class asks for the layout
        // later.
        return if (isLowEndDevice) R.layout.low_end_spinner_dialog_fragment
        else R.layout.high_end_spinner_dialog_fragment
    }

    /**
     * Computed once per instance. It picks the layout, the sound variants and the animation style,
     * and it is handed to the view model in onCreate.
     */
    internal val isLowEndDevice =
        DevicePerformance.peekPerformanceClass() ==
            DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE

    private val animationUtils = SpinnerAnimationUtils()

    /**
     * Both trapezoid paths feed the CTA shimmer. They differ only in the second dimension, 56 here
     * against 36 for cardPath.
     */
    private val wheelPath = createTrapezoidPath(
        getDimensionPx(R.dimen.dimen_48dp),
        getDimensionPx(R.dimen.dimen_56),
        getDimensionPx(R.dimen.dimen_16dp)
    )

    private val cardPath = createTrapezoidPath(
        getDimensionPx(R.dimen.dimen_48dp),
        getDimensionPx(R.dimen.dimen_36dp),
        getDimensionPx(R.dimen.dimen_16dp)
    )

    /**
     * The shimmer sweeps horizontally from startX to endX and repeats every 3000 ms. endX is the
     * screen width minus the 92 dimen; for example, a 1080 px wide screen with that dimen at 276
     * px gives endX = 804 px.
     */
    private val shimmerProperty = run {
        val cornerRadius = getDimensionPx(R.dimen.dimen_16dp)
        val startX = getDimensionPx(R.dimen.dimen_48dp)
        val endX = getDisplayMetrics().widthPixels - getDimensionPx(R.dimen.dimen_92)
        val shimmerWidth = getDimensionPx(R.dimen.dimen_4dp)
        // Both gradient entries are the same colour, so the base fill is a flat 90% white.
        val gradientColors = intArrayOf(
            getColorCompat(R.color.kit_white_90),
            getColorCompat(R.color.kit_white_90)
        )
        val shimmerColors = intArrayOf(
            getColorCompat(R.color.kit_white_80),
            getColorCompat(R.color.kit_white_20)
        )
        ShapeShimmerAnimationProperty(
            wheelPath,
            cardPath,
            cornerRadius = cornerRadius,
            gradientColors = gradientColors,
            shimmerColors = shimmerColors,
            isRepeating = true,
            startX = startX,
            endX = endX,
            shimmerWidth = shimmerWidth,
            duration = 3000L,
            onAnimationEnd = {},
        )
    }

    /**
     * Used as the dialog dim and also as the background view's starting alpha. bindSpinnerContent
     * compares the background alpha against it to tell whether a flight faded the background.
     */
    private val dimAmount = 0.97f

    override fun getDimAmount(): Float = dimAmount

    /**
     * Paints the purple gradient background at the dim alpha and shows the close button. Runs once
     * per view, before any status-specific binding.
     */
    private fun setupInitialState() {
        val wrapper = getBindingWrapper
        wrapper.backgroundView.background = createCustomDrawable(
            0,
            startColor = R.color.dark_purple_3,
            endColor = R.color.very_dark_purple,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientType = 0,
        )
        wrapper.backgroundView.alpha = getDimAmount()
        setCloseButtonHidden(hidden = false)
    }

    /**
     * Both variants fade in the stage and play an appear sound after 300 ms. Only the high-end one
     * also scales the stage views.
     */
    private fun startInitialStageAnimation() {
        if (isLowEndDevice) {
            initialStageLowEndAnimation()
        } else {
            initialStageHighEndAnimation()
        }
    }

    /**
     * Runs the base and the light through the same scale keyframes over 240 ms. In the same
     * onStart, each view also fades in from zero over 400 ms.
     */
    private fun initialStageHighEndAnimation() {
        val views = getBindingWrapper.let { listOf(it.stageBase, it.stageLight) }

        views.forEach { view ->
            animationUtils.animateListScale(
                view,
                stageScaleConfigs,
                240L,
                0L,
                onStart = {
                    view.apply {
                        // Alpha is forced to zero so the fade always starts from fully
                        // transparent, even if the view was already visible.
                        alpha = 0f
                        fadeFromZeroTo(this, duration = 400L)
                    }
                },
                interpolator = LinearInterpolator(),
            ).start()
        }

        // Runs in the view lifecycle scope, so the sound is skipped if the view is destroyed
        // before the 300 ms pass.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            playSoundFile(SpinnerAsset.SOUND_SPINNER_APPEAR, false)
        }
    }

    /**
     * The low-end stage shows its base at full opacity straight away and only fades in the light.
     */
    private fun initialStageLowEndAnimation() {
        getBindingWrapper.let { wrapper ->
            wrapper.stageBase.alpha = 1f
            val stageLight = wrapper.stageLight
            stageLight.fadeInWithLifecycle(viewLifecycleOwner = viewLifecycleOwner)
            viewLifecycleOwner.lifecycleScope.launch {
                delay(300)
                playSoundFile(SpinnerAsset.SOUND_LOW_END_SPINNER_APPEAR, false)
            }
        }
    }

    /**
     * On high-end devices the CTA gets the shimmer and tooltip treatment. On low-end devices it
     * just fades in with the spin action.
     */
    private fun setupCta() {
        if (!isLowEndDevice) enabledCTAAnimationHandler(spinnerModel?.audioTooltip)
        else {
            val cta = getBindingWrapper.ctaButton
            cta.alpha = 0f
            cta.text = spinnerModel?.ctaText
            cta.fadeInWithLifecycle(viewLifecycleOwner = viewLifecycleOwner)
            cta.setCydenoClickListener {
                startSpin()
            }
        }
    }

    /**
     * With no CTA text, the button is hidden and nothing else is set up. Otherwise the button
     * fades in 200 ms after this call and the tooltip appears about 400 ms later, anchored to the
     * CTA and bound to the view lifecycle.
     */
    private fun enabledCTAAnimationHandler(tooltipModel: AudioTooltipModel?) {
        val cta = getBindingWrapper.ctaButton
        cta.alpha = 0f
        if (spinnerModel?.ctaText == null) {
            cta.setGone()
            return
        }
        cta.text = spinnerModel?.ctaText
        cta.enableRippleAndPop(R.drawable.ripple_white_rad_8, 0.95f, 0.95f, 80L, 160L)
        cta.setCydenoClickListener {
            startSpin()
        }

        lifecycleScope.launch {
            delay(200)

            animateCTA(cta)
            delay(400)

            tooltipModel?.let {
                AudioTooltip.show(
                    getBindingWrapper.ctaButton,
                    it,
                    Gravity.TOP,
                    viewLifecycleOwner.lifecycle,
                )
            }
        }
    }

    /**
     * Returns as soon as the fade coroutine has been launched, without waiting for it, so callers'
     * delays count from the moment of launch. The shimmer starts after the fade call returns.
     */
    private suspend fun animateCTA(button: CydenoButton) {
        animationJob?.cancel()
        lifecycleScope.launch {
            fadeFromZeroTo(button)
            button.startShimmer(shimmerProperty)
        }
    }

    /**
     * The wheel can only be sized once the container has been laid out. The listener removes
     * itself first so its body runs only once. The wheel is a square whose side is the smaller of
     * the container's height and width; a 900 × 1000 px container, for example, gives a 900 px
     * wheel.
     */
    private fun observeGlobalLayout() {
        getBindingWrapper.spinnerContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                getBindingWrapper.spinnerContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val spinnerSpaceHeight = getBindingWrapper.spinnerContainer.height.toFloat()
                val minWheel = min(spinnerSpaceHeight, getBindingWrapper.spinnerContainer.width.toFloat())

                getBindingWrapper.spinnerView.setWheelSize(minWheel)
                getBindingWrapper.spinnerView.updateLayoutParams {
                    width = minWheel.toInt()
                    height = minWheel.toInt()
                }
                (getBindingWrapper as? HighEndSpinnerBindingWrapper)?.rippleLottie
                    ?.updateLayoutParams { height = spinnerSpaceHeight.toInt() }
                (getBindingWrapper as? LowEndSpinnerBindingWrapper)?.sunrayImage?.updateLayoutParams {
                    // The low-end sunray is the container height minus 48dp, so it stops short of
                    // the container's full height.
                    height = spinnerSpaceHeight.toInt() - getDimensionPx(R.dimen.dimen_48dp).toInt()
                }
                getBindingWrapper.rewardView.setSpinnerSize(minWheel) { bottomMargin ->
                    // Reward view size scales with the wheel, relative to a 360dp reference
                    val hDiff = getDimensionPx(R.dimen.dimen_120) / getDimensionPx(R.dimen.dimen_360dp) * minWheel
                    // 120/360 is one third at any density, so a 900 px wheel gives a 300 px reward
                    // view. The margin reported by the reward view is tripled.
                    applyToSpinnerView {
                        it.updateLayoutParams {
                            width = hDiff.toInt()
                            height = hDiff.toInt()
                        }
                        it.setBottomMargin(bottomMargin * 3.0f)
                    }
                    // Runs after the resize because the scale depends on the container's final
                    // pivot.
                    scaleWheelToPivot()
                }
            }
        })
    }

    private fun observeAnimationState() {
        // Each case handles one step of the spin sequence emitted by the view model: intro, spin,
        // result, card, reward, flight, streak and finish.
        viewModel.animationState.observe(viewLifecycleOwner, EventObserver<SpinnerAnimationState> { animationState ->
            when (animationState) {
                is SpinnerAnimationState.Introduction -> {
                    Analytics.logEvent(
                        "spinner_intro_shown",
                        bundleOf("type" to if (isLowEndDevice) "LowEnd" else "HighEnd"),
                    )
                }

                // While the wheel spins, the close button is hidden and the dialog cannot be
                // cancelled. bindSpinnerContent restores both at the end.
                SpinnerAnimationState.SpinWheel -> {
                    getBindingWrapper.streakView.onSpinStart()
                    fadeFromZeroTo(getBindingWrapper.dimOverlay, alpha = 0.5f)
                    setRippleVisibility(visible = true)
                    setCloseButtonHidden(hidden = true)
                    disableCancel()
                    if (isLowEndDevice) {
                        playSoundFile(SpinnerAsset.SOUND_STATIC_BG_MUSIC, false)
                    } else {
                        playSoundFile(SpinnerAsset.SOUND_BG_MUSIC, false)
                    }
                    playSoundFile(SpinnerAsset.SOUND_SPINNER_ROTATION, false)
                    // The portal Lottie starts when the wheel view reports that spinning has
                    // begun, not at the moment of the tap.
                    getBindingWrapper.spinnerView.setOnSpinStartListener {
                        playPortalAnimation()
                    }
                    startRewardLottie()
                    getBindingWrapper.spinnerView.startSpinning(assetHelper)
                    getBindingWrapper.streakView.animate().alpha(0.5f).setDuration(300L).start()
                    removeCTA()
                    // Tells the host, via the fragment result API, that the spin was clicked.
                    setFragmentResult(
                        "spinner_dialog_fragment_result",
                        bundleOf(
                            "spinner_dialog_fragment_result_type" to
                                SpinnerDialogFragmentResultType.NOTIFY_SERVER_OF_SPINNER_CLICKED,
                        ),
                    )
                }

                is SpinnerAnimationState.SpinnerResult -> {
                    // Every model-dependent case quietly ignores the event when no model is bound.
                    val model = spinnerModel ?: return@EventObserver
                    animateBackgroundOverlayBottomThemedLottie()
                    // The stop uses the stream id that playSoundFile recorded for the rotation
                    // sound.
                    stopSoundFile(SpinnerAsset.SOUND_SPINNER_ROTATION)
                    // The low-end sunray is driven by the model's flag, while stopAtReward uses
                    // the flag carried in the event details.
                    if (model.wheelData.winningRewardDetails.showRipple) {
                        setRippleForLowEnd()
                    }
                    getBindingWrapper.spinnerView.stopAtReward(
                        animationState.details.segmentIndex,
                        animationState.details.showRipple,
                        assetHelper,
                    )
                    playSoundFile(
                        if (isLowEndDevice) {
                            SpinnerAsset.SOUND_LOW_END_SPINNER_RESULT_SHOWN
                        } else {
                            SpinnerAsset.SOUND_SPINNER_RESULT_SHOWN
                        },
                        false,
                    )
                    getBindingWrapper.streakView.animate().alpha(1f).setDuration(300L).start()
                    // Reports the run time and streak progress so the host can act when the dialog
                    // closes.
                    setFragmentResult(
                        "spinner_dialog_fragment_result",
                        bundleOf(
                            "spinner_dialog_fragment_result_type"
                                    to SpinnerDialogFragmentResultType.NOTIFY_ON_FRAGMENT_CLOSE,
                            "spinner_dialog_fragment_result_run_time" to
                                    model.wheelData.runTime,
                            "spinner_dialog_fragment_result_streak_progress" to
                                    model.streak?.progress,
                        ),
                    )
                    // For better-luck-next-time the ripple goes here. For every other type it
                    // stays until the ShowCard step below.
                    if (animationState.details.rewardType == RewardType.BetterLuckNextTime.type) {
                        setRippleVisibility(false)
                    }
                }

                is SpinnerAnimationState.ShowCard -> {
                    val model = spinnerModel ?: return@EventObserver
                    getBindingWrapper.dimOverlay.animateAlphaTo(0.5f)
                    applyToIndicatorView {
                        fadeTo(it)
                    }
                    // Passes the model's winning details rather than the event's details to the
                    // view model.
                    viewModel.onCardShown(model.wheelData.winningRewardDetails)

                    if (animationState.details.rewardType != RewardType.BetterLuckNextTime.type) {
                        setRippleVisibility(false)
                    }
                    // On low-end devices the card image is loaded into the reward image that later
                    // flies along the reward path.
                    flipToRewardView(animationState.details)
                    (getBindingWrapper as? LowEndSpinnerBindingWrapper)?.let { wrapper ->
                        loadImageWithListener(
                            wrapper.rewardImage,
                            model.wheelData.winningRewardDetails.animationDetails.cardImageUrl,
                            true,
                        )
                    }
                }

                is SpinnerAnimationState.ShowReward -> {
                    val model = spinnerModel ?: return@EventObserver

                    // Better-luck-next-time has no reward animation and moves straight to the
                    // end-of-reward step.
                    when (animationState.rewardType) {
                        RewardType.BetterLuckNextTime -> {
                            viewModel.onRewardAnimationEnd(model.streak)
                        }
                        else -> {
                            showRewardAnimation(animationState.animationDetails, animationState.hasStreak)
                        }
                    }
                }

                is SpinnerAnimationState.ShowRewardLocation -> {
                    startRewardFlight()
                }

                // Shows the streak progress, then tells the view model so it can emit the next
                // state.
                SpinnerAnimationState.ShowStreak -> {
                    getBindingWrapper.streakView.showStreak {
                        viewModel.onStreakShown()
                    }
                }

                is SpinnerAnimationState.ShowStreakRewardLocation -> {
                    val model = spinnerModel ?: return@EventObserver
                    model.streak?.let { playStreakRewardAnimation(it) }
                }

                // Final step: the streak view finishes its spin state and the claim screen is
                // built.
                SpinnerAnimationState.FinishAnimation -> {
                    getBindingWrapper.streakView.onSpinFinished()
                    bindSpinnerContent()
                }
            }
        })
    }

    private fun observeGhostView() {
        // InflateView prepares the ghost layout and the flight path. AnimateView then plays a
        // type-specific 2000 ms ghost animation that hides the ghost container when it finishes.
        viewModel.ghostViewEvent
            .observe(viewLifecycleOwner, EventObserver<SpinnerGhostView> { event ->
                when (event) {
                    is SpinnerGhostView.InflateView -> {
                        // The info stored in the root tag is read back by runRewardFlightEnd once
                        // the flight is done.
                        getBindingWrapper.root.tag = event.info

                        showGhostViewFromInflate(
                            event.info
                                .viewDataProvider
                                .invoke(),
                            event.rewardType
                        )

                        (getBindingWrapper as? HighEndSpinnerBindingWrapper)?.flyLottie
                            ?.loadLottieUrl(event.lottieUrl)
                    }

                    is SpinnerGhostView.AnimateView -> {
                        // The ripple sound plays for every ghost animation type, before the type
                        // is resolved.
                        playSoundFile(SpinnerAsset.SOUND_OFFER_RIPPLE, false)
                        val rewardType =
                            RewardType.getRewardType(event.rewardType)

                        val ghostState = event.animationData

                        when (rewardType) {
                            RewardType.Offers -> {
                                getBindingWrapper.ghostContainer.setVisible()
                                animateScaleAlpha(
                                    requireGhostBinding,
                                    viewLifecycleOwner,
                                    ghostState,
                                    2000L,
                                    onAnimationEnd = {
                                        getBindingWrapper.ghostContainer.setGone()
                                    },
                                )
                            }

                            // Same animation as Offers, with the VIP points sound added. That
                            // sound is not preloaded, so playSoundFile loads it on demand.
                            RewardType.ZoPass -> {
                                getBindingWrapper.ghostContainer.setVisible()
                                playSoundFile(SpinnerAsset.VIP_POINTS_LOTTIE, false)
                                animateScaleAlpha(
                                    requireGhostBinding,
                                    viewLifecycleOwner,
                                    ghostState,
                                    2000L,
                                    onAnimationEnd = {
                                        getBindingWrapper.ghostContainer.setGone()
                                    },
                                )
                            }

                            RewardType.Vip -> {
                                // Unlike the other branches, this one makes the container visible
                                // from the animation's first callback rather than before the
                                // animation starts.
                                animateScaleFadeOut(
                                    requireGhostBinding,
                                    viewLifecycleOwner,
                                    ghostState,
                                    2000L,
                                    {
                                        getBindingWrapper.ghostContainer.setVisible()
                                    },
                                    {
                                        getBindingWrapper.ghostContainer.setGone()
                                    },
                                )
                            }

                            else -> {
                                getBindingWrapper.ghostContainer.setVisible()

                                animateScaleAlphaAmount(
                                    requireGhostBinding,
                                    viewLifecycleOwner,
                                    ghostState,
                                    2000L,
                                    onAnimationEnd = {
                                        getBindingWrapper.ghostContainer.setGone()
                                    },
                                )
                            }
                        }
                    }
                }
            })
    }

    /**
     * A new ghost layout is inflated and added on each call. Its draw and bind functions come from
     * the provided view data. The path must be built afterwards because createRewardPath measures
     * against this new ghost binding.
     */
    private fun showGhostViewFromInflate(data: ViewData, type: RewardType) {
        ghostBinding = GhostAnimationLayoutBinding.inflate(layoutInflater)
        requireGhostBinding.apply {
            getBindingWrapper.ghostContainer.addView(root)
            ghostDrawView.setDrawFunction(data.drawFunction)
            data.bindFunction
                .invoke(this, data.state)
            if (!isLowEndDevice) {
                assetHelper?.setAnimationFile(lottie, SpinnerAsset.VIP_POINTS_LOTTIE, false)
            }
        }
        createPathForReward(type)
    }

    /**
     * The flying view is the fly Lottie on high-end devices and the reward image on low-end ones.
     * When no path comes back, rewardPath keeps its previous value or stays uninitialised.
     */
    private fun createPathForReward(type: RewardType) {
        when (val wrapper = getBindingWrapper) {
            is HighEndSpinnerBindingWrapper -> createRewardPath(wrapper.flyLottie, type)
            is LowEndSpinnerBindingWrapper -> createRewardPath(wrapper.rewardImage, type)
            else -> null
        }.let { path ->
            if (path == null) return@let
            rewardPath = PathMeasure(path, false)
        }
    }

    /**
     * Delegates to the shared path provider, passing the live-ops flag so the provider can choose
     * the route.
     */
    private fun createRewardPath(view: View, type: RewardType) =
        PathCalculationProvider.getInstance()
            .calculatePath(view, requireGhostBinding, type, true, liveOpsEnabled)

    /**
     * The wheel and indicator are bound for every status. The status then decides the stage
     * animation, the CTA, the streak and the click handling. LockedWithDialog and Disable get only
     * the wheel and indicator.
     */
    private fun bindSpinnerStatus(status: Int) {
        spinnerModel?.let { model ->
            viewModel.updateSpinnerStatus(model.status)
            val wrapper = getBindingWrapper
            wrapper.spinnerView.bindWheel(
                model.wheelData,
                model.variantData.variantId,
                model.variantData.rewardIds
            )
            applyToIndicatorView {
                bindLottieOrImage(model, it)
            }
            when (status) {
                SpinnerStatus.Enable.type -> {
                    // hideSpinnerLayers also rebinds the wheel's click to startSpin.
                    hideSpinnerLayers()
                    startInitialStageAnimation()
                    setupCta()
                    bindStreakView(model.streak)
                    wrapper.spinnerView.startIdleAnimation()
                }

                SpinnerStatus.LockedWithTimer.type -> {
                    hideSpinnerLayers()
                    getBindingWrapper.apply {
                        stageBase.fadeInWithLifecycle(viewLifecycleOwner = viewLifecycleOwner)
                        stageLight.fadeInWithLifecycle(viewLifecycleOwner = viewLifecycleOwner)
                    }
                    // The locked wheel still gets the stage fade-in, but not the idle spin or the
                    // spin CTA.
                    getBindingWrapper.spinnerView.showLockedState(assetHelper)
                    bindPastRewards(model.totalEarnedReward, model.pastRewardDetails)
                    // Must follow hideSpinnerLayers, because it replaces the wheel click that
                    // hideSpinnerLayers just set to startSpin with one that only logs.
                    bindUnlockTask(model.unlockTaskDetails)
                    bindStreakView(null)
                }
                SpinnerStatus.LockedWithDeeplink.type -> {
                    startInitialStageAnimation()
                    bindStreakView(null)
                    wrapper.spinnerView.startIdleAnimation()
                    // Leaves the deeplink banner visible because hideSpinnerLayers is not called
                    // for this status.
                    bindDeeplinkCta()
                }
                SpinnerStatus.LockedWithDialog.type -> Unit
                SpinnerStatus.Disable.type -> Unit
            }
        }
    }

    private fun bindLottieOrImage(
        model: SpinnerNewModel,
        view: View,
    ) {
        // The Lottie check must come first: LottieAnimationView is itself an AppCompatImageView,
        // so the image branch would otherwise catch it.
        when (view) {
            is LottieAnimationView -> {
                view.loadLottieUrl(model.variantData.indicatorLottieUrl)
                view.playAnimation()
            }

            is AppCompatImageView -> {
                loadImageWithListener(view, model.variantData.indicatorImageUrl, true)
            }
        }
    }

    /**
     * A null streak hides the view entirely. Otherwise the view is bound, faded in from zero and
     * put into its idle animation.
     */
    private fun bindStreakView(streakModel: StreakModel?) {
        if (streakModel != null) {
            val wrapper = getBindingWrapper
            wrapper.streakView.alpha = 0f
            wrapper.streakView.setVisible()
            wrapper.streakView.bind(streakModel, assetHelper, this)
            wrapper.streakView.fadeInWithLifecycle(viewLifecycleOwner = viewLifecycleOwner)
            wrapper.streakView.startIdleAnimation()
        } else {
            getBindingWrapper.streakView.setGone()
        }
    }

    private fun bindHeaderImage() {
        loadImageWithListener(getBindingWrapper.headerImage, spinnerModel?.variantData?.headerImageUrl, true)
    }

    /** Shows the portal Lottie (high-end layout) as the wheel turns into the reward card. */
    internal fun showPortalLottie() = playPortalAnimation()

    /** Plays the sound [file] ([loop] repeats it), for the reward steps. */
    internal fun playSoundFor(file: SpinnerAsset, loop: Boolean) = playSoundFile(file, loop)

    /**
     * Only the high-end layout has a portal Lottie, and it is skipped when the view is absent.
     */
    private fun playPortalAnimation() {
        val wrapper = getBindingWrapper
        if (wrapper is HighEndSpinnerBindingWrapper)
            wrapper.portalLottie?.let {
                assetHelper?.setAnimationFile(it, SpinnerAsset.LOTTIE_PORTAL, true)
            }
    }

    /**
     * Scales the high-end background Lottie by how far the container's pivot sits from the
     * screen's vertical centre. On a 2000 px tall screen the centre is 1000; a pivotY of 400 gives
     * 600 / 1000 = 0.6, so both scales become 1.6.
     */
    private fun scaleWheelToPivot() {
        if (getBindingWrapper !is HighEndSpinnerBindingWrapper) return
        val pivot = getBindingWrapper.spinnerContainer.pivotY
        val center = (getDisplayMetrics().heightPixels / 2).toFloat()
        val scalePivot = abs(center - pivot) / center
        val wrapper = getBindingWrapper
        if (wrapper is HighEndSpinnerBindingWrapper)
            wrapper.variableBackgroundLottie?.scaleX = 1 + scalePivot
        val wrapper1 = getBindingWrapper
        if (wrapper1 is HighEndSpinnerBindingWrapper)
            wrapper1.variableBackgroundLottie?.scaleY = 1 + scalePivot
    }

    /**
     * Clicks are disabled before the fade so the CTA cannot trigger a second spin while it fades
     * out.
     */
    private fun removeCTA() {
        disableCta()
        val button = getBindingWrapper.ctaButton
        animationJob?.cancel()
        animationJob = lifecycleScope.launch {
            fadeTo(button)
        }
        animationJob?.start()
    }

    private fun hideSpinnerLayers() {
        getBindingWrapper.let {
            it.deeplinkBanner.setGone()
            it.deeplinkText.setGone()
        }
        bindClickListeners()
    }

    /**
     * The wheel click is cleared too, so tapping the wheel during the sequence does not call
     * startSpin again.
     */
    private fun disableCta() {
        getBindingWrapper.ctaButton
            .setCydenoClickListener(null)
        getBindingWrapper.ctaButton
            .isEnabled = false
        getBindingWrapper.spinnerView.setCydenoClickListener(null)
    }

    /**
     * The reward view is bound before the flip so the card shows its content as it turns in. The
     * flip swaps the spinner for the reward view over 720 ms, and the card-shown sound plays when
     * it ends.
     */
    private fun flipToRewardView(details: WinningRewardDetails) {
        getBindingWrapper.rewardView.bind(details, assetHelper)

        val wrapper = getBindingWrapper
        if (wrapper is HighEndSpinnerBindingWrapper)
            wrapper.variableBackgroundLottie?.clearAnimation()

        val wrapper1 = getBindingWrapper
        if (wrapper1 is HighEndSpinnerBindingWrapper) {
            wrapper1.variableBackgroundLottie?.fadeTo(this)
        }

        // Starts with no delay; the integer argument is zero.
        animationUtils.startSpinAnimation(
            getBindingWrapper.spinnerView,
            getBindingWrapper.rewardView,
            cardFlipOutConfig,
            cardFlipInConfig,
            720L,
            0L,
            0,
            interpolator = LinearInterpolator(),
            onAnimationEnd = {
                lifecycleScope.launch {
                    playSoundFile(
                        if (isLowEndDevice) {
                            SpinnerAsset.SOUND_LOW_END_SPINNER_REWARD_CARD_SHOWN
                        } else {
                            SpinnerAsset.SOUND_REWARD_CARD_SHOWN
                        },
                        false,
                    )
                }
            },
        ).start()
    }

    /**
     * Applies the packaged stage, header and background assets. The sunray is applied only on
     * low-end devices and the background Lottie only on high-end devices.
     */
    private fun bindStageAssets() {
        assetHelper?.setImageFile(getBindingWrapper.stageBase, SpinnerAsset.IC_STAGE_BASE)
        assetHelper?.setImageFile(getBindingWrapper.stageLight, SpinnerAsset.IC_STAGE_LIGHT)
        (getBindingWrapper as? LowEndSpinnerBindingWrapper)?.sunrayImage?.let {
            assetHelper?.setImageFile(it, SpinnerAsset.IC_LOW_END_SUNRAY)
        }
        assetHelper?.setImageFile(getBindingWrapper.headerBackground, SpinnerAsset.IC_HEADER_BG)
        (getBindingWrapper as? HighEndSpinnerBindingWrapper)?.let {
            assetHelper?.setAnimationFile(it.variableBackgroundLottie, SpinnerAsset.VARIABLE_BACKGROUND_LOTTIE, false)
        }
    }

    /**
     * With no total, the past-rewards box is hidden. With a total but no past details, it is shown
     * but not clickable. Only with both does a tap open the past-rewards sheet.
     */
    private fun bindPastRewards(
        totalEarnedReward: TotalEarnedReward?,
        pastRewards: PastRewardDetails?,
    ) {
        getBindingWrapper.let { wrapper ->
            if (totalEarnedReward != null) {
                wrapper.pastRewardContainer.setVisible()
                wrapper.pastRewardContainer.background = createCustomDrawable(
                    0,
                    solidColor = R.color.white_10,
                    cornerRadius = 10.0f,
                    strokeWidth = 1.0f,
                    strokeColor = R.color.kit_white_50,
                )
                wrapper.pastRewardTitle.text = totalEarnedReward.title
                wrapper.pastRewardSubtitle.text = totalEarnedReward.amount
                loadImageWithListener(wrapper.pastRewardIcon, totalEarnedReward.iconUrl, true)
                assetHelper?.setImageFile(wrapper.pastRewardInfoIcon, SpinnerAsset.IC_PAST_REWARD_INFO_GRAY)
                if (pastRewards != null) {
                    wrapper.pastRewardContainer
                        .setCydenoClickListener {
                            Analytics.logEvent("spinner_past_rewards_viewed")
                            SpinnerPastRewardsBottomSheet
                                .newInstance(pastRewards)
                                .show(childFragmentManager, SpinnerPastRewardsBottomSheet.getSheetTag())
                        }
                } else {
                    wrapper.pastRewardContainer.setCydenoClickListener(null)
                }
            } else {
                wrapper.pastRewardContainer.setGone()
            }
        }
    }

    /**
     * In the locked state, a tap on the wheel is only logged. Without task details, the CTA is
     * made invisible but keeps its layout space.
     */
    private fun bindUnlockTask(details: UnlockTaskDetails?) {
        getBindingWrapper.spinnerView
            .setCydenoClickListener {
                Analytics.logEvent("multiple_spinner_click")
            }
        getBindingWrapper.ctaButton
            .let { cta ->
                if (details == null) cta.setInvisible()
                else {
                    cta.setVisible()
                    cta.isEnabled = true
                    cta.text = spinnerModel?.ctaText
                    cta.setCydenoClickListener {
                        Analytics.logEvent("multiple_spinner_click")
                        showUnlockTaskSheet(details)
                    }
                }
            }
    }

    /**
     * Does nothing when the winning reward has no CTA. The empty wheel listener replaces
     * startSpin, so a tap on the wheel does nothing in this state.
     */
    private fun bindDeeplinkCta() {
        spinnerModel?.wheelData?.winningRewardDetails?.cta?.let { details ->
            getBindingWrapper.let { wrapper ->
                wrapper.spinnerView
                    .setCydenoClickListener {}
                wrapper.deeplinkBanner.setVisible()
                val context = requireContext()
                val deeplinkBackgroundColors = intArrayOf(
                    getColorCompat(R.color.blue_violet_3),
                    getColorCompat(R.color.royal_purple)
                )
                // Transparent ends around the yellow middle make the arc stroke fade out at both
                // sides.
                val strokeColors = intArrayOf(
                    getColorCompat(R.color.transparent),
                    getColorCompat(R.color.metallic_yellow_2),
                    getColorCompat(R.color.metallic_yellow_2),
                    getColorCompat(R.color.metallic_yellow_2),
                    getColorCompat(R.color.transparent)
                )
                val strokeWidth = getDimensionPx(R.dimen.dimen_2)

                wrapper.deeplinkBanner.background = TopCircularArcDrawable(
                    context,
                    deeplinkBackgroundColors,
                    strokeColors,
                    strokeWidth
                )
                wrapper.deeplinkText.text = spinnerModel?.wheelData?.deeplinkText
                val deeplinkText: CharSequence? = spinnerModel?.wheelData?.deeplinkText
                // Deeplink text is shown only when it is non-empty.
                if (!deeplinkText.isNullOrEmpty()) {
                    wrapper.deeplinkText.setVisible()
                } else {
                    wrapper.deeplinkText.setGone()
                }
                val cta = wrapper.ctaButton
                cta.alpha = 0f
                cta.text = details.text
                cta.fadeInWithLifecycle(viewLifecycleOwner = viewLifecycleOwner)
                // The CTA opens the reward's deep link and leaves the dialog open.
                cta.setCydenoClickListener {
                    AppLinksUtils.handleDeepLink(cta.context, details.deeplink)
                }
            }
        }
    }

    private fun showUnlockTaskSheet(details: UnlockTaskDetails) {
        // Shown with no tag. A task chosen in the sheet comes back through onTaskSelected.
        UnlockTaskBottomSheet
            .newInstance(details)
            .show(childFragmentManager, null)
    }

    /**
     * Picks the flight variant that matches the inflated layout. Any other wrapper type does
     * nothing.
     */
    private fun startRewardFlight() {
        when (getBindingWrapper) {
            is LowEndSpinnerBindingWrapper -> runLowEndRewardFlight()
            is HighEndSpinnerBindingWrapper -> runHighEndRewardFlight()
            else -> Unit
        }
    }

    /**
     * With a path, this hides the header, plays the fly Lottie along rewardPath (800 ms after a
     * 400 ms delay) and fades out the wheel, card and most of the background. Without a path it
     * goes straight to runRewardFlightEnd, so the view model still learns that the reward was
     * reached.
     */
    private fun runHighEndRewardFlight() {
        val animationView = (getBindingWrapper as HighEndSpinnerBindingWrapper).flyLottie

        val wrapper = getBindingWrapper
        if (this::rewardPath.isInitialized) {
            fadeTo(getBindingWrapper.headerImage)

            animationView.setVisible()
            // The fly Lottie fades out whether its own animation ends or is cancelled, but only
            // while the binding still exists.
            animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    onEndWithLifecycleScope {
                        fadeTo(animationView)
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    onEndWithLifecycleScope {
                        fadeTo(animationView)
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            // The reward Lottie is hidden at once, because the fly Lottie takes its place during
            // the flight.
            applyToSpinnerView {
                it.alpha = 0f
            }
            animationView.playAnimation()
            playSoundFile(SpinnerAsset.SOUND_FLY_SOUND, false)

            fadeTo(wrapper.rewardView)
            fadeTo(wrapper.spinnerView)
            // The background is dimmed to 0.3 rather than removed. bindSpinnerContent later sees
            // that the alpha differs from dimAmount and brings it back to full.
            fadeTo(wrapper.backgroundView, alpha = 0.3f)
            applyToRewardView {
                fadeTo(it)
            }
            val animator = createPathAnimator(
                animationView,
                800L,
                rewardPath,
                onEnd = {
                    onEndWithLifecycleScope {
                        runRewardFlightEnd()
                    }
                },
            ).apply {
                startDelay = 400L
                this.interpolator = LinearInterpolator()
            }
            animator.start()
        } else {
            runRewardFlightEnd()
        }
    }

    /**
     * Moves the reward image itself along the path, so its position is saved first for
     * bindSpinnerContent to restore. The first path callback shrinks the image to zero over 800 ms
     * if the binding still exists, and the second one finishes the flight.
     */
    private fun runLowEndRewardFlight() {
        val lowEndRewardView = (getBindingWrapper as LowEndSpinnerBindingWrapper).rewardImage

        val wrapper2 = getBindingWrapper
        if (this::rewardPath.isInitialized) {
            fadeTo(getBindingWrapper.headerImage)

            savedX = lowEndRewardView.x
            savedY = lowEndRewardView.y

            playSoundFile(SpinnerAsset.SOUND_CASHBACK_FLY, false)
            fadeTo(wrapper2.rewardView)
            fadeTo(wrapper2.spinnerView)
            fadeTo(wrapper2.backgroundView, alpha = 0.3f)
            applyToRewardView {
                fadeTo(it)
            }
            createPathAnimator(
                lowEndRewardView,
                800L,
                rewardPath,
                {
                    if (isBindingAvailable()) {
                        lowEndRewardView.animate()
                            .scaleX(0f)
                            .scaleY(0f)
                            .setDuration(800L)
                            .start()
                    }
                },
                {
                    onEndWithLifecycleScope {
                        runRewardFlightEnd()
                    }
                },
            ).apply {
                startDelay = 400L
                this.interpolator = LinearInterpolator()
            }.start()
        } else {
            runRewardFlightEnd()
        }
    }

    /**
     * Reports the reward only if an InflateView event left its GhostViewInfo in the root tag.
     * Otherwise nothing is sent.
     */
    private fun runRewardFlightEnd() {
        val ghostViewInfo = getBindingWrapper.root.tag as? GhostViewInfo
        ghostViewInfo?.let {
            viewModel.onGhostRewardReached(it.rewardId, it.rewardData)
        }
    }

    // Runs the block only while the view binding is still alive
    private fun onEndWithLifecycleScope(function: () -> Unit) {
        if (isBindingAvailable()) {
            // launchWhenStarted also holds the block back until the fragment is at least started.
            lifecycleScope.launchWhenStarted {
                function()
            }
        }
    }

    /**
     * Becomes false in onDestroyView, which lets late animator callbacks skip touching views that
     * are gone.
     */
    private fun isBindingAvailable(): Boolean = dataBinding != null

    /**
     * Plays the reveal on the reward Lottie (high-end) or reward image (low-end). The first
     * callback loads and starts the reward content; the second one hands the streak to the view
     * model. With a streak, that call is posted through lifecycleScope.launch; without one, it is
     * made directly.
     */
    private fun showRewardAnimation(animationDetails: AnimationDetails, hasStreak: Boolean) {
        applyToSpinnerView { animationView ->
            animationUtils.animateRewardReveal(
                viewLifecycleOwner,
                animationView,
                rewardEnterScaleConfig,
                rewardEnterTranslationConfig,
                rewardEnterAlphaConfig,
                rewardExitScaleConfig,
                rewardExitAlphaConfig,
                {
                    when (getBindingWrapper) {
                        is HighEndSpinnerBindingWrapper -> {
                            // The Lottie URL is loaded only when the view really is a
                            // LottieAnimationView.
                            if (animationView is LottieAnimationView) {
                                animationView.loadLottieUrl(animationDetails.rewardAnimationUrl)
                                animationView.setVisible()
                                animationView.playAnimation()
                            }
                        }

                        is LowEndSpinnerBindingWrapper -> {
                            animationView.setVisible()
                            playSoundFile(SpinnerAsset.SOUND_CASHBACK, false)
                        }

                        else -> Unit
                    }
                },
                {
                    if (hasStreak) {
                        lifecycleScope.launch {
                            viewModel.onRewardAnimationEnd(spinnerModel?.streak)
                        }
                    } else {
                        viewModel.onRewardAnimationEnd(spinnerModel?.streak)
                    }
                },
            ).start()
        }
    }

    /** [applyToSpinnerView] for the step classes outside this fragment. */
    internal fun applyToSpinnerViewStatic(block: (View) -> Unit) = applyToSpinnerView(block)

    /** The CTA shimmer's properties, for the CTA animation. */
    internal fun getShimmerPropertyOf() = shimmerProperty

    /** The shared sound pool (created on first use), for the sound steps. */
    internal suspend fun awaitSoundPool(): SoundPool = getSoundPool()

    /**
     * Runs [action] once the fragment's view is at least started (at once when it already is);
     * nothing runs when there is no view.
     */
    internal fun runWhenViewActive(action: () -> Unit) {
        val owner = viewLifecycleOwnerLiveData.value ?: return
        owner.lifecycleScope.launch {
            owner.lifecycle.withStarted { action() }
        }
    }

    /**
     * Gives the block the reward Lottie (high-end) or reward image (low-end). Any other wrapper
     * type gets nothing.
     */
    private fun applyToSpinnerView(block: (View) -> Unit) {
        when (val wrapper = getBindingWrapper) {
            is HighEndSpinnerBindingWrapper -> block(wrapper.rewardLottie)
            is LowEndSpinnerBindingWrapper -> block(wrapper.rewardImage)
            else -> Unit
        }
    }

    /**
     * Gives the block the layout's background asset view for either layout.
     */
    private fun applyToRewardView(block: (View) -> Unit) {
        when (val wrapper = getBindingWrapper) {
            is HighEndSpinnerBindingWrapper -> block(wrapper.backgroundAssetView)
            is LowEndSpinnerBindingWrapper -> block(wrapper.backgroundAssetView)
            else -> Unit
        }
    }

    /**
     * Scale zero hides the view but keeps its layout space, unlike setGone, so the text can slide
     * back in place.
     */
    private fun hideByScale(view: View) {
        view.scaleX = 0f
        view.scaleY = 0f
    }

    /**
     * Builds the claim screen after FinishAnimation. It shows optional glow images, restores the
     * background and reward card, allows closing and cancelling again, moves the wheel area under
     * the header, reveals the title and subtitle, and finally arms the claim CTA.
     */
    private fun bindSpinnerContent() {
        getBindingWrapper.let { wrapper ->
            spinnerModel?.let { model ->
                val imageUrl = model.wheelData.winningRewardDetails.animationDetails.imageUrl
                // The glows are shown and pulsed (2500 ms) only when the reward has an image URL.
                // Otherwise both are hidden.
                if (imageUrl != null) {
                    wrapper.rewardGlowLeft.setVisible()
                    wrapper.rewardGlowRight.setVisible()
                    loadImageWithListener(wrapper.rewardGlowLeft, imageUrl, true)
                    loadImageWithListener(wrapper.rewardGlowRight, imageUrl, true)
                    listOf(wrapper.rewardGlowLeft, wrapper.rewardGlowRight)
                        .forEach {
                            animationUtils.startPulseAnimation(it, 2500L)
                        }
                } else {
                    wrapper.rewardGlowLeft.setGone()
                    wrapper.rewardGlowRight.setGone()
                }
            }
            // If a flight dimmed the background to 0.3, it animates back to 1.0 over 700 ms. If it
            // is still at 0.97, it is left alone.
            if (wrapper.backgroundView.alpha != getDimAmount()) {
                wrapper.backgroundView.animate().alpha(1.0f).setDuration(700L).start()
            }
            setCloseButtonHidden(hidden = false)
            enableCancel()
            // The card fades back in only if something lowered its alpha, as the reward flights
            // do.
            if (wrapper.rewardView.alpha != 1.0f) {
                fadeFromZeroTo(wrapper.rewardView, duration = 700L)
            }

            val constraintSet = ConstraintSet()
            constraintSet.clone(getBindingWrapper.contentLayout)

            constraintSet.connect(
                getBindingWrapper.spinnerContainer.id,
                ConstraintSet.TOP,
                getBindingWrapper.headerBackground.id,
                ConstraintSet.BOTTOM
            )

            val transition = ChangeBounds()
            transition.interpolator = AccelerateDecelerateInterpolator()
            transition.duration = 300L

            // The delayed transition must start before applyTo so that ChangeBounds captures the
            // constraint change and animates it over 300 ms.
            TransitionManager.beginDelayedTransition(getBindingWrapper.contentLayout, transition)
            constraintSet.applyTo(getBindingWrapper.contentLayout)

            applyToSpinnerView {
                fadeFromZeroTo(it, duration = 700L)
            }

            // The subtitle starts at scale zero and slides in over 520 ms after a 350 ms delay.
            // With no subtitle it simply stays hidden by scale.
            val subTitleText = spinnerModel?.wheelData?.winningRewardDetails?.subtitle
            if (subTitleText != null) {
                val subTitle = wrapper.rewardSubtitle
                hideByScale(subTitle)
                subTitle.text = subTitleText
                animationUtils.animateTextSlide(
                    subTitle,
                    subtitleSlideConfig,
                    520L,
                    350L,
                    interpolator = LinearInterpolator(),
                ).start()
            } else {
                hideByScale(wrapper.rewardSubtitle)
            }
            fadeFromZeroTo(wrapper.headerBackground, duration = 400L)
            val title = wrapper.rewardTitle
            title.text = spinnerModel?.wheelData?.winningRewardDetails?.title
            // The title fades in over 400 ms while running through its scale keyframes, starting
            // 350 ms in, the same delay as the subtitle.
            animationUtils.animateListScale(
                title,
                titleScaleConfigs,
                400L,
                350L,
                onStart = {
                    fadeFromZeroTo(title, duration = 400L)
                },
                interpolator = LinearInterpolator(),
            ).start()
            // Undoes the low-end flight: the scale goes back to 1, and the position is restored
            // only when a flight saved one.
            val lowEndRewardView = (getBindingWrapper as? LowEndSpinnerBindingWrapper)?.rewardImage
            lowEndRewardView?.apply {
                scaleX = 1f
                scaleY = 1f
                // Restore the position saved before the reward flew away
                if (savedX != -1f && savedY != -1f) {
                    x = savedX
                    y = savedY
                }
            }

            // The header comes back only if a flight faded it.
            if (getBindingWrapper.headerImage.alpha < 1f) {
                fadeFromZeroTo(getBindingWrapper.headerImage)
            }

            handleFinalCTAState()
        }
    }

    /**
     * Shows the low-end sunray for 2 seconds and then fades it out. On high-end devices both casts
     * give null and nothing happens.
     */
    private fun setRippleForLowEnd() {
        viewLifecycleOwner.lifecycleScope.launch {
            (getBindingWrapper as? LowEndSpinnerBindingWrapper)?.sunrayImage?.fadeFromZeroTo(this)
            delay(2000)
            (getBindingWrapper as? LowEndSpinnerBindingWrapper)?.sunrayImage?.fadeTo(this)
        }
    }

    /**
     * Turns the CTA into the claim button, which logs the award, dismisses the dialog and posts
     * the reward's deep link as an event. animateCTA returns right after launching, so the
     * addition rewards appear about 3 seconds after this call.
     */
    private fun handleFinalCTAState() {
        val model = spinnerModel ?: return
        val details = model.wheelData?.winningRewardDetails
        val cta = getBindingWrapper.ctaButton
        cta.text = spinnerModel?.wheelData?.winningRewardDetails?.cta?.text
        cta.isEnabled = true
        cta.setCydenoClickListener {
            Analytics.logEvent(
                "Spinner_Award_Claimed",
                bundleOf("award_value" to details?.title),
            )
            dismiss()
            EventX.post(HandleDeeplink(cta.context, details?.cta?.deeplink ?: ""))
        }

        lifecycleScope.launch {
            animateCTA(cta)
            delay(3000)
            showAdditionRewards()
        }
    }

    /**
     * Hiding also removes the click handler, so a faded-out button cannot be tapped. Showing logs
     * the close with its source, opens the optional deeplinkData and dismisses.
     */
    private fun setCloseButtonHidden(hidden: Boolean) {
        if (hidden) {
            fadeTo(getBindingWrapper.closeButton)
            getBindingWrapper.closeButton.setCydenoClickListener(null)
        } else {
            fadeFromZeroTo(getBindingWrapper.closeButton)

            getBindingWrapper.closeButton.setCydenoClickListener {
                Analytics.logEvent("spinner_closed", bundleOf("source" to source))
                deeplinkData?.let {
                    AppLinksUtils.handleDeepLink(context, it)
                }
                dismiss()
            }
        }
    }

    private fun disableCancel() {
        // Blocks back and outside-touch dismissal; onBackPressedHook checks this flag as well.
        isCancelable = false
    }

    private fun enableCancel() {
        isCancelable = true
    }

    /**
     * Only the high-end layout has a ripple. Showing loads the looping ripple Lottie, and hiding
     * fades it out.
     */
    private fun setRippleVisibility(visible: Boolean) {
        if (getBindingWrapper !is HighEndSpinnerBindingWrapper) return
        if (visible) {
            assetHelper?.setAnimationFile(
                (getBindingWrapper as HighEndSpinnerBindingWrapper).rippleLottie,
                SpinnerAsset.RIPPLE_BACKGROUND_LOTTIE,
                true
            )
        } else {
            fadeTo((getBindingWrapper as HighEndSpinnerBindingWrapper).rippleLottie)
        }
    }

    /**
     * Every tap tells the view model that the spin started. A ghost animation is requested only
     * for Vip, Offers, Wallet and ZoPass rewards, and only when backgroundItem provides data for
     * the chosen type.
     */
    private fun startSpin() {
        val model = spinnerModel ?: return
        Analytics.logEvent("SPINNER_ROTATION_START")
        val spinnerWheelData = model.wheelData.winningRewardDetails
        viewModel.onSpinStarted()
        if (spinnerWheelData.rewardType == RewardType.Vip.type ||
            spinnerWheelData.rewardType == RewardType.Offers.type ||
            spinnerWheelData.rewardType == RewardType.Wallet.type ||
            spinnerWheelData.rewardType == RewardType.ZoPass.type
        ) {
            val animationDetails = spinnerWheelData.animationDetails
            // Low-end devices and rewards with a primary animation keep their own type. Without a
            // live-ops URL, or with live ops off, the choice falls to Wallet if a wallet animation
            // exists and to NoFly if not. For example, on a high-end device with no primary URL, a
            // live-ops URL present but live ops disabled, and no wallet URL, the result is NoFly.
            val rewardType = when {
                isLowEndDevice -> spinnerWheelData.rewardType
                !animationDetails.primaryAnimationUrl.isNullOrEmpty() -> spinnerWheelData.rewardType
                animationDetails.liveOpsAnimationUrl.isNullOrEmpty() || !liveOpsEnabled -> {
                    if (animationDetails.walletAnimationUrl.isNullOrEmpty()) {
                        RewardType.NoFly.type
                    } else {
                        RewardType.Wallet.type
                    }
                }
                else -> spinnerWheelData.rewardType
            }
            val ghostAnimationData = backgroundItem?.getGhostAnimationData(rewardType)
            ghostAnimationData?.let { viewModel.startGhostAnimation(spinnerWheelData, it, isLowEndDevice) }
        }
    }

    /**
     * High-end only. The bottom overlay shows an image or a Lottie, depending on the asset type,
     * and fades out after 2 seconds. With no asset it is hidden, and the fade still runs.
     */
    private fun animateBackgroundOverlayBottomThemedLottie() {
        lifecycleScope.launch {
            val lottieAnimationView =
                (getBindingWrapper as? HighEndSpinnerBindingWrapper)?.bottomOverlayLottie
                    ?: return@launch
            val overlayAsset = spinnerModel?.variantData?.bottomOverlayAsset
            if (overlayAsset != null) {
                val type = spinnerModel?.variantData?.bottomOverlayAsset?.type
                val url = spinnerModel?.variantData?.bottomOverlayAsset?.url
                when (type) {
                    BackgroundType.Image.type -> loadImageWithListener(lottieAnimationView, url, true)
                    BackgroundType.Lottie.type -> {
                        lottieAnimationView.loadLottieUrl(url)
                        lottieAnimationView.playAnimation()
                    }
                }
                lottieAnimationView.setVisible()
            } else {
                lottieAnimationView.setGone()
            }
            delay(2000L)
            fadeTo(lottieAnimationView)
        }
    }

    /**
     * Loads fifteen sounds into the pool in the background so that later plays can reuse cached
     * ids. Sounds outside this list are loaded by playSoundFile when first played.
     */
    private fun preloadSounds() {
        addSoundFileToMap(SpinnerAsset.SOUND_FLY_SOUND)
        addSoundFileToMap(SpinnerAsset.SOUND_SPINNER_APPEAR)
        addSoundFileToMap(SpinnerAsset.SOUND_LOW_END_SPINNER_APPEAR)
        addSoundFileToMap(SpinnerAsset.SOUND_SPINNER_ROTATION)
        addSoundFileToMap(SpinnerAsset.SOUND_BG_MUSIC)
        addSoundFileToMap(SpinnerAsset.SOUND_STATIC_BG_MUSIC)
        addSoundFileToMap(SpinnerAsset.SOUND_REWARD_CARD_SHOWN)
        addSoundFileToMap(SpinnerAsset.SOUND_LOW_END_SPINNER_REWARD_CARD_SHOWN)
        addSoundFileToMap(SpinnerAsset.SOUND_SPINNER_RESULT_SHOWN)
        addSoundFileToMap(SpinnerAsset.SOUND_LOW_END_SPINNER_RESULT_SHOWN)
        addSoundFileToMap(SpinnerAsset.SOUND_OFFER_RIPPLE)
        addSoundFileToMap(SpinnerAsset.SOUND_STREAK_CARD_REWARD)
        addSoundFileToMap(SpinnerAsset.SOUND_BETTER_LUCK)
        addSoundFileToMap(SpinnerAsset.SOUND_CASHBACK_FLY)
        addSoundFileToMap(SpinnerAsset.SOUND_CASHBACK)
    }

    /**
     * Skipped when the helper has no path for the asset. The stored id is -1 when the file cannot
     * be found, and the stream id starts out null.
     */
    private fun addSoundFileToMap(spinnerSound: SpinnerAsset) {
        assetHelper?.getAssetPath(spinnerSound)?.let { soundPath ->
            lifecycleScope.launch(Dispatchers.IO) {
                val soundPoolID = loadSoundAndGetPoolId(spinnerSound)
                synchronized(soundIdMap) { soundIdMap[soundPath] = Pair(soundPoolID, null) }
            }
        }
    }

    /**
     * The mutex ensures that concurrent first calls from several IO coroutines create only one
     * pool.
     */
    private suspend fun getSoundPool(): SoundPool = withContext(coroutineContext + Dispatchers.IO) {
        soundPoolMutex.withLock {
            soundPool ?: createSoundPool()
        }
    }

    /**
     * Uses the cached id if there is one, or loads the file first. In SoundPool.play, a loop of -1
     * repeats forever and 0 plays once. The returned stream id is stored so stopSoundFile can stop
     * this play.
     */
    internal fun playSoundFile(file: SpinnerAsset, loop: Boolean) {
        assetHelper?.getAssetPath(file)?.let { sound ->
            lifecycleScope.launch(Dispatchers.IO) {
                val soundId = synchronized(soundIdMap) { soundIdMap[sound]?.first } ?: loadSoundAndGetPoolId(file)
                val streamId = getSoundPool().play(soundId, 1f, 1f, 1, if (loop) -1 else 0, 1f)
                synchronized(soundIdMap) { soundIdMap[sound] = Pair(soundId, streamId) }
            }
        }
    }

    /**
     * Stops only the most recently recorded stream of that sound. A sound that was never played
     * has no stream id, so nothing is stopped.
     */
    private fun stopSoundFile(file: SpinnerAsset) {
        lifecycleScope.launch(Dispatchers.IO) {
            val sound = assetHelper?.getAssetPath(file) ?: ""
            val soundData = synchronized(soundIdMap) { soundIdMap[sound] }
            soundData?.second?.let {
                getSoundPool().stop(it)
            }
        }
    }

    private fun playStreakRewardAnimation(streakModel: StreakModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            getBindingWrapper.streakView.playStreakReward(streakModel)
        }
    }

    /**
     * A deep link picked in the past-rewards sheet is opened and the dialog closes.
     */
    override fun handlePastRewardsCallback(deeplink: String) {
        AppLinksUtils.handleDeepLink(requireContext(), deeplink)
        dismiss()
    }

    /**
     * Logs the chosen task type, opens its deep link and closes the dialog.
     */
    override fun onTaskSelected(item: UnlockTask) {
        Analytics.logEvent(
            "multiple_spinner_task",
            bundleOf("task_type" to item.task.type),
        )
        AppLinksUtils.handleDeepLink(requireContext(), item.task.deeplink)
        dismiss()
    }

    /**
     * Both layouts expose an indicator view. Which one is a Lottie and which an image is decided
     * in bindLottieOrImage.
     */
    private fun applyToIndicatorView(block: (View) -> Unit) {
        when (val wrapper = getBindingWrapper) {
            is HighEndSpinnerBindingWrapper -> block(wrapper.indicatorView)
            is LowEndSpinnerBindingWrapper -> block(wrapper.indicatorView)
            else -> Unit
        }
    }

    /**
     * Forwards a reward tapped on the wheel view, along with its correction value, to the view
     * model.
     */
    override fun onRewardWon(rewardDetails: WinningRewardDetails, correctionValue: Int) {
        viewModel.onRewardClicked(rewardDetails, correctionValue)
    }

    /**
     * Fades out the reward card, glows, texts and fly Lottie while the streak completion plays.
     * Its first callback plays the streak reward sound, and its second fades everything back in if
     * the binding still exists.
     */
    override fun onStreakCompletion(model: CompletionData, lottieView: LottieAnimationView) {
        fadeTo(getBindingWrapper.rewardView)
        (getBindingWrapper as? HighEndSpinnerBindingWrapper)?.flyLottie?.fadeTo(this)
        applyToSpinnerView {
            fadeTo(it)
        }
        fadeTo(getBindingWrapper.rewardGlowLeft)
        fadeTo(getBindingWrapper.rewardGlowRight)
        fadeTo(getBindingWrapper.rewardSubtitle)
        fadeTo(getBindingWrapper.headerBackground)
        fadeTo(getBindingWrapper.rewardTitle)
        getBindingWrapper.streakRewardView.playCompletionAnimation(
            model,
            lottieView,
            {
                playSoundFile(SpinnerAsset.SOUND_STREAK_CARD_REWARD, false)
            },
            {
                onEndWithLifecycleScope {
                    getBindingWrapper.rewardView.animate().alpha(1.0f).start()
                    (getBindingWrapper as? HighEndSpinnerBindingWrapper)?.flyLottie?.fadeFromZeroTo(this)
                    applyToSpinnerView {
                        fadeFromZeroTo(it)
                    }
                    fadeFromZeroTo(getBindingWrapper.rewardGlowLeft)
                    fadeFromZeroTo(getBindingWrapper.rewardGlowRight)
                    fadeFromZeroTo(getBindingWrapper.rewardSubtitle)
                    fadeFromZeroTo(getBindingWrapper.headerBackground)
                    fadeFromZeroTo(getBindingWrapper.rewardTitle)
                }
            },
        )
    }

    /**
     * Also stores the new pool in soundPool. It is called only from inside the mutex in
     * getSoundPool.
     */
    private fun createSoundPool(): SoundPool {
        return newSoundPool().also { soundPool = it }
    }

    /**
     * Returns -1 when there is no helper or file. Otherwise it returns SoundPool's id for the
     * file, loaded with priority 1.
     */
    private suspend fun loadSoundAndGetPoolId(spinnerSound: SpinnerAsset): Int =
        withContext(coroutineContext + Dispatchers.IO) {
            assetHelper?.getAssetFile(spinnerSound)?.absolutePath?.let {
                getSoundPool().load(it, 1)
            } ?: -1
        }

    /**
     * A parent fragment that implements the interface takes precedence over the hosting context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        backgroundItem =
            if (parentFragment is BackgroundItemInterface) parentFragment as BackgroundItemInterface
            else context as? BackgroundItemInterface
    }

    /**
     * Reads the arguments, recolours the status bar (keeping the old colour) and passes the
     * live-ops and low-end flags to the view model. When no model is in the arguments,
     * spinnerModel stays null and onViewCreated fetches one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = arguments?.getString("source")
        deeplinkData = arguments?.getString("deeplinkData")
        activity?.window?.let {
            originalStatusBarColor = it.statusBarColor
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = getColorCompat(R.color.dark_purple_3)
        }
        setStyle(STYLE_NO_FRAME, R.style.PopUpDialogTheme)
        requireArguments().getParcelable<SpinnerNewModel>("spinnerData")?.let {
            spinnerModel = it
        }
        viewModel.setLiveOpsEnabled(liveOpsEnabled)
        viewModel.setLowEndDevice(isLowEndDevice)
    }

    /**
     * FLAG_NOT_TOUCH_MODAL lets touches outside the dialog window reach the windows behind it. The
     * system dim is cleared because the background view does the dimming.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(requireActivity(), theme) {
            override fun onStart() {
                super.onStart()
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        isCancelable = true
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
        )
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    /**
     * Forces a full-screen layout again when the fragment starts, in addition to the dialog's own
     * onStart.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The pool is released in a new IO scope because lifecycleScope is already being cancelled at
     * this point. The spinner's home overlay flow is also removed from the registry.
     */
    override fun onDestroy() {
        super.onDestroy()
        backgroundItem = null
        activity?.window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor =
                originalStatusBarColor
                    ?: GlobalTabsProperties.getTabColor(GlobalTabsProperties.TabType.MELVONOR).first()
        }
        CoroutineScope(Dispatchers.IO).launch {
            soundPool?.release()
        }
        HomeOverlayRegistry.removeFlow(HomeOverlaysId.SPINNER)
    }

    /**
     * Clearing the bindings makes isBindingAvailable false, so late animation callbacks skip their
     * view work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        animationJob?.cancel()
        animationJob = null
        (getBindingWrapper as? HighEndSpinnerBindingWrapper)?.glowView?.clearAnimation()
        bindingWrapper = null
        dataBinding = null
    }

    /**
     * Pauses all active streams. getSoundPool creates the pool first if none exists yet.
     */
    override fun onPause() {
        super.onPause()
        lifecycleScope.launch(Dispatchers.IO) {
            getSoundPool().autoPause()
        }
    }

    /**
     * Back press is handled only while the dialog is cancelable.
     */
    override fun onBackPressedHook() {
        if (isCancelable) {
            super.onBackPressedHook()
        }
    }

    /**
     * The binding wrapper and asset helper must be set first, because every later step reads them.
     * Observers are attached before the model is bound or fetched, so the fetch result is seen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding = contentBinding
        bindingWrapper = createBindingWrapper(requireDataBinding)
        assetHelper = SpinnerAssetHelper(viewLifecycleOwner, isLowEndDevice)
        observeGlobalLayout()
        setupInitialState()
        observeViewModelState()
        observeAnimationState()
        observeGhostView()
        bindClickListeners()
        val model = spinnerModel
        if (model != null) {
            bindSpinnerModel(model)
        } else {
            viewModel.fetchSpinnerData()
        }
    }

    /**
     * Returns null for any other binding type, which leaves getBindingWrapper unusable.
     */
    private fun createBindingWrapper(getBinding: ViewDataBinding): SpinnerSharedBindingWrapper? {
        return when (getBinding) {
            is HighEndSpinnerDialogFragmentBinding -> HighEndSpinnerBindingWrapper(getBinding)
            is LowEndSpinnerDialogFragmentBinding ->
                LowEndSpinnerBindingWrapper(getBinding)
            else -> null
        }
    }

    /**
     * Tapping the wheel spins it, and the wheel view reports rewards back through
     * RewardClickListener.
     */
    private fun bindClickListeners() {
        getBindingWrapper
            .spinnerView
            .setCydenoClickListener { startSpin() }
        getBindingWrapper.spinnerView.setListener(this)
    }

    private fun observeViewModelState() {
        // Loading, network errors and server errors swap the content for the matching placeholder.
        // Other states are ignored.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is BaseViewModel.UiState.Progress -> {
                    handleScreenState(getBindingWrapper.noContentView, getBindingWrapper.contentLayout, ScreenState.LOADING)
                }

                is BaseViewModel.UiState.NetworkError -> {
                    handleScreenState(
                        getBindingWrapper.noContentView,
                        getBindingWrapper.contentLayout,
                        ScreenState.NO_INTERNET,
                        uiState.message,
                        uiState.retryAction
                    )
                }

                is BaseViewModel.UiState.ServerError -> {
                    handleScreenState(
                        getBindingWrapper.noContentView,
                        getBindingWrapper.contentLayout,
                        ScreenState.RETRY,
                        uiState.message,
                        uiState.retryAction
                    )
                }

                else -> Unit
            }
        }

        // A fetched model replaces the current one and is bound. The content is shown even when
        // the model is null, although showContentAfterLoad then does nothing.
        viewModel.spinnerData.observe(viewLifecycleOwner) { model ->
            spinnerModel = model
            model?.let {
                bindSpinnerModel(it)
            }
            handleScreenState(getBindingWrapper.noContentView, getBindingWrapper.contentLayout, ScreenState.NONE)
            showContentAfterLoad()
        }
    }

    /**
     * Sounds and static assets are prepared before bindSpinnerStatus, because the status branches
     * start animations that use them. The reward animation is loaded early so it is ready for the
     * reveal.
     */
    private fun bindSpinnerModel(model: SpinnerNewModel) {
        preloadSounds()
        bindStageAssets()
        getBindingWrapper.spinnerView.setStaticAsset(assetHelper)
        getBindingWrapper.streakRewardView.setStaticAsset(assetHelper)

        bindHeaderImage()

        val animationDetails = model.wheelData.winningRewardDetails.animationDetails
        when (val wrapper = getBindingWrapper) {
            is HighEndSpinnerBindingWrapper -> wrapper.rewardLottie
                .loadLottieUrl(animationDetails.rewardAnimationUrl)

            is LowEndSpinnerBindingWrapper ->
                loadImageWithListener(wrapper.rewardImage, animationDetails.rewardAnimationUrl)

            else -> Unit
        }

        model.variantData.backgroundAsset?.let { asset ->
            applyToRewardView {
                bindAssetToView(asset, it)
            }
        }
        // Saves the current streak as text, or null when the model has no streak.
        SharedPref
            .setCurrentSpinnerStreak(model.streak?.currentStreak?.toString())
        bindSpinnerStatus(model.status)
    }

    /**
     * A Lottie view takes either an image or a Lottie, depending on the asset type. A plain image
     * view always loads the URL as an image.
     */
    private fun bindAssetToView(spinner: AssetType, it: View) {
        if (it is LottieAnimationView) {
            when (spinner.type) {
                BackgroundType.Image.type -> {
                    loadImageWithListener(it as ImageView, spinner.url, true)
                }

                BackgroundType.Lottie.type -> {
                    it.loadLottieUrl(spinner.url)
                    it.playAnimation()
                }
            }
        } else if (it is AppCompatImageView) {
            loadImageWithListener(it, spinner.url, true)
        }
    }

    /**
     * Starts the high-end background Lottie when the spin begins. Low-end devices have nothing to
     * start.
     */
    private fun startRewardLottie() {
        when (val wrapper = getBindingWrapper) {
            is HighEndSpinnerBindingWrapper -> wrapper.variableBackgroundLottie?.playAnimation()
            else -> Unit
        }
    }

    /**
     * Runs only when the model has addition rewards and the stub is not yet inflated, so the card
     * appears at most once per view. The inflate listener must be set before inflate() is called,
     * because it sets up the card as the stub inflates.
     */
    private fun showAdditionRewards() {
        val model = spinnerModel ?: return
        val additionRewards = model.additionRewards ?: return
        Analytics.logEvent("dhoni_campaign_card_generated")
        val stubProxy = getBindingWrapper.additionRewardStub
        if (!stubProxy.isInflated) {
            // bind returns null when the inflated view is not a data-binding layout, and in that
            // case the card stays unconfigured.
            stubProxy.setOnInflateListener { _, view ->
                val binding = DataBindingUtil.bind<LayoutSpinnerAdditionRewardBinding>(view)
                    ?: return@setOnInflateListener
                val orientation = GradientDrawable.Orientation.LEFT_RIGHT
                val lineDrawable = createCustomDrawable(
                    startColor = R.color.transparent,
                    endColor = R.color.smooth__yellow,
                    orientation = orientation,
                    gradientType = 0,
                )
                binding.leftGradientView.background = lineDrawable
                binding.rightGradientView.background = lineDrawable
                binding.rightGradientView.rotation = 180.0f
                binding.ivCard.background = createCustomDrawable(
                    solidColor = R.color.cool_green_three,
                    cornerRadius = 4.0f,
                )
                // Consumes clicks so they do not reach the views below the card
                binding.root.setCydenoClickListener {}
                // The cross, the collection button and the card image all remove the card. The
                // button and image first open the reward deep link.
                binding.ivCross.setCydenoClickListener {
                    binding.root.setGone()
                }
                binding.root.setVisible()
                binding.tvTitle.text = additionRewards.title
                binding.tvSubtitle.text = additionRewards.description
                loadImageWithListener(binding.ivCard, additionRewards.image)
                binding.viewCollectionButton.text = additionRewards.ctaText
                listOf(binding.leftGradientView, binding.rightGradientView).forEach {
                    it.setGradientBackground(
                        listOf(getColorCompat(R.color.transparent), getColorCompat(R.color.goldish_brown)),
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                    )
                }
                binding.viewCollectionButton.setButtonState(ButtonState.ENABLED)
                binding.viewCollectionButton.setCydenoClickListener {
                    AppLinksUtils.handleDeepLink(requireContext(), additionRewards.ctaDeeplink)
                    binding.root.setGone()
                }
                binding.ivCard.setCydenoClickListener {
                    AppLinksUtils.handleDeepLink(requireContext(), additionRewards.ctaDeeplink)
                    binding.root.setGone()
                }
                // The card starts 200dp to the left and 200dp lower at 40% scale, then moves and
                // grows into place over 500 ms. The sunray behind it appears at the end if the
                // binding still exists.
                binding.ivCard.translationX = -getDimensionPx(R.dimen.dimen_200)
                binding.ivCard.translationY = getDimensionPx(R.dimen.dimen_200)
                binding.ivCard.scaleX = 0.4f
                binding.ivCard.scaleY = 0.4f
                binding.ivCard.setVisible()
                binding.ivCard.animate()
                    .translationX(0f)
                    .translationY(0f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .withEndAction {
                        onEndWithLifecycleScope {
                            binding.ivSunrayImageBg.setVisible()
                        }
                    }
                    .setDuration(500L)
                    .start()
            }
            stubProxy.viewStub!!.inflate()
        }
    }

    /**
     * Hides the loader only when a model is present, then shows the content.
     */
    private fun showContentAfterLoad() {
        spinnerModel?.let {
            val preLoadView = getBindingWrapper.noContentView
            preLoadView.loaderLottie.cancelAnimation()
            preLoadView.loadingContainer.setGone()
            getBindingWrapper.contentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Switches between the loader, the retry placeholder and the content. Every non-loading state
     * cancels the loader animations, and both error states wire the retry button to the provided
     * action.
     */
    private fun handleScreenState(
        preLoadView: SpinnerNoContentViewBinding,
        postLoadView: ViewGroup,
        state: ScreenState,
        message: String? = null,
        retryAction: (() -> Unit)? = null,
    ) {
        when (state) {
            ScreenState.NONE -> {
                rotateAnimation.cancel()
                preLoadView.loaderLottie.cancelAnimation()
                preLoadView.retryGroup.setGone()
                preLoadView.grpLoading.setGone()
                preLoadView.loadingContainer.setGone()
                postLoadView.setVisible()
            }

            // On low-end devices the rotating image is the only loader. The Lottie loader is added
            // only on high-end devices.
            ScreenState.LOADING -> {
                preLoadView.tvLoadingTitle.text = getStringFromHelper(R.string.your_spinner_is_getting_ready)
                preLoadView.loaderImage.startAnimation(rotateAnimation)
                preLoadView.loaderImage.loadImageInto("no_land_support/ic_spinner_loading_new.webp")
                preLoadView.retryGroup.setInvisible()
                postLoadView.setInvisible()
                if (!isLowEndDevice) {
                    preLoadView.loaderLottie.loadLottieUrl(LottieHelper.LottieDetails.SPINNER_LOADING.url)
                    preLoadView.loaderLottie.repeatCount = LottieDrawable.INFINITE
                    preLoadView.loaderLottie.playAnimation()
                }
                preLoadView.grpLoading.setVisible()
                preLoadView.loadingContainer.setVisible()
            }

            // The server-error placeholder uses a 100dp pending Lottie and falls back to the
            // default server message when no message is given.
            ScreenState.RETRY -> {
                rotateAnimation.cancel()
                preLoadView.loaderLottie.cancelAnimation()
                val targetSize = getDimensionPx(R.dimen.dimen_100dp).toInt()
                preLoadView.grpLoading.setInvisible()
                postLoadView.setInvisible()
                preLoadView.loadingContainer.setVisible()
                preLoadView.retryGroup.setVisible()
                preLoadView.tvRetryTitle.text = getStringFromHelper(R.string.something_went_wrong)
                preLoadView.tvRetryMessage.text =
                    message.orDefault(getStringFromHelper(R.string.server_error_message))
                preLoadView.retryImg.updateLayoutParams {
                    width = targetSize
                    height = targetSize
                }
                preLoadView.retryImg.loadLottieUrl(LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING.url)
                preLoadView.retryImg.playAnimation()
                preLoadView.btnRetry.setOnClickListener {
                    retryAction?.invoke()
                }
                Analytics.logEvent("spinner_loading_error", bundleOf("issue" to "Server_Down_1"))
            }

            // The no-internet placeholder sizes the image to 186dp with centre crop and plays it.
            // No URL is set here, unlike the server-error branch.
            ScreenState.NO_INTERNET -> {
                rotateAnimation.cancel()
                preLoadView.loaderLottie.cancelAnimation()
                val targetSize = getDimensionPx(R.dimen.dimen_186dp).toInt()
                preLoadView.grpLoading.setInvisible()
                postLoadView.setInvisible()
                preLoadView.loadingContainer.setVisible()
                preLoadView.retryGroup.setVisible()
                preLoadView.tvRetryTitle.text = getStringFromHelper(R.string.something_went_wrong)
                preLoadView.tvRetryMessage.text =
                    message.orDefault(getStringFromHelper(R.string.no_internet_message))
                preLoadView.retryImg.updateLayoutParams {
                    width = targetSize
                    height = targetSize
                }
                preLoadView.retryImg.scaleType = ImageView.ScaleType.CENTER_CROP
                lifecycleScope.launch {
                    preLoadView.retryImg.playAnimation()
                }
                preLoadView.btnRetry.setOnClickListener {
                    retryAction?.invoke()
                }
                Analytics.logEvent("spinner_loading_error", bundleOf("issue" to "Network Error"))
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for request code 151 triggers a refetch of the spinner data.
        if (requestCode == 151 && resultCode == Activity.RESULT_OK) {
            viewModel.fetchSpinnerData()
        }
    }

    companion object {
        /**
         * Creates the dialog with the given arguments and shows it.
         */
        fun show(
            fragmentManager: FragmentManager,
            spinnerModel: SpinnerNewModel?,
            source: String?,
            deeplinkData: String?,
            isLiveOpsEnabled: Boolean
        ) {
            // The argument keys must match the ones read in onCreate and by liveOpsEnabled. The
            // model may be null, in which case the dialog fetches its own data.
            SpinnerDialogFragment()
                .apply {
                    arguments =
                        bundleOf(
                            "spinnerData" to spinnerModel,
                            "source" to source,
                            "deeplinkData" to deeplinkData,
                            "is_live_ops_enabled" to isLiveOpsEnabled,
                        )
                }.show(fragmentManager, "SpinnerDialogFragment")
        }
    }
}
