/*
 * Back-button actions, each paired with a fixed integer code.
 */
package com.cydeno.arena.ui.fragments

enum class BackButtonActions(val type: Int) {
    QUIT_ACTION(1),
    CANCEL_ACTION(2),
    LISTING_PAGE_ACTION(3)
}
