package com.cydeno.rankKings.model

import com.cydeno.uitoolkit.ui.ActiveButtonColorProperties
import com.cydeno.uitoolkit.ui.ButtonState

/**
 * The kind of a Rank Kings contest button, from CtaData.type: the full entry fee (ACTUAL), a
 * discounted fee, a free entry, a contest that no longer takes entries, and NULL for any other
 * type, which leaves the button hidden or untouched.
 */
enum class RankKingsCtaType(
    val type: Int,
    val buttonState: ButtonState = ButtonState.ENABLED,
    val activeButtonColorProperties: ActiveButtonColorProperties = ActiveButtonColorProperties.ORIGINAL
) {
    ACTUAL(1),
    DISCOUNTED(2),
    FREE(3, activeButtonColorProperties = ActiveButtonColorProperties.FREE_TICKET),
    CLOSED(4, buttonState = ButtonState.INACTIVE),
    NULL(-1, buttonState = ButtonState.DISABLED);

    companion object {
        fun fromType(type: Int?): RankKingsCtaType = entries.find { it.type == type } ?: NULL
    }
}
