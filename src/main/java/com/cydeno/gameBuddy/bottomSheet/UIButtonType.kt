/*
 * Describes what a bottom-sheet button does: rate a call by its id, start a call with a request
 * and buddy details, or open a deeplink.
 */
package com.cydeno.gameBuddy.bottomSheet

import com.cydeno.gameBuddy.BuddyManager
import kotlinx.serialization.json.JsonObject

sealed class UIButtonType {
    data class Rating(val callId: String) : UIButtonType()
    data class StartCall(
        val startCallRequest: JsonObject,
        val connectingBuddyDetails: BuddyManager.ConnectingBuddyDetails
    ) : UIButtonType()

    data class Deeplink(val deeplink: String) : UIButtonType()
}
