/*
 * Builds keyframed enter and exit animations for matchmaking player cards and plays them on views.
 * The two pickers map a card index, a PlayerCount and an alternate flag to one of the create
 * functions. Each create function returns a new ManiaMMPlayerCardAnimationConfig with three key
 * times and three values for each animated property. animateCard turns that config into property
 * holders on a single ObjectAnimator, and when the animation ends or is cancelled it snaps the
 * view to the config's last values. Each exit's final offset equals the start offset of an enter:
 * createFourPlayerExitDown ends at 468f.dpToPxSystem() and createFourPlayerExitFade starts there,
 * so a card comes back from where it stopped.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.velvonix.tictokgame.utils.createKeyframeHolder
import com.velvonix.tictokgame.utils.dpToPxSystem
import com.cydeno.uitoolkit.utils.cancelOnDestroy

// Function to pick the exit animation config for a card based on its position and the current player count
fun pickAnimationConfig(
    cardIndex: Int,
    alternate: Boolean,
    currentPlayerCount: PlayerCount
): ManiaMMPlayerCardAnimationConfig? {
    // Only cards 2 and 3 get an exit: indices 0 and 1 return null in both branches, and index 3
    // ignores the player count. All exits fade to alpha 0 over 400 ms. The alternate set moves
    // cards farther: card 2 goes to -381 with three players or -720 otherwise, and card 3 goes to
    // +540. The default set uses -280, -234 and +468 (values before dpToPxSystem). Example:
    // alternate false, MM_4P, index 2 gives createFourPlayerExitUp. Note that the argument order
    // differs from pickConfigByPlayerCount.
    return if (alternate) {
        when (cardIndex) {
            2 -> if (currentPlayerCount == PlayerCount.MM_3P) createTwoPlayerExitDown() else createFourPlayerExitLeftFar()
            3 -> createFourPlayerExitRightFar()
            else -> null // Other indices, no exit animation
        }
    } else {
        when (cardIndex) {
            2 -> if (currentPlayerCount == PlayerCount.MM_3P) createTwoPlayerExitUp() else createFourPlayerExitUp()
            3 -> createFourPlayerExitDown()
            else -> null // Other indices, no exit animation
        }
    }
}

// Function to apply configuration to view
fun animateCard(view: View, config: ManiaMMPlayerCardAnimationConfig, onEnd: (() -> Unit)?) {
    // Every property shares config.keyTimes, so each non-null array has to line up with it index
    // by index; every config in this file uses three entries. A null array leaves that property
    // out of the animator, and the view keeps its current value for it.
    val propertyValues = mutableListOf<PropertyValuesHolder>()
    val fractions = config.keyTimes

    // Add a holder for each property that has values
    config.translationXValues?.let { values ->
        propertyValues += createKeyframeHolder("translationX", fractions, values)
    }

    config.translationYValues?.let { values ->
        propertyValues += createKeyframeHolder("translationY", fractions, values)
    }

    config.rotationValues?.let { values ->
        propertyValues += createKeyframeHolder("rotation", fractions, values)
    }

    config.alphaValues?.let { values ->
        propertyValues += createKeyframeHolder("alpha", fractions, values)
    }

    // When no arrays are set, nothing is animated: onEnd runs at once, before animateCard returns.
    if (propertyValues.isEmpty()) {
        onEnd?.invoke()
        return
    }

    // translationX, translationY, rotation and alpha are standard View property names, so
    // ObjectAnimator sets them through the view's setters. If findViewTreeLifecycleOwner returns
    // null, no lifecycle cancel is attached and the animation runs to its end.
    ObjectAnimator.ofPropertyValuesHolder(view, *propertyValues.toTypedArray()).apply {
        // Duration is in milliseconds, for example 667L for most enters and 400L for the exits.
        this.duration = config.duration
        interpolator = config.interpolator
        // Automatically cancel on lifecycle destroy
        view.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            this.cancelOnDestroy(lifecycleOwner)
        }
        addListener(object : AnimatorListenerAdapter() {
            // On a normal end the animator has already applied the last keyframe, so
            // applyConfigPose only restates those values.
            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
                applyConfigPose(view, config)
                animation.removeListener(this)
            }

            // A cancel stops the view between keyframes, and applyConfigPose then jumps it to the
            // last values. Because onEnd runs before that jump, it sees the mid-way pose.
            override fun onAnimationCancel(animation: Animator) {
                onEnd?.invoke()
                applyConfigPose(view, config)
                animation.removeListener(this)
            }
        })
        start()
    }
}

/**
 * Sets each animated property to the last of its values, the pose the animation ends on. Null
 * or empty arrays leave that property as it is. For an exit this is its final offset and alpha 0.
 * For createTwoPlayerEnterLeft it is x 0.
 */
