/*
 * Drives the spinner screen's view animations. These are a marquee that cycles a list of texts by
 * sliding each one out to the left and the next in from the right, a sun-ray rotation and its
 * fade-out, a ripple, the wheel's wind-up and spin onto a chosen slot, a sine float, keyframed
 * scale, translate, flip and alpha animators, and a glow that ends in a full-screen circular
 * reveal. The marquee keeps its state in fields (job, posted runnable, current text), so a running
 * loop must be stopped before a new list starts, which restartMarquee does. The sun-ray rotation
 * is also kept in a field, so fadeOutSunRay can cancel the one that startSunRayAnimation began.
 * The create… builders return animators without starting them and fire their end callback only
 * when a LifecycleOwner is passed; the short methods near the end only forward to them.
 */
package com.velvonix.tictokgame.spinnerV2

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnRepeat
import androidx.core.animation.doOnStart
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.animation.createRotateAnimation
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.runOnAnimationEnd
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.cydeno.uitoolkit.ui.ExpandingRippleView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.hypot
import kotlin.math.sin

/**
 * Each instance holds one marquee's and one sun-ray's state, including rotationAnimation, which
 * startSunRayAnimation sets and fadeOutSunRay cancels. A second startMarquee or
 * startSunRayAnimation on the same instance overwrites the fields that the stop paths read.
 */
class SpinnerAnimationUtils : BaseAnimation() {
    // --- Rotation ---
    private var rotationAnimation: RotateAnimation? = null
    // --- Interpolators ---
    private val accelerateInterpolator by lazy { AccelerateInterpolator() }
    /**
     * Created lazily and then reused on every call: the accelerate interpolator above moves
     * marquee text out, this one brings the next text in, and the linear one below drives the
     * float wave.
     */
    private val decelerateInterpolator by lazy { DecelerateInterpolator() }
    private val linearInterpolator by lazy { LinearInterpolator() }

    // --- Marquee ---
    private var marqueeJob: Job? = null
    /**
     * marqueeJob above holds the coroutine that waits before each slide. This field records the
     * value of the last item passed to setMarqueeText, even when the view's text was not replaced,
     * and stopMarquee resets it to null.
     */
    private var currentText: String? = null
    /**
     * Only the most recently posted start runnable is kept, so stopMarquee can remove it from the
     * view's queue if it has not run yet.
     */
    private var marqueeStart: Runnable? = null

    /**
     * Runs one marquee step and re-arms itself. After waiting duration ms, the text slides out to
     * the left over pauseDuration. The next item is then placed past the right and slides back to
     * rest in animateMarqueeReset, whose end action calls this again with the new index. For three
     * texts the index runs 0, 1, 2, 0 and so on. The re-entry passes only the index, so later
     * steps use the default 3000 ms wait and 250 ms slide, whatever the first call was given.
     */
    private fun startMarquee(
        textView: AppCompatTextView,
        listOfText: List<MarqueeText> = emptyList(),
        duration: Long = 3000L,
        pauseDuration: Long = 250L,
        index: Int = 0
    ) {
        // An empty list leaves the view untouched. A single item is shown at once, with its type
        // in the tag, and is never animated.
        if (listOfText.isEmpty()) return
        if (listOfText.size == 1) {
            val item = listOfText[0]
            textView.text = item.value
            textView.tag = item.type
            return
        }

        var currentIndex = index
        val totalTexts = listOfText.size
        // Without a lifecycle owner on the view tree, scope is null, the launch below is skipped
        // and the first item simply stays shown. With an owner, the coroutine is cancelled when
        // that lifecycle is destroyed.
        val owner = textView.findViewTreeLifecycleOwner()
        val scope = owner?.lifecycleScope

        // Only index 0 sets the text here. On later steps the end action has already set it, and
        // on wrap-around this writes item 0's value whatever its type.
        if (currentIndex == 0) {
            textView.text = listOfText[currentIndex].value
            textView.tag = listOfText[currentIndex].type
        }

        // Posted so that x and width are read after layout. For a view at x = 20 with width 200,
        // startX is -220, which puts its right edge at the parent's left edge, and endX is 220,
        // which starts it to the right of its resting place.
        val start = Runnable {
            val startX = -(textView.x + textView.width)
            val endX = textView.x + textView.width
            marqueeJob = scope?.launch {
                delay(duration)
                // A ViewPropertyAnimator skips withEndAction when it is cancelled, so the cancel
                // in stopMarquee also keeps the chain from advancing to the next item.
                textView.animate()
                    .translationX(startX)
                    .setInterpolator(accelerateInterpolator)
                    .setDuration(pauseDuration)
                    .withEndAction {
                        // Advances cyclically, so with three items index 2 goes back to 0. The tag
                        // always follows the new item, but the text is replaced only for DYNAMIC
                        // items, through setMarqueeText.
                        currentIndex = (currentIndex + 1) % totalTexts
                        val item = listOfText[currentIndex]
                        setMarqueeText(textView, item)
                        textView.tag = item.type
                        // Jumps the view off to the right before the slide back, so the new text
                        // enters from the side opposite to where the old one left.
                        textView.translationX = endX
                        textView.animateMarqueeReset(listOfText, pauseDuration, currentIndex)
                    }
                    .start()
            }
        }
        marqueeStart = start
        textView.post(start)
    }

