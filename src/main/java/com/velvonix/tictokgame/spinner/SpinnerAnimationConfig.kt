package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.utils.getDisplayMetrics2

/**
 * In each Triple list the third value rises from 0 to 1 and the list ends there; scale lists
 * settle at 1, 1.
 */
val spinKeyframes = listOf(
    Triple(.0f, .0f, 0.0f),   // Invisible, no scale
    Triple(.95f, 1.05f, .33f),   // Slight scale overshoot
    Triple(1.02f, .98f, .56f),   // Shrink slightly
    Triple(0.99f, 1.01f, .75f),   // Final bounce (tiny overshoot)
    Triple(1f, 1f, 1f),   // Final state
)

// Rotation keyframes
val rotationKeyframes = listOf(
    Pair(.0f, 344.0f),  // Initial rotation
    Pair(.0f, -60.0f),  // Swing back
    Pair(.0f, 0.0f),  // Upright
    Pair(.0f, 0.0f),  // Upright
    Pair(.0f, 0.0f),  // Upright
)

val pulseKeyframes = listOf(
    Triple(0.1f, .1f, 0.0f),   // Start tiny
    Triple(.4f, .4f, 0.2f),   // Gradual scale up
    Triple(.6f, .6f, .3f),   // Keep growing
    Triple(1.02f, .98f, .66f),   // Gradual shrink
    Triple(0.99f, 1.01f, .95f),  // Soft zoom in
    Triple(1f, 1f, 1f),   // Final state
)

// Fraction sequence (smooth growth transitions)
val fractionSteps = listOf(
    Triple(.0f, .0f, 0.0f),   // Start invisible
    Triple(1.02f, 1.02f, .46f),   // Gradual grow
    Triple(0.99f, 0.99f, .76f),   // Slight shrink
    Triple(1f, 1f, 1f),   // Final state
)

/**
 * Scale holds at 1.1 from 0.08 to 0.8, most of the run.
 */
val shakeKeyframes = listOf(
    Triple(.0f, .0f, 0.0f),   // Start at initial scale
    Triple(1.1f, 1.1f, .08f),   // Hard slam
    Triple(1.1f, 1.1f, .8f),
    Triple(0.95f, 0.95f, .88f),
    Triple(1.01f, 1.01f, .93f),  // Slight bounce
    Triple(1f, 1f, 1f),   // Settle
)

val sinkKeyframes = listOf(
    Triple(.0f, .0f, 0.0f),   // Start at initial scale
    Triple(1.03f, 1.03f, .46f),   // Hard slam
    Triple(0.97f, 0.97f, .76f),
    Triple(1f, 1f, 1f),   // Settle
)

// Main fade animation
val fadeKeyframes = listOf(
    Triple(0f, 344f, .0f),  // Initial fade-in
    Triple(0f, 0f, 1.0f),  // Final visible
)

/**
 * Second values rise 0.5, 0.75, 1 in both slide lists.
 */
val slideAlphaKeyframes = listOf(
    Pair(.0f, 0.5f),  // Initial scale
    Pair(1.1f, .75f),  // Slight bounce
    Pair(1.0f, 1.0f),  // Final scale
)

// Slide animation
val slideKeyframes = listOf(
    Pair(1.30f, 0.5f),  // Initial scale
    Pair(1.06f, .75f),  // Slight bounce
    Pair(1.0f, 1.0f),  // Final scale
)

val spinKeyframesUnused = listOf(
    Triple(1.00f, 1.00f, .0f), // Start at normal size
    Triple(2.2f, 2.2f, 0.14f), // Grow
    Triple(2.2f, 2.2f, 0.73f),
    Triple(1.00f, 1.00f, 1f), // Final normal size
)

val settleKeyframes = listOf(
    Triple(.0f, .0f, 0.0f),   // Start at initial scale
    Triple(1.02f, 1.02f, .46f),   // Hard slam
    Triple(0.9f, 0.9f, .76f),
    Triple(1f, 1f, 1f),   // Settle
)

// Glow animation
val glowKeyframes = listOf(
    Triple(.0f, 24f, 0.0f),  // Start with glow
    Triple(.0f, .0f, 1.0f),  // Glow dismissed
)


/**
 * Read once, when the file's top-level values are first initialised; later display changes don't
 * update it.
 */
val screenHeight = getDisplayMetrics2().heightPixels
/**
 * These step lists share the breakpoints 0, 0.48, 1 and match the three entries of offsetSteps.
 */
val scaleSteps = listOf(0f, 0.48f, 1f)
val fractionStepsList = listOf(0f, 0.48f, 1f)
val alphaSteps = listOf(0f, 0.48f, 1f)
val durationMillis = 1240L
/**
 * For a 2000 px screen: -100, -400, then 0.
 */
val offsetSteps = listOf(
    -0.05f * screenHeight,     // Slightly above
    -0.2f * screenHeight,      // Further above
    0f                         // Final position
)

/** The intro light's scale keyframes (scaleX, scaleY, fraction): from the 0.1 it starts at up to full size. */
fun getInitialLightKeyframes() = listOf(
    Triple(0.1f, 0.1f, 0.0f),
    Triple(0.6f, 0.6f, 0.3f),
    Triple(1.02f, 1.02f, 0.66f),
    Triple(1f, 1f, 1f),
)
