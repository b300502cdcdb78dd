/*
 * Three dialog buttons, each tagged with a fixed integer type.
 */
package com.cydeno.arena.ui.fragments

enum class ArenaListingDialogButtons(val type: Int) {
    JoinButton(1),
    CancelButton(2),
    ReminderButton(3)
}
