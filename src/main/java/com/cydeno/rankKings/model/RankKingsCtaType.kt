package com.cydeno.rankKings.model

/**
 * The kind of a Rank Kings contest button, from CtaData.type: the full entry fee (ACTUAL), a
 * discounted fee, a free entry, a contest that no longer takes entries, and NULL for any other
 * type, which leaves the button hidden or untouched.
 */
enum class RankKingsCtaType(val type: Int) {
    ACTUAL(1),
    DISCOUNTED(2),
    FREE(3),
    CLOSED(4),
    NULL(-1);

    companion object {
        fun fromType(type: Int?): RankKingsCtaType = entries.find { it.type == type } ?: NULL
    }
}
