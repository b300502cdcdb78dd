package com.cydeno.baazi.ui.newMatchMaking.result

/**
 * Start-then-end pairs, each ending at rest: offset or angle 0, alpha or scale 1.
 */
internal val slideInFrom = floatArrayOf(-80f, 0f)

internal val shakeAmplitude = floatArrayOf(-5f, 0f)

internal val fadeRange = floatArrayOf(0f, 1f)

internal val pulseScale = floatArrayOf(3f, 1f)

internal val pulseScaleLoop = floatArrayOf(3f, 1f)

internal val spinAngle = floatArrayOf(180f, 0f)

internal val zoomRange = floatArrayOf(0f, 1f)

internal val bounceRange = floatArrayOf(0f, 1f)
