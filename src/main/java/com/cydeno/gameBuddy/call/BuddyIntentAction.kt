/*
 * Maps the string action names used in intents to enum values.
 */
package com.cydeno.gameBuddy.call

enum class BuddyIntentAction(val type: String) {
    Start("start"),
    ToggleMute("toggleMute"),
    EndCall("endCall"),
    ToggleOppMic("toggleOppMic"),
    JoinAgora("joinAgora"),
    CallInitiatedByGuest("CallInitiatedByGuest"),
    StartCall("startCall");


    companion object {
        /**
         * Unlike the packet type lookup, an unknown string throws NoSuchElementException instead
         * of returning null.
         */
        fun fromType(type: String) = entries.first { it.type == type }
    }
}
