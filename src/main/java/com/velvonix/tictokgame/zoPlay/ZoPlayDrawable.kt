/*
 * Builds and caches two card backgrounds as GradientBorderDrawable instances that share the same
 * border color, orientations and dimension values and differ only in their two fill colors. Each
 * getter creates its drawable on the first call and returns that same instance to every caller
 * afterwards. clearCache drops both instances, so the next access rebuilds them from the colors
 * and dimensions read at that time.
 */
package com.velvonix.tictokgame.zoPlay

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.velvonix.tictokgame.core.R as CoreR

object ZoPlayDrawable {
    /**
     * Null means the drawable has not been built yet or was dropped by clearCache.
     */
    private var primaryDrawableCache: Drawable? = null
    private var secondaryDrawableCache: Drawable? = null

    /** The primary card background, made on first use. */
    internal val primaryDrawable: Drawable get() = getPrimaryDrawable()

    /** The secondary card background, made on first use. */
    internal val secondaryDrawable: Drawable get() = getSecondaryDrawable()

    fun getPrimaryDrawable(): Drawable {
        if (primaryDrawableCache == null) {
            primaryDrawableCache = createGradientDrawable(
                intArrayOf(
                    getColorCompat(CoreR.color.b),
                    getColorCompat(CoreR.color.F1)
                )
            )
        }
        // The !! holds here because the branch above assigns a non-null drawable whenever the
        // cache was empty.
        return primaryDrawableCache!!
    }

    fun getSecondaryDrawable(): Drawable {
        if (secondaryDrawableCache == null) {
            secondaryDrawableCache = createGradientDrawable(
                intArrayOf(
                    getColorCompat(R.color.z7),
                    getColorCompat(CoreR.color.u0)
                )
            )
        }
        return secondaryDrawableCache!!
    }

    /**
     * Everything passed here except gradientColors is the same for both backgrounds, so a change
     * to the border color or dimensions affects both cards.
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
     * Drawables that callers already hold are not affected; only later calls to the getters or
     * properties get new instances.
     */
    fun clearCache() {
        primaryDrawableCache = null
        secondaryDrawableCache = null
    }
}
