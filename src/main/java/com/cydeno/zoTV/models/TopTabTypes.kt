/*
 * Maps numeric tab values to tab kinds, each paired with its own shimmer layout resource.
 */
package com.cydeno.zoTV.models

import com.cydeno.zoTV.R

enum class TopTabTypes(val value: Int, val shimmerLayout: Int) {
    POPULAR(2, R.layout.k0),
    NEW(3, R.layout.j0),
    ORIGINAL(4, R.layout.i0),
    RANKING(5, R.layout.l0);

    companion object {
        fun fromValue(integer: Int?): TopTabTypes {
            // A null or unmatched value falls back to POPULAR; for example, fromValue(9) returns
            // POPULAR.
            return entries.find { it.value == integer } ?: POPULAR
        }
    }
}