    /**
     * Slides the text back to translationX 0 over pauseDuration, then starts the next wait with
     * the index already advanced. That index is 0 only when the list has wrapped.
     */
    private fun AppCompatTextView.animateMarqueeReset(
        listOfText: List<MarqueeText>,
        pauseDuration: Long,
        index: Int
    ) {
        this.animate()
            .translationX(0f)
            .setInterpolator(decelerateInterpolator)
            .setDuration(pauseDuration)
            .withEndAction { startMarquee(this, listOfText, index = index) }
            .start()
    }

    /**
     * Always records the value in currentText. The view's text changes only when the item's type
     * string equals the DYNAMIC enum name, so a null or any other type keeps what is already
     * shown.
     */
    fun setMarqueeText(textView: AppCompatTextView, marqueeText: MarqueeText) {
        currentText = marqueeText.value
        if (marqueeText.type == MarqueeTextType.DYNAMIC.name) {
            textView.text = marqueeText.value
        }
    }

    /**
     * Stops every stage of the loop: running view animations, the pending post and the delayed
     * coroutine. Any one of them left alive would carry the chain on to the next step.
     */
    fun stopMarquee(textView: AppCompatTextView) {
        textView.clearAnimation()
        textView.animate().cancel()
        // A slide cut short by the cancel would otherwise leave the text off its place.
        textView.translationX = 0f
        // Only the latest runnable is stored, so an earlier post that already ran is not affected
        // by this removal.
        marqueeStart?.let { textView.removeCallbacks(it) }
        marqueeStart = null
        marqueeJob?.cancel()
        marqueeJob = null
        currentText = null
    }

    fun restartMarquee(
        textView: AppCompatTextView,
        listOfText: List<MarqueeText>
    ) {
        // Stopping first clears the old chain, so the new list starts at index 0 without two loops
        // writing to the same view.
        stopMarquee(textView)
        startMarquee(textView, listOfText)
    }

    // --- Sun Ray Animation ---
    fun startSunRayAnimation(sunRayView: View, centerView: View, bgBlueView: View) {
        // All three views go through AnimUtils.hideInstantly before the rotation starts. The
        // rotation is stored in the field, so fadeOutSunRay can cancel this same instance.
        AnimUtils.hideInstantly(sunRayView)
        AnimUtils.hideInstantly(centerView)
        AnimUtils.hideInstantly(bgBlueView)
        rotationAnimation = createRotateAnimation(20000L, -1)
        sunRayView.startAnimation(rotationAnimation)
    }

    // --- Ripple Animation ---
    fun animateRipple(rippleView: ExpandingRippleView) {
        // Colour and radius are read once. The 500 ms alphaBy(0f) changes nothing visible and only
        // delays the ripple, which then receives the same colour twice, the same radius twice and
        // 650 ms.
        val rippleColor = getColorCompat(com.cydeno.uitoolkit.R.color.a1)
        val rippleRadius = getDimensionPx(R.dimen.W0)
        rippleView.animate()
            .alphaBy(0f)
            .setDuration(500L)
            .withEndAction {
                rippleView.startRipple(
                    rippleColor,
                    rippleColor,
                    rippleRadius,
                    rippleRadius,
                    650L
                )
            }
            .start()
    }