private fun applyConfigPose(view: View, config: ManiaMMPlayerCardAnimationConfig) {
    config.translationXValues?.let { values ->
        values.lastOrNull()?.let { view.translationX = it }
    }
    config.translationYValues?.let { values ->
        values.lastOrNull()?.let { view.translationY = it }
    }
    config.rotationValues?.let { values ->
        values.lastOrNull()?.let { view.rotation = it }
    }
    config.alphaValues?.let { values ->
        values.lastOrNull()?.let { view.alpha = it }
    }
}

/**
 * Over 667 ms the card slides in from -560 tilted -13 degrees. By fraction 0.625 (about 417 ms) it
 * overshoots to +8 and 4.125 degrees, then settles at 0 and 0.
 */
fun createTwoPlayerEnterLeft(): ManiaMMPlayerCardAnimationConfig {
    // Enter Left animation
    val fractions = floatArrayOf(0f, 0.625f, 1f)
    val translationX = floatArrayOf((-560f).dpToPxSystem(), 8f.dpToPxSystem(), 0f)
    val rotation = floatArrayOf(-13f, 4.125f, 0f)
    return ManiaMMPlayerCardAnimationConfig(
        667L, fractions,
        translationXValues = translationX,
        rotationValues = rotation
    )
}

/**
 * Starts 550 to the right at 16 degrees. At 0.653 of 625 ms (about 408 ms) x is already 0 while
 * rotation swings to -5, so only the tilt settles in the last stretch.
 */
fun createTwoPlayerEnterRight(): ManiaMMPlayerCardAnimationConfig {
    // Enter Right animation
    val fractions = floatArrayOf(0f, 0.653f, 1f)
    val translationX = floatArrayOf(550f.dpToPxSystem(), 0f, 0f)
    val rotation = floatArrayOf(16f, -5f, 0f)
    return ManiaMMPlayerCardAnimationConfig(
        625L, fractions,
        translationXValues = translationX,
        rotationValues = rotation
    )
}

/**
 * x reaches 0 at the 0.625 key from a shorter -390 start, with no overshoot; only the rotation
 * overshoots.
 */
fun createTwoPlayerEnterLeftWide(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.625f, 1f)
    val translationX = floatArrayOf((-390f).dpToPxSystem(), 0f, 0f)
    val rotation = floatArrayOf(-13f, 4.125f, 0f)
    return ManiaMMPlayerCardAnimationConfig(
        667L, fractions,
        translationXValues = translationX,
        rotationValues = rotation
    )
}

/**
 * Starts 370 to the right and overshoots to -6 by 0.653 of 625 ms before settling.
 */
fun createTwoPlayerEnterRightWide(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.653f, 1f)
    val translationX = floatArrayOf(370f.dpToPxSystem(), (-6f).dpToPxSystem(), 0f)
    val rotation = floatArrayOf(16f, -5f, 0f)
    return ManiaMMPlayerCardAnimationConfig(
        625L, fractions,
        translationXValues = translationX,
        rotationValues = rotation
    )
}

/**
 * The farthest left start, used for card 0 in the default three-player set: x goes from -634 to a
 * +5 overshoot and then to 0 over 667 ms.
 */
fun createTwoPlayerEnterLeftFar(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.625f, 1f)
    val translationX = floatArrayOf((-634f).dpToPxSystem(), 5f.dpToPxSystem(), 0f)
    val rotation = floatArrayOf(-13f, 4.125f, 0f)
    return ManiaMMPlayerCardAnimationConfig(
        667L, fractions,
        translationXValues = translationX,
        rotationValues = rotation
    )
}

/**
 * The card dips 6 while fully opaque for the first 150 ms (0.375 of 400), then rises to -280 and
 * fades out. createThreePlayerFadeIn starts from that same -280.
 */
