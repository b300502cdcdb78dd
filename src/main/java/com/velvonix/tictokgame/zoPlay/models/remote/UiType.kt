/*
 * Lists the card layouts a remote feed can ask for, each tied to an integer code, and tells the
 * grid whether a layout spans the full row. Codes are read and written through UiTypeSerializer,
 * and any code without a matching entry becomes UNSUPPORTED.
 */
package com.velvonix.tictokgame.zoPlay.models.remote

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import com.velvonix.tictokgame.zoPlay.SpanSizeProvider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = UiTypeSerializer::class)
enum class UiType(override val type: Int) : SerializableEnumIntDefaultValue, SpanSizeProvider {
    HERO_CARD_GAME(1),
    SQUARE_HERO_CARD_TV(2),
    SQUARE_HERO_CARD_SOCIAL(3),
    HERO_CARD_TV(4),
    LANDSCAPE_CARD(5),
    LANDSCAPE_CARD_SOCIAL(6),
    PORTRAIT_LARGE_CARD(7),
    ZO_TV_LARGE_CARD(8),
    PORTRAIT_LARGE_CARD_SOCIAL(9),
    PORTRAIT_SMALL_CARD(10),
    CONTINUE_WATCHING_CARD_TV(11),
    PORTRAIT_SMALL_CARD_SOCIAL(12),
    THREE_D_RANKINGS_CARD(13),
    THREE_D_CARD_TV(14),
    SQUARE_CARD(15),
    RANDOM_SECTION(16),
    WW_ARENA_LIST_CARD_BIG(17),
    WW_ARENA_LIST_CARD_SMALL_TYPE1(18),
    SPECIAL_SERIES_CARD_TV(19),
    SOCIAL_LIST_CARD_SMALL_TYPE(20),
    CATEGORY_CARD(21),
    FORMAT_CARD(22),
    BANNER(23),
    /**
     * HEADER is the only entry that overrides the span, so headers take the full row; its code 91
     * is out of sequence but lookup goes by code, not position.
     */
    HEADER(91) {
        override fun isFullSpan(): Boolean = true
    },
    ZO_PLAY_GAMES_SEARCH(24),
    HERO_STACKED_CARD(25),

    UNSUPPORTED(93);

    /**
     * Every entry except HEADER uses this and takes a single cell.
     */
    override fun isFullSpan(): Boolean = false

    companion object {
        /**
         * Scans the entries for an equal code, for example 91 gives HEADER, while 26 or a negative
         * code gives UNSUPPORTED.
         */
        fun fromType(type: Int): UiType {
            return UiType.entries.firstOrNull { it.type == type } ?: UNSUPPORTED
        }

    }
}
