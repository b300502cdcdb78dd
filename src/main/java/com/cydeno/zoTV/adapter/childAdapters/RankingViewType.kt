/*
 * Links the ranking adapter's view-type ints to layouts: the header is 0 and the content is 1.
 */
package com.cydeno.zoTV.adapter.childAdapters

import com.cydeno.zoTV.R

internal enum class RankingViewType(val type: Int, val layoutId: Int) {

    HEADER_VIEW(0, R.layout.item_ranking_header),
    CONTENT_VIEW(1, R.layout.item_ranking_rail);

    companion object {

        fun findByType(viewType: Int): RankingViewType {
            // An unknown int resolves to CONTENT_VIEW and never throws.
            return RankingViewType.entries.firstOrNull { viewType == it.type } ?: CONTENT_VIEW
        }
    }
}