fun createTwoPlayerExitUp(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.375f, 1f)

    val translationY = floatArrayOf(0f, 6f.dpToPxSystem(), (-280f).dpToPxSystem())

    val alpha = floatArrayOf(1f, 1f, 0f)

    return ManiaMMPlayerCardAnimationConfig(
        400L, fractions,
        translationYValues = translationY,
        alphaValues = alpha
    )
}

/**
 * Same shape as createTwoPlayerExitUp, but with a 9 dip at 0.462 (about 185 ms) and an end 381 up.
 * createThreePlayerEnterLeft starts from -381.
 */
fun createTwoPlayerExitDown(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.462f, 1f)

    val translationY = floatArrayOf(0f, 9f.dpToPxSystem(), (-381f).dpToPxSystem())

    val alpha = floatArrayOf(1f, 1f, 0f)

    return ManiaMMPlayerCardAnimationConfig(
        400L, fractions,
        translationYValues = translationY,
        alphaValues = alpha
    )
}

/**
 * x goes from -260 to 0 by 0.538 of 542 ms (about 292 ms) while rotation rises to 4.125 and
 * returns to 0. No alpha is set, so the card stays visible throughout. pickConfigByPlayerCount
 * uses this as card 0's enter in the alternate three-player set.
 */
fun createTwoPlayerExitLeft(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.538f, 1f)

    val translationX = floatArrayOf((-260f).dpToPxSystem(), 0f, 0f)

    val rotation = floatArrayOf(0f, 4.125f, 0f)

    return ManiaMMPlayerCardAnimationConfig(
        542L, fractions,
        translationXValues = translationX,
        rotationValues = rotation
    )
}

/**
 * A vertical enter from -381, where createTwoPlayerExitDown leaves a card. Alpha reaches 1 by
 * 0.538 of 542 ms while y overshoots to +9.
 */
fun createThreePlayerEnterLeft(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.538f, 1f)

    val translationY = floatArrayOf((-381f).dpToPxSystem(), 9f.dpToPxSystem(), 0f)

    val alpha = floatArrayOf(0f, 1f, 1f)

    return ManiaMMPlayerCardAnimationConfig(
        542L, fractions,
        translationYValues = translationY,
        alphaValues = alpha
    )
}

/**
 * Starts 557 to the right at 16 degrees, overshoots to -5 at 0.612 of 667 ms, then settles.
 */
fun createThreePlayerEnterRight(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.612f, 1f)

    val translationX = floatArrayOf(557f.dpToPxSystem(), (-5f).dpToPxSystem(), 0f)

    val rotation = floatArrayOf(16f, -5f, 0f)

    return ManiaMMPlayerCardAnimationConfig(
        667L, fractions,
        translationXValues = translationX,
        rotationValues = rotation
    )
}

/**
 * Like createThreePlayerEnterRight, but from a nearer 256 and in 542 ms; it brings card 1 in for
 * the alternate three-player set.
 */
fun createThreePlayerExitRight(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.538f, 1f)

    val translationX = floatArrayOf(256f.dpToPxSystem(), (-4f).dpToPxSystem(), 0f)

    val rotation = floatArrayOf(16f, -5f, 0f)

    return ManiaMMPlayerCardAnimationConfig(
        542L, fractions,
        translationXValues = translationX,
        rotationValues = rotation
    )
}

/**
 * Starts invisible at -280, where createTwoPlayerExitUp leaves a card. It reaches full alpha and a
 * +6 overshoot at 0.625 of 667 ms.
 */
fun createThreePlayerFadeIn(): ManiaMMPlayerCardAnimationConfig {
    // ThreeFadeIn: vertical enter for 3rd position
    val fractions = floatArrayOf(0f, 0.625f, 1f)

    val translationY = floatArrayOf((-280f).dpToPxSystem(), 6f.dpToPxSystem(), 0f)

    val alpha = floatArrayOf(0f, 1f, 1f)

    return ManiaMMPlayerCardAnimationConfig(
        667L, fractions,
        translationYValues = translationY,
        alphaValues = alpha
    )
}

/**
 * Card 2's default four-player exit: a 6 dip, then -234 and alpha 0. createFourPlayerFadeIn starts
 * from -234.
 */
fun createFourPlayerExitUp(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.375f, 1f)
    val translationY = floatArrayOf(0f, 6f.dpToPxSystem(), (-234f).dpToPxSystem())
    val alpha = floatArrayOf(1f, 1f, 0f)
    return ManiaMMPlayerCardAnimationConfig(
        400L, fractions,
        translationYValues = translationY,
        alphaValues = alpha
    )
}

