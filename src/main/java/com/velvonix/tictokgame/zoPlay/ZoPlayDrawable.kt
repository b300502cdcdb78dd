package com.velvonix.tictokgame.zoPlay

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.velvonix.tictokgame.core.R as CoreR

/**
 * Caches two drawables. Every caller gets the same instance until clearCache runs.
 */
object ZoPlayDrawable {
    internal var primaryDrawable: Drawable? = null
    internal var secondaryDrawable: Drawable? = null

    fun getPrimaryDrawable(): Drawable {
        if (primaryDrawable == null) {
            primaryDrawable = createGradientDrawable(
                intArrayOf(
                    getColorCompat(CoreR.color.b),
                    getColorCompat(CoreR.color.F1)
                )
            )
        }
        return primaryDrawable!!
    }

    fun getSecondaryDrawable(): Drawable {
        if (secondaryDrawable == null) {
            secondaryDrawable = createGradientDrawable(
                intArrayOf(
                    getColorCompat(R.color.z7),
                    getColorCompat(CoreR.color.u0)
                )
            )
        }
        return secondaryDrawable!!
    }

    /**
     * The border is a single-color array, and the fill is the given gradient. Both run top to
     * bottom.
     */
    private fun createGradientDrawable(gradientColors: IntArray): Drawable {
        return GradientBorderDrawable(
            intArrayOf(getColorCompat(CoreR.color.D2)),
            GradientDrawable.Orientation.TOP_BOTTOM,
            gradientColors,
            GradientDrawable.Orientation.TOP_BOTTOM,
            getDimensionPx(CoreR.dimen.e),
            getDimensionPx(CoreR.dimen.Y0)
        )
    }

    /**
     * Drops both cached instances, so the next getter call builds a fresh one.
     */
    fun clearCache() {
        primaryDrawable = null
        secondaryDrawable = null
    }
}
