/*
 * Pairs each page kind with the lowercase string stored in type.
 */
package com.velvonix.tictokgame.tournament.model

enum class PageType(val type: String) {
    VIEWALL("viewall"),
    MYLOBBY("mylobby")
}
