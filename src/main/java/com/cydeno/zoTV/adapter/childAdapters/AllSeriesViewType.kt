/*
 * Maps an integer view type to a card variant and its layout resource; an unmatched value falls
 * back to NORMAL_CARD.
 */
package com.cydeno.zoTV.adapter.childAdapters

import com.cydeno.zoTV.R

enum class AllSeriesViewType(val type: Int, val layoutId: Int) {
    NORMAL_CARD(0, R.layout.item_zotv_large_card),
    SPECIAL_CARD(1, R.layout.layout_series_list_card_view);

    companion object {
        fun fromType(typeValue: Int): AllSeriesViewType {
            return entries.find { typeValue == it.type } ?: NORMAL_CARD
        }
    }
}
