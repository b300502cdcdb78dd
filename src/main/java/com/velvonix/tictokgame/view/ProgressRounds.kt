/*
 * Draws a horizontal strip of round cells, one per round, inside a scroll view that only code can
 * move, and animates a pointer, marks and labels as rounds are won, lost or finished. setRoundData
 * stores the round state and waits for the scroll container to get a width; initUI then builds
 * every cell, sizes it from that width, styles it by viewSource and past results, and sets
 * isInitialized. advanceToNextRound and showLostRound find cells by their tag, which is the
 * 1-based round number, and retry one frame later through reExecuteCommand while the view is not
 * yet initialized. showStreakCompleted swaps the strip for a streak progress bar and brings the
 * strip back when the bar's animation ends.
 */
package com.velvonix.tictokgame.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.HorizontalScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemRoundsProgressArenaBinding
import com.velvonix.tictokgame.core.databinding.LayoutRoundsProgressBinding
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.ProgressBarAnimHelper
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadBackgroundRes
import com.velvonix.tictokgame.utils.loadLottieFromUrl
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setLayoutHeight
import com.velvonix.tictokgame.utils.setLayoutWidth
import com.velvonix.tictokgame.utils.setMarginEnd
import com.velvonix.tictokgame.utils.setMarginStart
import com.velvonix.tictokgame.utils.setTopMargin
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * advanceToNextRound and showLostRound read currentRound but never change it; only setRoundData
 * assigns it.
 */
