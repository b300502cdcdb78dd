package com.cydeno.zoTV.models

import com.cydeno.zoTV.R

enum class TopTabTypes(val value: Int, val shimmerLayout: Int) {
    POPULAR(2, R.layout.layout_popular_shimmer),
    NEW(3, R.layout.layout_new_shimmer),
    ORIGINAL(4, R.layout.layout_categories_shimmer),
    RANKING(5, R.layout.layout_ranking_shimmer);

    companion object {
        fun fromValue(integer: Int?): TopTabTypes {
            // A null or unknown value falls back to POPULAR, so this never throws.
            return entries.find { it.value == integer } ?: POPULAR
        }
    }
}
