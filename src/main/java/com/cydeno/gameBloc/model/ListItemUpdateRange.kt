/*
 * Mutable start index and item count for a span of list items, both zero by default.
 */
package com.cydeno.gameBloc.model

data class ListItemUpdateRange(var start : Int = 0, var itemCount: Int = 0)
