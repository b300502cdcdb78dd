/*
 * Font weights by numeric value, from 400 to 900.
 */
package com.cydeno.uitoolkit.utils

//below enum class for font-weight
enum class TextWeight(val weight: Int) {
    REGULAR(400),
    MEDIUM(500),
    SEMI_BOLD(600),
    BOLD(700),
    EXTRA_BOLD(800),
    BLACK(900);

    /**
     * True from SEMI_BOLD (600) up; MEDIUM itself gives false.
     */
    val isWeightMoreThanMedium: Boolean
        get() = weight > MEDIUM.weight
}