class ProgressRounds @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set to true only at the end of initUI and never reset here, so a later setRoundData call
     * leaves it true while the new layout is still pending.
     */
    var isInitialized = false
    private var totalRounds = 0
    /**
     * 1-based number of the active round; its cell has tag currentRound and list index
     * currentRound - 1, and cells with a lower index count as completed.
     */
    private var currentRound = 0
    /**
     * When set, outside the spinner source, initUI hides the pointer and the selected arrows and
     * styles cells from wonTour and lostRound instead of from the live state.
     */
    var pastRoundData: PastRoundData? = null
    private val progressBarAnimHelper by lazy { ProgressBarAnimHelper() }
    private val binding: LayoutRoundsProgressBinding =
        LayoutRoundsProgressBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Together with totalRounds it picks the width formula in initUI and the pointer formula in
     * getArrowCenterX. In the spinner source, a value of 3 or less also turns on the formatted
     * label for the current round.
     */
    var lastRound: Int = 0
    var isBonusRound: Boolean = false
    /**
     * Width of scrollingList, captured by the layout listener in setRoundData. initUI divides it
     * among the rounds, so it must be nonzero before initUI runs.
     */
    private var containerWidth = 0
    /**
     * Overlap between neighbouring cells; every cell after the first is pulled left by this plus
     * startOffset.
     */
    val arrowMargin = getDimensionPx(R.dimen.L0).toFloat()
    /**
     * Extra width added to each cell and taken back through a negative start margin.
     */
    val startOffset = getDimensionPx(R.dimen.h)
    /**
     * Cell width from the last initUI run, truncated to an int; showLostRound subtracts half of it
     * when it scrolls to the previous round.
     */
    var pointerWidth = 0
    /**
     * Used for the selected arrow stroke and, outside the spinner source, as the fill of the
     * selected bottom shape.
     */
    private val strokeColors = intArrayOf(
        getColorCompat(R.color.B0),
        getColorCompat(R.color.C1),
        getColorCompat(R.color.k2)
    )
    private var viewSource = ProgressRoundsViewSourceEnum.SOURCE_SPINNER
    /**
     * Labels indexed by cell. Outside the spinner source initUI reads the entry for every cell, so
     * a non-null list needs at least totalRounds entries.
     */
    var roundLabels: ArrayList<String>? = null

    init {
        // Lets child views draw outside this layout's bounds instead of being clipped to them.
        clipChildren = false
        // The list is scrolled from code only, so user touches on it are consumed.
        binding.scrollingList.setOnTouchListener(object : View.OnTouchListener {
            // Because this returns true for every event, the scroll view's own touch handling
            // never runs; scrollTo and smoothScrollBy calls from code still move it.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
        })
    }

    /**
     * Sets data for the rounds progress view and initializes layout.
     *
     * @param totalRounds Total number of rounds.
     * @param currentRound The currently active round.
     * @param lastRound Round count used with totalRounds for spacing and labels.
     * @param viewSource The source context determining UI variations.
     * @param isBonusRound Flag for whether this is a bonus round.
     * @param roundLabels Labels shown under each cell.
     * @param pastRoundData Optional data from previous rounds.
     */
    fun setRoundData(
        totalRounds: Int,
        currentRound: Int,
        lastRound: Int,
        viewSource: ProgressRoundsViewSourceEnum,
        isBonusRound: Boolean,
        roundLabels: ArrayList<String>? = null,
        pastRoundData: PastRoundData? = null
    ) {
        // These assignments only store the state; nothing is rebuilt until the listener below sees
        // a width.
        this.viewSource = viewSource
        this.totalRounds = totalRounds
        this.currentRound = currentRound
        this.lastRound = lastRound
        this.isBonusRound = isBonusRound
        this.roundLabels = roundLabels
        this.pastRoundData = pastRoundData
        // Layout passes can complete while scrollingList still has width zero, so the listener
        // keeps firing until a real width appears. It then removes itself, so initUI runs once for
        // each call.
        binding.roundsList.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val scrollingWidth = binding.scrollingList.width
                if (scrollingWidth != 0) {
                    binding.roundsList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    containerWidth = scrollingWidth
                    initUI()
                }
            }
        })
    }

    /** Runs a shimmer over every completed round. */
    fun shimmerCompletedRounds() {
        // Covers indices 0 to currentRound - 2, which are the rounds before the current one; with
        // currentRound at 1 or less the loop does nothing. roundsList must already hold that many
        // children, because the indexed get throws otherwise.
        for (index in 0 until currentRound - 1) {
            val roundBinding =
                DataBindingUtil.getBinding<ItemRoundsProgressArenaBinding>(binding.roundsList[index])
            // A cell with no binding is skipped.
            if (roundBinding != null) {
                roundBinding.shimmerUnselectedArrow.setVisible()
                roundBinding.shimmerUnselectedArrow.startShimmer()
                // The shimmer layer is hidden again 800 ms later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    roundBinding.shimmerUnselectedArrow.setGone()
                }, 800L)
            }
        }
    }

    private fun isViewAttached(): Boolean {
        return isAttachedToWindow
    }

    /** Shows the streak completed text and animates the streak progress bar. */
    fun showStreakCompleted(streakCompletedText: String, onComplete: (() -> Unit)?) {
        binding.gtvStreakIntermediateDayText.setVisible()
        // On the final round only the text and the bar are shown. Otherwise the tick animation is
        // loaded from its URL, played and faded in beside them.
        if (currentRound == totalRounds) {
            binding.streakProgressLottie.setGone()
        } else {
            binding.streakProgressLottie.apply {
                loadLottieFromUrl(LottieHelper.LottieDetails.SPINNER_TICK.url)
                playAnimation()
                setVisible()
                with(AnimUtils) { fadeIn(700L) }
            }
        }
        binding.gtvStreakIntermediateDayText.text = streakCompletedText
        with(AnimUtils) {
            binding.gtvStreakIntermediateDayText.fadeIn(700L)
            // The pointer stays faded out for the whole sequence and only comes back in the end
            // callback below.
            binding.movingPointer.fadeOut()
        }
        binding.streakProgress.setVisible()
        // The helper gets 700 ms and this listener. The listener's start hides the round strip,
        // and its end runs the closing fade sequence.
        progressBarAnimHelper.animateProgress(binding.streakProgress, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The callback can fire after the view has left the window. In that case nothing
                // is faded and onComplete is never called.
                if (!isViewAttached()) {
                    return
                }
                // This matches the earlier branch: the tick animation was shown only when this is
                // not the final round, so only then does it need to fade.
                val fadingViews = if (currentRound != totalRounds) {
                    listOf(
                        binding.gtvStreakIntermediateDayText,
                        binding.streakProgress,
                        binding.streakProgressLottie
                    )
                } else {
                    listOf(binding.gtvStreakIntermediateDayText, binding.streakProgress)
                }
                // Each view waits 1250 ms, fades to alpha 0 over 700 ms and is then set gone. Only
                // the first view's start action restores the strip and pointer and calls
                // onComplete. The caller is therefore notified once, when the fade begins rather
                // than when it ends.
                fadingViews.forEach { view ->
                    view.animate().setDuration(700L).setStartDelay(1250L).alpha(0f)
                        .withStartAction {
                            if (view === fadingViews.first()) {
                                with(AnimUtils) {
                                    binding.scrollingList.fadeIn()
                                    binding.movingPointer.fadeIn()
                                }
                                onComplete?.invoke()
                            }
                        }
                        .withEndAction { view.setGone() }
                        .start()
                }
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (!isViewAttached()) {
                    return
                }
                // Hides the strip while the bar fills; the end callback fades it back in.
                with(AnimUtils) { binding.scrollingList.fadeOut() }
            }
        }, 700L, false)
    }

    /** Initializes the full rounds UI including progress, arrows, shimmers, and text. */
    fun initUI() {
        // Clears earlier cells so that a repeated call rebuilds the list instead of adding to it.
        // This runs before the check below, so a call that throws leaves the list empty.
        binding.roundsList.removeAllViews()
        // Zero or negative counts are rejected with an exception, so callers must pass at least
        // one round.
        if (totalRounds <= 0) {
            throw Exception("rounds can not be less than 1 in Progress Rounds")
        }
        binding.gtvStreakIntermediateDayText.setGradient(
            0, 0, intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.ec),
                getColorCompat(com.cydeno.uitoolkit.R.color.ec)
            ), intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.V),
                getColorCompat(com.cydeno.uitoolkit.R.color.V)
            )
        )
        val unselectedProgressDrawable =
            GradientBorderDrawable(
                context.resources.getIntArray(R.array.M),
                GradientDrawable.Orientation.TOP_BOTTOM,
                context.resources.getIntArray(R.array.N),
                GradientDrawable.Orientation.TOP_BOTTOM,
                getDimensionPx(R.dimen.g),
                getDimensionPx(R.dimen.T0)
            )
        val selectedProgressDrawable = GradientBorderDrawable(
            intArrayOf(
                getColorCompat(R.color.B),
                getColorCompat(R.color.B),
            ),
            GradientDrawable.Orientation.TOP_BOTTOM,
            context.resources.getIntArray(R.array.N),
            GradientDrawable.Orientation.TOP_BOTTOM,
            getDimensionPx(R.dimen.g),
            getDimensionPx(R.dimen.T0)
        )
        // ProgressBar finds its layers by these ids. The background layer is drawn at full width,
        // and the clip layer is revealed from the start edge in proportion to the progress. The
        // filled part therefore shows the unselected gradient over the selected drawable.
        binding.streakProgress.progressDrawable = LayerDrawable(
            arrayOf<Drawable>(
                selectedProgressDrawable, ClipDrawable(
                    unselectedProgressDrawable, Gravity.START, ClipDrawable.HORIZONTAL
                )
            )
        ).apply {
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
        }
        // Width of one cell: the container width divided, as integers, by the larger of
        // totalRounds and lastRound, plus the overlap amounts that the negative margins take back.
        // With containerWidth 1000, five rounds, lastRound 5, arrowMargin 8 and startOffset 12,
        // this is 200 + 8 + 12 = 220. When totalRounds differs from lastRound, the scroll view's
        // start margin is also subtracted; with lastRound 7 the share drops to 1000 / 7 = 142.
        val widthSpacing = run {
            val roundsRange = if (totalRounds == lastRound) {
                val divideValue = containerWidth / totalRounds.coerceAtLeast(lastRound)
                divideValue + arrowMargin + startOffset
            } else {
                val divideValue = (containerWidth / totalRounds.coerceAtLeast(lastRound))
                val containerLayoutParams = binding.scrollingList.layoutParams
                divideValue + arrowMargin + startOffset - when (containerLayoutParams) {
                    is ViewGroup.MarginLayoutParams -> {
                        containerLayoutParams.marginStart
                    }

                    else -> {
                        0
                    }
                }
            }
            roundsRange
        }
        // Stored truncated for showLostRound; the cells themselves get the float value.
        this.pointerWidth = widthSpacing.toInt()
        repeat(totalRounds) { index ->
            val itemView =
                ItemRoundsProgressArenaBinding.inflate(
                    LayoutInflater.from(context),
                    binding.roundsList, false
                )
            // The arrow height depends only on viewSource, so every cell gets the same value.
            val arrowHeight = when (viewSource) {
                ProgressRoundsViewSourceEnum.SOURCE_SPINNER -> getDimensionPx(R.dimen.C0)
                else -> getDimensionPx(R.dimen.j0)
            }.toFloat()
            itemView.selectedArrow.setLayoutHeight(arrowHeight)
            itemView.unselectedArrow.setLayoutHeight(arrowHeight)
            // The last cell drops one arrowMargin; in the example above it is 212 wide while the
            // others are 220.
            if (index == totalRounds - 1) {
                itemView.root.setLayoutWidth(widthSpacing - arrowMargin)
            } else {
                itemView.root.setLayoutWidth(widthSpacing)
            }

            itemView.selectedArrow.drawOnlyBorder = true
            itemView.selectedArrow.strokeColor = strokeColors
            itemView.unselectedArrow.colors = when (viewSource) {
                ProgressRoundsViewSourceEnum.SOURCE_SPINNER -> intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.v0),
                    getColorCompat(com.cydeno.uitoolkit.R.color.ma)
                )

                else ->
                    intArrayOf(getColorCompat(R.color.V1), getColorCompat(R.color.b2))
            }
            itemView.unselectedArrowGradientLayer.colors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.o),
                getColorCompat(com.cydeno.uitoolkit.R.color.u7),
                getColorCompat(com.cydeno.uitoolkit.R.color.g3),
            )
            // Shape values 1, 2 and 3 go to the arrow layers and bottom shapes of the first, last
            // and middle cells. With totalRounds at 1, the single cell matches index 0 first, so
            // it gets the first-cell styling and never the last-cell one.
            when (index) {
                //Left Arrow
                0 -> {
                    // Negative start margins pull each cell over its left neighbour. The first
                    // cell loses only startOffset, and the others also lose arrowMargin, which
                    // cancels the extra width added in widthSpacing.
                    itemView.root.setMarginStart(-startOffset)
                    itemView.selectedArrow.shape = 1
                    itemView.unselectedArrow.shape = 1
                    itemView.unselectedArrowShimmer.shape = 1
                    itemView.unselectedArrowGradientLayer.shape = 1
                    itemView.bottomProgressShape.shape = 1
                    itemView.selectedBottomProgressShape.shape = 1
                    itemView.bottomProgressShape.setLayoutHeight(dpToPx(18f).toFloat())
                    itemView.selectedBottomProgressShape.setLayoutHeight(dpToPx(18f).toFloat())
                    itemView.bottomProgressShape.setTopMargin(-dpToPx(4f).toFloat())
                    itemView.selectedBottomProgressShape.setTopMargin(-dpToPx(4f).toFloat())
                    itemView.bottomProgressShape.setMarginEnd(dpToPx(8f).toFloat())
                    itemView.selectedBottomProgressShape.setMarginEnd(dpToPx(8f).toFloat())
                    itemView.bottomProgressShape.setMarginStart(startOffset.toFloat())
                    itemView.selectedBottomProgressShape.setMarginStart(startOffset.toFloat())
                    itemView.priceText.setTopMargin(8f)
                }

                //Right Arrow
                totalRounds - 1 -> {
                    itemView.root.setMarginStart(-arrowMargin - startOffset)
                    // Only the last cell passes viewSource to its arrow layers.
                    itemView.selectedArrow.source = viewSource
                    itemView.unselectedArrow.source = viewSource
                    itemView.unselectedArrowShimmer.source = viewSource
                    itemView.unselectedArrowGradientLayer.source = viewSource
                    itemView.selectedArrow.shape = 2
                    itemView.unselectedArrow.shape = 2
                    itemView.unselectedArrowShimmer.shape = 2
                    itemView.bottomProgressShape.shape = 2
                    itemView.selectedBottomProgressShape.shape = 2
                    itemView.unselectedArrowGradientLayer.shape = 2
                    itemView.bottomProgressShape.setMarginEnd(0f)
                    itemView.selectedBottomProgressShape.setMarginEnd(0f)
                }

                //Rest of the arrows
                else -> {
                    itemView.root.setMarginStart(-arrowMargin - startOffset)
                    itemView.selectedArrow.shape = 3
                    itemView.unselectedArrow.shape = 3
                    itemView.unselectedArrowShimmer.shape = 3
                    itemView.bottomProgressShape.shape = 3
                    itemView.selectedBottomProgressShape.shape = 3
                    itemView.unselectedArrowGradientLayer.shape = 3
                }
            }
            // Only the current round's cell, at index currentRound - 1, shows the selected arrow;
            // every other cell hides it.
            if (index == currentRound - 1) {
                itemView.selectedArrow.setVisible()
            } else {
                itemView.selectedArrow.setGone()
            }
            // The spinner source shows no bottom shapes or labels, and completed rounds show the
            // gradient layer.
            when (viewSource) {
                ProgressRoundsViewSourceEnum.SOURCE_SPINNER -> {
                    val strokesColors = intArrayOf(
                        getColorCompat(com.cydeno.uitoolkit.R.color.R3),
                        getColorCompat(com.cydeno.uitoolkit.R.color.R3)
                    )
                    itemView.bottomProgressShape.setGone()
                    itemView.priceText.setGone()
                    itemView.selectedBottomProgressShape.setGone()
                    if (index < currentRound - 1) {
                        itemView.unselectedArrowGradientLayer.setVisible()
                    } else {
                        itemView.unselectedArrowGradientLayer.setGone()
                    }
                    itemView.roundText.apply {
                        // With currentRound 2 and lastRound 3, the cell at index 1 shows string g0
                        // formatted with 2 and the other cells show their plain number. With
                        // lastRound 4, every cell shows its plain number.
                        text = if (index == currentRound - 1 && lastRound <= 3) {
                            getStringFromHelper(R.string.g0, index + 1)
                        } else {
                            (index + 1).toString()
                        }
                        if (index == totalRounds - 1) {
                            // Padding is in pixels and moves the last cell's number 18 px toward
                            // the end.
                            setPadding(18, 0, 0, 0)
                        }
                        setSairaFont(TextWeight.BOLD)
                        // Completed rounds and the current round share colour T2; later rounds use
                        // a3.
                        if (index < currentRound) {
                            setTextColor(getColorCompat(R.color.T2))
                        } else {
                            setTextColor(getColorCompat(R.color.a3))
                        }
                    }
                    // A bonus round in the final position shows the gradient layer on every cell,
                    // hides the selected arrows and the pointer, and overrides the visibility set
                    // above for each cell.
                    if (isBonusRound && totalRounds == currentRound) {
                        itemView.unselectedArrowGradientLayer.setVisible()
                        binding.movingPointer.setGone()
                        itemView.selectedArrow.setGone()
                    }
                    itemView.unselectedArrow.strokeColor = strokesColors
                    itemView.unselectedArrowGradientLayer.strokeColor = strokesColors
                }

                else -> {
                    // The trophy is shown only on the last cell, and completed cells get the mark
                    // drawable f1.
                    if (index == totalRounds - 1) itemView.trophyImage.setVisible()
                    if (index < currentRound - 1) {
                        itemView.roundMark.setBackgroundResource(R.drawable.f1)
                    }

                    itemView.unselectedArrow.setTopMargin(getDimensionPx(R.dimen.L0).toFloat())

                    itemView.selectedBottomProgressShape.colors = strokeColors
                    // The current cell shows the selected bottom shape and label colour R.
                    // Completed cells lose both bottom shapes and their label, while the current
                    // and later cells keep the plain bottom shape and the label.
                    if (index == currentRound - 1) {
                        itemView.selectedBottomProgressShape.setVisible()
                        itemView.priceText.setTextColor(getColorCompat(R.color.R))
                    } else {
                        itemView.selectedBottomProgressShape.setGone()
                    }
                    if (index < currentRound - 1) {
                        itemView.bottomProgressShape.setGone()
                    } else {
                        itemView.bottomProgressShape.setVisible()
                    }
                    // A null list leaves the text null, and a list shorter than totalRounds throws
                    // at the first missing index.
                    itemView.priceText.text = roundLabels?.toList()?.get(index)

                    if (index < currentRound - 1) {
                        itemView.priceText.setGone()
                    } else {
                        itemView.priceText.setVisible()
                    }
                    // Rounds up to and including the current one are opaque; later rounds are
                    // drawn at half alpha.
                    itemView.root.alpha = if (index < currentRound) {
                        1f
                    } else {
                        0.5f
                    }
                    // The current round's number is enlarged 1.5 times. advanceToNextRound later
                    // scales it back to 1 and enlarges the next cell's number the same way.
                    itemView.roundText.apply {
                        text = (index + 1).toString()
                        if (index < currentRound - 1) {
                            setSairaFont(TextWeight.BOLD)
                        } else if (index == currentRound - 1) {
                            this.setSairaFont(
                                TextWeight.BOLD
                            )
                            this.scaleX = 1.5f
                            this.scaleY = 1.5f
                        }
                    }
                    // Past data replaces the live highlight: the pointer and this cell's selected
                    // arrow are made invisible but keep their space. A won tour marks every cell
                    // with f1. Otherwise the cell whose 1-based number equals lostRound gets the
                    // same loss colours that showLostRound uses.
                    pastRoundData?.let {
                        binding.movingPointer.setInvisible()
                        itemView.selectedArrow.setInvisible()
                        if (pastRoundData?.wonTour == true) {
                            itemView.roundMark.setBackgroundResource(R.drawable.f1)
                        } else if (index == pastRoundData?.lostRound?.minus(1)) {
                            itemView.roundMark.setBackgroundResource(R.drawable.O0)
                            itemView.unselectedArrowGradientLayer.colors = intArrayOf(
                                getColorCompat(R.color.Q0),
                                getColorCompat(com.cydeno.uitoolkit.R.color.d7),
                                getColorCompat(R.color.r0),
                                getColorCompat(com.cydeno.uitoolkit.R.color.l2),
                            )
                            itemView.unselectedArrowGradientLayer.strokeColor = intArrayOf(
                                getColorCompat(R.color.A2),
                                getColorCompat(R.color.A2)
                            )
                            itemView.unselectedArrowGradientLayer.setVisible()
                            itemView.unselectedArrow.setInvisible()
                            itemView.selectedBottomProgressShape.setGone()
                            itemView.priceText.setVisible()
                            itemView.priceText.setTextColor(
                                getColorCompat(com.cydeno.uitoolkit.R.color.vc)
                            )
                        }
                        // For a lost tour the trophy is hidden, and when lostRound is above 2 the
                        // round just before it keeps the highlighted bottom shape and label. With
                        // lostRound 4, index 3 is styled as lost and index 2, which is round 3, is
                        // highlighted; with lostRound 2, no earlier cell is highlighted.
                        if (!it.wonTour) {
                            itemView.trophyImage.setGone()
                            if ((pastRoundData?.lostRound ?: 0) > 2 && index == pastRoundData?.lostRound?.minus(
                                    2
                                )
                            ) {
                                itemView.bottomProgressShape.setInvisible()
                                itemView.selectedBottomProgressShape.setVisible()
                                itemView.priceText.setVisible()
                                itemView.priceText.setTextColor(getColorCompat(R.color.R))
                            }
                        }
                    }
                }
            }
            // The tag is the 1-based round number that every findViewWithTag lookup in this class
            // relies on.
            itemView.root.tag = index + 1
            binding.roundsList.addView(itemView.root)
        }
        binding.roundsValue.text = totalRounds.toString()
        // The lookup is by tag, so currentRound must lie between 1 and totalRounds for a cell to
        // be found.
        val selectedRoundView = binding.roundsList.findViewWithTag<View>(currentRound)
        val intArray = IntArray(2)
        // Positions are valid only after the new cells are laid out, so this one-shot listener
        // waits for that pass. If the current cell is not fully inside the visible area, the list
        // is scrolled to the cell's screen x minus one cell width, and then the pointer is placed
        // over the cell.
        binding.roundsList.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.roundsList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                selectedRoundView.getLocationOnScreen(intArray)
                if (!isViewFullyVisible(selectedRoundView, binding.scrollingList)) {
                    binding.scrollingList.scrollTo((intArray[0] - widthSpacing).toInt(), 0)
                }
                binding.movingPointer.x = getArrowCenterX(selectedRoundView)
            }
        })
        when (viewSource) {
            ProgressRoundsViewSourceEnum.SOURCE_SPINNER -> {
                binding.groupRound.setGone()
                binding.scrollBg.loadBackgroundRes(R.drawable.R)
            }

            else -> {
                binding.scrollBg.loadBackgroundRes(R.drawable.I)
                // The counter group is hidden when three or fewer rounds follow the current one.
                // With 10 rounds it stays visible at round 6 (10 < 10 is false) and is hidden from
                // round 7 on (10 < 11).
                if (totalRounds < currentRound + 4) {
                    binding.groupRound.setInvisible()
                }
            }
        }
        // From this point on, advanceToNextRound and showLostRound act at once instead of
        // deferring.
        isInitialized = true
    }

    /** Marks the current round as lost and updates visuals accordingly. */
    fun showLostRound() {
        // Before the first build the cells do not exist, so the call is retried a frame later.
        if (!isInitialized) {
            reExecuteCommand(false)
            return
        }
        // currentRound is the round being lost; this method leaves it unchanged.
        val selectedRoundView = binding.roundsList.findViewWithTag<View>(currentRound)
        val selectedRoundBinding =
            DataBindingUtil.getBinding<ItemRoundsProgressArenaBinding>(selectedRoundView)
        if (selectedRoundBinding != null) {
            // The tick animation is set to raw animation a. It plays only after the pointer has
            // shrunk to zero over 100 ms.
            selectedRoundBinding.tickAnimation.setAnimation(R.raw.a)
            val gradientLayer = selectedRoundBinding.unselectedArrowGradientLayer
            // These are the same loss colours as in the past-data branch of initUI, so a live loss
            // and a replayed one look alike.
            gradientLayer.colors = intArrayOf(
                getColorCompat(R.color.Q0),
                getColorCompat(com.cydeno.uitoolkit.R.color.d7),
                getColorCompat(R.color.r0),
                getColorCompat(com.cydeno.uitoolkit.R.color.l2),
            )
            gradientLayer.setVisible()
            binding.movingPointer.animate().scaleX(0f).scaleY(0f).setDuration(100L)
                .withEndAction { selectedRoundBinding.tickAnimation.playAnimation() }
                .start()
            selectedRoundBinding.selectedArrow.setInvisible()
            selectedRoundBinding.unselectedArrow.setInvisible()
            selectedRoundBinding.selectedBottomProgressShape.setInvisible()
            selectedRoundBinding.priceText.apply {
                setTextColor(getColorCompat(R.color.T2))
                alpha = 0.5f
            }
        }
        // The trophy sits on the last cell, found by tag totalRounds, and shrinks to zero whenever
        // a round is lost.
        val lastRoundView = binding.roundsList.findViewWithTag<View>(totalRounds)
        val lastRoundBinding = DataBindingUtil.getBinding<ItemRoundsProgressArenaBinding>(lastRoundView)
        if (lastRoundBinding != null) {
            // The end action only reads the trophy view and changes nothing.
            lastRoundBinding.trophyImage.animate().scaleX(0f).scaleY(0f)
                .withEndAction { lastRoundBinding.trophyImage }
                .start()
        }
        val round = currentRound
        // Round 1 has no earlier cell. For later rounds, the previous round is scrolled into view
        // when needed, by its pointer position minus half a cell width. It also gets the same
        // highlight that initUI gives the round before lostRound.
        if (round > 1) {
            val previousRoundView = binding.roundsList.findViewWithTag<View>(round - 1)
            if (!isViewFullyVisible(previousRoundView, binding.scrollingList)) {
                binding.scrollingList.smoothScrollBy(
                    (getArrowCenterX(previousRoundView) - pointerWidth / 2).roundToInt(),
                    0
                )
            }
            val previousRoundBinding =
                DataBindingUtil.getBinding<ItemRoundsProgressArenaBinding>(previousRoundView)
            if (previousRoundBinding != null) {
                previousRoundBinding.selectedBottomProgressShape.setVisible()
                previousRoundBinding.priceText.setTextColor(getColorCompat(R.color.R))
                previousRoundBinding.priceText.setVisible()
                previousRoundBinding.bottomProgressShape.setInvisible()
            }
        }
    }

    /** Advances to the next round and updates visuals accordingly. */
    fun advanceToNextRound() {
        // Deferred in the same way as showLostRound until initUI has run.
        if (!isInitialized) {
            reExecuteCommand(true)
            return
        }
        // currentRound is the round being completed; the next cell is currentRound + 1, capped at
        // totalRounds.
        val selectedRoundView = binding.roundsList.findViewWithTag<View>(currentRound)
        val selectedRoundBinding =
            DataBindingUtil.getBinding<ItemRoundsProgressArenaBinding>(selectedRoundView)
        // Fades the selected arrow from 1 to 0.2 over 300 ms. Its end listener hides the arrow,
        // because an AlphaAnimation without fillAfter does not keep its final alpha.
        val fadeAnim = AlphaAnimation(1f, 0.2f)
        fadeAnim.duration = 300
        if (selectedRoundBinding != null) {
            fadeAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    selectedRoundBinding.selectedArrow.setGone()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            selectedRoundBinding.selectedArrow.startAnimation(fadeAnim)
            when (viewSource) {
                ProgressRoundsViewSourceEnum.SOURCE_SPINNER -> {
                    // The shimmer runs for 800 ms, as in shimmerCompletedRounds. On the final
                    // round the pointer also shrinks away over one second.
                    selectedRoundBinding.shimmerUnselectedArrow.setVisible()
                    selectedRoundBinding.shimmerUnselectedArrow.startShimmer()
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.postDelayed({
                        selectedRoundBinding.shimmerUnselectedArrow.setGone()
                    }, 800L)
                    if (currentRound == totalRounds) {
                        binding.movingPointer.animate().scaleX(0f)
                            .scaleY(0f).setDuration(1000).start()
                    }
                    // The gradient layer is made visible at once and faded in from 0 over one
                    // second; the end listener sets it visible again.
                    val animation = AlphaAnimation(0f, 1f)
                    animation.duration = 1000
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {
                            selectedRoundBinding.unselectedArrowGradientLayer.setVisible()
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    selectedRoundBinding.unselectedArrowGradientLayer.setVisible()
                    selectedRoundBinding.unselectedArrowGradientLayer.startAnimation(animation)
                }

                else -> {
                    // Returns the completed round's number to normal size, undoing the 1.5 scale
                    // set in initUI.
                    selectedRoundBinding.roundText.animate().scaleX(1f).scaleY(1f).start()

                    selectedRoundBinding.tickAnimation.playAnimation()
                    // On the final round the pointer shrinks away and the method returns, so no
                    // next-round cell is changed.
                    if (currentRound == totalRounds) {
                        binding.movingPointer.animate().scaleX(0f)
                            .scaleY(0f).setDuration(1000).start()
                        return
                    } else {

                        // This animator has no start call; a ViewPropertyAnimator starts on its
                        // own at the next frame. When it ends, the completed cell hides its bottom
                        // shapes and its label.
                        selectedRoundBinding.selectedBottomProgressShape.animate().alpha(0.2f)
                            .withEndAction {
                                selectedRoundBinding.selectedBottomProgressShape.setInvisible()
                                selectedRoundBinding.bottomProgressShape.setGone()
                                selectedRoundBinding.priceText.setInvisible()
                            }
                    }
                }
            }
        }
        // min keeps the lookup inside the list, so after the last round the "next" cell is the
        // last cell itself.
        val nextRoundView =
            binding.roundsList.findViewWithTag<View>(min(currentRound + 1, totalRounds))
        // Fades from 0 to 0.5 over 300 ms. The same instance is started on the next cell's bottom
        // shape and then on its selected arrow.
        val fadeAnim1 = AlphaAnimation(0f, 0.5f)
        fadeAnim1.duration = 300
        val nextRoundBinding = DataBindingUtil.getBinding<ItemRoundsProgressArenaBinding>(nextRoundView)
        if (nextRoundBinding != null) {
            // The arrow is made visible before its fade starts, so the animation is drawn.
            nextRoundBinding.selectedArrow.setVisible()

            fadeAnim1.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    nextRoundBinding.selectedArrow.setVisible()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            when (viewSource) {
                ProgressRoundsViewSourceEnum.SOURCE_SPINNER -> {
                    // Waits one second, the same length as the gradient fade above, before sliding
                    // the pointer to the next cell.
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.postDelayed({
                        binding.movingPointer.animate().x(getArrowCenterX(nextRoundView))
                            .withEndAction {
                                // With lastRound 3 or less, the formatted label moves to the next
                                // cell, and the completed cell goes back to its plain number.
                                if (lastRound <= 3) {
                                    if (selectedRoundBinding != null) {
                                        selectedRoundBinding.roundText.text = currentRound.toString()
                                    }
                                    nextRoundBinding.roundText.text = getStringFromHelper(
                                        R.string.g0,
                                        min(currentRound + 1, totalRounds)
                                    )
                                }
                                nextRoundBinding.roundText.setTextColor(getColorCompat(R.color.T2))
                                // currentRound has not changed, so this shimmers rounds 1 to
                                // currentRound - 1 and not the round just completed.
                                shimmerCompletedRounds()
                            }.start()
                    }, 1000L)
                }

                else -> {
                    nextRoundBinding.selectedBottomProgressShape.setVisible()
                    nextRoundBinding.root.animate().alpha(1f).start()
                    nextRoundBinding.roundText.setSairaFont(TextWeight.BOLD)
                    nextRoundBinding.roundText.animate().scaleX(1.5f).scaleY(1.5f).start()
                    nextRoundBinding.selectedBottomProgressShape.startAnimation(fadeAnim1)
                    // Looks three rounds ahead, or at the current round when fewer than three
                    // remain. With 10 rounds, round 2 checks round 5 and round 8 checks itself.
                    val shouldScroll =
                        (if (currentRound + 3 <= totalRounds) currentRound + 3 else currentRound + 0).let {
                            binding.roundsList.findViewWithTag<View>(it)
                        }
                    // Scrolls only when that cell is out of view and there are more than three
                    // rounds. The scroll distance is the pointer position of the round before the
                    // current one.
                    if ((!isViewFullyVisible(
                            shouldScroll,
                            binding.scrollingList
                        ) && totalRounds > 3)
                    ) {
                        val view =
                            binding.roundsList.findViewWithTag<View>(currentRound - 1)
                        val intArray = IntArray(2)
                        view.getLocationOnScreen(intArray)
                        binding.scrollingList.smoothScrollBy(
                            getArrowCenterX(view).toInt(),
                            0
                        )
                        // The pointer moves to the next cell 200 ms after the scroll starts.
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.postDelayed({
                            binding.movingPointer.animate().x(getArrowCenterX(nextRoundView)).start()
                        }, 200L)
                        // When the look-ahead landed on the final round, the background rounds
                        // text slides down 40 px while fading, and then the counter group is
                        // hidden. With 10 rounds this happens only at round 7, because from round
                        // 8 on the look-ahead falls back to the current round.
                        if ((if (currentRound + 3 <= totalRounds) currentRound + 3 else currentRound + 0) == totalRounds) {
                            binding.bgRoundsText.animate().translationY(40f)
                                .alpha(0.2f)
                                .withEndAction {
                                    binding.groupRound.setInvisible()
                                }.start()
                        }
                    } else {
                        // If the look-ahead cell is already visible, or there are three or fewer
                        // rounds in all, the pointer moves without any scrolling.
                        binding.movingPointer.animate()
                            .x(getArrowCenterX(nextRoundView))
                            .start()
                    }
                }
            }
            nextRoundBinding.selectedArrow.startAnimation(fadeAnim1)
        }
    }

    /** Calculates the X position for placing the moving pointer at the given arrow. */
    private fun getArrowCenterX(
        arrow: View
    ): Float {
        // Two coordinate rules apply. When totalRounds equals lastRound, the result is the cell's
        // x inside its parent plus half its width minus arrowMargin, e.g. 440 + 110 - 8 = 542.
        // Otherwise it is the cell's left edge on screen minus startOffset. The screen location is
        // read in both cases but used only in the second.
        val location = IntArray(2)
        arrow.getLocationOnScreen(location)
        return if (totalRounds == lastRound) {
            arrow.x + (arrow.width / 2) - arrowMargin
        } else {
            location[0] - startOffset
        }
    }

    fun isViewFullyVisible(
        view: View,
        horizontalScrollView: HorizontalScrollView
    ): Boolean {
        // getDrawingRect gives the visible part of the scroll content, offset by the current
        // scroll position, and view.x is measured within the cell's parent. With scrollX 300 and
        // width 1000 the visible span is 300 to 1300. A cell at x 1200 with width 220 ends at
        // 1420, so it does not count as fully visible.
        val scrollBounds = Rect()
        horizontalScrollView.getDrawingRect(scrollBounds)
        val left = view.x
        val right = left + view.width
        return scrollBounds.left <= left.toInt() && scrollBounds.right >= right.toInt()
    }

    fun reExecuteCommand(isNxt: Boolean) {
        // Without a lifecycle owner, the safe calls end the chain and the command is dropped. If
        // the view is still not initialized after the frame, the command defers itself again, so
        // it retries once per frame until initUI has run. lifecycleScope cancels a pending retry
        // when its owner is destroyed.
        findLifecycleOwner(context)
            ?.lifecycleScope
            ?.launch {
                // Gives the pending layout a frame to initialize the rounds first.
                awaitFrame()
                if (isNxt) advanceToNextRound() else showLostRound()
            }
    }
}
