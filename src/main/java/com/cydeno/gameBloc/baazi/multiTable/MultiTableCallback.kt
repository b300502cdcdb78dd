package com.cydeno.gameBloc.baazi.multiTable

/**
 * The multi-table holder's side of a [GameTable].
 */
interface MultiTableCallback {
    val isFull: Boolean

    fun onTableAdded(tableId: Long)

    fun onRematchEnabled(tableId: Long)

    fun onTableClosed(tableId: Long)
}
