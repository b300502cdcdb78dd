package com.velvonix.tictokgame.checkinFeature.utils

val scalePairs = listOf(
    1f to 1f,          // Start: normal size
    0.82f to 0.82f,    // Squish inward to 82%
    0.05f to 1.47f,  // Stretch to 147% on one axis
    2.47f to 2.12f, // Burst outward with more bulge
    2.11f to 2.11f     // Settle down to 211%
)

/**
 * One progress fraction per entry in scalePairs, so both lists must stay the same length, five
 * here.
 */
val progressSteps = listOf(0f, 0.1f, 0.35f, 0.76f, 1f)

val bounceScales = listOf(3f, 0.8f, 1f)
val fadeValues = listOf(0f, 0.8f, 1f)
val rotationValues = listOf(0f, 1f, 2.5f)
val alphaValues = listOf(0f, 0.8f, 1f)
val translationValues = listOf(200f, -100f, 0f)
