package com.cydeno.corelib.engine.models.remote

/**
 * Action of a server popup button, keyed by PopupButtonType.type ("buttonType"); 0 is New Game.
 */
enum class ServerButtonType(val value: Int) {
    NewGame(0),
    Exit(1);

    companion object {
        fun fromValue(value: Int): ServerButtonType? = entries.find { it.value == value }
    }
}
