/*
 * Maps each card kind to a fixed integer code; the companion object is empty.
 */
package com.cydeno.gameBloc.model

enum class BaaziCardType(val type: Int) {
    GAME_CARD(1), INFO_DIALOG_CARD(2), DEEPLINK_CARD(3);

    companion object
}
