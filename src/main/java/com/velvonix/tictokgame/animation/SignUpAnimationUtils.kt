/*
 * Builds ValueAnimators that scale, translate, fade and move views, either on fixed keyframes or
 * along a Path. Each builder packs named float keyframe holders through createKeyframeHolder and
 * sets an AccelerateDecelerateInterpolator. On every frame, an update listener reads those values
 * back by name through getAnimatedFloat and writes them onto the views. For path motion, a
 * distance runs from 0 to the PathMeasure length, and getPosTan turns that distance into a point.
 * The names used by a builder and by its listener must match, or the read fails.
 */
package com.velvonix.tictokgame.animation

import android.animation.Animator
import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.PathMeasure
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.uitoolkit.customDrawables.shimmer.Shimmer
import com.cydeno.uitoolkit.utils.cancelOnDestroy

/**
 * Scale and translation share one fraction list, so all three lists need the same length;
 * fractions [0, 0.5, 1] with scales [1, 1.2, 1] peak at 1.2 midway through the keyframe timeline.
 */
fun createScaleTranslateAnimator(
    duration: Long,
    view: View,
    cardScaleDurationFraction: List<Float>,
    cardScaleValues: List<Float>,
    cardTranslateValues: List<Float>,
): Animator {
    return ValueAnimator.ofPropertyValuesHolder(
        createKeyframeHolder("scale", cardScaleDurationFraction, cardScaleValues),
        createKeyframeHolder("traverseY", cardScaleDurationFraction, cardTranslateValues),
    ).apply {
        this.duration = duration
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener { animator -> applyScaleTranslate(view, animator) }
    }
}

private fun applyScaleTranslate(view: View, animator: ValueAnimator) {
    val scale = animator.getAnimatedFloat("scale")
    val translateY = animator.getAnimatedFloat("traverseY")
    view.apply {
        scaleX = scale
        scaleY = scale
        translationY = translateY
    }
}

fun createCardPathAnimator(
    duration: Long,
    gameCardAngles: List<Float>,
    pathMeasure: PathMeasure,
    viewsList: List<AppCompatImageView>,
    gameCardFractions: List<List<Float>>,
    gameCardScale: List<List<Float>>,
    alphaValue: List<Float>,
): Animator {
    // The path is animated as a distance along it, from the start to its full measured length.
    val pathValues = listOf(0f, pathMeasure.length)

    val holders: MutableList<PropertyValuesHolder?> = ArrayList()

    // Each view i gets its own "scale$i" and "alpha$i" holders; gameCardFractions[i] and
    // gameCardScale[i] must exist, and the shared alphaValue list must be as long as every
    // fraction list.
    for (i in viewsList.indices) {
        holders.add(createKeyframeHolder("scale$i", gameCardFractions[i], gameCardScale[i]))
        holders.add(createKeyframeHolder("alpha$i", gameCardFractions[i], alphaValue))
    }

    // One "path" distance drives every card; each card's offset comes from its angle entry.
    holders.add(createKeyframeHolder("path", listOf(0f, 1f), pathValues))

    return ValueAnimator.ofPropertyValuesHolder(*holders.toTypedArray()).apply {
        this.duration = duration
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener { animator ->
            updateCardPath(pathMeasure, viewsList, gameCardAngles, animator)
        }
    }
}

private fun updateCardPath(
    measure: PathMeasure,
    views: List<AppCompatImageView>,
    angles: List<Float>,
    animator: ValueAnimator,
) {
    val path = animator.getAnimatedFloat("path")
    measure.getPosTan(path, FloatArray(2), FloatArray(2))

    for (i in views.indices) {
        val scale = animator.getAnimatedFloat("scale$i")
        val alpha = animator.getAnimatedFloat("alpha$i")

        // The raw path distance, not a 0..1 fraction, goes in as the fraction argument. With a
        // length of 200, a path value of 100 and an angle of 0.5, the card sits at distance 50.
        views[i].applyCardTransform(scale, alpha, path, angles[i], measure)
    }
}

/**
 * Adds one Keyframe per fraction index, so the value list must be at least as long as fractionList
 * or indexing throws.
 */
fun createKeyframeHolder(
    propertyName: String,
    fractionList: List<Float>,
    value: List<Float>,
): PropertyValuesHolder? {
    return PropertyValuesHolder.ofKeyframe(propertyName, *ArrayList<Keyframe>().apply {
        for (index in fractionList.indices) {
            add(Keyframe.ofFloat(fractionList[index], value[index]))
        }
    }.toTypedArray())
}

