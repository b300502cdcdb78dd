package com.velvonix.tictokgame.zoPlay.models.remote

import androidx.annotation.DimenRes
import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import com.velvonix.tictokgame.zoPlay.SpanSizeProvider
import com.zoplay.entertainment.R

/**
 * How a zo-play row lays out its cards. Wire values are ints; codes the app doesn't know decode to
 * UNSUPPORTED (see ListTypeSerializer). Grid rows are flattened into single cells, so only they
 * don't take the full span.
 */
enum class ListType(
    override val type: Int,
    private val snapEnabled: Boolean = false,
    @DimenRes val middleSpacingRes: Int = R.dimen.dimen_8,
    @DimenRes val endSpacingRes: Int = R.dimen.dimen_16,
) : SerializableEnumIntDefaultValue, SpanSizeProvider {
    HERO_CARD_HORIZONTAL_LIST(1),
    LARGE_HERO_CARD_HORIZONTAL_LIST(2),
    LANDSCAPE_CARD_HORIZONTAL_LIST(3),
    PORTRAIT_SMALL_CARD_HORIZONTAL_LIST(4),
    THREE_D_RANKING_CARD_HORIZONTAL_LIST(5),
    TV_THREE_D_RANKING_CARD_HORIZONTAL_LIST(6),
    SQUARE_CARD_HORIZONTAL_LIST(7),
    WW_ARENA_BIG_CARD_HORIZONTAL_LIST(8),
    CATEGORY_CARD_HORIZONTAL_LIST(9),
    BANNER_HORIZONTAL_LIST(10),
    GRID_HORIZONTAL(11),
    GRID_VERTICAL(12, middleSpacingRes = R.dimen.dimen_16) {
        override fun isFullSpan(): Boolean = false
    },
    GRID_VERTICAL_3(13, middleSpacingRes = R.dimen.dimen_8) {
        override fun isFullSpan(): Boolean = false
    },
    RANDOM_RAIL(14),
    STACKED_CARD_RAIL(15),

    /** Section headers made on the app side; never sent by the server. */
    SINGLE(90),

    /** Fallback for unknown codes. */
    UNSUPPORTED(93);

    fun isSnapEnabled(): Boolean = snapEnabled

    override fun isFullSpan(): Boolean = true
}
