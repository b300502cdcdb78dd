/*
 * Lobby entry kinds mapped to lowercase strings; PAYMENT maps to paid.
 */
package com.velvonix.tictokgame.tournament.model

enum class EntryTypeLobby(val type: String) {
    FREE("free"),
    CODE("code"),
    PAYMENT("paid");
}
