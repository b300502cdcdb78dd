/*
 * Pairs each list layout with its integer code; the codes jump from 3 to 12.
 */
package com.velvonix.tictokgame.model.melvonor

enum class BaaziListType(val type: Int) {
    HORIZONTAL_LIST(1),
    SINGLE_ITEM(2),
    GRID_LIST(3),
    TITLE(12);

    companion object
}