    fun fadeOutSunRay(
        lifecycleOwner: LifecycleOwner,
        sunRayView: View,
        centerView: View,
        bgBlueView: View
    ) {
        // The centre and backdrop go through fadeOutInstantly at once, while the rays fade over
        // the animator's default duration. The cleanup block is handed to runOnEndWithLifecycle
        // with the owner; in it the stored rotation is cancelled and all three views are set gone.
        AnimUtils.fadeOutInstantly(centerView)
        AnimUtils.fadeOutInstantly(bgBlueView)
        sunRayView.animate()
            .alpha(0f)
            .runOnEndWithLifecycle(lifecycleOwner) {
                rotationAnimation?.cancel()
                sunRayView.setGone()
                centerView.setGone()
                bgBlueView.setGone()
            }
            .start()
    }

    // --- Spinner Animations ---
    fun startSpinRotation(
        view: View,
        windUpDuration: Long,
        spinDuration: Long,
        itemsCount: Int,
        index: Int,
        spin: Boolean,
        owner: LifecycleOwner,
        onEnd: () -> Unit
    ) {
        // Turns the view back 10 degrees, linearly, over windUpDuration as a wind-up. With spin
        // true it then calls spinToIndex, which afterwards calls this again with spin false. The
        // full sequence is -10, the spin, another -10 and then one call to onEnd. For 8 items and
        // index 3, the net turn is -10 + 1687.5 - 10 = 1667.5 degrees. rotationBy is relative, so
        // this adds to whatever rotation the view already has.
        view.animate()
            .rotationBy(-10f)
            .setDuration(windUpDuration)
            .runOnEndWithLifecycle(owner) {
                if (spin) {
                    spinToIndex(view, windUpDuration, spinDuration, index, itemsCount, owner, onEnd)
                } else {
                    onEnd()
                }
            }
            .setInterpolator(LinearInterpolator())
            .start()
    }

    /** Turns [view] as the wheel's spin: the wind-up, then (when [spin]) the spin onto [index]. */
    fun animateRotation(
        view: View,
        windUpDuration: Long,
        spinDuration: Long,
        itemsCount: Int,
        index: Int,
        spin: Boolean,
        owner: LifecycleOwner,
        onEnd: () -> Unit
    ) = startSpinRotation(view, windUpDuration, spinDuration, itemsCount, index, spin, owner, onEnd)

    /**
     * Rotation math uses exact division, matching the wheels' slot angles. With 8 items and index
     * 3, the total is 1800 - 45*3 + 360/16 (22.5), so 1800 - 135 + 22.5 = 1687.5 degrees.
     */
    private fun spinToIndex(
        view: View,
        windUpDuration: Long,
        spinDuration: Long,
        index: Int,
        itemsCount: Int,
        owner: LifecycleOwner,
        onEnd: () -> Unit
    ) {
        // Five full turns, then stop on the centre of the slice at the given index
        val rotation = 360 * 5.0f - 360f / itemsCount * index + 360f / (itemsCount * 2)
        // itemsCount must be above zero: at 0 the float divisions give infinities, and the
        // rotation is not a number. DecelerateInterpolator(2.0f) eases the wheel into its stop
        // more sharply than the default factor of 1.
        view.animate()
            .rotationBy(rotation)
            .setDuration(spinDuration)
            .runOnEndWithLifecycle(owner) {
                // The follow-up call has spin false, so only its 10-degree turn runs before onEnd
                // is invoked.
                startSpinRotation(view, windUpDuration, spinDuration, index, itemsCount, false, owner, onEnd)
            }
            .setInterpolator(DecelerateInterpolator(2.0f))
            .start()
    }

