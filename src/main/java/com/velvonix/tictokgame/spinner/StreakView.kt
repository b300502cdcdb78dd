/*
 * Draws a horizontal row of numbered streak segments, a pointer over the current one, and reward
 * badges pinned above particular segments. bindStreak stores the segment count and current step,
 * derives each segment's width from the screen width, then builds the segments and binds the
 * rewards. advanceStreak moves the streak on by one step: it restyles the current and next
 * segments, flashes a glow and slides the pointer. showStreakProgress inflates a stub holding a
 * progress bar and plays it. maxLength, currentProgress and itemWidth are shared by every builder
 * method, so bindStreak has to run before the others do anything useful.
 */
package com.velvonix.tictokgame.spinner

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.StreakRewardViewSmallBinding
import com.velvonix.tictokgame.databinding.StreakViewBinding
import com.velvonix.tictokgame.databinding.StreakViewProgressStubBinding
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.spinner.model.PrizeDetails
import com.velvonix.tictokgame.spinner.model.SpinnerAsset
import com.velvonix.tictokgame.spinner.model.StreakModel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.withContextLifecycle
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.invisible
import com.velvonix.tictokgame.utils.setLottie
import com.velvonix.tictokgame.utils.visible
import com.velvonix.tictokgame.utils.ProgressBarAnimHelper
import com.cydeno.uitoolkit.customDrawables.GlowDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumDrawable
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.zoplay.entertainment.R
import kotlin.math.min

/**
 * StreakView shows the streak items.
 * Completed Items, remaining items and the next item which the user needs to complete
 * are represented here
 * Also, the rewards which are won by reaching the milestone check points are represented here.
 */
