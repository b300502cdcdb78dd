package com.cydeno.uitoolkit.ui

import androidx.annotation.ColorRes
import com.cydeno.uitoolkit.R

/**
 * Colours of a secondary CydenoButton: the stroke colour is also its text colour. type is the
 * value of the secondaryButtonStyle XML attribute.
 */
enum class SecondaryButtonStyle(
    val type: Int,
    @ColorRes val strokeColor: Int,
    @ColorRes val backgroundGradientColorStart: Int,
    @ColorRes val backgroundGradientColorEnd: Int
) {
    SECONDARY_BUTTON_STYLE_LIGHT(
        1,
        R.color.button_secondary_light_stroke,
        R.color.button_secondary_light_bg_start,
        R.color.button_secondary_light_bg_end
    ),
    SECONDARY_BUTTON_STYLE_DARK(
        2,
        R.color.button_secondary_dark_stroke,
        R.color.button_secondary_dark_bg_start,
        R.color.button_secondary_dark_bg_end
    );

    companion object {
        /**
         * Throws RuntimeException for a value that is no secondary style.
         */
        fun fromType(type: Int): SecondaryButtonStyle {
            return entries.find { it.type == type }
                ?: throw RuntimeException("unknown secondary button style $type")
        }
    }
}
