package com.cydeno.uitoolkit.utils

//below enum class for font-width
enum class TextWidth(val width: Int) {
    /**
     * Values match the CSS font-stretch percentages: 100 normal, 75 condensed.
     */
    REGULAR(100),
    CONDENSED(75),
}