    /**
     * Bobs the view with a sine wave on translationY. Each run of the ValueAnimator covers one
     * period, and the repeats stretch it to roughly the requested duration.
     */
    fun startVerticalFloatAnimation(
        view: View,
        duration: Long,
        amplitude: Float = 4.0f,
        period: Long = 1500L,
        endAction: (() -> Unit)? = null
    ) {
        // repeatCount counts extra runs, so the wave plays duration/period + 1 times. 4000 ms at
        // 1500 ms per wave gives 2 repeats, three waves and 4500 ms in all. Any duration under one
        // period still plays one wave.
        val repeatCount = (duration / period).toInt()
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = period
            this.interpolator = linearInterpolator
            this.repeatCount = repeatCount
            addUpdateListener {
                val value = it.animatedValue as Float
                // One full sine cycle per run, starting and ending at 0, so the repeats join
                // without a jump. The view stays within plus or minus amplitude pixels of
                // translationY 0.
                view.translationY = sin(value * 2 * Math.PI).toFloat() * amplitude
            }
            // Animator end listeners also fire after a cancel, so endAction runs in that case too.
            doOnEnd { endAction?.invoke() }
            start()
        }
    }

    fun scaleTranslateYAlpha(
        lifecycleOwner: LifecycleOwner,
        view: View,
        duration: Long,
        animationDurationFraction: List<Float>,
        animationTranslateY: List<Float>,
        animationAlpha: List<Float>,
        animationScale: List<Float>,
        onStart: (() -> Unit)?,
        onEnd: (() -> Unit)?
    ): Animator {
        // Builds three keyframed holders over the same fraction list, so each value list is
        // matched to the fractions by position. The animator is returned without being started.
        return ValueAnimator.ofPropertyValuesHolder(
            createPropertyHolder(TRANSLATE_MOVE_USING_Y, animationDurationFraction, animationTranslateY),
            createPropertyHolder(ALPHA, animationDurationFraction, animationAlpha),
            createPropertyHolder(SCALE, animationDurationFraction, animationScale)
        ).apply {
            this.duration = duration
            this.interpolator = LinearInterpolator()
            doOnStart { onStart?.invoke() }
            // The single scale track is written to both axes, which keeps the view's aspect ratio.
            addUpdateListener {
                view.translationY = getAnimatedFloat(it, TRANSLATE_MOVE_USING_Y)
                view.alpha = getAnimatedFloat(it, ALPHA)
                view.scaleX = getAnimatedFloat(it, SCALE)
                view.scaleY = getAnimatedFloat(it, SCALE)
            }
            // onEnd goes through runOnAnimationEnd with the owner, while onStart is a plain start
            // listener.
            runOnAnimationEnd(lifecycleOwner) { onEnd?.invoke() }
        }
    }

    fun createTranslateAnimator(
        view: View,
        translationFramesData: List<Triple<Float, Float, Float>>,
        duration: Long,
        startDelay: Long,
        repeatCount: Int = 0,
        init: () -> Unit = {},
        onAnimationStart: () -> Unit = {},
        onAnimationRepeat: () -> Unit = {},
        onAnimationEnd: () -> Unit = {},
        onAnimationCancel: () -> Unit = {},
        animationInterpolator: TimeInterpolator,
        repeatMode: Int = ValueAnimator.REVERSE,
        lifecycleOwner: LifecycleOwner? = null
    ): ObjectAnimator {
        // init runs right away while the animator is built, before any start delay, so it can set
        // the view's starting state. Each triple is (translationX, translationY, fraction), and
        // the two tracks share those fractions.
        init()
        val translateXFrames = translationFramesData.map { it.first }
        val translateYFrames = translationFramesData.map { it.second }
        val fractions = translationFramesData.map { it.third }
        val translationXPropertyValuesHolder = createPropertyHolder(
            TRANSLATE_MOVE_USING_X,
            fractions,
            translateXFrames
        )
        val translationYPropertyValuesHolder = createPropertyHolder(
            TRANSLATE_MOVE_USING_Y,
            fractions,
            translateYFrames
        )
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            translationXPropertyValuesHolder,
            translationYPropertyValuesHolder
        ).apply {
            this.duration = duration
            this.startDelay = startDelay
            this.repeatCount = repeatCount
            this.repeatMode = repeatMode
            this.interpolator = animationInterpolator
            // The listener copies both tracks onto the view on every frame.
            addUpdateListener { animation ->
                val translationX = getAnimatedFloat(animation, TRANSLATE_MOVE_USING_X)
                val translationY = getAnimatedFloat(animation, TRANSLATE_MOVE_USING_Y)
                view.translationX = translationX
                view.translationY = translationY
            }
            doOnStart { onAnimationStart() }
            // onAnimationEnd is attached only when an owner is passed. Without one it never fires,
            // unlike the start, repeat and cancel callbacks.
            lifecycleOwner?.let { owner ->
                runOnAnimationEnd(owner) { onAnimationEnd() }
            }
            doOnRepeat { onAnimationRepeat() }
            doOnCancel { onAnimationCancel() }
        }
    }

    fun createFlipAnimator(
        frontView: View,
        backView: View,
        scalesBackViewScaleX: List<Pair<Float, Float>>,
        scalesBackViewScaleY: List<Pair<Float, Float>>,
        duration: Long,
        startDelay: Long,
        repeatCount: Int = 0,
        init: () -> Unit = {},
        animationInterpolator: TimeInterpolator,
        onAnimationStart: () -> Unit = {},
        onAnimationRepeat: () -> Unit = {},
        onAnimationEnd: () -> Unit = {},
        onAnimationCancel: () -> Unit = {},
        repeatMode: Int = ValueAnimator.REVERSE,
        lifecycleOwner: LifecycleOwner? = null
    ): ValueAnimator {
        init()
        val backScaleXFrames = scalesBackViewScaleX.map { it.first }
        val fractions = scalesBackViewScaleX.map { it.second }
        val backScaleYFrames = scalesBackViewScaleY.map { it.first }
        val fractionsY = scalesBackViewScaleY.map { it.second }
        // The back face starts collapsed and the front fully shown, so before the first update
        // only the front is visible.
        backView.scaleX = 0f
        frontView.scaleX = 1f
        // The front track uses fixed fractions and values shared by every flip. Each back track
        // takes its fraction list from the second values of its own pairs.
        val frontScaleXPropertyValuesHolder = createPropertyHolder(
            FRONT_SCALE_X, FLIP_FRONT_FRACTIONS, FLIP_FRONT_SCALE_X
        )
        val backScaleXPropertyValuesHolder = createPropertyHolder(
            BACK_SCALE_X, fractions, backScaleXFrames
        )
        val backScaleYPropertyValuesHolder = createPropertyHolder(
            BACK_SCALE_Y, fractionsY, backScaleYFrames
        )
        return ValueAnimator.ofPropertyValuesHolder(
            frontScaleXPropertyValuesHolder,
            backScaleXPropertyValuesHolder,
            backScaleYPropertyValuesHolder
        ).apply {
            this.duration = duration
            this.startDelay = startDelay
            this.repeatCount = repeatCount
            this.repeatMode = repeatMode
            this.interpolator = animationInterpolator
            addUpdateListener {
                val frontScaleX = getAnimatedFloat(it, FRONT_SCALE_X)
                val backScaleX = getAnimatedFloat(it, BACK_SCALE_X)
                val backScaleY = getAnimatedFloat(it, BACK_SCALE_Y)
                // A negative front value marks the front half: the front is drawn at the value's
                // magnitude while the back stays collapsed. From 0 on, the front is collapsed and
                // the back follows its X and Y keyframes, so the two faces never show together.
                // For example, -0.4 shows the front at scaleX 0.4, while 0.3 hides the front and
                // shows the back at its own keyframed scale.
                if (frontScaleX < 0f) {
                    frontView.scaleX = -frontScaleX
                    backView.scaleX = 0f
                    backView.scaleX = 0f
                } else {
                    frontView.scaleX = 0f
                    backView.scaleX = backScaleX
                    backView.scaleY = backScaleY
                }
            }
            this.doOnStart { onAnimationStart() }
            this.doOnRepeat { onAnimationRepeat() }
            lifecycleOwner?.let {
                runOnAnimationEnd(it) { onAnimationEnd() }
            }
            this.doOnCancel { onAnimationCancel() }
        }
    }

    fun createUnsyncedScaleAnimator(
        view: View,
        scaleFrames: List<Triple<Float, Float, Float>>,
        translationFramesData: List<Pair<Float, Float>>,
        duration: Long,
        startDelay: Long,
        repeatCount: Int = 0,
        init: () -> Unit = {},
        onAnimationStart: () -> Unit = {},
        onAnimationRepeat: () -> Unit = {},
        onAnimationEnd: () -> Unit = {},
        onAnimationCancel: () -> Unit = {},
        animationInterpolator: TimeInterpolator,
        lifecycleOwner: LifecycleOwner? = null
    ): ObjectAnimator {
        init()
        // Scale triples give (scaleX, scaleY, fraction). The translation pairs carry no fractions,
        // so the nth pair is placed at the nth scale fraction.
        val scaleXFrames = scaleFrames.map { it.first }
        val scaleYFrames = scaleFrames.map { it.second }
        val fractions = scaleFrames.map { it.third }
        val translateXFrames = translationFramesData.map { it.first }
        val translateYFrames = translationFramesData.map { it.second }
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            createPropertyHolder(FRONT_SCALE_X, fractions, scaleXFrames),
            createPropertyHolder(FRONT_SCALE_Y, fractions, scaleYFrames),
            createPropertyHolder(TRANSLATE_MOVE_USING_X, fractions, translateXFrames),
            createPropertyHolder(TRANSLATE_MOVE_USING_Y, fractions, translateYFrames)
        ).apply {
            this.duration = duration
            this.startDelay = startDelay
            this.repeatCount = repeatCount
            // The repeat mode is fixed to REVERSE here, so with a repeatCount above 0 every second
            // run plays the keyframes backwards.
            this.repeatMode = ValueAnimator.REVERSE
            this.interpolator = animationInterpolator
            addUpdateListener {
                val frontScaleX = getAnimatedFloat(it, FRONT_SCALE_X)
                val frontScaleY = getAnimatedFloat(it, FRONT_SCALE_Y)
                val translationX = getAnimatedFloat(it, TRANSLATE_MOVE_USING_X)
                val translationY = getAnimatedFloat(it, TRANSLATE_MOVE_USING_Y)
                view.scaleX = frontScaleX
                view.scaleY = frontScaleY
                view.translationX = translationX
                view.translationY = translationY
            }
            doOnStart { onAnimationStart() }
            doOnRepeat { onAnimationRepeat() }
            lifecycleOwner?.let { owner ->
                runOnAnimationEnd(owner) { onAnimationEnd() }
            }
            doOnCancel { onAnimationCancel() }
        }
    }

    fun createScaleXYAnimator(
        view: View,
        scaleFrames: List<Triple<Float, Float, Float>>,
        duration: Long,
        startDelay: Long,
        repeatCount: Int = 0,
        init: () -> Unit = {},
        onAnimationStart: () -> Unit = {},
        onAnimationRepeat: () -> Unit = {},
        onAnimationEnd: () -> Unit = {},
        onAnimationCancel: () -> Unit = {},
        animationInterpolator: TimeInterpolator,
        lifecycleOwner: LifecycleOwner? = null
    ): ObjectAnimator {
        init()
        // Each triple is (scaleX, scaleY, fraction). For example, (1, 1, 0), (1.2, 1.2, 0.5), (1,
        // 1, 1) swells the view to 120% halfway through and returns it.
        val scaleXFrames = scaleFrames.map { it.first }
        val scaleYFrames = scaleFrames.map { it.second }
        val fractions = scaleFrames.map { it.third }
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            createPropertyHolder(FRONT_SCALE_X, fractions, scaleXFrames),
            createPropertyHolder(FRONT_SCALE_Y, fractions, scaleYFrames)
        ).apply {
            this.duration = duration
            this.startDelay = startDelay
            this.repeatCount = repeatCount
            // Always REVERSE, so with repeatCount 1 the scale plays forwards and then back to its
            // first keyframe.
            this.repeatMode = ValueAnimator.REVERSE
            this.interpolator = animationInterpolator
            addUpdateListener {
                val frontScaleX = getAnimatedFloat(it, FRONT_SCALE_X)
                val frontScaleY = getAnimatedFloat(it, FRONT_SCALE_Y)
                view.scaleX = frontScaleX
                view.scaleY = frontScaleY
            }
            doOnStart { onAnimationStart() }
            doOnRepeat { onAnimationRepeat() }
            lifecycleOwner?.let { owner ->
                runOnAnimationEnd(owner) { onAnimationEnd() }
            }
            doOnCancel { onAnimationCancel() }
        }
    }

    /**
     * A keyframed scale (scaleX, scaleY, fraction triples): [createScaleXYAnimator] with [onStart]
     * when it starts and [onEnd] when it ends (once [lifecycleOwner] is given).
     */
    fun createKeyframeAnimator(
        view: View,
        keyframes: List<Triple<Float, Float, Float>>,
        duration: Long,
        startDelay: Long,
        repeatCount: Int = 0,
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {},
        interpolator: TimeInterpolator,
        lifecycleOwner: LifecycleOwner? = null
    ): ObjectAnimator = createScaleXYAnimator(
        view = view,
        scaleFrames = keyframes,
        duration = duration,
        startDelay = startDelay,
        repeatCount = repeatCount,
        onAnimationStart = onStart,
        onAnimationEnd = onEnd,
        animationInterpolator = interpolator,
        lifecycleOwner = lifecycleOwner
    )

    /** [createKeyframeAnimator] under the names the challenge journey uses. */
    fun animateKeyframes(
        targetView: View,
        frames: List<Triple<Float, Float, Float>>,
        time: Long,
        startDelay: Long,
        repeatCount: Int = 0,
        interpolator: TimeInterpolator,
        lifecycleOwner: LifecycleOwner? = null
    ): ObjectAnimator = createKeyframeAnimator(
        view = targetView,
        keyframes = frames,
        duration = time,
        startDelay = startDelay,
        repeatCount = repeatCount,
        interpolator = interpolator,
        lifecycleOwner = lifecycleOwner
    )

    /** [createKeyframeAnimator]; [onAnimationEndIfActive] runs at the end while [lifecycleOwner] lives. */
    fun animateView(
        view: View,
        keyframes: List<Triple<Float, Float, Float>>,
        duration: Long,
        startDelay: Long,
        repeatCount: Int = 0,
        onAnimationEndIfActive: () -> Unit = {},
        interpolator: TimeInterpolator,
        lifecycleOwner: LifecycleOwner? = null
    ): ObjectAnimator = createKeyframeAnimator(
        view = view,
        keyframes = keyframes,
        duration = duration,
        startDelay = startDelay,
        repeatCount = repeatCount,
        onEnd = onAnimationEndIfActive,
        interpolator = interpolator,
        lifecycleOwner = lifecycleOwner ?: view.findViewTreeLifecycleOwner()
    )

    /** Floats [view] up and down for [duration] ms ([startVerticalFloatAnimation]). */
    fun startFloatingAnimation(view: View, duration: Long) = startVerticalFloatAnimation(view, duration)

    /** Starts the reward's ripple ([animateRipple]). */
    fun startRippleAnimation(rippleView: ExpandingRippleView) = animateRipple(rippleView)

    /** Fades the sun rays and their backdrop out ([fadeOutSunRay]). */
    fun stopSunRayAnimation(
        lifecycleOwner: LifecycleOwner,
        sunRayView: View,
        centerView: View,
        bgBlueView: View
    ) = fadeOutSunRay(lifecycleOwner, sunRayView, centerView, bgBlueView)

    /**
     * The wheel's keyframed scale: [createScaleXYAnimator] with [startAction] when it starts and
     * [endAction] when it ends (once [lifecycleOwner] is given).
     */
    fun spinAnimator(
        view: View,
        values: List<Triple<Float, Float, Float>>,
        duration: Long,
        startDelay: Long,
        repeatCount: Int = 0,
        startAction: () -> Unit = {},
        endAction: () -> Unit = {},
        interpolator: TimeInterpolator,
        lifecycleOwner: LifecycleOwner? = null
    ): ObjectAnimator = createScaleXYAnimator(
        view = view,
        scaleFrames = values,
        duration = duration,
        startDelay = startDelay,
        repeatCount = repeatCount,
        onAnimationStart = startAction,
        onAnimationEnd = endAction,
        animationInterpolator = interpolator,
        lifecycleOwner = lifecycleOwner
    )

    /**
     * The wheel's keyframed scale with a spin: each scale triple (scaleX, scaleY, fraction) is
     * paired with the angle pair at the same index, whose second value is the rotation there.
     */
    fun spinWithAnglesAnimator(
        view: View,
        values: List<Triple<Float, Float, Float>>,
        spinAngles: List<Pair<Float, Float>>,
        duration: Long,
        startDelay: Long,
        repeatCount: Int = 0,
        startAction: () -> Unit = {},
        endAction: () -> Unit = {},
        interpolator: TimeInterpolator,
        lifecycleOwner: LifecycleOwner? = null
    ): ObjectAnimator {
        // Only the first values.size angle pairs are read, and a missing pair gives rotation 0.
        // With 3 triples and 2 angle pairs, the third keyframe ends at rotation 0, turning the
        // view back from the second angle.
        val fractions = values.map { it.third }
        val rotations = fractions.indices.map { spinAngles.getOrNull(it)?.second ?: 0f }
        // The holders use the View property names scaleX, scaleY and rotation, so ObjectAnimator
        // sets them on the view itself without an update listener. repeatMode stays at RESTART,
        // the ValueAnimator default.
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            createPropertyHolder("scaleX", fractions, values.map { it.first }),
            createPropertyHolder("scaleY", fractions, values.map { it.second }),
            createPropertyHolder("rotation", fractions, rotations)
        ).apply {
            this.duration = duration
            this.startDelay = startDelay
            this.repeatCount = repeatCount
            this.interpolator = interpolator
            doOnStart { startAction() }
            lifecycleOwner?.let { owner ->
                runOnAnimationEnd(owner) { endAction() }
            }
        }
    }

    fun createConfiguredAnimator(
        config: SpinnerAnimationConfig,
        init: () -> Unit = {},
        onAnimationStart: () -> Unit = {},
        onAnimationRepeat: () -> Unit = {},
        onAnimationEnd: () -> Unit = {},
        onAnimationCancel: () -> Unit = {},
        lifecycleOwner: LifecycleOwner? = null
    ): ObjectAnimator {
        init()
        // The config supplies everything: a property name with firstValues and secondValues as its
        // keyframe lists, plus the target, timing, repeat settings and interpolator. No update
        // listener is added, so values reach the target only through ObjectAnimator applying the
        // named property.
        val propertyValuesHolder = createPropertyHolder(
            config.property,
            config.firstValues,
            config.secondValues
        )
        return ObjectAnimator.ofPropertyValuesHolder(config.target, propertyValuesHolder).apply {
            this.duration = config.duration
            this.startDelay = config.startDelay
            this.repeatCount = config.repeatCount
            this.repeatMode = config.repeatMode
            this.interpolator = config.interpolator
            doOnStart { onAnimationStart() }
            doOnRepeat { onAnimationRepeat() }
            lifecycleOwner?.let { owner ->
                runOnAnimationEnd(owner) { onAnimationEnd() }
            }
            doOnCancel { onAnimationCancel() }
        }
    }

    private fun showFullScreenOverlay(
        parentGroup: ViewGroup,
        targetView: View,
        lifecycleOwner: LifecycleOwner,
        onViewInflated: () -> Unit
    ) {
        // Adds a full-size coloured overlay to the parent and reveals it as a circle from the
        // target's centre. Once the reveal completes, it runs onViewInflated, then fades the
        // overlay out over 300 ms and removes it.
        val overlay = FullScreenOverlayView(targetView.context).apply {
            this.setBackgroundColor(getColorCompat(R.color.A2))
        }
        parentGroup.addView(
            overlay,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        // The centre is the target's middle in screen coordinates: a 100 by 100 view at (40, 600)
        // gives (90, 650).
        val centerX = location[0] + targetView.width / 2
        val centerY = location[1] + targetView.height / 2
        // The parent's diagonal is at least the distance from any point inside it to its farthest
        // corner. A 1080 by 1920 parent gives about 2203.
        val maxRadius = hypot(
            parentGroup.width.toDouble(),
            parentGroup.height.toDouble()
        ).toFloat()
        overlay.startReveal(centerX, centerY, maxRadius, lifecycleOwner) {
            // onViewInflated runs before the fade, so whatever it shows is already in place as the
            // overlay becomes transparent. The overlay is removed only when the fade's end action
            // runs.
            onViewInflated()
            overlay.animate()
                .alpha(0f)
                .setDuration(300L)
                .withEndAction { parentGroup.removeView(overlay) }
                .start()
        }
    }

    fun startGlowOverlay(
        glowView: ImageView,
        activityRoot: View,
        lifecycleOwner: LifecycleOwner,
        onViewInflated: () -> Unit
    ) {
        // Returns without doing anything if the root is not a ViewGroup, since the overlay needs a
        // parent to be added to.
        val parent = activityRoot as? ViewGroup ?: return
        glowView.setRemoteImageSrc("no_land_support/ic_spinner_glow_overlay.png", null)
        // Alpha is set to 0 here and again in init, so the glow stays hidden from the moment the
        // image is set until the alpha keyframes raise it.
        glowView.alpha = 0f
        val config = SpinnerAnimationConfig(
            glowView,
            ALPHA,
            GLOW_FRACTIONS,
            GLOW_ALPHA_VALUES,
            GLOW_DURATION,
            GLOW_START_DELAY,
            2,
            0,
            AccelerateDecelerateInterpolator()
        )
        // The full-screen overlay follows only through onAnimationEnd, which
        // createConfiguredAnimator attaches because an owner is passed here.
        val animator = createConfiguredAnimator(
            config,
            init = { glowView.alpha = 0f },
            onAnimationEnd = { showFullScreenOverlay(parent, glowView, lifecycleOwner, onViewInflated) },
            lifecycleOwner = lifecycleOwner
        )
        animator.start()
    }

    /**
     * type is compared as a string against MarqueeTextType names, and value is mutable.
     */
    data class MarqueeText(
        val type: String?,
        var value: String
    )

    /**
     * In this class only DYNAMIC is checked, through its name string in setMarqueeText.
     */
    enum class MarqueeTextType { STATIC, DYNAMIC }
}
