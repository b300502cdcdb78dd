/*
 * Groups colour resource ids for a top popup's shape, background and text. Success and Fail are
 * fixed singletons, while Custom takes caller-chosen colours and compares by value across all
 * three ids.
 */
package com.velvonix.tictokgame

import androidx.annotation.ColorRes
import com.velvonix.tictokgame.core.R

@Suppress("MemberVisibilityCanBePrivate")
sealed class TopPopupTheme(
    @ColorRes open val shapeColor: Int,
    @ColorRes open val backgroundColor: Int,
    @ColorRes open val textColor: Int,
) {
    /**
     * Overrides the parent properties with its constructor values; text colour defaults to the
     * same toolkit colour the fixed themes use.
     */
    class Custom(
        override val shapeColor: Int,
        override val backgroundColor: Int,
        override val textColor: Int = com.cydeno.uitoolkit.R.color.S3,
    ) : TopPopupTheme(shapeColor, backgroundColor, textColor) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Custom) return false

            if (shapeColor != other.shapeColor) return false
            if (backgroundColor != other.backgroundColor) return false
            if (textColor != other.textColor) return false

            return true
        }

        override fun hashCode(): Int {
            // Seeds with shapeColor, then folds in background and text colours with multiplier 31.
            var result = shapeColor
            result = 31 * result + backgroundColor
            result = 31 * result + textColor
            return result
        }

        override fun toString(): String {
            return "Custom(shapeColor=$shapeColor, backgroundColor=$backgroundColor, textColor=$textColor)"
        }
    }

    object Success : TopPopupTheme(
        R.color.x2,
        R.color.w2,
        com.cydeno.uitoolkit.R.color.S3,
    )

    object Fail : TopPopupTheme(
        R.color.z2,
        R.color.y2,
        com.cydeno.uitoolkit.R.color.S3,
    )
}
