/*
 * Holds a currency label's font, shadow, stroke and gradient settings and applies them to a
 * GradientTextView in one call. Because the extension function sets or clears every property each
 * time it runs, a reused view does not keep styling left over from a previous call.
 */
package com.velvonix.tictokgame.view

import androidx.annotation.ColorRes
import com.velvonix.tictokgame.core.R
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.velvonix.tictokgame.core.GradientTextView

/**
 * As a data class, it compares the IntArray fields by reference in equals, not by content.
 */
data class CurrencyTextProperties(
    val font: Font = Font.SAIRA_BOLD,
    val shadowRadius: Float = 0f,
    val shadowDx: Float = 0f,
    val shadowDy: Float = 0f,
    @ColorRes val shadowColour: Int = R.color.T2,
    val strokeWidth: Float = 0f,
    val textColorGradient: IntArray = IntArray(0),
    val strokeColorGradient: IntArray = IntArray(0)
) {
    /** The font and the text's gradient colours, under the names some callers use. */
    constructor(textFont: Font, colors: IntArray) : this(font = textFont, textColorGradient = colors)
}

/** Applies the font, shadow, stroke and gradients of [properties] to the text. */
fun GradientTextView.applyCurrencyTextProperties(properties: CurrencyTextProperties) {
    applyFont(properties.font)
    // A radius of 0 or less removes any existing shadow instead of leaving it in place.
    if (properties.shadowRadius > 0f) {
        setShadowLayer(
            properties.shadowRadius, properties.shadowDx, properties.shadowDy,
            context.getColor(properties.shadowColour)
        )
    } else {
        setShadowLayer(0f, 0f, 0f, 0)
    }
    // An empty text gradient falls back to the view's current textColors. The stroke gradient is
    // passed on as given, even when it is empty.
    update(
        textGradient = properties.textColorGradient.takeIf { it.isNotEmpty() } ?: textColors,
        strokeGradient = properties.strokeColorGradient,
        strokeWidth = properties.strokeWidth,
    )
}