/**
 * Only y and alpha change here: a 30 dip by 0.368 of 400 ms (about 147 ms), then -720 and alpha 0.
 * createFourPlayerEnterLeftFar reverses this move.
 */
fun createFourPlayerExitLeftFar(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.368f, 1f)
    val translationY = floatArrayOf(0f, 30f.dpToPxSystem(), (-720f).dpToPxSystem())
    val alpha = floatArrayOf(1f, 1f, 0f)
    return ManiaMMPlayerCardAnimationConfig(
        400L, fractions,
        translationYValues = translationY,
        alphaValues = alpha
    )
}

/**
 * Card 3's alternate exit first rises 24.706, then drops to +540 and fades out.
 * createFourPlayerEnterRightFar starts at +540.
 */
fun createFourPlayerExitRightFar(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.368f, 1f)
    val translationY = floatArrayOf(0f, (-24.706f).dpToPxSystem(), 540f.dpToPxSystem())
    val alpha = floatArrayOf(1f, 1f, 0f)
    return ManiaMMPlayerCardAnimationConfig(
        400L, fractions,
        translationYValues = translationY,
        alphaValues = alpha
    )
}

/**
 * Card 3's default exit rises 12 at 0.375, then falls to +468 and fades out.
 */
fun createFourPlayerExitDown(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.375f, 1f)
    val translationY = floatArrayOf(0f, (-12f).dpToPxSystem(), 468f.dpToPxSystem())
    val alpha = floatArrayOf(1f, 1f, 0f)
    return ManiaMMPlayerCardAnimationConfig(
        400L, fractions,
        translationYValues = translationY,
        alphaValues = alpha
    )
}

/**
 * Card 0's default four-player enter: from -540, with a +6 overshoot at 0.625 of 667 ms.
 */
fun createFourPlayerEnterLeft(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.625f, 1f)
    val translationX = floatArrayOf((-540f).dpToPxSystem(), 6f.dpToPxSystem(), 0f)
    val rotation = floatArrayOf(-13f, 4.125f, 0f)
    return ManiaMMPlayerCardAnimationConfig(
        667L, fractions,
        translationXValues = translationX,
        rotationValues = rotation
    )
}

/**
 * Card 1's default four-player enter: from +472, with a -8 overshoot at 0.612 of 667 ms.
 */
fun createFourPlayerEnterRight(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.612f, 1f)
    val translationX = floatArrayOf(472f.dpToPxSystem(), (-8f).dpToPxSystem(), 0f)
    val rotation = floatArrayOf(16f, -5f, 0f)
    return ManiaMMPlayerCardAnimationConfig(
        667L, fractions,
        translationXValues = translationX,
        rotationValues = rotation
    )
}

/**
 * Runs 642 ms from -390.284. x is already 0 at 0.625, so only the rotation overshoots.
 */
fun createFourPlayerEnterLeftSlow(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.625f, 1f)
    val translationX = floatArrayOf((-390.284f).dpToPxSystem(), 0f, 0f)
    val rotation = floatArrayOf(-13f, 4.125f, 0f)
    return ManiaMMPlayerCardAnimationConfig(
        642L, fractions,
        translationXValues = translationX,
        rotationValues = rotation
    )
}

/**
 * Same keyframes and duration as createTwoPlayerEnterRightWide.
 */
fun createFourPlayerEnterRightSlow(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.653f, 1f)
    val translationX = floatArrayOf(370f.dpToPxSystem(), (-6f).dpToPxSystem(), 0f)
    val rotation = floatArrayOf(16f, -5f, 0f)
    return ManiaMMPlayerCardAnimationConfig(
        625L, fractions,
        translationXValues = translationX,
        rotationValues = rotation
    )
}

/**
 * Reverses createFourPlayerExitLeftFar: the card goes from -720 and alpha 0 to full alpha with a
 * +30 overshoot at 0.632 of 633 ms (about 400 ms).
 */
fun createFourPlayerEnterLeftFar(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.632f, 1f)
    val translationY = floatArrayOf((-720f).dpToPxSystem(), 30f.dpToPxSystem(), 0f)
    val alpha = floatArrayOf(0f, 1f, 1f)
    return ManiaMMPlayerCardAnimationConfig(
        633L, fractions,
        translationYValues = translationY,
        alphaValues = alpha
    )
}