/**
 * Gives a transparent base with a fully opaque highlight, tilted -20 degrees at low intensity.
 * Auto-start is off, so the caller has to start the shimmer.
 */
fun createDefaultShimmerBuilder(): Shimmer.ColorHighlightBuilder {
    return Shimmer.ColorHighlightBuilder()
        .setBaseAlpha(0f)
        .setBaseColor(getColorCompat(R.color.A2))
        .setHighlightAlpha(1f)
        .setHighlightColor(getColorCompat(R.color.Z2))
        .setClipToChildren(true)
        .setAutoStart(false)
        .setShape(0)
        .setTilt(-20f)
        .setIntensity(0.05f)
        .setDirection(0)
}

/**
 * The cast fails if the animator has no holder by this name, because the lookup then yields null.
 */
fun ValueAnimator.getAnimatedFloat(propertyName: String) = (getAnimatedValue(propertyName) as Float)

/**
 * Moves the view's x and y along the path over the duration; onStart and onEnd are optional hooks.
 */
fun createPathAnimator(
    view: View,
    duration: Long,
    pathMeasure: PathMeasure,
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    lifecycleOwner: LifecycleOwner? = null,
): Animator {
    return ValueAnimator.ofPropertyValuesHolder(
        createKeyframeHolder(
            propertyName = "path",
            fractionList = listOf(0f, 1f),
            value = listOf(0f, pathMeasure.length),
        ),
    ).apply {
        this.duration = duration
        interpolator = AccelerateDecelerateInterpolator()
        // The cancel is tied to a lifecycle only when an owner is passed.
        if (lifecycleOwner != null) {
            cancelOnDestroy(lifecycleOwner)
        }
        addUpdateListener { animator -> updateViewPosition(pathMeasure, view, animator) }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                onStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) = Unit

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Android also calls onAnimationEnd after a cancel, so onEnd runs even when the
            // animation is cancelled.
            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }
}

private fun updateViewPosition(measure: PathMeasure, view: View, animator: ValueAnimator) {
    val path = animator.getAnimatedFloat("path")
    val pos = FloatArray(2)
    measure.getPosTan(path, pos, FloatArray(2))
    view.apply {
        // The raw path point goes straight into x and y, so the view's top-left corner follows the
        // path, not its pivot.
        x = pos[0]
        y = pos[1]
    }
}

/**
 * Same keyframe scheme as createScaleTranslateAnimator, so the shrink fraction, scale and
 * translation lists must have equal lengths.
 */
fun createShrinkAnimator(
    duration: Long,
    viewGroup: View,
    cardShrinkFraction: List<Float>,
    cardShrinkScale: List<Float>,
    cardShrinkTranslationY: List<Float>,
): Animator {
    return ValueAnimator.ofPropertyValuesHolder(
        createKeyframeHolder("scale", cardShrinkFraction, cardShrinkScale),
        createKeyframeHolder("traverseY", cardShrinkFraction, cardShrinkTranslationY),
    ).apply {
        this.duration = duration
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener { animator -> applyShrinkTransform(viewGroup, animator) }
    }
}

private fun applyShrinkTransform(view: View, animator: ValueAnimator) {
    val shrinkScale = animator.getAnimatedFloat("scale")
    val shrinkTranslation = animator.getAnimatedFloat("traverseY")
    view.apply {
        scaleX = shrinkScale
        scaleY = shrinkScale
        translationY = shrinkTranslation
    }
}

fun AppCompatImageView.applyCardTransform(
    scale: Float,
    alpha: Float,
    fraction: Float,
    angle: Float,
    pathMeasure: PathMeasure,
) {
    val pos = FloatArray(2)
    // The point sits at distance fraction × angle along the path; callers pass a distance here,
    // not 0..1.
    pathMeasure.getPosTan(fraction * angle, pos, FloatArray(2))

    // A NaN scale or alpha leaves the current value unchanged, while the position still updates.
    if (!scale.isNaN()) {
        scaleX = scale
        scaleY = scale
    }
    if (!alpha.isNaN()) {
        this.alpha = alpha
    }

    // Subtracting the pivot puts the view's pivot point, by default its centre, on the path
    // instead of its top-left corner.
    x = pos[0] - pivotX
    y = pos[1] - pivotY
}
