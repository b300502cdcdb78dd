/*
 * Draws a prize wheel with a label and an icon for each reward placed on circles around its
 * centre, turns it to a preset winning segment, and then shows the won reward in an aura before
 * telling a listener. configure or bindWheel stores the WheelData and image URLs. refreshWheel
 * then loads the wheel image and builds the reward views, and runs either an intro animation or a
 * plain idle loop, depending on the device performance class read at construction. spinWheel,
 * showRewardWithAura and onRewardAuraEnd then run in turn. setupLockedWheel instead pre-rotates
 * the wheel, greys the aura and counts down to the next run. layoutWheel derives every child size
 * from one square size and defers each change with post.
 */
package com.velvonix.tictokgame.spinner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.databinding.SpinnerV2ContainerBinding
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.spinner.model.SpinnerAsset
import com.velvonix.tictokgame.spinner.model.SpinnerRewards
import com.velvonix.tictokgame.spinner.model.WheelData
import com.velvonix.tictokgame.spinnerV2.SpinnerAnimationUtils
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.LayerDrawableBounds
import com.velvonix.tictokgame.utils.LayerListDrawable
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.toLayerDrawable
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.displayMetrics
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.invisible
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageWithPlaceholder
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setBottomMargin
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.utils.visible
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.zoplay.entertainment.R
import kotlinx.coroutines.launch
import kotlin.math.tan

/**
 * A ConstraintLayout whose children come from the inflated binding; reward labels and icons are
 * added to spinnerBaseContainer at runtime.
 */
class SpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true makes the layout's views children of this view during
     * construction, so binding is usable in every method.
     */
    internal val binding = SpinnerV2ContainerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Precondition: configure or bindWheel must run before spinWheel, setupLockedWheel,
     * buildAuraReward or addRewardComponents read this. Reading it earlier throws
     * UninitializedPropertyAccessException; only refreshWheel checks isInitialized.
     */
    internal lateinit var wheelData: WheelData
    /**
     * bindWheel reads this through isInitialized so that a wheel without an icon keeps the
     * previous centre image, or "" on the first bind.
     */
    private lateinit var centerLoyaltyImage: String
    private lateinit var wheelImage: String
    /**
     * Created by setupLockedWheel and cancelled in onDetachedFromWindow, so no countdown keeps
     * writing to tvSpinCounter after the view leaves the window.
     */
    private var countdownTimer: Counter? = null
    /**
     * One entry per reward, in reward order, so index i is the segment at (360 / size) * i
     * degrees; showRewardWithAura bounds-checks its index against this list.
     */
    private val wheelComponents = arrayListOf<SpinnerWheelComponentModel>()
    /**
     * The shorter screen side in px, taken once at construction. Label and icon radii are
     * fractions of it, not of the size passed to layoutWheel: on a 1080 x 2340 screen labels sit
     * 302 px and icons 135 px from the centre.
     */
    private val spinnerSize =
        minOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
    private val animationUtils = SpinnerAnimationUtils()

    internal var listener: SpinnerViewListener? = null
    /**
     * Read once through peekPerformanceClass. When true, static images replace Lottie files, and
     * refreshWheel skips the intro and staggered pop-in animations.
     */
    internal val lowPerformance =
        DevicePerformance.peekPerformanceClass() == DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE

    /**
     * The listener is dropped on detach, so a view that is attached again stays silent until
     * setListener is called again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        listener = null
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * Invoked synchronously at the top of startSpinning, before any rotation is set up.
     */
    private var spinStartListener: (() -> Unit)? = null

    /** Called as the wheel starts turning (the dialog plays its portal then). */
    fun setOnSpinStartListener(listener: () -> Unit) {
        spinStartListener = listener
    }

    /** Lays the wheel out for a square of [size] px (see [layoutWheel]). */
    fun setWheelSize(size: Float) = layoutWheel(size)

    /**
     * Binds the wheel's rewards and draws it. The centre image is the wheel's icon (the last one
     * stays when the wheel has none); the variant and its reward ids name the same rewards the
     * wheel data lists.
     */
    fun bindWheel(wheelData: WheelData, variantId: String?, rewardIds: List<String>?) {
        // Worked case: when wheelData.icon is null and an earlier bind stored a centre image, that
        // image is reused; on a first bind it becomes "".
        val centerImage = wheelData.icon
            ?: if (::centerLoyaltyImage.isInitialized) centerLoyaltyImage else ""
        configure(wheelData, centerImage, if (::wheelImage.isInitialized) wheelImage else "")
        // Rebuilds the reward views and restarts the intro or idle animation for the new data.
        refreshWheel()
    }

    /**
     * Turns the wheel to the winning reward. When it has landed, the listener hears the won reward
     * with its segment index. The wheel's assets are already set by setStaticAsset.
     */
    fun startSpinning(assetHelper: SpinnerAssetHelper?) {
        spinStartListener?.invoke()
        // The rotation is tied to a lifecycle owner; if spinWheel finds none, this callback never
        // runs and the listener hears nothing.
        spinWheel {
            // The second argument here is rewardIndex; the aura path in onRewardAuraEnd passes
            // rewardAmount instead.
            listener?.onRewardWon(wheelData.winningRewardDetails, wheelData.winningRewardDetails.rewardIndex)
        }
    }

    /** Stops on the reward at [index] and plays its aura (see [showRewardWithAura]). */
    fun stopAtReward(index: Int, showRipple: Boolean, assetHelper: SpinnerAssetHelper?) =
        showRewardWithAura(index, showRipple, assetHelper)

    /** The wheel's idle loop (see [startIdleLoop]). */
    fun startIdleAnimation() = startIdleLoop()

    /** Shows the wheel locked until its next run (see [setupLockedWheel]). */
    fun showLockedState(assetHelper: SpinnerAssetHelper?) = setupLockedWheel(assetHelper)

    fun setListener(listener: SpinnerViewListener) {
        this.listener = listener
    }

    /**
     * With a null helper nothing changes. Otherwise the floral images are always set, and the
     * pointer and frame get static images on low-performance devices or Lottie files loaded with
     * play = false, which startInitialAnimation or startIdleLoop play later.
     */
    fun setStaticAsset(assetHelper: SpinnerAssetHelper?) {
        if (assetHelper != null) {
            assetHelper.setImageFile(
                binding.spinnerFloralBg,
                SpinnerAsset.IC_SPINNER_CENTER_FLORAL_OVERLAY
            )
            assetHelper.setImageFile(binding.ivRewardFloral, SpinnerAsset.IC_SPINNER_SINGLE_FLORAL)
            if (lowPerformance) {
                assetHelper.setImageFile(
                    binding.spinnerRewardPointer,
                    SpinnerAsset.IC_INITIAL_REWARD_LEVER
                )
                assetHelper.setImageFile(binding.spinnerFrameLottie, SpinnerAsset.IC_SPINNER_FRAME)
            }else{
                assetHelper.setAnimationFile(
                    binding.spinnerRewardPointer,
                    SpinnerAsset.LOTTIE_INITIAL_LEVER,
                    play = false
                )
                assetHelper.setAnimationFile(
                    binding.spinnerFrameLottie,
                    SpinnerAsset.LOTTIE_SPINNER_FRAME,
                    play = false
                )
            }
        }
    }

    fun configure(wheelData: WheelData, centerLoyaltyImage: String, wheelImage: String) {
        this.wheelData = wheelData
        this.centerLoyaltyImage = centerLoyaltyImage
        this.wheelImage = wheelImage
    }

    /**
     * Clears any running view animation on the container first. Then it passes the segment count
     * and the winning index, so the turn can end on that segment, and runs only when
     * findLifecycleOwner returns an owner.
     */
    fun spinWheel(rotationEnded: () -> Unit) {
        binding.spinnerBaseContainer.clearAnimation()
        context.findLifecycleOwner()?.let { lifecycleOwner ->
            animationUtils.animateRotation(
                binding.spinnerBaseContainer,
                300L,
                4000L,
                wheelData.rewards.size,
                wheelData.winningRewardDetails.rewardIndex,
                true,
                lifecycleOwner,
                rotationEnded
            )
        }
    }

    fun showRewardWithAura(index: Int, spinGlow: Boolean, assetHelper: SpinnerAssetHelper?) {
        // An index outside wheelComponents returns with no visible change; before
        // addRewardComponents has run, the list is empty and every index returns here.
        if (index < 0 || index >= wheelComponents.size) {
            return
        }
        // The aura's text and icon come from wheelData.winningRewardDetails.rewardIndex; the index
        // parameter is only bounds-checked.
        val auraReward = buildAuraReward()
        assetHelper?.setImageFile(
            binding.ivAuraBg,
            if (spinGlow) SpinnerAsset.IC_GREEN_AURA_GRADIENT else SpinnerAsset.IC_BLUE_AURA_GRADIENT
        )
        with(AnimUtils) {
            fadeFromZeroTo(binding.ivAuraBg)
        }
        // The floral image and the aura frame sink together over 520 ms with no delay.
        listOf(binding.ivRewardFloral, auraReward.frameLayout).forEach { view ->
            animationUtils.animateView(
                view = view,
                keyframes = sinkKeyframes,
                duration = 520L,
                startDelay = 0L,
                repeatCount = 0,
                interpolator = LinearInterpolator()
            ).start()
        }

        // The listener is told of the win only when this 2690 ms shake ends while still active,
        // through onRewardAuraEnd.
        animationUtils.animateView(
            view = auraReward.textView,
            keyframes = shakeKeyframes,
            duration = 2690L,
            startDelay = 0L,
            repeatCount = 0,
            onAnimationEndIfActive = {
                onRewardAuraEnd(spinGlow, assetHelper)
            },
            interpolator = LinearInterpolator(),
            lifecycleOwner = context.findLifecycleOwner()
        ).start()

        // The lever image is set inside the lifecycle scope, so without a lifecycle owner it keeps
        // its previous image.
        context.findLifecycleOwner()?.lifecycleScope?.launch {
            assetHelper?.setImageFile(
                binding.ivLockedLever,
                if (spinGlow) SpinnerAsset.IC_REWARD_LEVER else SpinnerAsset.IC_NON_REWARD_LEVER
            )
        }
    }

    /**
     * Rotates the wheel back by the winning segment's angle so that segment sits at 0 degrees.
     * With 8 rewards and index 3, degree = 45 * 3 = 135 and the rotation is -135.
     */
    private fun setSpinnerInitialState(
        assetHelper: SpinnerAssetHelper?
    ) {
        val degree = (360f / wheelData.rewards.size) * wheelData.winningRewardDetails.rewardIndex
        with(binding) {
            spinnerBaseContainer.rotation = -1 * degree
            spinnerRewardPointer.gone()
            // The lever image reflects isRewarded from the wheel data, not a spin result.
            assetHelper?.setImageFile(
                ivLockedLever,
                if (wheelData.winningRewardDetails.isRewarded) SpinnerAsset.IC_REWARD_LEVER else SpinnerAsset.IC_NON_REWARD_LEVER
            )
            ivLockedLever.visible()
        }
    }

    /**
     * Used in place of startInitialAnimation on low-performance devices. The fade-in of
     * flSpinnerParent needs a view-tree lifecycle owner and is skipped without one.
     */
    fun startIdleLoop() {
        with(binding) {
            initialLightView.gone()
            spinnerRewardPointer.playAnimation()
            val owner = this@SpinnerView.findViewTreeLifecycleOwner()
            owner?.let {
                with(AnimUtils) {
                    flSpinnerParent.fadeInWithLifecycle(lifecycleOwner = owner)
                }
            }
        }
    }

    fun setupLockedWheel(assetHelper: SpinnerAssetHelper?) {
        // If any of lockIcon, lockText or nextRunTime is null, the wheel stays as it was and no
        // countdown starts.
        if (wheelData.lockIcon == null || wheelData.lockText == null || wheelData.nextRunTime == null) {
            return
        }
        with(binding) {
            if (lowPerformance) {
                assetHelper?.setImageFile(
                    spinnerFrameLottie,
                    SpinnerAsset.IC_SPINNER_FRAME
                )
            }else{
                assetHelper?.setAnimationFile(
                    spinnerFrameLottie,
                    SpinnerAsset.LOTTIE_SPINNER_FRAME,
                    play = false
                )
            }

            // The order matters. The wheel is rotated first, then the reward views are rebuilt and
            // shown at once, because they are created GONE. prepareRewardAura then fills the
            // greyed aura for the winning reward.
            setSpinnerInitialState(assetHelper)
            addRewardComponents(wheelData.rewards)
            showWheelComponents(false)
            prepareRewardAura()
            spinnerBaseContainer.setDisabled(true)
            // Two layers: a vertical white fade, and a horizontal pink-to-purple gradient drawn
            // with LayerDrawableBounds(0f, 1f, 0f, 1f).
            vLockBg.background = toLayerDrawable(
                listOf(
                    LayerListDrawable(
                        GradientDrawable().apply {
                            setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                            setColors(
                                intArrayOf(
                                    getColorCompat(R.color.kit_white_50),
                                    getColorCompat(R.color.kit_white_30)
                                )
                            )
                        }
                    ),
                    LayerListDrawable(
                        GradientDrawable().apply {
                            setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                            setColors(
                                intArrayOf(
                                    getColorCompat(R.color.kit_pink_3),
                                    getColorCompat(R.color.kit_purple_6)
                                )
                            )
                        },
                        LayerDrawableBounds(0f, 1f, 0f, 1f)
                    )
                )
            )

            clRootLock.background = GradientDrawable().apply {
                setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                setColors(
                    intArrayOf(
                        getColorCompat(R.color.kit_baby_pink),
                        getColorCompat(R.color.kit_dark_pink_3)
                    )
                )
            }

            tvNextSpin.text = wheelData.lockText
            loadImageWithPlaceholder(ivLockBannerIcon, wheelData.lockIcon)
            // The duration is nextRunTime minus the current server time. A run 60 000 ms ahead
            // gives 60 000; the elvis default can only give 0, and the guard above already
            // excludes null.
            countdownTimer = Counter.Builder(
                (wheelData.nextRunTime ?: ServerTime.getServerTimeMillis()) - ServerTime.getServerTimeMillis()
            )
                .setTextView(tvSpinCounter)
                .build()
            countdownTimer?.start()
            clRootLock.visible()
            // Both fades need a lifecycle owner; without one, clRootLock is visible but keeps its
            // current alpha.
            context.findLifecycleOwner()?.let { lifecycleOwner ->
                with(AnimUtils) {
                    clRootLock.fadeInWithLifecycle(lifecycleOwner = lifecycleOwner)
                    flSpinnerParent.fadeInWithLifecycle(lifecycleOwner = lifecycleOwner)
                }
            }
        }
    }

    /**
     * Fills the shared binding views tvRewardAura and IvRewardAura with the winning reward and
     * returns them wrapped. Repeated calls restyle the same views instead of creating new ones.
     * locked = true gives a black shadow and a plain white text gradient.
     */
    fun buildAuraReward(locked: Boolean = false): SpinnerWheelComponentModel {
        with(AnimUtils) {
            fadeFromZeroTo(binding.postSpinOverlayView)
        }
        val rewards = wheelData.rewards
        // Throws IndexOutOfBoundsException when rewardIndex is not a valid position in rewards.
        val selectedReward = rewards[wheelData.winningRewardDetails.rewardIndex]
        with(binding.tvRewardAura) {
            text = selectedReward.text
            setLineSpacing(10f, 0.4f)
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            setShadowLayer(
                0.1f,
                -4f,
                4f,
                if (locked) {
                    getColorCompat(R.color.black_80)
                } else {
                    selectedReward.shadowColor.parseColorOrDefault()
                }
            )
            val gradients = if (locked) {
                intArrayOf(getColorCompat(R.color.white), getColorCompat(R.color.white))
            } else {
                Constants.toGradientColors(selectedReward.textColor.toArrayList())
            }
            strokeWidth = 1.0f
            // The stroke gradient repeats shadowColor twice, so the outline has a single colour
            // even when the shadow is black_80 in the locked case.
            update(
                1,
                1,
                gradients,
                Constants.toGradientColors(
                    arrayListOf(
                        selectedReward.shadowColor,
                        selectedReward.shadowColor
                    )
                )
            )
        }
        loadImageWithPlaceholder(binding.IvRewardAura, selectedReward.icon, true)
        return SpinnerWheelComponentModel(binding.tvRewardAura, binding.flRewardAura)
    }

    /**
     * The reward views are created GONE; this makes them visible, either at once or scaled from 0
     * through pulseKeyframes.
     */
    fun showWheelComponents(animate: Boolean) {
        if (animate) {
            wheelComponents.forEachIndexed { index, model ->
                with(model.textView) {
                    visibility = View.VISIBLE
                    scaleX = 0f
                    scaleY = 0f
                }
                with(model.frameLayout) {
                    visibility = View.VISIBLE
                    scaleX = 0f
                    scaleY = 0f
                }
                // Each component pops in a little later than the previous one
                val delay = (index + 1) * 40L + 500L
                listOf(model.textView, model.frameLayout).forEach {
                    animationUtils.animateView(
                        view = it,
                        keyframes = pulseKeyframes,
                        duration = 520L,
                        startDelay = delay,
                        repeatCount = 0,
                        interpolator = LinearInterpolator()
                    ).start()
                }
            }
        } else {
            wheelComponents.forEach {
                it.textView.visibility = View.VISIBLE
                it.frameLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Plays the frame and pointer Lottie files, then after a 150 ms delay runs a 420 ms light
     * burst and a 900 ms scale-and-rotation entrance of flSpinnerParent.
     */
    fun startInitialAnimation() {
        with(binding) {
            spinnerFrameLottie.playAnimation()
            spinnerRewardPointer.playAnimation()
            initialLightView.clearAnimation()
            animationUtils
                .animateView(
                    view = initialLightView,
                    keyframes = getInitialLightKeyframes(),
                    duration = 420L,
                    startDelay = 150L,
                    repeatCount = 0,
                    onAnimationStart = {
                        initialLightView.alpha = 1f
                        with(initialLightView) {
                            scaleX = 0.1f
                            scaleY = 0.1f
                        }
                        with(AnimUtils) {
                            fadeFromZeroTo(initialLightView, 420L)
                        }
                    },
                    onAnimationEndIfActive = {
                        if (isAttached()) {
                            with(AnimUtils) {
                                initialLightView.scaleIn()
                            }
                        }
                    },
                    interpolator = LinearInterpolator(),
                    lifecycleOwner = context.findLifecycleOwner()
                ).start()
            flSpinnerParent.clearAnimation()
            // alpha is reset to 1 because startIdleLoop and setupLockedWheel fade this view in,
            // which can leave another alpha from an earlier pass.
            flSpinnerParent.alpha = 1f
            animationUtils.animateWithCounters(
                view = flSpinnerParent,
                startScaleKeyframes = scaleInKeyframes,
                startRotationKeyframes = rotationKeyframes,
                duration = 900L,
                startDelay = 150L,
                repeatCount = 0,
                onAnimationStart = {
                    flSpinnerParent.scaleX = 0.0f
                    flSpinnerParent.scaleY = 0.0f
                },
                interpolator = LinearInterpolator()
            ).start()
        }
    }

    fun refreshWheel() {
        // Returns silently until configure or bindWheel has stored wheel data.
        if (!::wheelData.isInitialized) {
            return
        }
        with(binding) {
            // Loads the wheel image at the root's current width, which stays 0 until the root has
            // been laid out.
            loadWheelImage(root.width)
            postSpinOverlayView.background = createGradientDrawable(0, R.color.black_50, cornerRadius = 500f)
            initialLightView.background = createGradientDrawable(0, R.color.white_80, cornerRadius = 500f)
            // Hides the lever and the lock banner that setupLockedWheel shows, so a locked wheel
            // returns to its normal state.
            ivLockedLever.invisible()
            clRootLock.gone()
            loadImage(ivLoyaltyIcon, centerLoyaltyImage, true)
            addRewardComponents(wheelData.rewards)
            if (lowPerformance) {
                startIdleLoop()
                showWheelComponents(false)
            } else {
                startInitialAnimation()
                showWheelComponents(true)
            }
        }
    }

    /**
     * Spins the centre container for 3040 ms after a 200 ms delay. The circular shimmer Lottie
     * starts at the end, only on devices that are not low-performance and only with a helper.
     */
    fun startCenterIntro(assetHelper: SpinnerAssetHelper?) {
        with(binding) {
            animationUtils
                .animateView(
                    view = centerViewContainer,
                    keyframes = spinKeyframes,
                    duration = 3040L,
                    startDelay = 200L,
                    repeatCount = 0,
                    onAnimationEnd = {
                        if (!lowPerformance && assetHelper != null) {
                            assetHelper.setAnimationFile(
                                loyaltyIconLottie,
                                SpinnerAsset.LOTTIE_CIRCULAR_SHIMMER,
                                true
                            )
                        }
                    },
                    interpolator = LinearInterpolator()
                ).start()
        }
    }

    /**
     * Nothing is reported once the view is detached. On the glow path, the listener hears the win
     * only after the glow Lottie ends; otherwise it hears it at once, with rewardAmount as the
     * second argument.
     */
    private fun onRewardAuraEnd(
        spinAuraGlow: Boolean,
        assetHelper: SpinnerAssetHelper?
    ) {
        if (isAttached()) {
            if (spinAuraGlow && !lowPerformance) {
                assetHelper?.setAnimationFile(
                    binding.wingsGlowLottie,
                    SpinnerAsset.LOTTIE_LEVER_GLOW,
                    true
                )
                binding.wingsGlowLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The one-shot listener removes itself, so later plays of wingsGlowLottie
                        // do not report the win again.
                        binding.wingsGlowLottie.removeAnimatorListener(this)
                        listener?.onRewardWon(
                            wheelData.winningRewardDetails,
                            wheelData.winningRewardDetails.rewardAmount
                        )
                    }
                })
            } else {
                listener?.onRewardWon(wheelData.winningRewardDetails, wheelData.winningRewardDetails.rewardAmount)
            }
        }
    }

    /**
     * Shows the winning reward's aura in a locked style. ColorMatrix saturation 0 turns the icon
     * grey, and the scales are set to 1 so the aura appears without the sink or pulse animations.
     */
    fun prepareRewardAura() {
        with(binding) {
            ivRewardFloral.scaleX = 1f
            ivRewardFloral.scaleY = 1f
            buildAuraReward(locked = true).apply {
                IvRewardAura.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
                    setSaturation(0f)
                })
                textView.scaleX = 1.0f
                textView.scaleY = 1.0f
                frameLayout.scaleX = 1.0f
                frameLayout.scaleY = 1.0f
            }
        }
    }

    /**
     * Every size is derived from size and ratios of dimension resources, and the density cancels
     * in each ratio. At density 3 with size 1000 px: floral background 132/354 * 1000 - 48 ≈ 325
     * px, centre icons 48/360 * 1000 ≈ 133 px, pointer height 500 + 66.7 + dimen_8 at 24 px ≈
     * 590.7 px.
     */
    fun layoutWheel(size: Float) {
        with(binding) {
            val maxSpinnerSize = getDimensionPx(R.dimen.dimen_354dp)
            val floralOverlayWidth = getDimensionPx(R.dimen.dimen_360dp)
            val cardTopMargin = getDimensionPx(R.dimen.dimen_16dp)
            val bottomOffset = getDimensionPx(R.dimen.dimen_24dp)
            val leverExtraWidth = getDimensionPx(R.dimen.dimen_20dp)
            val strokeOffset = getDimensionPx(R.dimen.dimen_6)
            // Every size change goes through setSizeWhenLaidOut, so it is applied on a later
            // message, not at once.
            setSizeWhenLaidOut(root, size, size)

            val floralBgRatio = getDimensionPx(R.dimen.dimen_132dp) / maxSpinnerSize
            val loyaltyIconRatio = getDimensionPx(R.dimen.dimen_48dp) / floralOverlayWidth

            val floralBgSize = floralBgRatio * size - cardTopMargin
            setSizeWhenLaidOut(spinnerFloralBg, floralBgSize, floralBgSize)

            listOf(
                loyaltyIconLottie,
                ivLoyaltyIcon,
            ).forEach {
                setSizeWhenLaidOut(it, size * loyaltyIconRatio, size * loyaltyIconRatio)
            }

            // The Lottie icon gets the same box as ivLoyaltyIcon but is drawn at 80 %.
            loyaltyIconLottie.scaleX = 0.8f
            loyaltyIconLottie.scaleY = 0.8f

            val pointerHeight =
                size / 2 + size * loyaltyIconRatio / 2 + getDimensionPx(R.dimen.dimen_8)

            // 56.548668 / 180 rad is 18 degrees
            val pointerWidth = tan((56.548668f / 180).toDouble()).toFloat() * pointerHeight * 2

            setSizeWhenLaidOut(spinnerRewardPointer, pointerWidth, pointerHeight)
            setSizeWhenLaidOut(wingsGlowLottie, pointerWidth, pointerHeight)
            // The aura background is shorter than the pointer by three card margins: 590.7 - 144 ≈
            // 446.7 px at density 3.
            setSizeWhenLaidOut(ivAuraBg, pointerWidth, pointerHeight - 3 * cardTopMargin)

            setSizeWhenLaidOut(
                ivLockedLever,
                pointerWidth + leverExtraWidth,
                pointerHeight + 2 * strokeOffset
            )

            // toInt truncates before scaling: 446.7 becomes 446, then 446 * 0.98 = 437.08.
            val rewardAuraHeight = (pointerHeight - 3 * cardTopMargin).toInt() * 0.98f
            // Deferred so that the padding reads ivLoyaltyIcon.height as measured when this
            // message runs.
            spinnerBase.post {
                setSizeWhenLaidOut(rewardAuraContainer, rewardAuraHeight, bottomOffset)
                // The container's width is the aura height, its height bottomOffset, and its
                // bottom margin half the aura height (about 218.5 px in the example).
                rewardAuraContainer.setBottomMargin(rewardAuraHeight / 2)
                rewardAuraContainer.setPadding(ivLoyaltyIcon.height / 4, 0, ivLoyaltyIcon.height / 4, 0)
            }
        }
    }

    /**
     * 360f / rewards.size is exact division. With 8 rewards the slots sit at 0, 45, … 315
     * degrees; with 7 the step is about 51.43.
     */
    private fun addRewardComponents(rewards: List<SpinnerRewards>) {
        // Removing the old views before clearing keeps a rebind from stacking a second ring of
        // labels and icons in the container.
        wheelComponents.forEach {
            binding.spinnerBaseContainer.removeView(it.textView)
            binding.spinnerBaseContainer.removeView(it.frameLayout)
        }
        wheelComponents.clear()
        rewards.forEachIndexed { index, _ ->
            val rotation = (360f / rewards.size) * index
            val iconFrameLayout =
                createRewardIcon(
                    rotation = rotation,
                    icon = rewards[index].icon
                )
            val rewardTextView = createRewardLabel(
                rotation = rotation,
                text = rewards[index].text,
                rewardTextColor = rewards[index].textColor,
                pathStrokeColor = rewards[index].shadowColor
            )
            wheelComponents.add(SpinnerWheelComponentModel(rewardTextView, iconFrameLayout))
        }
    }

    /**
     * Adds one label to spinnerBaseContainer on a circle of radius 0.28 * spinnerSize at the given
     * angle. The id is derived from the angle: 45 degrees gives 45 * 10 + 2000 = 2450.
     */
    fun createRewardLabel(
        rotation: Float,
        text: String,
        rewardTextColor: List<String>,
        pathStrokeColor: String
    ): GradientTextView =
        GradientTextView(context).apply {
            styleRewardLabel(text, rewardTextColor, pathStrokeColor)
            id = rotation.toInt() * 10 + 2000
            // The width is 20 % of spinnerSize, so on a 1080 px side each label is 216 px wide.
            layoutParams = ViewGroup.LayoutParams((spinnerSize * 0.2).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            // The label is turned by 270 degrees plus its slot angle, so every label is turned the
            // same way relative to its slot.
            this.rotation = 270f + rotation
            binding.spinnerBaseContainer.addView(this)
            val constraintSet = ConstraintSet()
            with(constraintSet) {
                // The set is cloned after addView so it contains the new view; applyTo then writes
                // the constraints of all the container's children back.
                clone(binding.spinnerBaseContainer)
                constrainCircle(id, binding.spinnerBase.id, (spinnerSize * 0.28).toInt(), rotation)
                applyTo(binding.spinnerBaseContainer)
            }
        }

    /**
     * Starts the label GONE so showWheelComponents decides when it appears. The text is at most
     * two lines, ellipsized at the end, auto-sized between 8 and 11 dip in 1 dip steps.
     */
    fun GradientTextView.styleRewardLabel(
        text: String,
        rewardTextColor: List<String>,
        pathStrokeColor: String
    ) {
        this.text = text
        visibility = View.GONE
        maxLines = 2
        setLineSpacing(10f, 0.4f)
        ellipsize = TextUtils.TruncateAt.END
        applyFont(Font.SAIRA_EXTRA_BOLD)
        setShadowLayer(
            /* radius = */ 0.1f,
            /* dx = */ -4f,
            /* dy = */ 4f,
            /* color = */ pathStrokeColor.parseColorOrDefault()
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this@styleRewardLabel,
            8,
            11,
            1,
            TypedValue.COMPLEX_UNIT_DIP
        )
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
        strokeWidth = 1.0f

        // The stroke gradient repeats pathStrokeColor, giving a single-colour outline that matches
        // the shadow.
        val pathStrokeGradients = Constants.toGradientColors(arrayListOf(pathStrokeColor, pathStrokeColor))
        update(
            1,
            1,
            Constants.toGradientColors(rewardTextColor.toArrayList()),
            pathStrokeGradients
        )
    }

    /**
     * Adds one 14 dp icon frame on a circle of radius 0.125 * spinnerSize. The frame id is the
     * truncated angle plus 2111 and the inner image id the angle plus 1000: 45 degrees gives 2156
     * and 1045.
     */
    fun createRewardIcon(
        rotation: Float,
        icon: String,
    ): FrameLayout =
        FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                dpToPx(14f).toInt(),
                dpToPx(14f).toInt()
            )
            id = rotation.toInt() + 2111
            visibility = View.GONE
            val imageView = ImageView(context).apply {
                // -1 is MATCH_PARENT, so the image fills the 14 dp frame and CENTER_CROP trims the
                // icon to that square.
                layoutParams = ViewGroup.LayoutParams(-1, -1)
                id = rotation.toInt() + 1000
                scaleType = ImageView.ScaleType.CENTER_CROP
                loadImageWithPlaceholder(this, icon, true)
            }
            addView(imageView)
            binding.spinnerBaseContainer.addView(this)
            val constraintSet = ConstraintSet()
            with(constraintSet) {
                clone(binding.spinnerBaseContainer)
                constrainCircle(id, binding.spinnerBase.id, (spinnerSize * 0.125).toInt(), rotation)
                applyTo(binding.spinnerBaseContainer)
            }
        }

    /**
     * Glide loads wheelImage into spinnerBase at a square override of desiredSize px, with the
     * AUTOMATIC disk cache strategy.
     */
    fun loadWheelImage(desiredSize: Int) {
        GlideApp.with(context)
            .load(wheelImage)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .override(desiredSize, desiredSize)
            .into(binding.spinnerBase)
    }

    /**
     * Posting waits until the view's current message queue turn, after it has layout params from
     * its parent. Reassigning the edited params is what makes the view request a new layout.
     */
    private fun setSizeWhenLaidOut(view: View, layoutWidthInDimension: Float, layoutHeightInDimension: Float) {
        view.post {
            view.layoutParams.apply {
                width = layoutWidthInDimension.toInt()
                height = layoutHeightInDimension.toInt()
            }.also {
                view.layoutParams = it
            }
        }
    }

    /**
     * Checked by the animation end callbacks before they touch views or notify the listener.
     */
    private fun isAttached() = isAttachedToWindow

    /**
     * Pairs one segment's label and icon frame; buildAuraReward reuses it for the aura's text view
     * and frame.
     */
    class SpinnerWheelComponentModel(val textView: GradientTextView, val frameLayout: FrameLayout)
}
