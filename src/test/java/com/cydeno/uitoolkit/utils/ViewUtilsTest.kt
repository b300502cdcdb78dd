package com.cydeno.uitoolkit.utils

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ViewUtilsTest {

    @Test
    @Config(qualifiers = "xxhdpi")
    fun densityBucketFollowsScreenDensity() {
        assertEquals(DensityBucket.XXHDPI, ViewUtils.getDensityBucket(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun unqualifiedDensityIsMdpi() {
        assertEquals(DensityBucket.MDPI, ViewUtils.getDensityBucket(RuntimeEnvironment.getApplication()))
    }
}
