package com.cydeno.gameBuddy.compoundViews

import com.cydeno.gameBuddy.enums.HostProfileStateData

/**
 * Callbacks from the host profile card, one per user action or action result.
 */
interface HostProfileCardListener {
    fun onLinkClicked(link: String)
    fun onStateSelected(state: HostProfileStateData)
    fun onMessageSent(message: String)
    fun onCardClosed()
    fun onActionResult(responseCode: Int?, message: String)
}
