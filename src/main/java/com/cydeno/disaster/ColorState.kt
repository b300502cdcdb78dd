/*
 * Fixed color ints that the indicator assigns to the active and inactive dot paints.
 */
package com.cydeno.disaster

enum class ColorState(val type: Int) {
    ACTIVE(-1),
    INACTIVE(1728053247)
}