/**
 * Reverses createFourPlayerExitRightFar: the card starts invisible at +540 and overshoots to
 * -24.706 at 0.632.
 */
fun createFourPlayerEnterRightFar(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.632f, 1f)
    val translationY = floatArrayOf(540f.dpToPxSystem(), (-24.706f).dpToPxSystem(), 0f)
    val alpha = floatArrayOf(0f, 1f, 1f)
    return ManiaMMPlayerCardAnimationConfig(
        633L, fractions,
        translationYValues = translationY,
        alphaValues = alpha
    )
}

/**
 * Starts at -234, where createFourPlayerExitUp ends, and fades in with a +6 overshoot over 667 ms.
 */
fun createFourPlayerFadeIn(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.625f, 1f)
    val translationY = floatArrayOf((-234f).dpToPxSystem(), 6f.dpToPxSystem(), 0f)
    val alpha = floatArrayOf(0f, 1f, 1f)
    return ManiaMMPlayerCardAnimationConfig(
        667L, fractions,
        translationYValues = translationY,
        alphaValues = alpha
    )
}

/**
 * Starts at +468, where createFourPlayerExitDown leaves a card, and fades in with a -12 overshoot
 * at 0.625 of 667 ms.
 */
fun createFourPlayerExitFade(): ManiaMMPlayerCardAnimationConfig {
    val fractions = floatArrayOf(0f, 0.625f, 1f)
    val translationY = floatArrayOf(468f.dpToPxSystem(), (-12f).dpToPxSystem(), 0f)
    val alpha = floatArrayOf(0f, 1f, 1f)
    return ManiaMMPlayerCardAnimationConfig(
        667L, fractions,
        translationYValues = translationY,
        alphaValues = alpha
    )
}

// Picks the enter animation config for a card based on its position and the player count
fun pickConfigByPlayerCount(cardIndex: Int, playerCount: PlayerCount, alternate: Boolean)
: ManiaMMPlayerCardAnimationConfig? {
    // Each call returns a new config. Indices beyond the player count, and any other PlayerCount
    // value, give null. The alternate enters start where pickAnimationConfig's alternate exits
    // end: for example, card 2 with four players enters from -720, and with three players from
    // -381. In the alternate three-player set, cards 0 and 1 use createTwoPlayerExitLeft and
    // createThreePlayerExitRight, which both end at x 0.
    return if (alternate) {
        when (playerCount) {
            PlayerCount.MM_2P -> when (cardIndex) {
                0 -> createTwoPlayerEnterLeftWide()
                1 -> createTwoPlayerEnterRightWide()
                else -> null
            }
            PlayerCount.MM_3P -> when (cardIndex) {
                0 -> createTwoPlayerExitLeft()
                1 -> createThreePlayerExitRight()
                2 -> createThreePlayerEnterLeft()
                else -> null
            }
            PlayerCount.MM_4P -> when (cardIndex) {
                0 -> createFourPlayerEnterLeftSlow()
                1 -> createFourPlayerEnterRightSlow()
                2 -> createFourPlayerEnterLeftFar()
                3 -> createFourPlayerEnterRightFar()
                else -> null
            }
            else -> null
        }
    } else {
        // Default enters: card 2 starts at -280 (three players) or -234 (four players), and card 3
        // starts at +468. These match the ends of the default exits.
        when (playerCount) {
            PlayerCount.MM_2P -> when (cardIndex) {
                0 -> createTwoPlayerEnterLeft()
                1 -> createTwoPlayerEnterRight()
                else -> null
            }
            PlayerCount.MM_3P -> when (cardIndex) {
                0 -> createTwoPlayerEnterLeftFar()    // 1st position: Left (far)
                1 -> createThreePlayerEnterRight()    // 2nd position: Right
                2 -> createThreePlayerFadeIn()        // 3rd position: fade in from above
                else -> null
            }
            PlayerCount.MM_4P -> when (cardIndex) {
                0 -> createFourPlayerEnterLeft()      // 1st position: Left
                1 -> createFourPlayerEnterRight()     // 2nd position: Right
                2 -> createFourPlayerFadeIn()         // 3rd position: fade in from above
                3 -> createFourPlayerExitFade()       // 4th position: fade in from below
                else -> null
            }
            else -> null
        }
    }
}
