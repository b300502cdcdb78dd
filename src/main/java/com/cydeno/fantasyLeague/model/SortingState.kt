/*
 * Sort directions, each carrying dark and white icon drawables and an order flag that is null when
 * unsorted.
 */
package com.cydeno.fantasyleague.model

import androidx.annotation.DrawableRes
import com.cydeno.fantasyLeague.R

enum class SortingState(
    @DrawableRes val drawableResDark: Int,
    @DrawableRes val drawableResWhite: Int,
    val sortingOrder: Boolean?
) {
    /**
     * NONE has no icon, since 0 is not a valid resource ID.
     */
    NONE(0, 0, null),
    ASCENDING(R.drawable.ic_sort_ascending_dark, R.drawable.ic_sort_ascending_white, true),
    DESCENDING(R.drawable.ic_sort_descending_dark, R.drawable.ic_sort_descending_white, false)
}
