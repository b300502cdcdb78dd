/*
 * The card kinds a rail reports on click. The string argument isn't stored, so only each
 * constant's name is visible.
 */
package com.velvonix.tictokgame.ui.baazi.adapters.childAdapters

enum class CardTypes(value: String) {
    GAME_PROMOTION("Game_Promotion"),
    TWO_CARD_RAIL("Two_card_rail"),
    NUMBER_CARD("Number_Card"),
    VIEW_ALL_SQUARE("View_all_square"),
    HORIZONTAL("Horizontal"),
    GRID_SQUARE("grid_square"),
    BIG_NUMBER_CARD("Big_Number_Card"),
}
