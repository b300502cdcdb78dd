/*
 * Names the integer button codes, 1 to 7, that SPTCardButton carries in its status field.
 */
package com.cydeno.arena.singlePlayerTournament.data

enum class SPTCardButtonStatus(val buttonStatus: Int) {
    PLAY(1),
    PURCHASE(2),
    LOCKED(3),
    REDIRECT_TO_DETAILS(4),
    REDIRECT_TO_LISTING(5),
    IN_PROGRESS(6),
    UNLOCK_ZO_PASS(7)
}
