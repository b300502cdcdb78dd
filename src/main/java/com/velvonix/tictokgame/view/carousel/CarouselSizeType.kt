/*
 * Gives each carousel size type an integer code. fromCode scans every value and passes the match,
 * or null for an unknown code, to requireNotNull.
 */
package com.velvonix.tictokgame.view.carousel

import com.velvonix.tictokgame.utils.requireNotNull

enum class CarouselSizeType(val code: Int) {
    CAROUSEL_TYPE_SMALL(1),
    CAROUSEL_TYPE_LARGE(2),
    CAROUSEL_TYPE_EXTRA_SMALL(3),
    CAROUSEL_TYPE_MEDIUM(4),
    CAROUSEL_TYPE_EXTRA_LARGE(5);

    companion object {
        fun fromCode(code: Int) =
            values().find { code == it.code }.requireNotNull("invalid type carousel")
    }
}