class StreakView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so its children already exist when init runs
     * setupBackgrounds.
     */
    internal val binding = StreakViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Inflated without a parent; bindRewards adds its root to binding.clRoot when a small reward
     * is present.
     */
    private val smallRewardBinding =
        StreakRewardViewSmallBinding.inflate(LayoutInflater.from(context), this, false)
    private val progressAnimHelper = ProgressBarAnimHelper()
    /**
     * Default completion label from resources, replaced in bindStreak by the first prize's
     * completion title and shown by showStreakProgress once the last step is reached.
     */
    private var completedText = R.string.streak_completed.getStringFromHelper()
    /**
     * maxLength is the number of segments, currentProgress the 1-based current step (0 means
     * none), and itemWidth the pixel width of a middle segment; all stay 0 until bindStreak sets
     * them.
     */
    private var maxLength = 0
    private var currentProgress = 0
    private var itemWidth = 0
    /**
     * Keyed by PrizeDetails.index, the same value bindRewards uses as a child index into llItems;
     * read by fadeOutSegment and getRewardLottie.
     */
    private val rewardLottieViews = hashMapOf<Int, LottieAnimationView>()

    /**
     * Colour arrays for the three segment states: completed fill and border, current border,
     * remaining border.
     */
    private val completedBackground = resources.getIntArray(R.array.completed_streak_background)
    private val completedStroke = resources.getIntArray(R.array.completed_streak_stroke)
    private val pointerColors = intArrayOf(R.color.kit_eerie_black.getColorCompat())
    private val progressTrackColors = intArrayOf(R.color.black_70.getColorCompat())
    /**
     * Fill for both the current segment and the segments still to come.
     */
    private val futureColors = intArrayOf(
        R.color.kit_blue_violet.getColorCompat(),
        R.color.kit_royal_purple_three.getColorCompat()
    )

    private val remainingStroke = resources.getIntArray(R.array.remaining_streak_stroke)
    private val currentStroke = resources.getIntArray(R.array.current_streak_stroke)
    /**
     * whiteGradient and dimGradient are the start and end text colours for done segments and for
     * the segment that becomes current.
     */
    private val whiteGradient = intArrayOf(
        R.color.kit_white.getColorCompat(),
        R.color.kit_white.getColorCompat()
    )
    private val dimGradient = intArrayOf(
        R.color.kit_black_20.getColorCompat(),
        R.color.kit_black_20.getColorCompat()
    )

    /**
     * Used as the second colour array of the title trapezium, behind the title text.
     */
    private val containerColors = intArrayOf(
        R.color.very_light_purple.getColorCompat(),
        R.color.bright_yellow_4.getColorCompat(),
        R.color.dull_yellow_orange.getColorCompat(),
        R.color.dull_yellowish_brown.getColorCompat()
    )

    init {
        // Placed after the property initializers because Kotlin runs them in declaration order, so
        // the colour arrays read by setupBackgrounds are already set.
        setupBackgrounds()
    }

    private fun setupBackgrounds() {
        SpinnerStreakDrawable(
            shapeType = 1,
            edgeType = 1,
            angle = 70f,
            backgroundColors = context.resources.getIntArray(R.array.streak_container_background),
            strokeWidth = R.dimen.dimen_1.getDimensionPx(),
            backgroundRadius = R.dimen.dimen_8.getDimensionPx(),
            borderRadius = R.dimen.dimen_8.getDimensionPx(),
            borderColors = context.resources.getIntArray(R.array.streak_container_stroke)
        ).run { binding.vBgGradient.background = this }
        SpinnerStreakDrawable(
            shapeType = 1,
            edgeType = 1,
            angle = 70f,
            backgroundColors = pointerColors,
            strokeWidth = R.dimen.dimen_1.getDimensionPx(),
            backgroundRadius = R.dimen.dimen_8.getDimensionPx(),
            borderRadius = R.dimen.dimen_8.getDimensionPx(),
            borderColors = pointerColors
        ).run { binding.vBgBlack.background = this }
        binding.gtvBigRewardAmount.update(
            textGradient = intArrayOf(R.color.kit_dandelion.getColorCompat(), R.color.kit_dandelion.getColorCompat()),
            strokeGradient = intArrayOf(R.color.kit_black_20.getColorCompat(), R.color.kit_black_20.getColorCompat())
        )
        binding.gtvStreakCompleted.update(
            textGradient = intArrayOf(R.color.kit_white.getColorCompat(), R.color.kit_white.getColorCompat()),
            strokeGradient = intArrayOf(R.color.kit_black_20.getColorCompat(), R.color.kit_black_20.getColorCompat())
        )
        binding.gtvStreakIntermediateDayText.update(
            textGradient = intArrayOf(R.color.kit_white.getColorCompat(), R.color.kit_white.getColorCompat()),
            strokeGradient = intArrayOf(R.color.kit_black_20.getColorCompat(), R.color.kit_black_20.getColorCompat())
        )
        // The day label starts fully transparent; showStreakProgress fades it in, and
        // advanceStreak fades it out only when its alpha is exactly 1.
        binding.gtvStreakIntermediateDayText.alpha = 0f
        binding.vBgTitle.background = TrapeziumDrawable(
            70f,
            R.dimen.dimen_8dp.getDimensionPx(),
            R.dimen.dimen_0.getDimensionPx(),
            intArrayOf(R.color.transparent.getColorCompat(), R.color.transparent.getColorCompat()),
            containerColors,
            false,
            false
        )
    }

    /**
     * Used to drop animation callbacks that arrive after the view has left the window.
     */
    private fun isViewAttached() = isAttachedToWindow

    /**
     * Builds one segment and appends it to llItems. Segments are added in order, so the segment at
     * position p is child p - 1.
     */
    private fun setTextViewAttributes(position: Int) {
        val lp = createSegmentParams(position)
        val text = position.toString()

        // The current segment counts as done. With currentProgress 3, positions 1 to 3 get the
        // white-to-dim gradient and positions 4 and up get flat white_80 text.
        val isDone = position <= currentProgress
        val finalOffset = computeMarkerOffset(position)

        val tv = createSegmentLabel(isDone, finalOffset, text).apply {
            background = createSegmentBackground(position)
        }

        binding.llItems.addView(tv, lp)
    }

    /**
     * An empty range when maxLength is 0. The pointer is placed in a post so it runs after layout,
     * when the children have real x and width values.
     */
    internal fun setupSegments() {
        (1..maxLength).forEach { i -> setTextViewAttributes(i) }
        binding.llItems.post { positionPointer() }
    }

    internal fun advanceStreak(
        animate: Boolean = false,
        text: String? = null,
        onComplete: (() -> Unit)? = null
    ) {
        // Index currentProgress - 1 is the current segment; when currentProgress is 0, getChildAt
        // returns null and the method returns without calling onComplete.
        val currentView = binding.llItems.getChildAt(currentProgress - 1) ?: return

        (currentView as? com.velvonix.tictokgame.core.GradientTextView)?.let { tv ->
            if (currentProgress < maxLength) {
                (tv.background as? SpinnerStreakDrawable)?.updateStyle(
                    strokeWidth = R.dimen.dimen_1dp.getDimensionPx() * 2 / 3,
                    backgroundGradientColors = completedBackground,
                    borderGradientColors = completedStroke
                )

                // Child currentProgress is the segment one step past the current one; it takes the
                // current-style border and text colours.
                val nextView = binding.llItems.getChildAt(currentProgress) ?: return
                (nextView as? com.velvonix.tictokgame.core.GradientTextView)?.let { nextV ->
                    nextV.update(
                        startColor = whiteGradient,
                        endColor = dimGradient
                    )
                    (nextV.background as? SpinnerStreakDrawable)?.updateStyle(
                        strokeWidth = R.dimen.dimen_1.getDimensionPx(),
                        borderGradientColors = currentStroke
                    )
                    val marginOffset = R.dimen.dimen_3.getDimensionPx()
                    // Centres the pointer over the next segment, then shifts it left by dimen_3.
                    // For example, x 200, width 60, pointer 20 and margin 3 give 200 + 30 - 10 - 3
                    // = 217.
                    val targetX =
                        nextV.x + nextV.width / 2 - binding.movingPointer.width / 2 - marginOffset
                    // After a 500 ms delay the pointer slides for 600 ms. The glow is shown on the
                    // next segment when the slide starts.
                    binding.movingPointer.animate().translationX(targetX)
                        .withStartAction { showGlowAt(currentProgress + 1) }
                        .withEndAction {
                            // currentProgress grows only when the slide ends, so currentStep still
                            // reports the old step while the pointer is moving.
                            currentProgress++
                            if (animate && text != null) {
                                if (binding.gtvStreakIntermediateDayText.alpha == 1f) {
                                    with(AnimUtils) { binding.gtvStreakIntermediateDayText.fadeOutView() }
                                }
                                onComplete?.invoke()
                            } else {
                                onComplete?.invoke()
                            }
                        }
                        .setDuration(600).setStartDelay(500).start()
                }
            } else if (currentProgress == maxLength) {
                // At the last step nothing moves; the callback is simply called. Any other step at
                // or past maxLength calls nothing.
                onComplete?.invoke()
            }
        }
    }

    /**
     * Done segments get the gradient text with a stroke; the others get plain white_80 text.
     * finalOffset becomes left padding, which shifts the number right inside the overlapping
     * shape.
     */
    private fun createSegmentLabel(isDone: Boolean, finalOffset: Int, text: String) =
        com.velvonix.tictokgame.core.GradientTextView(context).apply {
            // takeIf yields null for segments that are not done, so both colours are null together
            // and the else branch runs.
            val startColor = whiteGradient.takeIf { isDone }
            val endColor = dimGradient.takeIf { isDone }

            textSize = 12f
            setPadding(finalOffset, 0, 0, 0)
            applyFont(Font.SAIRA_BOLD)
            isAllCaps = true
            this.text = text
            gravity = Gravity.CENTER
            if (startColor != null && endColor != null) {
                update(
                    startColor = startColor,
                    endColor = endColor,
                    strokeWidth = R.dimen.dimen_1.getDimensionPx()
                )
            } else {
                setTextGradientHexCode(
                    intArrayOf(
                        R.color.kit_white_80.getColorCompat(),
                        R.color.kit_white_80.getColorCompat()
                    )
                )
            }
        }

    /**
     * Hands the position and the segment count to the drawable as shapeType and edgeType. The
     * current segment gets a full 1dp stroke; every other segment gets two thirds of it.
     */
    private fun createSegmentBackground(position: Int) = SpinnerStreakDrawable(
        shapeType = position,
        edgeType = maxLength,
        angle = 70f,
        strokeWidth = if (position == currentProgress) {
            R.dimen.dimen_1dp.getDimensionPx()
        } else {
            2 * R.dimen.dimen_1dp.getDimensionPx() / 3
        },
        backgroundRadius = R.dimen.dimen_8.getDimensionPx(),
        borderRadius = R.dimen.dimen_8.getDimensionPx(),
        backgroundColors = when {
            // Segments before the current one take the completed fill and border; the current one
            // takes currentStroke; later ones take remainingStroke.
            position < currentProgress -> completedBackground
            position == currentProgress -> futureColors
            else -> futureColors
        },
        borderColors = when {
            position < currentProgress -> completedStroke
            position == currentProgress -> currentStroke
            else -> remainingStroke
        }
    )

    /**
     * Scales 3dp by itemWidth / 24dp. For instance, 3dp = 9 px, 24dp = 72 px and itemWidth 144
     * give 18 px. The last segment gets 0.
     */
    private fun computeMarkerOffset(position: Int) =
        (R.dimen.dimen_3dp.getDimensionPx() * itemWidth / R.dimen.dimen_24dp.getDimensionPx()).toInt()
            .takeIf { position != maxLength } ?: 0

    /**
     * The first and last segments are 8dp wider than itemWidth. Every segment after the first gets
     * a negative left margin of dimen_6, so neighbours overlap by that amount.
     */
    internal fun createSegmentParams(position: Int): LinearLayout.LayoutParams {
        val width = if (position == 1 || position == maxLength) {
            itemWidth + R.dimen.dimen_8dp.getDimensionPx().toInt()
        } else {
            itemWidth
        }
        // Position 1 keeps a 0 margin so the row starts flush with llItems.
        val margin = (R.dimen.dimen_6.getDimensionPx().toInt() * -1).takeIf { position > 1 } ?: 0
        return LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            leftMargin = margin
        }
    }

    /**
     * Fades out the view that holds the reward badge at that key. The last position is skipped,
     * and a key with no badge does nothing.
     */
    internal fun fadeOutSegment(position: Int) {
        if (position != maxLength) {
            val tv = rewardLottieViews[position]?.parent as? View
            tv?.let { with(AnimUtils) { it.fadeOutView() } }
        }
    }

    /**
     * Returns null when no reward was bound at that key.
     */
    internal fun getRewardLottie(position: Int) = rewardLottieViews[position]

    /**
     * Creates an animated glow effect at the specified position in the streak.
     * The glow is moved over the child at that position, faded in and then faded out.
     *
     * @param targetIndex The target position for the glow animation (1-based)
     * @param onAnimationStart Callback to invoke when the fade-in starts
     * @param onAnimationEnd Callback to invoke when the fade-out starts
     */
    private fun showGlowAt(
        targetIndex: Int,
        onAnimationStart: (() -> Unit)? = null,
        onAnimationEnd: (() -> Unit)? = null,
    ) {
        // targetIndex is 1-based, so it is turned into a child index. The method returns silently
        // if that child is missing or its background is not a SpinnerStreakDrawable, whose path
        // the glow traces.
        val child = binding.llItems.getChildAt(targetIndex - 1) ?: return
        val background = child.background as? SpinnerStreakDrawable ?: return

        // Calculate glow dimensions and position
        val glowPadding = R.dimen.dimen_2.getDimensionPx()
        // The glow is larger than the segment by glowPadding on each side. The drawable gets the
        // ratio: a 60 px child with 6 px padding gives 72 / 60 = 1.2.
        val glowWidth = (child.width + 2 * glowPadding).toInt()
        val glowHeight = (child.height + 2 * glowPadding).toInt()

        // Create the glow drawable with appropriate colors and effects
        val glowDrawable = GlowDrawable(
            spinnerStreakPath = background.path,
            width = glowWidth / child.width.toFloat(),
            colorWidth1Size = intArrayOf(R.color.kit_banana_yellow_dark_20.getColorCompat()),
            colorWidth2Size = intArrayOf(R.color.kit_banana_yellow_dark.getColorCompat()),
            strokeWidth = 4 * R.dimen.dimen_1.getDimensionPx() / 3,
            strokeColorSizes = intArrayOf(R.color.kit_banana_yellow_dark_20.getColorCompat()),
            padding = glowPadding,
        )

        // Setup the glow view with initial alpha of 0 (invisible)
        val glowView = View(context).apply {
            alpha = 0f  // Start invisible
            this.background = glowDrawable
        }

        // Add the glow view to the container
        binding.clStreakRoot.addView(
            glowView, ConstraintLayout.LayoutParams(
                glowWidth, glowHeight
            )
        )
        // Lifts the pointer just above the new glow view so the glow is drawn behind it.
        binding.movingPointer.z = glowView.z + 0.1f

        // First a 100 ms move into place, with translationYBy taken relative to the current value.
        // The fade chain is then passed to withContextLifecycle: 600 ms fade-in, then a 300 ms
        // fade-out.
        glowView.animate()
            .translationX(child.x + 5 * glowPadding)
            .translationYBy(child.y + 10 * glowPadding + R.dimen.dimen_4dp.getDimensionPx())
            .setDuration(100)
            .withContextLifecycle(context) {
                glowView.animate().alpha(1f).setDuration(600L)
                    .withStartAction { onAnimationStart?.invoke() }
                    .withEndAction {
                        glowView.animate().alpha(0f).setDuration(300L).start()
                        onAnimationEnd?.invoke()
                    }
                    .start()
            }
            .start()
    }

    /**
     * bindStreak calls setupSegments only when currentProgress is at most maxLength, so the child
     * looked up here exists whenever currentProgress is 1 or more.
     */
    private fun positionPointer() {
        if (currentProgress == 0) {
            binding.movingPointer.gone()
            return
        }
        // Unlike advanceStreak, no margin offset is subtracted here, so the resting position
        // differs by dimen_3 from the slid-to position.
        val child = binding.llItems.getChildAt(currentProgress - 1)
        val xPos = child.x + child.width / 2 - binding.movingPointer.width / 2
        binding.movingPointer.translationX = xPos
        binding.movingPointer.visible()
    }

    /**
     * Shows the streak progress bar animation.
     */
    internal fun showStreakProgress(
        show: Boolean = true,
        onEnd: (() -> Unit)? = null
    ) {
        // The listener must be set before inflate on the last line runs it. Only the first call
        // inflates: after that the data-binding proxy holds no stub, so later calls neither run
        // the listener nor call onEnd.
        binding.streakProgressStub.setOnInflateListener { _, root ->
            val stubBinding = DataBindingUtil.bind<StreakViewProgressStubBinding>(root)
                ?: return@setOnInflateListener
            // With show false the stub is still inflated, but nothing animates and onEnd is called
            // at once.
            if (!show) {
                onEnd?.invoke()
                return@setOnInflateListener
            }
            binding.gtvStreakIntermediateDayText.visible()

            // Update completion status
            if (currentProgress == maxLength) {
                binding.streakProgressLottie.gone()
            } else {
                // Before the last step a tick animation is loaded, played and faded in; at the
                // last step the tick stays hidden.
                binding.streakProgressLottie.setLottie(LottieHelper.LottieDetails.SPINNER_TICK.url)
                binding.streakProgressLottie.playAnimation()
                binding.streakProgressLottie.visible()
                with(AnimUtils) { binding.streakProgressLottie.fadeToAlpha(700L) }

            }

            // Update text and visibility
            binding.gtvStreakIntermediateDayText.text =
                if (currentProgress == maxLength) completedText
                else R.string.day_d.getStringFromHelper(currentProgress)


            // Hide the small reward once the streak is completed
            if (currentProgress == maxLength) smallRewardBinding.clRoot.gone()

            // The day or completion label fades in while the pointer fades out, so the progress
            // bar replaces the pointer.
            with(AnimUtils) {
                binding.gtvStreakIntermediateDayText.fadeToAlpha(700L)
                binding.movingPointer.fadeOutView()
            }
            stubBinding.streakProgress.visible()

            // A horizontal ClipDrawable gravitated to START shows only the share of the completed
            // fill set by the bar's level, growing from the start edge.
            val progressDrawable = ClipDrawable(
                SpinnerStreakDrawable(
                    shapeType = 1,
                    edgeType = 1,
                    angle = 70f,
                    strokeWidth = R.dimen.dimen_1.getDimensionPx(),
                    borderRadius = R.dimen.dimen_8.getDimensionPx(),
                    backgroundRadius = R.dimen.dimen_8.getDimensionPx(),
                    backgroundColors = completedBackground,
                    borderColors = completedStroke
                ),
                Gravity.START,
                ClipDrawable.HORIZONTAL
            )

            // Layer 0 is the dark track and layer 1 the clipped fill; both share the segment shape
            // and the completed border.
            val layerDrawable = LayerDrawable(
                arrayOf<Drawable>(
                    SpinnerStreakDrawable(
                        shapeType = 1,
                        edgeType = 1,
                        angle = 70f,
                        strokeWidth = R.dimen.dimen_1.getDimensionPx(),
                        borderRadius = R.dimen.dimen_8.getDimensionPx(),
                        backgroundRadius = R.dimen.dimen_8.getDimensionPx(),
                        backgroundColors = progressTrackColors,
                        borderColors = completedStroke
                    ),
                    progressDrawable
                )
            ).apply {
                // These ids let ProgressBar find the track and the layer whose level it drives.
                setId(0, android.R.id.background)
                setId(1, android.R.id.progress)
            }

            stubBinding.streakProgress.progressDrawable = layerDrawable

            // Start the actual animation
            progressAnimHelper.startAnimation(
                stubBinding.streakProgress,
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Skips onEnd when the view has been detached by the time the 700 ms
                        // animation ends.
                        if (isViewAttached()) onEnd?.invoke()
                    }
                },
                700L,
                false
            )
        }
        // Triggers the listener above on the first call only.
        binding.streakProgressStub.viewStub?.inflate()
    }

    /**
     * invisible rather than gone keeps the space of the amount and win-upto texts, so the rewards
     * label and info icon do not shift the layout.
     */
    internal fun showYourRewardsOnly() {
        binding.gtvBigRewardAmount.invisible()
        binding.tvWinUpto.invisible()
        binding.tvYourRewards.visible()
        binding.ivYourRewardInfo.visible()

    }

    /**
     * Starts the scale-up animation for the big reward item.
     * The animation scales the reward from 0 to 1.
     */
    internal fun startScaleAnimation() {
        // Animates a value from 0 to 1 linearly over 600 ms into both scale axes of the big
        // reward. The start listener resets the scale to 0 first, so the pop starts from nothing
        // even if the scale was left at 1.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600

            // Add animation listeners to handle state changes and initialization
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Initialize scale to 0 at the start of the animation
                    binding.clBigReward.apply {
                        scaleX = 0f
                        scaleY = 0f
                    }
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            // Configure interpolator for smooth animation
            interpolator = LinearInterpolator()

            // Update listener to handle animation progress
            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                binding.clBigReward.apply {
                    scaleX = scale
                    scaleY = scale
                }
            }

            // Start the animation
            start()
        }
    }

    /**
     * Binds the potential rewards [rewards] to the view
     */
    internal fun bindRewards(
        rewards: List<PrizeDetails>,
        spinnerAssetHelper: SpinnerAssetHelper?
    ) {
        // The big reward group stays hidden unless some reward qualifies for it below.
        binding.grpBigReward.invisible()

        // A reward goes to the big slot only when it has both text and amount and its index is
        // maxLength - 1. Every other reward goes to the single small badge, so a later small
        // reward replaces an earlier one's animation and position.
        rewards.forEach { reward ->
            if (reward.text == null ||
                reward.amount == null ||
                reward.index != maxLength - 1
            ) {
                // Removing before adding keeps the root attached once on repeated binds; addView
                // throws if the child already has a parent.
                binding.clRoot.removeView(smallRewardBinding.clRoot)
                binding.clRoot.addView(smallRewardBinding.clRoot)
                smallRewardBinding.ltvSmallReward.run {
                    repeatCount = ValueAnimator.INFINITE
                    setLottie(reward.iconLottie)
                    playAnimation()
                }
                spinnerAssetHelper?.setImageFile(smallRewardBinding.ivBg, SpinnerAsset.BG_STREAK_REWARD_SMALL)
                // A plain return, not return@forEach: a reward index with no segment ends
                // bindRewards, so the rewards after it are skipped.
                val child = binding.llItems.getChildAt(reward.index) ?: return
                // Waits for the segment's layout so x and width are real, then sets marginStart so
                // the badge is centred over the segment. For example, x 300, width 100 and badge
                // 80 give a margin of 310.
                child.doOnLayout {
                    val xPos = child.x + child.width / 2 - smallRewardBinding.clRoot.width / 2
                    smallRewardBinding.clRoot.apply {
                        this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                            startToStart = binding.clBigReward.id
                            topToTop = binding.clStreakRoot.id
                            marginStart = xPos.toInt()
                        }
                        visible()
                    }
                }
                // Every small reward maps to the same view, because only one small binding exists.
                rewardLottieViews[reward.index] = smallRewardBinding.ltvSmallReward
                return@forEach
            }
            spinnerAssetHelper?.setImageFile(binding.ivBgStreakRewardBig, SpinnerAsset.BG_STREAK_REWARD_BIG)
            binding.ltvBigReward.run {
                repeatCount = ValueAnimator.INFINITE
                setLottie(reward.iconLottie)
                playAnimation()
            }
            binding.tvWinUpto.text = reward.text
            binding.gtvBigRewardAmount.text = reward.amount
            binding.tvYourRewards.text = reward.completion.winningText
            loadImageWithOptions(binding.ivYourRewardInfo, reward.infoIcon)
            // The click hands the completion data and the big reward animation to the listener.
            // After detach the listener is null and the click does nothing.
            binding.ivYourRewardInfo.setCydenoClickListener {
                rewardClickListener?.onRewardClicked(reward.completion, binding.ltvBigReward)
            }

            binding.grpBigReward.visible()
            rewardLottieViews[reward.index] = binding.ltvBigReward
        }
    }

    /**
     * Set in bindStreak and cleared on detach, so clicks after detach reach no one.
     */
    private var rewardClickListener: RewardClickListener? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rewardClickListener = null
    }

    /**
     * Order matters: the counts and itemWidth must be set before setupSegments and bindRewards,
     * which both read them.
     */
    internal fun bindStreak(
        streakModel: StreakModel,
        spinnerAssetHelper: SpinnerAssetHelper?,
        listener: RewardClickListener
    ) {
        maxLength = streakModel.maxLength
        currentProgress = streakModel.currentProgress
        rewardClickListener = listener
        // first() throws NoSuchElementException when prizeDetails is empty.
        completedText = streakModel.prizeDetails.first().completion.title
        // Screen width minus the side spaces, minus 8dp for each widened end segment (at most
        // two), plus one overlap margin for each of the maxLength - 1 joins, divided among the
        // segments. For example, 1080 - 276 - 72 - 48 + 6 × 18 = 792, and 792 / 7 ≈ 113.
        itemWidth = ((getDisplayMetrics2().widthPixels -
                R.dimen.dimen_92.getDimensionPx() -
                R.dimen.dimen_24dp.getDimensionPx() - min(2, maxLength) * R.dimen.dimen_8dp.getDimensionPx() +
                (maxLength - 1) * R.dimen.dimen_6.getDimensionPx()
                ) / maxLength).toInt()

        // A step past the end hides the row and builds no segments or pointer, but rewards are
        // still bound.
        if (currentProgress > maxLength) {
            binding.llItems.invisible()
        } else {
            setupSegments()
            binding.llItems.visible()
        }

        // The title shows the total number of steps.
        binding.tvTitle.text = R.string.daily_streak_placeholder.getStringFromHelper(streakModel.maxLength)
        bindRewards(streakModel.prizeDetails, spinnerAssetHelper)
    }


    /** Binds [streakModel] (see [bindStreak]). */
    fun bind(streakModel: StreakModel, assetHelper: SpinnerAssetHelper?, listener: RewardClickListener) =
        bindStreak(streakModel, assetHelper, listener)

    /** The spin has started: the reward badges hold still. */
    fun onSpinStart() = pauseRewardAnimations()

    /** The spin's steps are over: the reward badges play again. */
    fun onSpinFinished() = resumeRewardAnimations()

    /** The big reward's pop while the wheel waits (see [startScaleAnimation]). */
    fun startIdleAnimation() = startScaleAnimation()

    /** The streak has reached its last step. */
    internal fun completeStreak() {
        // Only the field changes; no segment or pointer is redrawn.
        currentProgress = maxLength
    }

    /** The streak stands at step [progress]. */
    internal fun updateProgress(progress: Int) {
        // Changes only the step that later calls such as advanceStreak and showStreakProgress
        // read; nothing is redrawn here.
        currentProgress = progress
    }

    /** Whether the view is still on screen (callbacks arriving later do nothing). */
    internal val active: Boolean get() = isViewAttached()

    /**
     * Follows currentProgress, which advanceStreak raises only after its pointer slide ends.
     */
    internal val currentStep: Int get() = currentProgress

    /**
     * The segment count set by bindStreak; 0 before binding.
     */
    internal val totalSteps: Int get() = maxLength

    /** Shows today's step of the streak, then calls [onShown]. */
    fun showStreak(onShown: () -> Unit) = showStreakProgress(true, onShown)

    /** Shows the streak step that carries a reward and returns once its progress has played. */
    suspend fun playStreakReward(streakModel: StreakModel) {
        // Suspends until the progress animation reports its end. The isActive check skips resuming
        // a continuation that has already been cancelled.
        suspendCancellableCoroutine { continuation ->
            showStreakProgress(true) {
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
    }

    /**
     * Pauses all reward animations
     */
    internal fun pauseRewardAnimations() {
        // Pauses both the big reward animation and the single shared small badge animation.
        binding.ltvBigReward.pauseAnimation()
        smallRewardBinding.ltvSmallReward.pauseAnimation()
    }

    /**
     * Resumes all reward animations
     */
    internal fun resumeRewardAnimations() {
        binding.ltvBigReward.resumeAnimation()
        smallRewardBinding.ltvSmallReward.resumeAnimation()
    }
}
