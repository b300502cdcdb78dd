package com.cydeno.uitoolkit.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.View.MeasureSpec
import org.robolectric.RuntimeEnvironment
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerDrawable
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ViewAnimationsTest {

    @Test
    fun shimmerLayersOverExistingForegroundAndStartsWhenDrawn() {
        val view = View(RuntimeEnvironment.getApplication())
        val original = ColorDrawable(Color.BLACK)
        view.foreground = original
        applyShimmerPreset(view, ShimmerDrawableTypes.GreenCtaShimmer)

        val layers = view.foreground as LayerDrawable
        assertSame(original, layers.getDrawable(0))
        val shimmer = layers.getDrawable(1) as ShimmerDrawable
        view.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY))
        view.layout(0, 0, 100, 40)
        view.draw(Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)))
        assertTrue(shimmer.isShimmerStarted)
    }
}
