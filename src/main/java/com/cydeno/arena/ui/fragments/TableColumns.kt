/*
 * Four table columns each carry an integer code, and fromStatus finds the column for a code.
 */
package com.cydeno.arena.ui.fragments

enum class TableColumns(val status: Int) {
    RANK(0),
    PLAYER(1),
    WINNING(2),
    STATUS(3);

    companion object {
        fun fromStatus(value: Int?): TableColumns {
            // first throws NoSuchElementException for null or any code outside 0 to 3.
            return values().first { it.status == value }
        }
    }
}
