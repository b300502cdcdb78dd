package com.velvonix.tictokgame

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PositiveCycleInterpolatorTest {

    /** One cycle peaks at a quarter and folds the trough at three quarters up to one. */
    @Test
    fun oneCycleRisesAndFoldsTheTroughUpward() {
        val constructor = PositiveCycleInterpolator::class.java
            .getDeclaredConstructor(Float::class.javaPrimitiveType)
        constructor.isAccessible = true
        val interpolator = constructor.newInstance(1f)

        assertEquals(1f, interpolator.getInterpolation(0.25f), 1e-4f)
        assertEquals(1f, interpolator.getInterpolation(0.75f), 1e-4f)
    }
}
