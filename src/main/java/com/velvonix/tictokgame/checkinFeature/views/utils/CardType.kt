/*
 * Lists the three kinds of card: daily, mega and treasure.
 */
package com.velvonix.tictokgame.checkinFeature.views.utils

enum class CardType {
    DAILY, MEGA, TREASURE
}
