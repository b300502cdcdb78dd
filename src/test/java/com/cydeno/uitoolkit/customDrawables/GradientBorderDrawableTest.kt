package com.cydeno.uitoolkit.customDrawables

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable.Orientation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GradientBorderDrawableTest {

    @Test
    fun fillsInsideBorderAndRoundsOnlyTheGivenCorners() {
        val drawable = CustomCorneredGradientBorderDrawable(
            intArrayOf(Color.RED), Orientation.TOP_BOTTOM,
            intArrayOf(Color.BLUE), Orientation.LEFT_RIGHT,
            borderWidth = 6f,
            topLeftRadius = 30f, topRightRadius = 0f, bottomRightRadius = 0f, bottomLeftRadius = 0f
        )
        val bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, 100, 60)
        drawable.draw(Canvas(bitmap))

        assertEquals(Color.RED, bitmap.getPixel(50, 30))
        assertEquals(Color.BLUE, bitmap.getPixel(98, 1))
        assertEquals(Color.BLUE, bitmap.getPixel(1, 58))
        // The rounded top-left corner leaves its outer pixel empty.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1))
    }
}
