package com.cydeno.baazi.ui.matcmakingFragments

import android.animation.TimeInterpolator
import kotlin.random.Random

/**
 * TimeInterpolator that interpolates linearly between random values at evenly spaced points,
 * starting and ending at 0.5.
 */
class RandomFloatInterpolator : TimeInterpolator {

    /**
     * 11 points give 10 segments, so step is 0.1.
     */
    private val size = 11 // 11 evenly spaced points
    private val values = FloatArray(size)
    private val step: Float = 1f / (size - 1)

    init {
        // Fixed endpoints make every run start and end at 0.5.
        values[0] = 0.5f
        values[size - 1] = 0.5f

        for (i in 1 until size - 1) {
            values[i] = Random.nextFloat()
        }
    }

    override fun getInterpolation(input: Float): Float {
        // Expects input in [0, 1]. The cap keeps input 1.0 on the last segment (index 9) instead
        // of reading past the end. Example: 0.35 gives index 3, localInput 0.5, halfway between
        // values[3] and values[4].
        val index = (input / step).toInt().coerceAtMost(size - 2)
        val localInput = (input - index * step) / step
        val start = values[index]
        val end = values[index + 1]
        return start + localInput * (end - start)
    }
}
