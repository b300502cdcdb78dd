package com.cydeno.gameBuddy.compoundViews

import com.cydeno.gameBuddy.enums.HostProfileStateData

/**
 * Callbacks from the host profile card, one per user action or action result.
 */
interface HostProfileCardListener {
    /** The card's call-ended link for the session [link]: the session has ended. */
    fun onLinkClicked(link: String) = onSessionEnded(link)

    /** The call of session [sessionId] ended on the card. */
    fun onSessionEnded(sessionId: String)
    fun onStateSelected(state: HostProfileStateData)
    fun onMessageSent(message: String)
    fun onCardClosed()
    fun onActionResult(responseCode: Int?, message: String)
}
