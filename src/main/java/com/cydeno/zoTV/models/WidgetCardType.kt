/*
 * Maps raw integer widget card codes to named card types.
 */
package com.cydeno.zoTV.models

enum class WidgetCardType(val value: Int) {
    HERO(1),
    SQUARE_HERO(14),
    ZO_PRIME(2),
    THREE_D(3),
    HERO_CARD_WITHOUT_CTA(4),
    STANDARD(5),
    COMING_SOON(6),
    CONTINUE_WATCHING(7),
    RANKING(8),
    NEW_LAUNCHES(9),
    BANNER_CARD(10),
    TOP_CHARTS(11),
    ZO_PASS_EXEC(12),
    LANGUAGE_RAIL(13),
    ALL_SERIES(9999);

    companion object {
        fun fromValue(cardValue: Int): WidgetCardType {
            // Linear search over entries; an unknown code such as 42 falls back to STANDARD
            // instead of throwing.
            return entries.firstOrNull { it.value == cardValue } ?: STANDARD
        }
    }
}
